/*
 * Shows a paged list of business-arena posts for one business type inside a home tab, with
 * industry and area filters. initData reads the type from the arguments, fetches the industry
 * list, wires the filters, the list and its clicks, and requests page 1. Every list request goes
 * through postPageList with the shared fields pageIndex, industry and area. The filter callbacks,
 * the like and follow replies and the refresh event each reset pageIndex to 1 first. The reply
 * handler reads the pageIndex field to choose between replacing and appending rows.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentHomeChildSearchBinding;
import com.lorsaren.syyjj.entity.AreaDetailEntity;
import com.lorsaren.syyjj.entity.AreaEntity;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.event.RefreshHomeDataEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.ArenaDetailAc;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.BusinessArenaAdapter;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.SelectIndustryPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChildRenmaiFragment extends BaseFragment<ViewModel, FragmentHomeChildSearchBinding> {

    private BusinessArenaAdapter businessArenaAdapter;
    /**
     * The page number is 1-based. The reply handlers in postPageList read this field, not the
     * request parameter, so it must still hold the requested page when the reply arrives.
     */
    private int pageIndex = 1;
    /**
     * This is both the request size and the cut-off for load-more: a page shorter than this turns
     * load-more off.
     */
    private int pageSize = 10;
    /**
     * This comes from the fragment arguments and is parsed with Integer.valueOf on every request,
     * so it must be a numeric string or each request throws NumberFormatException.
     */
    private String businessType;

    private LoginHelper loginHelper;

    private List<AreaEntity> options1Items = new ArrayList<>();
    /**
     * The lists run parallel to options1Items: entry i is the city list of province i, as built in
     * areaList.
     */
    private List<List<AreaDetailEntity>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The area code sent with each request stays null until a city is picked in the area picker.
     */
    private String area;
    private List<IndustryDetailEntity> industryDetailEntities = new ArrayList<>();
    /**
     * The industry value sent with each request stays null until one is chosen in the popup.
     */
    private String industry;
    /**
     * This becomes true only after a successful areaList reply, and it gates whether the area
     * picker may open.
     */
    private boolean isLoaded = false;

    /**
     * The type goes into the arguments bundle, and initData reads it back under the same key.
     */
    public static HomeChildRenmaiFragment newInstance(String businessType) {
        HomeChildRenmaiFragment fragment = new HomeChildRenmaiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessType", businessType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child_search;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void bindViewModel() {
        // Every network call in this class goes through this helper, so it must exist before
        // initData makes its first request.
        loginHelper = new LoginHelper();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeData(RefreshHomeDataEvent refreshHomeDataEvent) {
        // Only events of type 1001 reload the list, and they start again from page 1. Other types
        // are ignored.
        if (refreshHomeDataEvent.getType() == 1001) {
            pageIndex = 1;
            postPageList(pageIndex, pageSize, Integer.valueOf(businessType), industry, area);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // Registration happens here and is undone in onDestroy. refreshHomeData receives events
        // only between those two calls.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            businessType = getArguments().getString("businessType");
        }
        // The industry list is fetched up front. A popup opened before the reply arrives gets the
        // initial empty list.
        industryList();
        binding.tvSelectIndustry.setOnClickListener(v -> {
            new XPopup.Builder(mContext).asCustom(new SelectIndustryPopup(mContext, industryDetailEntities, (s, s1) -> {
                industry = s;
                binding.tvSelectIndustry.setText(s1);
                // A new industry filter starts again at page 1, so the list is replaced.
                pageIndex = 1;
                postPageList(pageIndex, pageSize, Integer.valueOf(businessType), industry, area);
            })).show();
        });
        binding.tvSelectArea.setOnClickListener(v -> {
            // Area data loads lazily. The first tap shows a retry toast and starts areaList. A
            // later tap after a successful reply opens the picker, and a failed fetch leaves
            // isLoaded false, so the next tap tries again.
            if (isLoaded) {
                showPickerView();
            } else {
                Toast.makeText(mContext, "请稍后重试", Toast.LENGTH_SHORT).show();
                areaList();
            }
        });
        // The adapter starts with no data. The first postPageList reply fills it with setNewData.
        businessArenaAdapter = new BusinessArenaAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(businessArenaAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is advanced before the reply arrives. A network error on load-more
                // rolls it back.
                pageIndex++;
                postPageList(pageIndex, pageSize, Integer.valueOf(businessType), industry, area);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                postPageList(pageIndex, pageSize, Integer.valueOf(businessType), industry, area);
            }
        });
        // Pull-to-refresh is off, so page 1 reloads come only from the filters, the refresh event
        // and the like and follow replies. Load-more stays available until a short page arrives.
        binding.smartRefreshLayout.setEnableRefresh(false);
        // This is the first load, with industry and area still null, so the list starts
        // unfiltered.
        postPageList(pageIndex, pageSize, Integer.valueOf(businessType), industry, area);
        // Only these child views reach onItemChildClick. A tap elsewhere on a row goes to the item
        // click listener below.
        businessArenaAdapter.addChildClickViewIds(R.id.rl_head, R.id.tv_business_collect, R.id.tv_business_comment, R.id.tv_business_like);
        businessArenaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_business_like:
                        // An empty stored "ticket" counts as signed out. The tap then posts
                        // LoginEvent(100) and does nothing else. The comment and collect branches
                        // use the same check.
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                            return;
                        }
                        // The like shows before the server answers: a count of 4 becomes 5 and
                        // thumbStatus becomes 1 at once. When postDetailThumb succeeds, a page-1
                        // reload replaces these local values with the server's.
                        int likeNumber = businessArenaAdapter.getData().get(position).getGoodCount() + 1;
                        businessArenaAdapter.getData().get(position).setGoodCount(likeNumber);
                        businessArenaAdapter.getData().get(position).setThumbStatus(1);
                        businessArenaAdapter.notifyItemChanged(position);
                        postDetailThumb(businessArenaAdapter.getData().get(position).getId());
                        return;
                    case R.id.tv_business_comment:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("comment_type", "20");
                        bundle.putString("businessId", businessArenaAdapter.getData().get(position).getId());
                        readyGo(AllCommentAc.class, bundle);
                        break;
                    case R.id.tv_business_collect:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                            return;
                        }
                        // A collectStatus of 1 means the post is already collected, so the tap
                        // cancels it. Otherwise it collects. Both calls only show a toast and do
                        // not change the row, so the new state appears after a later reload.
                        if (businessArenaAdapter.getData().get(position).getCollectStatus() == 1) {
                            cancelCollect(businessArenaAdapter.getData().get(position).getId(), "20");
                        } else {
                            docCollect(businessArenaAdapter.getData().get(position).getId(), "20");
                        }
                        break;
                    case R.id.rl_head:
                        Intent intent = new Intent();
                        // This opens the profile of the post's author, identified by the id in the
                        // author's user auth info.
                        intent.putExtra("usersId", businessArenaAdapter.getData().get(position).getUserAuthInfo().getId());
                        intent.setClass(mContext, PersonCenterAc.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        // A tap on a row outside the registered child views opens the detail screen with the same
        // extras the comment button uses.
        businessArenaAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("comment_type", "20");
            bundle.putString("businessId", businessArenaAdapter.getData().get(position).getId());
            readyGo(ArenaDetailAc.class, bundle);
        });
    }

    private boolean isMember() {
        // Only memberType 10 or 20 passes. Any other value shows an upgrade dialog whose confirm
        // button opens MemberCenterAc with type 1, and the method returns false.
        if (SPUtils.getInstance().getInt("memberType") == 10 || SPUtils.getInstance().getInt("memberType") == 20) return true;
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).hasNavigationBar(false).asConfirm(
                "", "升级永久会员查看全部内容！",
                "取消", Html.fromHtml("<font color=\"#B08F78\">立即升级</font>"),
                () -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    readyGo(MemberCenterAc.class, bundle);
                },
                null, false, R.layout.xpopup_center_confirm
        ).show();
        return false;
    }

    private void areaList() {
        loginHelper.areaList(new RetrofitSubscriber<ResultListBean<AreaEntity>>(new RetrofitInterface<ResultListBean<AreaEntity>>() {
            @Override
            public void onNext(ResultListBean<AreaEntity> bean) {
                if (bean.isSuccess()) {
                    // The province list is replaced, but the city lists are appended to
                    // options2Items. This keeps index i aligned only because this runs once per
                    // successful load, since isLoaded stops later calls.
                    options1Items = bean.getResult();
                    for (int i = 0; i < options1Items.size(); i++) { //遍历省份
                        options2Items.add(options1Items.get(i).getChildren()); //该省的城市列表（第二级）
                    }
                    isLoaded = true;
                }
            }

            @Override
            public void onError(int errorType, String message) {
                // On failure, isLoaded stays false, so the next tap on the area field fetches
                // again.
                ToastUtils.show(message);
            }
        }, mContext));
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label is the province name followed by the city name, and each part is added
                // only when its list is non-empty. A province with no cities shows just the
                // province name.
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getName() : "") +
                        (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2).getName() : "");
                // The area code is taken only when the chosen province has at least one city.
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    // Appending "" turns the code into a String. When the chosen province has no
                    // cities, area keeps the value from the previous pick.
                    area = options2Items.get(options1).get(options2).getCode() + "";
                }
                binding.tvSelectArea.setText(tx);
                pageIndex = 1;
                postPageList(pageIndex, pageSize, Integer.valueOf(businessType), industry, area);
            }
        }).setTitleText("").setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // The picker has two levels, provinces and their cities. options3Items is not passed to
        // it.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    private void industryList() {
        loginHelper.industryList(new RetrofitSubscriber<ResultListBean<IndustryDetailEntity>>(new RetrofitInterface<ResultListBean<IndustryDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<IndustryDetailEntity> bean) {
                if (bean.isSuccess()) {
                    // The field is replaced rather than filled. Popups opened after this reply get
                    // the new list, and one built earlier keeps the old one.
                    industryDetailEntities = bean.getResult();
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorType, String message) {
                ToastUtils.show(message);
            }
        }, mContext));
    }

    /**
     * 点赞
     */
    private void postDetailThumb(String id) {
        // On success, integralRemind runs and the list reloads from page 1. This overwrites the
        // optimistic like count set in the click handler.
        loginHelper.postDetailThumb(id, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()) {
                    integralRemind();
                    pageIndex = 1;
                    postPageList(pageIndex, pageSize, Integer.valueOf(businessType), industry, area);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorType, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    /**
     * 收藏
     */
    private void docCollect(String id, String type) {
        loginHelper.docCollect(id, type, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()) {
                    // Only a toast is shown here. The row's collectStatus is left as it was until
                    // the list reloads.
                    ToastUtils.show("收藏成功");
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorType, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    /**
     * 关注
     */
    private void followDo(String id) {
        loginHelper.followDo(id, new RetrofitSubscriber<ResultObBean<FollowDoEntity>>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
            @Override
            public void onNext(ResultObBean<FollowDoEntity> bean) {
                if (bean.isSuccess()) {
                    // A followStatus of 1 means the user now follows, and only that case calls
                    // integralRemind. Both outcomes then reload page 1 so the rows show the new
                    // state.
                    if (bean.getResult().getFollowStatus() == 1) {
                        ToastUtils.show("关注成功");
                        integralRemind();
                    } else {
                        ToastUtils.show("已取消关注");
                    }
                    pageIndex = 1;
                    postPageList(pageIndex, pageSize, Integer.valueOf(businessType), industry, area);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorType, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    /**
     * 取消收藏
     */
    private void cancelCollect(String id, String type) {
        loginHelper.cancelCollect(id, type, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorType, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    /**
     * The parameters shadow the fields. The request uses the parameters, while both reply handlers
     * use the pageIndex field, which matches as long as callers pass the field and it does not
     * change while the request is in flight.
     */
    private void postPageList(int pageIndex, int pageSize, int businessType, String industry, String area) {
        loginHelper.postPageList(pageIndex, pageSize, businessType, industry, area, new RetrofitSubscriber<ResultObBean<ResultEntity<BusinessArenaEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<BusinessArenaEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<BusinessArenaEntity>> bean) {
                // The indicator is closed before the success check, so it stops spinning even when
                // the server reports a failure.
                if (HomeChildRenmaiFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (bean.isSuccess()) {
                    if (HomeChildRenmaiFragment.this.pageIndex == 1) {
                        // Page 1 replaces all rows, and any later page appends. This is why every
                        // filter change resets pageIndex to 1 before calling here.
                        businessArenaAdapter.setNewData(bean.getResult().getDataList());
                    } else {
                        businessArenaAdapter.addData(bean.getResult().getDataList());
                    }
                    // A page with fewer rows than pageSize ends paging. With pageSize 10, seven
                    // rows turn load-more off, while exactly ten keep it on, even when the next
                    // page turns out empty.
                    if (bean.getResult().getDataList().size() < pageSize) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty view is set on every reply and only appears when the adapter holds
                    // no rows. This covers an empty page 1 or an empty filtered result.
                    View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(empty);
                } else {
                    ToastUtils.show(bean.getMessage());
                    View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(empty);
                }
            }

            @Override
            public void onError(int errorType, String message) {
                // A failed page-1 request keeps the rows already shown. On a later page, the
                // decrement restores the page number so the next load-more asks for the same page
                // again.
                if (HomeChildRenmaiFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    HomeChildRenmaiFragment.this.pageIndex--;
                }
                ToastUtils.show(message);
            }
        }, getActivity()));
    }
}
