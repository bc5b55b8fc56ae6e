/*
 * Shows a paged list of financing entries that the user can narrow with a search text and three
 * dropdown filters: focus field, main investment stage and single-investment amount range. The
 * search, filter, refresh and load-more actions all write into shared filter fields, set the page
 * counter and call financingPage with the current filter values. Pull-to-refresh and the first
 * load fetch page 1 and replace the list, while load-more appends the next page. The focus-field
 * and stage popups show option lists that attributeList fetches once at startup and stores in
 * fields. A copy button on each row puts that row's email on the clipboard.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcFastFinancingBinding;
import com.lorsaren.syyjj.entity.AttributeDetailEntity;
import com.lorsaren.syyjj.entity.FinancingDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.FastFinancingAdapter;
import com.lorsaren.syyjj.utils.ToolUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 快速融资
 */
public class FastFinancingAc extends BaseActivity<ViewModel, AcFastFinancingBinding> {
    //关注领域
    private SelectFastPopup lySelectFastPopup;
    //主投资阶段
    private SelectFastPopup jdSelectFastPopup;
    //单笔投资
    private SelectFastMoneyPopup selectFastMoneyPopup;
    /**
     * Created in bindViewModel and used by every request, so bindViewModel must run before
     * initEventAndData sends its first request.
     */
    private DamoHelper damoHelper;
    /**
     * Options for the focus-field popup, stored by attributeList(2); null until that response
     * succeeds.
     */
    private List<AttributeDetailEntity> focusAreasList;
    /**
     * Options for the stage popup, stored by attributeList(1); null until that response succeeds.
     */
    private List<AttributeDetailEntity> investmentStageList;
    /**
     * Page number of the last requested page, starting at 1; load-more raises it, and search,
     * filters and refresh set it back to 1.
     */
    private int page = 1;
    /**
     * Sent as the page size, and it matches the literal 20 that financingPage uses to detect the
     * last page.
     */
    private int pageSize = 20;
    private FastFinancingAdapter fastFinancingAdapter;
    /**
     * The filter values are null until the user sets them and are sent with every page request, so
     * changing one filter keeps the others in place.
     */
    private String searchKey;
    private String focusField;
    private String investmentStage;
    private String singleInvestmentBegin;
    private String singleInvestmentEnd;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");

    @Override
    protected int getLayoutId() {
        return R.layout.ac_fast_financing;
    }

