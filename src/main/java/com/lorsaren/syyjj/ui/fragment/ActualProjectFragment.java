/*
 * Shows a paged list of projects with industry and investment-amount filters, a banner, a search
 * entry, and a per-item collect toggle. All network calls go through one LoginHelper. Every list
 * request passes the shared fields pageIndex, pageSize, industryId, initialMoney and cutOffMoney
 * to authoritativePage. Each filter change, refresh, or successful collect change resets pageIndex
 * to 1 and reloads. Load-more raises pageIndex, and the error path lowers it again. Item clicks,
 * collect clicks and banner clicks first check the stored "ticket", and the first two also check
 * membership before acting.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentCartBinding;
import com.lorsaren.syyjj.entity.ActualProjectEntity;
import com.lorsaren.syyjj.entity.BannerEntity;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.actual_project.ActualProjectDetailAc;
import com.lorsaren.syyjj.ui.activity.actual_project.GoodProjectApplicationAc;
import com.lorsaren.syyjj.ui.activity.actual_project.SearchHomeAllAc;
import com.lorsaren.syyjj.ui.activity.business_intelligence.SelectPopup;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.fragment.adapter.ActualProjectAdapter;
import com.lorsaren.syyjj.weight.BannerImageStringAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that owns the paging state and the filter state for the project list. Its popups and
 * response callbacks all read and write these same fields.
 */
public class ActualProjectFragment extends BaseFragment<ViewModel, FragmentCartBinding> {

    /**
     * The page number for the next request, starting at 1. The response callbacks read this field,
     * not the argument they were called with, to choose between a refresh and a load-more.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * The current filters. They start as null, and the hot-recommend tab clears them to empty
     * strings. Either value counts as "no filter" in the popup dismiss checks, because those
     * checks use TextUtils.isEmpty.
     */
    String cutOffMoney;
    String industryId;
    String initialMoney;

    private LoginHelper loginHelper;
    private ActualProjectAdapter actualProjectAdapter;
    /**
     * Holds the industry choices given to SelectPopup. It is empty until industryList succeeds,
     * and is then replaced by the server's list.
     */
    private List<IndustryDetailEntity> industryDetailEntities = new ArrayList<>();

