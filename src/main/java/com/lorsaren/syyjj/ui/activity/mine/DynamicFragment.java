/*
 * Shows the current user's own posts as a paged list with pull-to-refresh and load-more. Each post
 * can be liked, opened with its comments, or deleted after confirmation. Refresh resets pageIndex
 * to 1 and load-more raises it; postMineList then fetches that page. Its callback reads the
 * pageIndex field to decide whether to replace or append rows, and which spinner to stop. Every
 * request goes through loginHelper, which is created in bindViewModel.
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
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentDynamicBinding;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.ArenaDetailAc;
import com.lorsaren.syyjj.ui.activity.mine.adapter.DynamicAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class DynamicFragment extends BaseFragment<ViewModel, FragmentDynamicBinding> {

    private DynamicAdapter businessArenaAdapter;

    /**
     * One-based page number shared by the refresh listener and the list callback. It is the field,
     * not the method parameter, that the callback checks.
     */
    private int pageIndex = 1;

    /**
     * Both the page size sent to the server and the threshold for detecting the last page.
     */
    private int pageSize = 10;

    private LoginHelper loginHelper;

    private int poi;

    public int getPoi() {
        return poi;
    }

    public void setPoi(int poi) {
        this.poi = poi;
    }

    /**
     * Stores the given position in the arguments bundle under the key "position" before the
     * fragment is attached.
     */
    public static DynamicFragment newInstance(int position) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindViewModel() {
        // Must exist before any request runs, because postMineList, postDetailThumb and
        // postDetailDelete all call through it.
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initData() {
        // Starts with no data; the first postMineList response fills it.
        businessArenaAdapter = new DynamicAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(businessArenaAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. For example, after page 1 a
                // load-more sets 2, and the response is then appended rather than replacing the
                // list.
                pageIndex++;
                postMineList(pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes the response replace the whole list and stops the refresh
                // spinner rather than the load-more one.
                pageIndex = 1;
                postMineList(pageIndex, pageSize);
            }
        });
        // Opens the post's detail with comment type "20" and the post id taken from the adapter
        // data at the tapped position.
        businessArenaAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("comment_type", "20");
            bundle.putString("businessId", businessArenaAdapter.getData().get(position).getId());
            readyGo(ArenaDetailAc.class, bundle);
        });

        // Only these child ids are delivered to the child click listener below; taps on other
        // children are ignored.
        businessArenaAdapter.addChildClickViewIds(R.id.tv_business_like, R.id.rl_comment, R.id.rl_delete);

        businessArenaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_business_like:
                        // The like is shown at once without waiting for the server; the count is
                        // moved locally by one (down when a liked post's like is taken back) and
                        // the row redrawn, and a server failure only shows a toast.
                        postDetailThumb(businessArenaAdapter.getData().get(position).getId());
                        int liked = businessArenaAdapter.getData().get(position).getThumbStatus();
                        int goodCount = businessArenaAdapter.getData().get(position).getGoodCount();
                        // Worked example: with goodCount 5 and thumbStatus 1, the row becomes 4
                        // with status 0; with status 0 it becomes 6 with status 1.
                        goodCount += liked == 1 ? -1 : 1;
                        businessArenaAdapter.getData().get(position).setThumbStatus(liked == 1 ? 0 : 1);
                        businessArenaAdapter.getData().get(position).setGoodCount(goodCount);
                        businessArenaAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rl_comment:
                        Bundle bundle = new Bundle();
                        bundle.putString("comment_type", "20");
                        bundle.putString("businessId", businessArenaAdapter.getData().get(position).getId());
                        readyGo(AllCommentAc.class, bundle);
                        break;
                    case R.id.rl_delete:
                        // The dialog cannot be closed by touching outside it. The delete request
                        // is sent only from the confirm button, using the id at the position
                        // captured when the icon was tapped.
                        new XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .asConfirm("", "确定要删除该动态吗", "取消", "确定", () -> {
                                    postDetailDelete(businessArenaAdapter.getData().get(position).getId());
                                }, null, false, R.layout.xpopup_center_confirm)
                                .show();
                }
            }
        });
    }


    private void postDetailThumb(String id) {
        loginHelper.postDetailThumb(id, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                // On success this calls integralRemind from the base fragment; the like count was
                // already changed locally.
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

    private void postDetailDelete(String id) {
        loginHelper.postDetailDelete(id, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    // Removes the row whose id matches the deleted one, found again in the current
                    // data.
                    for (int i = 0; i < businessArenaAdapter.getData().size(); i++) {
                        // Searching by id rather than reusing the tapped position still finds the
                        // right row if the list was refreshed while the request ran. The break
                        // stops after the first match.
                        if (id.equals(businessArenaAdapter.getData().get(i).getId())) {
                            businessArenaAdapter.remove(i);
                            businessArenaAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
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
        // Loads the first page once listeners are set up, without needing a pull gesture.
        postMineList(pageIndex, pageSize);
    }

    /**
     * The parameters shadow the fields of the same name; the callback below reads the fields
     * through DynamicFragment.this.
     */
    private void postMineList(int pageIndex, int pageSize) {
        loginHelper.postMineList(pageIndex, pageSize,
                new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<BusinessArenaEntity>>>() {
                    @Override
                    public void onNext(ResultObBean<ResultEntity<BusinessArenaEntity>> resultObBean) {
                        // The matching spinner is stopped before the result is checked, so it ends
                        // on both success and a failed response.
                        if(DynamicFragment.this.pageIndex == 1){
                            binding.smartRefreshLayout.finishRefresh();
                        }else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                        if (resultObBean.isSuccess()) {
                            if (DynamicFragment.this.pageIndex == 1){
                                // Page 1 replaces all rows, while later pages are appended after
                                // the existing ones.
                                businessArenaAdapter.setNewData(resultObBean.getResult().getDataList());
                            }else {
                                businessArenaAdapter.addData(resultObBean.getResult().getDataList());
                            }
                            // A short page marks the end. With 7 items, 7 < 10 disables load-more.
                            // A full page of 10 keeps it enabled, so when the total is a multiple
                            // of 10 one extra empty page is fetched before load-more turns off.
                            if(resultObBean.getResult().getDataList().size() < pageSize){
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }else {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            }
                            // The empty view is set in both branches; the adapter shows it only
                            // when its data list is empty.
                            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                            businessArenaAdapter.setEmptyView(view);
                        }else {
                            ToastUtils.show(resultObBean.getMessage());
                            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                            businessArenaAdapter.setEmptyView(view);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a network error only the spinner is stopped and a toast shown; the
                        // rows already loaded stay as they are.
                        if(DynamicFragment.this.pageIndex == 1){
                            binding.smartRefreshLayout.finishRefresh();
                        }else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                        ToastUtils.show(msg);
                    }
                }, mContext));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

}
