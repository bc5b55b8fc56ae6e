/*
 * Favourites screen with three swipeable pages, each a collection fragment, under a tab strip
 * labelled from the same title list. A ViewPager2 adapter hands out the prebuilt fragments by
 * position, and a TabLayoutMediator links tabs to pages. refreshCount then rebuilds every tab with
 * a custom text layout, so the selection listener can restyle its title. Titles and fragments are
 * matched by index, so the two lists must stay the same length and in the same order.
 */
package com.lorsaren.syyjj.ui.activity.mine;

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
import com.lorsaren.syyjj.databinding.AcMyCollectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏页
 *
 */
public class MyCollectAc extends BaseActivityWithHeader<ViewModel,AcMyCollectBinding> {
    /**
     * Tab labels. Their count also sets the number of pages and the off-screen page limit.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * The fragment at each index is shown under the title at the same index in mTitleDataList.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_collect;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcMyCollectBinding binding, ViewModel viewModel) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("我的收藏");



        mTitleDataList.add("项目");
        mTitleDataList.add("江湖");
        mTitleDataList.add("情报");

        fragmentList.add(CollectFragment.newInstance(0));
        fragmentList.add(CollectRiverLakesFragment.newInstance(0));
        fragmentList.add(CollectIntelligenceFragment.newInstance(0));

        // Added before any tabs exist, so when the first tab is added and selected it already gets
        // the selected styling.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //选中
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //Tab选中 获取到CustomView
                if (null == tab.getCustomView()) {
                    // A tab may not have a custom view yet, so one is attached before the title
                    // view inside it is looked up.
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View selectedView = tab.getCustomView();
                TextView textView = selectedView.findViewById(R.id.tv_title);
                // Selected tabs use this colour at 16sp. onTabUnselected switches back to the
                // other colour at 13sp.
                textView.setTextColor(Color.parseColor("#B08F78"));
                textView.setTextSize(16);
            }
            //未选中
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //Tab未选中 获取到CustomView
                if (null == tab.getCustomView()) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View selectedView = tab.getCustomView();
                TextView textView = selectedView.findViewById(R.id.tv_title);
                textView.setTextColor(Color.parseColor("#98999A"));
                textView.setTextSize(13);

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.vpData.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance from the list rather than creating a new fragment
                // each time.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                // The page count follows the title list, so fragmentList must hold at least this
                // many entries.
                return mTitleDataList.size();
            }
        });
        // A limit equal to the page count (3) keeps every collection page alive off-screen once it
        // has been created.
        binding.vpData.setOffscreenPageLimit(mTitleDataList.size());
        new TabLayoutMediator(binding.tablayout,binding.vpData,((tab, position) -> tab.setText(mTitleDataList.get(position)))).attach();


        refreshCount();
    }

    //更新tab的文字
    private void refreshCount(){
        // Drops the tabs the mediator has just created and adds one per title using the custom
        // text layout. This way every tab has the tv_title view that the selection listener
        // styles.
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            textView.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }


}
