/*
 * Shows one business type's home feed as a paged list, with industry and area filters, and lets
 * the user open, like, collect, comment on or follow its items. initData reads the business type,
 * starts the industry and area lookups, wires the refresh layout, filter controls and adapter
 * clicks, then asks for page 1. All list requests go through homeTypeList with the fields
 * pageIndex, keyword, businessType, industry and area. Its callbacks read pageIndex again to
 * decide whether to replace or append the data. Every successful like, collect or follow resets to
 * page 1 and reloads, so the list shows the new state.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.actual_project.ActualProjectDetailAc;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.ArenaDetailAc;
import com.lorsaren.syyjj.ui.activity.business_intelligence.NewReportDetailAc;
import com.lorsaren.syyjj.ui.activity.mine.JinYuliangyanDetailAc;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.SelectIndustryPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment for one business type's feed. The list, paging and filter state all live in the fields
 * below and are changed only on the main thread, through listener and network callbacks.
 */
public class HomeChildSearchFragment extends BaseFragment<ViewModel, FragmentHomeChildSearchBinding> {
    private BusinessArenaHomeAdapter homeAdapter;
    private LoginHelper loginHelper;
    /**
     * One-based page number. Refresh, a filter change or a successful action sets it back to 1,
     * and load-more adds one. homeTypeList's callbacks read this field when the response arrives
     * to choose between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size, but the end-of-data test in homeTypeList compares against the literal
     * 10, so the two values are separate.
     */
    private int pageSize = 10;
    /**
     * The four filter values are passed as they are to every list request, and stay null until
     * something assigns them.
     */
    private String keyword;
    private String businessType;
    private String industry;
    private String area;
    /**
     * Replaced whole by a successful area response. Holds the first picker column.
     */
    private List<AreaEntity> options1Items = new ArrayList<>();
    /**
     * Holds one child list per province, at the same index as options1Items, because the picker
     * and onOptionsSelect look up both lists with the same options1 index.
     */
    private List<List<AreaDetailEntity>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Filled by industryList and handed to SelectIndustryPopup when the filter is tapped, so a tap
     * before the response arrives gets the empty starting list.
     */
    private List<IndustryDetailEntity> industryDetailEntities = new ArrayList<>();
    /**
     * Per instance, so the flag only reports whether this fragment's own option lists have been
     * filled from the area tree.
     */
    private boolean isLoaded = false;

    /**
     * Stores the business type in the arguments bundle under "businessType", which initData reads
     * back. That way the value comes back with the arguments when the fragment is recreated.
     */
    public static HomeChildSearchFragment newInstance(String businessType) {
        HomeChildSearchFragment homeChildSearchFragment = new HomeChildSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessType", businessType);
        homeChildSearchFragment.setArguments(bundle);
        return homeChildSearchFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child_search;
    }

