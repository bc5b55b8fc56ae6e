/*
 * Shows the user's team screen: a toolbar, a summary of team size and team fee, and a ViewPager2
 * with a matching TabLayout. initListener sets up the back button and the tab colour listener,
 * installs an adapter that reads the shared title and fragment lists, and then calls teamIndex.
 * Both lists start empty, so the pager shows nothing until a successful teamIndex response fills
 * them with one title and one TeamChildFragment per team level. Only then are the tabs attached
 * and rebuilt; a failed response just shows a toast.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.activity.BaseVMActivity;
import com.lorsaren.syyjj.databinding.AcMyTeamBinding;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.TeamIndexEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//我的团队
public class MyTeamAc extends BaseVMActivity<ViewModel, AcMyTeamBinding> {

    /**
     * Tab titles; the adapter uses their size as the page count, so this list must be filled in
     * step with fragmentList.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Pages indexed by position, in step with mTitleDataList; createFragment hands back these
     * stored instances rather than building new ones.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private DamoHelper damoHelper;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_team;
    }

    @Override
    protected void bindViewModel(AcMyTeamBinding binding) {
        damoHelper = new DamoHelper();
        // The status and navigation bars are transparent and the status icons dark; because
        // fitsSystemWindows is off, the layout draws behind the bars.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.translucent)
                .statusBarColor(R.color.translucent)
                .init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The selection listener is registered before any tab exists, so it also applies to the
        // tabs that refreshCount creates later.
        textTabLayoutScroll();
        // The adapter reads both lists live, so getItemCount is 0 until teamIndex adds the titles.
        binding.vpData.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        });
        teamIndex();
    }

    /**
     * 框架 TabLayout 自定义文本TabItem
     */
    private void textTabLayoutScroll() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab can reach this listener without a custom view, for example one created by
                // the mediator, so the text layout is inflated before tv_title is looked up.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.team_tab_layout_text);
                }
                //找到 Tab 的自定义布局 View
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                //设置选中字体颜色
                tvTitle.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Same guard as in onTabSelected, so recolouring never runs on a tab that has no
                // custom view.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.team_tab_layout_text);
                }
                //找到 Tab 自定义布局 View
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                //设置默认字体颜色
                tvTitle.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Removes every tab and adds one new tab per title, in list order, each using the custom text
     * layout. The title then lives in tv_title, which is the view the colour listener changes.
     */
    private void refreshCount() {
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.team_tab_layout_text);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
            tvTitle.setText(mTitleDataList.get(i));
            binding.tabLayout.addTab(tab);
        }
    }

    private void teamIndex() {
        damoHelper.teamIndex(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<TeamIndexEntity>>() {
            @Override
            public void onNext(ResultObBean<TeamIndexEntity> entity) {
                if (entity.isSuccess()) {
                    binding.tvTeamPersonNum.setText("" + entity.getResult().getTeamCount());
                    // The pattern uses no grouping separators, allows up to 11 decimals and drops
                    // trailing zeros, so a fee of 1234.50 shows as ¥1234.5 and 100.0 shows as
                    // ¥100.
                    DecimalFormat df = new DecimalFormat("###################.###########");
                    String format = df.format(entity.getResult().getTeamFee());
                    binding.tvTeamPrice.setText("¥" + format);
                    // Each title carries its level's count; for example, levelOne 3 gives 一级团队(3).
                    mTitleDataList.add("一级团队(" + entity.getResult().getLevelOne() + ")");
                    mTitleDataList.add("二级团队(" + entity.getResult().getLevelTwo() + ")");
                    for (int i = 0; i < mTitleDataList.size(); i++) {
                        // Each page gets its 1-based level as a string: position 0 gets "1" and
                        // position 1 gets "2".
                        fragmentList.add(TeamChildFragment.newInstance((i + 1) + ""));
                    }
                    // Keeping every page alive (two here) stops ViewPager2 from recreating the
                    // level page that is off screen.
                    binding.vpData.setOffscreenPageLimit(mTitleDataList.size());
                    // The mediator links swipes and tab taps and creates plain-text tabs from the
                    // adapter; refreshCount then replaces them with custom-view tabs.
                    new TabLayoutMediator(binding.tabLayout, binding.vpData, (tab, position) -> tab.setText(mTitleDataList.get(position))).attach();
                    refreshCount();
                } else {
                    ToastUtils.show(entity.getMessage());
                }
            }

            @Override
            public void onError(int retCode, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext));
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