    @Override
    protected void bindViewModel(AcFastFinancingBinding binding, ViewModel viewModel) {
        damoHelper=new DamoHelper();
        //设置状态栏白底黑字
        ImmersionBar.with(this).statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white).init();
    }

    @Override
    protected ViewModel getViewModel() {
        // No view model is used; the screen reads and writes views through the binding and loads
        // data through DamoHelper.
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The trimmed search text replaces the old key, and page goes back to 1 so the new results
        // replace the list instead of being appended.
        binding.tvSearch.setOnClickListener(v -> {
            searchKey = binding.etSearchOrder.getText().toString().trim();
            page = 1;
            financingPage(page, pageSize,searchKey,focusField,investmentStage,singleInvestmentBegin,singleInvestmentEnd);
        });
        binding.etSearchOrder.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The keyboard is hidden first so it does not cover the results after a
                        // keyboard search.
                        ToolUtils.hidePan(binding.etSearchOrder,this);
                        //搜索
                        searchKey = binding.etSearchOrder.getText().toString().trim();
                        page = 1;
                        financingPage(page, pageSize,searchKey,focusField,investmentStage,singleInvestmentBegin,singleInvestmentEnd);
                        // Returning true consumes the search action; other editor actions return
                        // false and get their default handling.
                        return true;
                    }
                    return false;
                });
        binding.ibClose.setOnClickListener(v -> {
            finish();
        });
        binding.tvFollowField.setOnClickListener(v -> {
            // The popup is built once and reused; it is dropped when its list loads, so the next
            // tap rebuilds it with the loaded list.
            if (lySelectFastPopup == null) {
                lySelectFastPopup = new SelectFastPopup(FastFinancingAc.this, focusAreasList, (focusField, name) -> {
                    // "全部" resets the label to its title; its id "" is sent, which applies no filter.
                    if(name.equals("全部")){
                        binding.tvFollowField.setText("关注领域");
                    }else{
                        binding.tvFollowField.setText(name);
                    }
                    // The lambda parameter shadows the field, so this. is needed to store the
                    // chosen id where later reloads read it.
                    this.focusField = focusField;
                    page = 1;
                    financingPage(page, pageSize,searchKey,this.focusField,investmentStage,singleInvestmentBegin,singleInvestmentEnd);
                });
            }
            // Each tap wraps the cached content view in a new popup builder, so the anchor, size
            // and callbacks are set again every time.
            new XPopup.Builder(FastFinancingAc.this)
                    .atView(binding.tvFollowField)
                    .isClickThrough(true)
                    .notDismissWhenTouchInView(binding.tvFollowField)
                    .dismissOnTouchOutside(true)
                    . isLightStatusBar(true)
                    .hasNavigationBar(false)
                    .maxHeight(ConvertUtils.dp2px(304))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // While the popup is open the label shows an up arrow and the
                            // highlight colour; onDismiss puts back the down arrow and the grey
                            // colour.
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_up);
                            binding.tvFollowField.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    drawable, null);
                            binding.tvFollowField.setCompoundDrawablePadding(5);
                            binding.tvFollowField.setTextColor(Color.parseColor("#B08F78"));
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                            binding.tvFollowField.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    drawable, null);
                            binding.tvFollowField.setCompoundDrawablePadding(5);
                            binding.tvFollowField.setTextColor(Color.parseColor("#98999A"));
                        }
                    })
                    .asCustom(lySelectFastPopup)
                    .show();
        });
        binding.tvMainInvestmentStage.setOnClickListener(v -> {
            // Same lazy build as the focus-field popup, rebuilt once investmentStageList loads.
            if (jdSelectFastPopup == null) {
                jdSelectFastPopup = new SelectFastPopup(FastFinancingAc.this, investmentStageList, (investmentStage, name) -> {
                    // "全部" restores the title text; its id "" is passed on as the stage value.
                    if(name.equals("全部")){
                        binding.tvMainInvestmentStage.setText("主投阶段");
                    }else{
                        binding.tvMainInvestmentStage.setText(name);
                    }
                    // As with the focus field, the lambda parameter shadows the field, so the
                    // stage id is stored through this.
                    this.investmentStage = investmentStage;
                    page = 1;
                    financingPage(page, pageSize,searchKey,focusField,this.investmentStage,singleInvestmentBegin,singleInvestmentEnd);
                });
            }
            new XPopup.Builder(FastFinancingAc.this)
                    .atView(binding.tvMainInvestmentStage)
                    .isClickThrough(true)
                    .notDismissWhenTouchInView(binding.tvMainInvestmentStage)
                    .dismissOnTouchOutside(true)
                    . isLightStatusBar(true)
                    .hasNavigationBar(false)
                    .maxHeight(ConvertUtils.dp2px(304))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_up);
                            binding.tvMainInvestmentStage.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    drawable, null);
                            binding.tvMainInvestmentStage.setCompoundDrawablePadding(5);
                            binding.tvMainInvestmentStage.setTextColor(Color.parseColor("#B08F78"));
                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                            binding.tvMainInvestmentStage.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    drawable, null);
                            binding.tvMainInvestmentStage.setCompoundDrawablePadding(5);
                            binding.tvMainInvestmentStage.setTextColor(Color.parseColor("#98999A"));
                        }
                    })
                    .asCustom(jdSelectFastPopup)
                    .show();
        });
        binding.tvSingleInvestment.setOnClickListener(v -> {
            if (selectFastMoneyPopup == null) {
                // This popup takes no fetched list, so it is built on the first tap and reused for
                // the life of the screen.
                selectFastMoneyPopup = new SelectFastMoneyPopup(FastFinancingAc.this, selectFastMoneyEntity -> {
                    if(selectFastMoneyEntity.getShowString().equals("全部")){
                        binding.tvSingleInvestment.setText("单笔投资");
                    }else{
                        binding.tvSingleInvestment.setText(selectFastMoneyEntity.getShowString());
                    }
                    // The chosen entity supplies both ends of the amount range, and both replace
                    // the previous range together.
                    singleInvestmentBegin=selectFastMoneyEntity.getSingleInvestmentBegin();
                    singleInvestmentEnd=selectFastMoneyEntity.getSingleInvestmentEnd();
                    page = 1;
                    financingPage(page, pageSize,searchKey,focusField,investmentStage,singleInvestmentBegin,singleInvestmentEnd);
                });
            }
            new XPopup.Builder(FastFinancingAc.this)
                    .atView(binding.tvSingleInvestment)
                    .isClickThrough(true)
                    .notDismissWhenTouchInView(binding.tvSingleInvestment)
                    .dismissOnTouchOutside(true)
                    . isLightStatusBar(true)
                    .hasNavigationBar(false)
                    .maxHeight(ConvertUtils.dp2px(304))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            binding.tvSingleInvestment.setTextColor(Color.parseColor("#B08F78"));
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_up);
                            binding.tvSingleInvestment.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    drawable, null);
                            binding.tvSingleInvestment.setCompoundDrawablePadding(5);
                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                            binding.tvSingleInvestment.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    drawable, null);
                            binding.tvSingleInvestment.setCompoundDrawablePadding(5);
                            binding.tvSingleInvestment.setTextColor(Color.parseColor("#98999A"));
                        }
                    })
                    .asCustom(selectFastMoneyPopup)
                    .show();
        });
        //属性字典接口  1:投资阶段 2:关注领域
        attributeList(1);
        // Both dictionary requests run in parallel with the first page load below, so their
        // responses can come back in any order.
        attributeList(2);
        // The adapter starts with no data, and the first financingPage response fills it.
        fastFinancingAdapter = new FastFinancingAdapter(null);
        // Only child views registered here send clicks to the child click listener below.
        fastFinancingAdapter.addChildClickViewIds(R.id.ib_text_copy);
        fastFinancingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ib_text_copy) {
                // The email of the clicked row is taken from the adapter's data at that position.
                ToolUtils.copy(this, fastFinancingAdapter.getItem(position).getEmail());
                ToastUtils.show("复制成功");
            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(fastFinancingAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves forward before the response, and a failed request rolls it
                // back.
                page += 1;
                // The new page number is read from the field, so a failed request can lower it
                // again before the next load-more.
                financingPage(page, pageSize,searchKey,focusField,investmentStage,singleInvestmentBegin,singleInvestmentEnd);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps every current filter and only resets the page.
                page = 1;
                financingPage(page, pageSize,searchKey,focusField,investmentStage,singleInvestmentBegin,singleInvestmentEnd);
            }
        });
        page = 1;
        // The first load sends null for every filter.
        financingPage(page, pageSize,searchKey,focusField,investmentStage,singleInvestmentBegin,singleInvestmentEnd);
    }

    /**
     * The parameters shadow the fields: page here is the page this request asked for, kept by the
     * callbacks, while FastFinancingAc.this.page is the live counter that later actions may
     * already have changed.
     */
    private void financingPage(int page, int pageSize,String searchKey,String focusField,String investmentStage,String singleInvestmentBegin,String singleInvestmentEnd) {
        damoHelper.financingPage(page, pageSize,searchKey,focusField,investmentStage,singleInvestmentBegin,singleInvestmentEnd,new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<FinancingDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<FinancingDetailEntity>> resultEntityResultObBean) {
                // The requested page decides which indicator to stop: the refresh spinner for page
                // 1, the load-more footer otherwise.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                binding.smartRefreshLayout.finishRefresh();
                if (resultEntityResultObBean.isSuccess()) {
                    // Page 1 replaces the adapter data, and later pages are appended to it.
                    if(page==1){
                        fastFinancingAdapter.setNewData(resultEntityResultObBean.getResult().getDataList());
                    }else{
                        fastFinancingAdapter.addData(resultEntityResultObBean.getResult().getDataList());
                    }
                    // A page shorter than 20 rows is treated as the last one; for example 45
                    // matches arrive as 20, 20 and 5, and the third response turns off load-more.
                    // A full page turns it back on.
                    if(resultEntityResultObBean.getResult().getDataList().size()<20){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else{
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // A fresh empty-state view is inflated on every response; the adapter shows it
                    // only while its data list is empty.
                    View view = LayoutInflater.from(FastFinancingAc.this).inflate(R.layout.empty_default, null);
                    fastFinancingAdapter.setEmptyView(view);
                } else {
                    // The counter is rolled back only if no newer action has moved it; for
                    // example, load-more sets it to 3, and if the request for 3 fails while the
                    // field still holds 3, it goes back to 2. If a refresh has already set it to
                    // 1, it stays at 1.
                    if (page > 1 && FastFinancingAc.this.page == page) {
                        FastFinancingAc.this.page = page - 1;
                    }
                    ToastUtils.show(resultEntityResultObBean.getMessage());
                    View view = LayoutInflater.from(FastFinancingAc.this).inflate(R.layout.empty_default, null);
                    fastFinancingAdapter.setEmptyView(view);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The refresh or load-more indicator is stopped in its failed state; page 1 has no
                // earlier page to roll back to.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh(false);
                } else {
                    binding.smartRefreshLayout.finishLoadMore(false);
                    if (FastFinancingAc.this.page == page) {
                        FastFinancingAc.this.page = page - 1;
                    }
                }
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * Fetches one option list for the filter popups: type 1 holds the investment stages and type 2
     * the focus fields; on success any other type is ignored.
     */
    private void attributeList(int type) {
        damoHelper.attributeList(type, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<AttributeDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<AttributeDetailEntity> resultEntityResultObBean) {
                if (resultEntityResultObBean.isSuccess()) {
                    switch (type) {
                        case 1:
                            investmentStageList=resultEntityResultObBean.getResult();
                            // A popup built before this response keeps its own reference to the
                            // old list, since reassigning the field does not change what that
                            // popup holds.
                            jdSelectFastPopup = null;
                            break;
                        case 2:
                            focusAreasList=resultEntityResultObBean.getResult();
                            lySelectFastPopup = null;
                            break;
                    }
                } else {
                    ToastUtils.show(resultEntityResultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }
}