    @Override
    protected void bindViewModel() {
        // Every request in this class goes through this helper.
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // With no arguments, businessType stays null and is sent as null in list requests.
        if (getArguments() != null) {
            businessType = getArguments().getString("businessType");
        }
        // The industry and area lookups start before the first list request and fill the filter
        // data on their own, whenever their responses arrive.
        industryList();
        areaList();
        homeAdapter = new BusinessArenaHomeAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(homeAdapter);
        // Load-more raises the page before asking for it, and refresh sets it back to 1. Both pass
        // the current filters.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
            }
        });
        binding.tvSelectIndustry.setOnClickListener(view -> {
            // The popup calls back with the chosen industry code and a display name. The code
            // becomes the filter, the name becomes the label, and the list reloads from page 1.
            new XPopup.Builder(mContext).asCustom(new SelectIndustryPopup(mContext, industryDetailEntities, (industry, industryName) -> {
                this.industry = industry;
                binding.tvSelectIndustry.setText(industryName);
                pageIndex = 1;
                homeTypeList(pageIndex, pageSize, keyword, businessType, this.industry, area);
            })).show();
        });
        binding.tvSelectArea.setOnClickListener(view -> {
                // The picker opens only after the area tree has loaded. Otherwise the user sees a
                // retry toast and the area request is sent again, so a later tap can succeed.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(mContext, "请稍后重试", Toast.LENGTH_SHORT).show();
                    areaList();
                }
        });
        // First page, using whatever filters are set at this point, usually only businessType.
        homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
        // open the detail page that matches the item's view type
        homeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            switch (homeAdapter.getItemViewType(i)) {
                case 10:
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("projectId", homeAdapter.getData().get(i).getProjectListVO().getId());
                    readyGo(ActualProjectDetailAc.class, bundle3);
                    break;
                case 40:
                    Bundle bundle = new Bundle();
                    bundle.putString("informationId", homeAdapter.getData().get(i).getInformationListVO().getId());
                    readyGo(NewReportDetailAc.class, bundle);
                    break;
                case 50:
                    Bundle bundle9 = new Bundle();
                    bundle9.putString("postId", homeAdapter.getData().get(i).getDocPostListVO().getId());
                    readyGo(JinYuliangyanDetailAc.class, bundle9);
                    break;
                // View types 20 and 21 both read the id from the doc-post sub-object and always
                // pass comment_type "20". View types not listed in this switch ignore the click.
                case 20:
                case 21:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("comment_type", "20");
                    bundle2.putString("businessId", homeAdapter.getData().get(i).getDocPostListVO().getId());
                    readyGo(ArenaDetailAc.class, bundle2);
                    break;
                // Unlike the other cases, this one builds an explicit Intent with an int "type"
                // extra of 2 and the user's id.
                case 60:
                    Intent intent1 = new Intent();
                    intent1.putExtra("type", 2);
                    intent1.putExtra("usersId", homeAdapter.getData().get(i).getUsersEsAppListVO().getId());
                    intent1.setClass(mContext, PersonCenterAc.class);
                    startActivity(intent1);
                    break;
            }
        });

        // Only these child views are sent to onItemChildClick. Clicks anywhere else on a row go to
        // the item click listener above.
        homeAdapter.addChildClickViewIds(R.id.tv_follow_mine, R.id.tv_business_like, R.id.tv_business_comment, R.id.tv_business_collect);
        homeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                    // Each action first checks the stored "ticket" preference. If it equals "", a
                    // LoginEvent(100) is posted to EventBus and the click stops there.
                    case R.id.tv_business_like:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                            return;
                        }
                        postDetailThumb(homeAdapter.getData().get(i).getDocPostListVO().getId());
                        break;
                    case R.id.tv_business_collect:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                            return;
                        }
                        // The button works as a toggle on the row's current collectStatus: 1 calls
                        // cancelCollect, and any other value calls docCollect. Either way, the
                        // item's businessType goes along as a string.
                        if (homeAdapter.getData().get(i).getDocPostListVO().getCollectStatus() == 1) {
                            cancelCollect(homeAdapter.getData().get(i).getDocPostListVO().getId(), homeAdapter.getData().get(i).getBusinessType() + "");
                        } else {
                            docCollect(homeAdapter.getData().get(i).getDocPostListVO().getId(), homeAdapter.getData().get(i).getBusinessType() + "");
                        }
                        break;
                    case R.id.tv_business_comment:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                            return;
                        }
                        // Opens the full comment list with the row's business type and doc-post
                        // id, without any network call here.
                        Intent intent1 = new Intent();
                        intent1.putExtra("comment_type", homeAdapter.getData().get(i).getBusinessType() + "");
                        intent1.putExtra("businessId", homeAdapter.getData().get(i).getDocPostListVO().getId());
                        intent1.setClass(mContext, AllCommentAc.class);
                        startActivity(intent1);
                        break;
                    case R.id.tv_follow_mine:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                            return;
                        }
                        followDo(homeAdapter.getData().get(i).getUsersEsAppListVO().getId());
                        break;
                }
            }
        });
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    /**
     * Toggles following the given user. On success, the server's followStatus picks the message: 1
     * counts as newly followed and also calls integralRemind, and any other value counts as
     * unfollowed. Page 1 is then reloaded so that follow buttons in the list match.
     */
    private void followDo(String usersId) {
        loginHelper.followDo(usersId, new RetrofitSubscriber<ResultObBean<FollowDoEntity>>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
            @Override
            public void onNext(ResultObBean<FollowDoEntity> resultObBean) {
                if (resultObBean.isSuccess()) {
                    if (resultObBean.getResult().getFollowStatus() == 1) {
                        ToastUtils.show("关注成功");
                        integralRemind();
                    } else {
                        ToastUtils.show("已取消关注");
                    }
                    pageIndex = 1;
                    homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    /**
     * On success, replaces the whole industry list. A failed response or error only shows a toast
     * and keeps the previous list.
     */
    private void industryList() {
        loginHelper.industryList(new RetrofitSubscriber<ResultListBean<IndustryDetailEntity>>(new RetrofitInterface<ResultListBean<IndustryDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<IndustryDetailEntity> resultListBean) {
                if (resultListBean.isSuccess()) {
                    industryDetailEntities = resultListBean.getResult();
                } else {
                    ToastUtils.show(resultListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext));
    }

    /**
     * Builds a new two-column picker on each call from options1Items and options2Items, so the
     * last loaded area tree is always what it shows.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label joins the province name and the city name, with no separator. A
                // province with no children leaves the area filter unset.
                String name = (options1Items.size() > 0 ?
                        options1Items.get(options1).getName() : "") +
                        (options2Items.size() > 0
                                && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(option2).getName() : "");
                // The area filter is the selected city's code turned into a string. For example,
                // options1 = 1 and option2 = 0 gives the code of the first child of the second
                // province. If that province has no children, area becomes null, and the next
                // request drops any earlier area.
                area = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getCode() + "" : null;
                binding.tvSelectArea.setText(name);
                pageIndex = 1;
                homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
            }
        })
                .setTitleText("")
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Only two levels are set, so the picker's third index in the callback is not used.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Loads the province and city tree once for the picker. A success replaces the province list,
     * adds each province's children to options2Items in the same order, and only then sets
     * isLoaded. A response that isn't a success changes nothing and shows nothing. An error shows
     * a toast. In both cases isLoaded stays false, so the next area tap asks again.
     */
    private void areaList() {
        loginHelper.areaList(new RetrofitSubscriber<ResultListBean<AreaEntity>>(new RetrofitInterface<ResultListBean<AreaEntity>>() {
            @Override
            public void onNext(ResultListBean<AreaEntity> resultListBean) {
                if (resultListBean.isSuccess()) {
                    options1Items = resultListBean.getResult();
                    for (int i = 0; i < options1Items.size(); i++) {
                        options2Items.add(options1Items.get(i).getChildren());
                    }
                    isLoaded = true;
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext));
    }

    /**
     * Sends a like for the post. On success it calls integralRemind, then reloads page 1 so the
     * like state and counts refresh. A failure only shows the server message.
     */
    private void postDetailThumb(String postId) {
        loginHelper.postDetailThumb(postId, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    integralRemind();
                    pageIndex = 1;
                    homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    /**
     * 内容收藏
     *
     * @param docId        文章详情id
     * @param docType      内容类型
     */
    private void docCollect(String docId, String docType) {
        // Marks the item as collected. On success it shows a toast and reloads page 1, which
        // brings back the new collectStatus that the toggle in onItemChildClick reads.
        loginHelper.docCollect(docId, docType, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("收藏成功");
                    pageIndex = 1;
                    homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    /**
     * 取消收藏
     *
     * @param docId        文章详情id
     * @param docType      内容类型
     */
    private void cancelCollect(String docId, String docType) {
        // Reverses docCollect with the same id and type, then reloads page 1 on success.
        loginHelper.cancelCollect(docId, docType, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                    pageIndex = 1;
                    homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    /**
     * The parameters hide the fields with the same names, but both callbacks use
     * HomeChildSearchFragment.this.pageIndex, the field as it is when the response arrives, to
     * decide what to do.
     */
    private void homeTypeList(int pageIndex, int pageSize, String keyword, String businessType, String industry, String area) {
        loginHelper.homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area, new RetrofitSubscriber<ResultObBean<ResultEntity<HomeDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<HomeDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<HomeDetailEntity>> resultObBean) {
                // Stops whichever indicator matches the page. For example, pageIndex 3 finishes
                // the load-more footer, and pageIndex 1 finishes the pull-to-refresh header.
                if (HomeChildSearchFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultObBean.isSuccess()) {
                    // Page 1 replaces the adapter's data, and any later page is added after the
                    // rows already shown.
                    if (HomeChildSearchFragment.this.pageIndex == 1) {
                        homeAdapter.setNewData(resultObBean.getResult().getDataList());
                    } else {
                        homeAdapter.addData(resultObBean.getResult().getDataList());
                    }
                    // A page with fewer than 10 items ends paging. For example, 7 items turns
                    // load-more off, while exactly 10 keeps it on, even if the next page turns out
                    // to be empty.
                    if (resultObBean.getResult().getDataList().size() < 10) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty view is inflated again on every response. The adapter shows it
                    // only when it has no rows.
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    homeAdapter.setEmptyView(emptyView);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                    // A failed response keeps the current rows and shows the server message. The
                    // empty view is still set, so an empty list shows the placeholder.
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    homeAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onError(int code, String message) {
                // On a network error the indicator still stops so the layout doesn't stay stuck
                // refreshing. The adapter data is left as it was.
                if (HomeChildSearchFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.show(message);
            }
        }, getActivity()));
    }
}
