/*
 * Shows a two-tab screen of report lists, with a search button in the header. The tab titles in
 * mTitleDataList drive the rest of the screen. One NewReportFragment is built per title, given its
 * index, and the ViewPager2 adapter serves those prebuilt fragments. TabLayoutMediator then links
 * tabs to pages, refreshCount rebuilds the tabs with a custom title view, and the selection
 * listener restyles that view as the selected tab changes.
 */
package com.lorsaren.syyjj.ui.activity.business_intelligence;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcBusinessIntelligenceBinding;
import com.lorsaren.syyjj.ui.activity.actual_project.SearchHomeAllAc;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName BusinessIntelligenceAc
 * @Description 商业情报
 */
public class BusinessIntelligenceAc extends BaseActivityWithHeader<ViewModel, AcBusinessIntelligenceBinding> {

    /**
     * Tab titles. The list's size sets the page count, the fragment count and the offscreen limit,
     * and each index becomes a fragment's position argument.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Filled once in initEventAndData, in title order; the pager adapter hands these out by index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcBusinessIntelligenceBinding binding, ViewModel viewModel) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_business_intelligence;
    }

    @Override
    protected void initEventAndData() {
        setTitle("商业情报");
        mTitleDataList.add("最新发布报告");
        mTitleDataList.add("国家政策");

        // The right header icon becomes a search button that opens SearchHomeAllAc with the extra
        // type set to 5.
        baseWithHeaderBinding.headerView.ivRight.setVisibility(View.VISIBLE);
        baseWithHeaderBinding.headerView.ivRight.setBackgroundResource(R.mipmap.default_search_icon);
        baseWithHeaderBinding.headerView.ivRight.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("type",5);
            intent.setClass(BusinessIntelligenceAc.this, SearchHomeAllAc.class);
            startActivity(intent);
        });

        // The fragments get indexes 0 and 1; NewReportFragment hides its filter bar for position
        // 1.
        for (int i = 0;i<mTitleDataList.size();i++){
            fragmentList.add(NewReportFragment.newInstance(i));
        }

        // A selected tab gets a dark 18sp title and an unselected tab a grey 14sp title. A tab
        // without a custom view first gets the custom layout, so that tv_title exists.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // createFragment returns the stored instance for each position rather than building a new
        // one.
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

        // A limit equal to the title count keeps every page alive, so switching tabs does not
        // rebuild a list.
        binding.vpData.setOffscreenPageLimit(mTitleDataList.size());

        new TabLayoutMediator(binding.tablayout, binding.vpData, (tab, position) -> tab.setText(mTitleDataList.get(position))).attach();

        // Runs after attach and replaces the mediator's tabs with tabs that carry the custom text
        // layout.
        refreshCount();
    }

    private void refreshCount() {
        // Existing tabs are cleared first, so each title appears once; each new tab has tv_title
        // set to its title before it is added.
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
            textView.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }
}