    /**
     * Puts the given position into the arguments bundle under the key "position".
     */
    public static ActualProjectFragment newInstance(int position) {
        ActualProjectFragment fragment = new ActualProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void bindViewModel() {
        // Created here because initData, the collect calls and the banner call all use this helper
        // for their requests.
        loginHelper = new LoginHelper();
    }


    @Override
    protected void initData() {
        // Asks for the industry list first, so the industry popup can show real choices later. The
        // adapter is then built with null data, the listeners are attached, and page 1 and the
        // banner are loaded.
        industryList();

        actualProjectAdapter = new ActualProjectAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(actualProjectAdapter);
        // Pull-to-refresh and load-more both reuse the current filter fields, so paging keeps
        // whatever filter is active.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request. If the request fails, the onError
                // path in authoritativePage lowers it back, so a retry asks for the same page.
                pageIndex++;
                authoritativePage(pageIndex, pageSize, industryId, initialMoney, cutOffMoney);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1. The response callback then replaces
                // the adapter data rather than adding to it.
                pageIndex = 1;
                authoritativePage(pageIndex, pageSize, industryId, initialMoney, cutOffMoney);
            }
        });
        authoritativePage(pageIndex, pageSize, industryId, initialMoney, cutOffMoney);
        getBanner("10191");
        actualProjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // If the stored ticket is an empty string, a LoginEvent(100) is posted and nothing
                // opens. Otherwise the member check decides whether to open the detail screen with
                // the item's id.
                if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                    EventBus.getDefault().post(new LoginEvent(100));
                } else {
                    if (isMember()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("projectId", actualProjectAdapter.getData().get(position).getId());
                        readyGo(ActualProjectDetailAc.class, bundle);
                    }
                }
            }
        });

        // Registers tv_collect so its clicks reach the child-click listener below instead of the
        // item-click listener.
        actualProjectAdapter.addChildClickViewIds(R.id.tv_collect);
        actualProjectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_collect) {
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        if (isMember()) {
                            // Toggles the collect state. A collectStatus of 1 leads to
                            // cancelCollect, and any other value leads to docCollect. The business
                            // type is turned into a String by concatenation, because the helper
                            // calls take Strings.
                            if (actualProjectAdapter.getData().get(position).getCollectStatus() == 1) {
                                cancelCollect(actualProjectAdapter.getData().get(position).getId(), actualProjectAdapter.getData().get(position).getBusinessType() + "");
                            } else {
                                docCollect(actualProjectAdapter.getData().get(position).getId(), actualProjectAdapter.getData().get(position).getBusinessType() + "");
                            }
                        }
                    }

                }
            }
        });

        // The search field acts only as a button. It opens SearchHomeAllAc with type 1 and does
        // not filter this list itself.
        binding.etSearchOrder.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            readyGo(SearchHomeAllAc.class, bundle);
        });
    }

    /**
     * Returns true only when the stored memberType is 10 or 20. For any other value it shows a
     * confirm dialog and returns false, so the caller skips its action.
     */
    private boolean isMember() {
        if (SPUtils.getInstance().getInt("memberType") == 10 || SPUtils.getInstance().getInt("memberType") == 20) {
            return true;
        } else {
            // The dialog cannot be dismissed by touching outside it. Its confirm action opens
            // MemberCenterAc with type 1, and the cancel side has no action.
            new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                    .hasNavigationBar(false)
                    .asConfirm("", "升级永久会员查看全部内容！", "取消",
                            Html.fromHtml("<font color=\"#B08F78\">立即升级</font>"),
                            () -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                readyGo(MemberCenterAc.class, bundle);
                            }, null, false,
                            R.layout.xpopup_center_confirm).show();
        }
        return false;
    }

    /**
     * Sends a collect request for the item. On success it reloads from page 1 so each item's
     * collectStatus reflects the server. On failure it shows the server message or the error text
     * in a toast.
     */
    private void docCollect(String collectId, String businessType) {
        loginHelper.docCollect(collectId, businessType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()) {
                    ToastUtils.show("收藏成功");
                    // Going back to page 1 replaces the list with only the first page. Any pages
                    // loaded beyond it are dropped after a collect.
                    pageIndex = 1;
                    authoritativePage(pageIndex, pageSize, industryId, initialMoney, cutOffMoney);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }

        }, mContext, false, false));
    }

    /**
     * Mirrors docCollect but removes the collect. Success again reloads page 1 so the toggle reads
     * the new collectStatus.
     */
    private void cancelCollect(String collectId, String businessType) {
        loginHelper.cancelCollect(collectId, businessType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                    pageIndex = 1;
                    authoritativePage(pageIndex, pageSize, industryId, initialMoney, cutOffMoney);
                } else {
                    ToastUtils.show(bean.getMessage());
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

        // Opens the industry popup under its tab. Choosing an industry greys the other two tabs,
        // highlights this one, stores the chosen id, and reloads page 1.
        binding.rlSelectIndustry.setOnClickListener(view -> {
            // SelectPopup is built once and reused. industryList sets it back to null after the
            // list arrives, so the next tap rebuilds it with the loaded choices instead of the
            // empty starting list.
            if (selectPopup == null) {
                selectPopup = new SelectPopup(getContext(), industryDetailEntities, (text, id) -> {
                    binding.tvHotRecommend.setTextColor(Color.parseColor("#333333"));
                    binding.tvIndustry.setText(text);

                    binding.tvSelectMoney.setTextColor(Color.parseColor("#333333"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                    binding.tvIndustry.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    binding.tvIndustry.setCompoundDrawablePadding(5);

                    binding.tvIndustry.setTextColor(Color.parseColor("#B08F78"));
                    industryId = id;
                    pageIndex = 1;
                    authoritativePage(pageIndex, pageSize, industryId, initialMoney, cutOffMoney);
                });
            }
            // The callback switches the arrow icon and the text colour. onShow sets the up arrow
            // and the highlight colour, and the dismiss paths return to the down arrow and grey.
            new XPopup.Builder(getContext()).atView(binding.rlSelectIndustry).popupPosition(PopupPosition.Bottom).isLightStatusBar(true).hasNavigationBar(false).setPopupCallback(new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_up);
                    binding.tvIndustry.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    binding.tvIndustry.setCompoundDrawablePadding(5);

                    binding.tvIndustry.setTextColor(Color.parseColor("#B08F78"));
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    // Resets the tab's look only when no industry is selected, so an active filter
                    // stays highlighted after the popup closes.
                    if (TextUtils.isEmpty(industryId)) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                        binding.tvIndustry.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        binding.tvIndustry.setCompoundDrawablePadding(5);

                        binding.tvIndustry.setTextColor(Color.parseColor("#333333"));
                    }
                }

                @Override
                public void onClickOutside(BasePopupView popupView) {
                    // A click outside resets this tab to the down arrow and grey whether or not an
                    // industry filter is set.
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                    binding.tvIndustry.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    binding.tvIndustry.setCompoundDrawablePadding(5);

                    binding.tvIndustry.setTextColor(Color.parseColor("#333333"));
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            }).asCustom(selectPopup).show();
        });

        // Opens the money popup under its tab. The chosen range is stored in the filter fields and
        // the list reloads from page 1.
        binding.rlSelectMoney.setOnClickListener(view -> {
            if (selectMoneyPopup == null) {
                selectMoneyPopup = new SelectMoneyPopup(getContext(), (initialMoney, cutOffMoney, s) -> {
                    // The lambda parameters hide the fields with the same names. Inside a lambda,
                    // this is still the fragment, so these lines write the fragment's fields.
                    this.initialMoney = initialMoney;
                    this.cutOffMoney = cutOffMoney;
                    binding.tvSelectMoney.setText(s);

                    binding.tvIndustry.setTextColor(Color.parseColor("#333333"));
                    binding.tvHotRecommend.setTextColor(Color.parseColor("#333333"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                    binding.tvSelectMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    binding.tvSelectMoney.setCompoundDrawablePadding(5);

                    binding.tvSelectMoney.setTextColor(Color.parseColor("#B08F78"));
                    pageIndex = 1;
                    // Here initialMoney and cutOffMoney are the lambda's values, which were just
                    // copied into the fields, so the request matches the stored filter.
                    authoritativePage(pageIndex, pageSize, industryId, initialMoney, cutOffMoney);
                });
            }
            new XPopup.Builder(getContext()).atView(binding.rlSelectMoney).popupPosition(PopupPosition.Bottom).isLightStatusBar(true).hasNavigationBar(false).setPopupCallback(new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_up);
                    binding.tvSelectMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    binding.tvSelectMoney.setCompoundDrawablePadding(5);

                    binding.tvSelectMoney.setTextColor(Color.parseColor("#B08F78"));
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    // Resets this tab only when both amount bounds are empty, so a range with only
                    // one bound still counts as active.
                    if (TextUtils.isEmpty(initialMoney) && TextUtils.isEmpty(cutOffMoney)) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                        binding.tvSelectMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        binding.tvSelectMoney.setCompoundDrawablePadding(5);

                        binding.tvSelectMoney.setTextColor(Color.parseColor("#333333"));
                    }
                }

                @Override
                public void onClickOutside(BasePopupView popupView) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                    binding.tvSelectMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    binding.tvSelectMoney.setCompoundDrawablePadding(5);

                    binding.tvSelectMoney.setTextColor(Color.parseColor("#333333"));
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            }).asCustom(selectMoneyPopup).show();
        });

        // The hot-recommend tab clears all three filters to empty strings and restores the default
        // labels on the other two tabs. It then reloads page 1 with no filter.
        binding.tvHotRecommend.setOnClickListener(view -> {
            binding.tvHotRecommend.setTextColor(Color.parseColor("#B08F78"));

            initialMoney = "";
            cutOffMoney = "";
            industryId = "";

            binding.tvIndustry.setText("所属行业");
            binding.tvIndustry.setTextColor(Color.parseColor("#333333"));

            binding.tvSelectMoney.setText("投资金额");
            binding.tvSelectMoney.setTextColor(Color.parseColor("#333333"));

            pageIndex = 1;
            authoritativePage(pageIndex, pageSize, industryId, initialMoney, cutOffMoney);
        });

    }

    /**
     * Both popups are created lazily on the first tap of their tab, and the same instance is
     * reused on later taps.
     */
    private SelectPopup selectPopup;
    private SelectMoneyPopup selectMoneyPopup;

    /**
     * Requests one page with the given filters. Its callbacks finish the matching refresh or
     * load-more indicator, and they set or add the page data depending on the fragment's
     * pageIndex.
     */
    private void authoritativePage(int pageIndex, int pageSize, String industryId, String initialMoney, String cutOffMoney) {
        loginHelper.authoritativePage(pageIndex, pageSize, industryId, initialMoney, cutOffMoney, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<ActualProjectEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<ActualProjectEntity>> bean) {
                // The fragment field decides which indicator to finish. If pageIndex is 1 when the
                // response arrives, it is treated as a refresh.
                if (ActualProjectFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (bean.isSuccess()) {
                    // Page 1 replaces the adapter data, and any later page is added to the end of
                    // the current list.
                    if (ActualProjectFragment.this.pageIndex == 1) {
                        actualProjectAdapter.setNewData(bean.getResult().getDataList());
                    } else {
                        actualProjectAdapter.addData(bean.getResult().getDataList());
                    }
                    // A page shorter than pageSize is taken as the last one. For example, with a
                    // size of 10, a page of 7 items turns load-more off, while a full page of 10
                    // keeps it on for page 2.
                    if (bean.getResult().getDataList().size() < pageSize) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }

                    // The empty view is set after every response, so it is only shown once a
                    // request has finished and the list is still empty.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    actualProjectAdapter.setEmptyView(view);
                } else {
                    ToastUtils.show(bean.getMessage());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    actualProjectAdapter.setEmptyView(view);
                }
            }

            // On a network error the matching indicator is finished, and a load-more puts back
            // the page number that onLoadMore raised.
            @Override
            public void onError(int code, String msg) {
                if (ActualProjectFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    ActualProjectFragment.this.pageIndex--;
                }
                ToastUtils.show(msg);
            }

        }, getActivity()));
    }


    /**
     * Loads the banner images for the given type and starts the banner with rounded corners. A
     * banner tap needs a ticket that is not an empty string; otherwise it posts a LoginEvent.
     */
    private void getBanner(String type) {
        loginHelper.banner(type, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<BannerEntity>>() {
            @Override
            public void onNext(ResultListBean<BannerEntity> bean) {
                if (bean.isSuccess()) {
                    binding.banner.setAdapter(new BannerImageStringAdapter(bean.getResult(), mContext));
                    binding.banner.start();
                    binding.banner.setBannerRound(10f);
                    // A banner tap opens GoodProjectApplicationAc whatever the tapped item or
                    // position is, and unlike item clicks it does not check membership.
                    binding.banner.setOnBannerListener((data, position) -> {
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else {
                            readyGo(GoodProjectApplicationAc.class);
                        }
                    });
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }

        }, getActivity()));
    }

    /**
     * Fetches the industry choices once, from initData. A failure only shows a toast, and the
     * popup keeps the empty list.
     */
    private void industryList() {
        loginHelper.industryList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<IndustryDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<IndustryDetailEntity> bean) {
                if (bean.isSuccess()) {
                    // Replaces the list and clears the cached popup, because an existing
                    // SelectPopup was built with the old list.
                    industryDetailEntities = bean.getResult();
                    selectPopup = null;
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }

        }, mContext));
    }

    @Override
    protected int getLayoutId() {
        // Returns the fragment_cart layout, the layout that FragmentCartBinding was generated
        // from.
        return R.layout.fragment_cart;
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

}
