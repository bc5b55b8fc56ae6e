/*
 * Shows the user's collected posts as a paged list and lets each row act on its post: open it,
 * open its comments, open the poster's profile, like it, or collect and un-collect it.
 * bindViewModel creates the LoginHelper, initData wires the adapter, the refresh layout and both
 * click handlers, and initListener loads page 1 through collectPost. A like or collect tap changes
 * the row's data and redraws it without waiting for the matching request, and those requests only
 * toast their outcome. poi records the row of the latest child click.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.BaseFragmentCollectBinding;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.ArenaDetailAc;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.BusinessArenaAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CollectRiverLakesFragment extends BaseFragment<ViewModel, BaseFragmentCollectBinding> {
    /**
     * 1-based page cursor moved by the refresh-layout callbacks; page 1 means a full replace of
     * the list.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int poi;//最近点击子控件的item位置
    private LoginHelper loginHelper;
    private BusinessArenaAdapter businessArenaAdapter;

    /**
     * Returns the row position that setPoi saved on the most recent child click. It stays 0 until
     * a child click happens.
     */
    public int getPoi() {
        return poi;
    }

    public void setPoi(int poi) {
        this.poi = poi;
    }

    public static CollectRiverLakesFragment newInstance(int position) {
        CollectRiverLakesFragment collectFragment = new CollectRiverLakesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        collectFragment.setArguments(bundle);

        return collectFragment;
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();

    }

    @Override
    protected void initData() {

        businessArenaAdapter = new BusinessArenaAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(businessArenaAdapter);
        // Refresh sets the cursor back to 1, and load more advances it before asking, so after
        // pages 1 and 2 the next pull requests page 3.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                collectPost(pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                collectPost(pageIndex, pageSize);
            }
        });

        businessArenaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle mBundle = new Bundle();
                // Type "20" is the same value that the comment screen and the collect calls below
                // send for these posts.
                mBundle.putString("comment_type", "20");
                mBundle.putString("businessId", businessArenaAdapter.getData().get(position).getId());
                readyGo(ArenaDetailAc.class, mBundle);
            }
        });
        // Only taps on these four views reach onItemChildClick; taps elsewhere on the row go to
        // the item click handler above.
        businessArenaAdapter.addChildClickViewIds(R.id.rl_head, R.id.tv_business_like, R.id.rl_comment,R.id.rl_collect);
        businessArenaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Saved before the switch, so it is recorded for every child view, including the
                // ones that only open another screen.
                setPoi(position);
                switch (view.getId()) {
                    case R.id.tv_business_like:
                        postDetailThumb(businessArenaAdapter.getData().get(position).getId());
                        // The like count is moved locally at once, without waiting for
                        // postDetailThumb (down when a liked post's like is taken back); a failed
                        // request leaves the changed count on screen.
                        int liked = businessArenaAdapter.getData().get(position).getThumbStatus();
                        // For example, goodCount 5 with thumbStatus 1 becomes 4 with status 0;
                        // with any other status it becomes 6 with status 1.
                        int like = businessArenaAdapter.getData().get(position).getGoodCount() + (liked == 1 ? -1 : 1);
                        businessArenaAdapter.getData().get(position).setGoodCount(like);
                        businessArenaAdapter.getData().get(position).setThumbStatus(liked == 1 ? 0 : 1);
                        // Redraws only this row, so the new count and like state show without
                        // reloading the page.
                        businessArenaAdapter.notifyItemChanged(position);

                        break;
                    case R.id.rl_comment:
                        Bundle bundle = new Bundle();
                        bundle.putString("comment_type", "20");
                        bundle.putString("businessId", businessArenaAdapter.getData().get(position).getId());
                        readyGo(AllCommentAc.class, bundle);

                        break;
                    case R.id.rl_head:
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("type", 2);
                        // Passes type 2 and the poster's usersId to the profile screen.
                        mBundle.putString("usersId", businessArenaAdapter.getData().get(position).getUsersId());

                        readyGo(PersonCenterAc.class, mBundle);
                        break;
                    case R.id.rl_collect:
                        // The stored status is flipped first, and the old value picks the request:
                        // 1 sends cancelCollect, and anything else sends docCollect, both with
                        // type "20".
                        if (businessArenaAdapter.getData().get(position).getCollectStatus() == 1){
                            businessArenaAdapter.getData().get(position).setCollectStatus(0);
                            cancelCollect(businessArenaAdapter.getData().get(position).getId(),"20");
                        }else {
                            businessArenaAdapter.getData().get(position).setCollectStatus(1);
                            docCollect(businessArenaAdapter.getData().get(position).getId(),"20");
                        }
                        // Redraws the row so the flipped collect state shows at once.
                        businessArenaAdapter.notifyItemChanged(position);
                        break;
                }

            }
        });
    }

    /**
     * Sends a collect request for the post. The reply toasts either success or the server message
     * and does not touch the list, because the caller has already updated the row.
     */
    private void docCollect(String businessId,String type) {
        loginHelper.docCollect(businessId,type,new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("收藏成功");
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    /**
     * Counterpart of docCollect that removes the collect, with the same toast-only handling of the
     * reply.
     */
    private void cancelCollect(String businessId,String type) {
        loginHelper.cancelCollect(businessId,type,new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    /**
     * Sends the like request for the post. On success it calls integralRemind; on failure it
     * toasts the server or transport message.
     */
    private void postDetailThumb(String businessId) {
        loginHelper.postDetailThumb(businessId, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    integralRemind();
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }


    @Override
    protected void initListener() {
        // First load, at page 1.
        collectPost(pageIndex, pageSize);
    }

    /**
     * The parameters shadow the fields, so the callbacks test the page this request asked for
     * rather than the field's value when the reply arrives.
     */
    private void collectPost(int pageIndex, int pageSize) {
        loginHelper.collectPost(pageIndex, pageSize, new RetrofitSubscriber<ResultObBean<ResultEntity<BusinessArenaEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<BusinessArenaEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<BusinessArenaEntity>> resultObBean) {
                // Ends the header or footer animation before the success check, so it stops even
                // on a server-side failure.
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultObBean.isSuccess()) {
                    // Page 1 replaces all rows; later pages are appended after the existing ones.
                    if (pageIndex == 1) {
                        businessArenaAdapter.setNewData(resultObBean.getResult().getDataList());
                    } else {
                        businessArenaAdapter.addData(resultObBean.getResult().getDataList());
                    }
                    // A reply of fewer than 10 rows is taken as the last page: 4 rows turns load
                    // more off, while 10 rows leaves it on.
                    if (resultObBean.getResult().getDataList().size() < 10) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // Attached after each reply, so the empty layout can show once an answer has
                    // arrived and the list holds no rows.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(view);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(view);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // On a transport failure the message is toasted, then the spinner for the
                // requested page is stopped; the list keeps its rows.
                ToastUtils.show(msg);
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }

            }
        }, getActivity()));
    }


    @Override
    protected int getLayoutId() {
        // Shared layout whose binding provides the recycleView and smartRefreshLayout used above.
        return R.layout.base_fragment_collect;
    }
}
