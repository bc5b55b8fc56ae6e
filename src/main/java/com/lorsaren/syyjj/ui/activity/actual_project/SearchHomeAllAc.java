/*
 * Runs the home search screen: a keyword box, recent searches shown as labels, and six tabbed
 * result pages below them. A keyword submitted from the search button, the keyboard's search
 * action or a history label is sent through EventBus as a SearchDataEvent, and the history area is
 * hidden. History is kept in SharedPreferences under one key as a single string joined by a fixed
 * separator, newest first and capped at eight entries; saveSearchHistory and getSearchHistory
 * manage it. While the activity is registered, a ClickJumpEvent switches the pager to the page for
 * its type code. The title list and the fragment list share indexes, so both must change together.
 */
package com.lorsaren.syyjj.ui.activity.actual_project;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcSearchHomeAllBinding;
import com.lorsaren.syyjj.event.ClickJumpEvent;
import com.lorsaren.syyjj.event.SearchDataEvent;
import com.lorsaren.syyjj.ui.fragment.SearchAllFragment;
import com.lorsaren.syyjj.ui.fragment.SearchHomeChildFragment;
import com.lorsaren.syyjj.utils.ToolUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  首页搜索页面
 */
public class SearchHomeAllAc extends BaseActivity<ViewModel, AcSearchHomeAllBinding> {



    /**
     * Lets content draw under the status and navigation bars, makes both bars translucent and
     * makes the status bar icons dark.
     */
    @Override
    protected void bindViewModel(AcSearchHomeAllBinding rootView, ViewModel viewModel) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)  // 这次表示的是是否要从屏幕的零点开始计算高度
                .statusBarColor(R.color.translucent)
                .navigationBarColor(R.color.translucent)
                .init();

    }

    /**
     * Drops the EventBus registration made in initEventAndData, so the destroyed activity receives
     * no more events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收event事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickJumpEvent(ClickJumpEvent event){
        // Each type code maps to the page of the fragment built with the same code: 10 to 1, 20 to
        // 2, 21 to 3, 60 to 4 and 40 to 5. Any other type leaves the page unchanged, and the all
        // page at index 0 has no code here.
        switch (event.getType()){
            case 60://找人脉
                binding.vpData.setCurrentItem(4);
                break;
            case 40://情报
                binding.vpData.setCurrentItem(5);
                break;
            case 10://项目
                binding.vpData.setCurrentItem(1);
                break;
            case 20:
                binding.vpData.setCurrentItem(2);
                break;
            case 21:
                binding.vpData.setCurrentItem(3);
                break;
        }
    }



    /**
     * The last trimmed text submitted from the search button or the keyboard search action; it may
     * be empty.
     */
    private String keyword;
    /**
     * Tab titles. The size of this list also sets the pager's page count and offscreen limit, and
     * each index matches the same index in fragmentList.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Prebuilt page fragments, which the pager adapter hands out by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Registers for events first. It then fills the tab titles, wires the close, clear-history,
     * label, text and submit handlers, builds the pages and tabs, and finally opens the page named
     * by the intent.
     */
    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        // 初始化数据，建议在调用适配器之前进行，否则当用户数据有更新时，会出现数组越界导致的崩溃。
        mTitleDataList.add("全部");
        mTitleDataList.add("项目");
        mTitleDataList.add("动态");
        mTitleDataList.add("找资源");
        mTitleDataList.add("找人脉");
        mTitleDataList.add("情报");


        binding.ibClose.setOnClickListener(v->finish());

        // Clearing asks for confirmation first. On confirm it stores an empty history string and
        // empties the labels; the history read back is then empty, so the history title is hidden.
        binding.ibSearchDelete.setOnClickListener(v->{
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", "清空搜索历史", "取消", Html.fromHtml("<font color=\"#926000\">确定</font>"),
                            () -> {
                                SPUtils.getInstance().put("HistoricalSearch","");
                                binding.labelViewSearch.setLabels(null);
                                if (getSearchHistory()==null||getSearchHistory().isEmpty()){
                                    binding.llSearchTitle.setVisibility(View.GONE);
                                }else {
                                    binding.llSearchTitle.setVisibility(View.VISIBLE);
                                }
                            }, null, false, R.layout.xpopup_base_center_confirm)
                    .show();
        });

        List<String> ss= getSearchHistory();
        if (ss==null||ss.isEmpty()){
            binding.llSearchTitle.setVisibility(View.GONE);
        }else {
            binding.llSearchTitle.setVisibility(View.VISIBLE);
        }
        binding.labelViewSearch.setLabels(ss);
        // position indexes the list read back from storage, which lines up with the labels only
        // while they were last set from that same stored list.
        binding.labelViewSearch.setOnLabelClickListener(( label,  data,  position)->{
            binding.rlSearchLabel.setVisibility(View.GONE);
            // Putting the text in and moving the cursor to its end does not bring the labels back,
            // because the text watcher reacts only to empty text.
            binding.etSearchOrder.setText(getSearchHistory().get(position));
            binding.etSearchOrder.setSelection(getSearchHistory().get(position).length());
            EventBus.getDefault().post(new SearchDataEvent(getSearchHistory().get(position)));
        });


        // 监听输入框输入内容
        binding.etSearchOrder.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Once the box is emptied, the history area reappears with labels reloaded from
            // storage, so entries saved by the last search show up.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 判断输入内容是否为空，如果为空就更新列表，让其显示默认的所有数据
                if (TextUtils.isEmpty(s.toString())) {
                    binding.rlSearchLabel.setVisibility(View.VISIBLE);
                    binding.labelViewSearch.setLabels(getSearchHistory());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Waits 300 ms after setup, then gives the box focus and asks for the soft keyboard for
        // it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etSearchOrder.setFocusable(true);
                binding.etSearchOrder.setFocusableInTouchMode(true);
                binding.etSearchOrder.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) binding.etSearchOrder.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etSearchOrder, 0);
            }
        }, 300L);

        // The keyword is saved before the history is read back, so the history title turns visible
        // after a first search. An empty keyword saves nothing but reloads the labels. In both
        // cases the history area is hidden and the keyword, even an empty one, is posted.
        binding.tvSearchAll.setOnClickListener(v->{
           keyword = binding.etSearchOrder.getText().toString().trim();
            //隐藏键盘
            ToolUtils.hidePan(binding.etSearchOrder,this);
            if (!TextUtils.isEmpty(keyword)){
                saveSearchHistory(keyword);
                List<String> history= getSearchHistory();
                if (history==null||history.isEmpty()){
                    binding.llSearchTitle.setVisibility(View.GONE);
                }else {
                    binding.llSearchTitle.setVisibility(View.VISIBLE);
                }
            }else {
               binding.labelViewSearch.setLabels(getSearchHistory());
            }
            binding.rlSearchLabel.setVisibility(View.GONE);
            EventBus.getDefault().post(new SearchDataEvent(keyword));
        });

        // 监听回车键
        binding.etSearchOrder.setOnEditorActionListener((v, actionId, event) -> {
            // Follows the same flow as the search button, except that the labels are not reloaded
            // on empty input. Returning true consumes the search action; other actions return
            // false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                ToolUtils.hidePan(binding.etSearchOrder,this);
                keyword = binding.etSearchOrder.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)){
                     saveSearchHistory(keyword);
                    List<String> historyList= getSearchHistory();
                    if (historyList==null||historyList.isEmpty()){
                        binding.llSearchTitle.setVisibility(View.GONE);
                    }else {
                        binding.llSearchTitle.setVisibility(View.VISIBLE);
                    }
                }

                binding.rlSearchLabel.setVisibility(View.GONE);
                EventBus.getDefault().post(new SearchDataEvent(keyword));

                return true;
            }
            return false;
        });






        // The order must follow mTitleDataList and the codes used in onClickJumpEvent; the all
        // page gets an empty argument.
        fragmentList.add(SearchAllFragment.newInstance(""));
        fragmentList.add(SearchHomeChildFragment.newInstance("10"));//项目
        fragmentList.add(SearchHomeChildFragment.newInstance("20"));//动态
        fragmentList.add(SearchHomeChildFragment.newInstance("21"));//找资源
        fragmentList.add(SearchHomeChildFragment.newInstance("60"));//找人脉
        fragmentList.add(SearchHomeChildFragment.newInstance("40"));//情报
        // Selected tabs show their title at size 18 in dark grey and unselected ones at size 14 in
        // light grey. A tab without a custom view gets the shared layout first, so tv_title
        // exists.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                tv_title.setTextColor(Color.parseColor("#333333"));
                tv_title.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                tv_title.setTextColor(Color.parseColor("#999999"));
                tv_title.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        // Returns the prebuilt instances rather than new ones and takes the item count from the
        // titles, so fragmentList must hold at least as many entries as mTitleDataList.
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

        // With a limit equal to the page count, all six pages are kept alongside the current one
        // instead of being built on first visit.
        binding.vpData.setOffscreenPageLimit(mTitleDataList.size());
        // The mediator links tab taps to page swipes and labels each tab from mTitleDataList by
        // position.
        new TabLayoutMediator(binding.tablayout, binding.vpData, (tab, position) -> tab.setText(mTitleDataList.get(position))).attach();

        // Runs after the mediator has filled the tabs and replaces them with tabs that carry the
        // custom title layout.
        refreshCount();

        if (getIntent()!=null){
            // The extra is read as a page index, not a type code; without it the pager stays on
            // page 0, the all page.
            int currentItem = getIntent().getIntExtra("type", 0);
            binding.vpData.setCurrentItem(currentItem);
        }

    }


    /**
     * Rebuilds the tab strip from mTitleDataList, one custom-layout tab per title with its text
     * set, so the selection listener finds tv_title in each tab.
     */
    private void refreshCount() {
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
            tv_title.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }

    // 保存搜索历史字符串,去除重复项
    public static void saveSearchHistory(String history) {
        // Example, writing | for the separator: with "a|b|" stored, saving "b" splits to [a, b],
        // drops that "b", puts it first as [b, a] and stores "b|a|". An empty store is turned into
        // an empty string, which splits into a single empty entry.
        String storedHistory = SPUtils.getInstance().getString("HistoricalSearch");
        if(TextUtils.isEmpty(storedHistory)){
            storedHistory="";
        }
        String[] tmpHistory = storedHistory.split("@#junyu#@");
        List<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistory));
        if(historyList.size()>0) {
            for (int i = 0; i < historyList.size(); i++) {
                // Only the first equal entry is removed, then the loop stops.
                if (history.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, history);
            // Drops only one entry, the oldest at the end, which keeps the cap when the list held
            // at most eight entries before the new one was added.
            if (historyList.size() > 8) {
                historyList.remove(historyList.size() - 1);
            }
            // Each entry, the last included, is followed by the separator; split drops trailing
            // empty strings on reading, so this adds no blank entry.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                sb.append(historyList.get(i)+"@#junyu#@");
            }
            SPUtils.getInstance().put("HistoricalSearch",sb.toString());
        }else {
            SPUtils.getInstance().put("HistoricalSearch",history);
        }
    }

    // 从SP獲取搜索历史
    public static  List<String> getSearchHistory() {
        // Returns a new mutable list on each call, empty when nothing is stored, so callers may
        // change it without touching storage.
        String LONG_HISTORY = SPUtils.getInstance().getString("HistoricalSearch");
        if(TextUtils.isEmpty(LONG_HISTORY)){
            return new ArrayList<>();
        }
        String[] split = LONG_HISTORY.split("@#junyu#@");
        List<String> list =new ArrayList<>(Arrays.asList(split));
        // A split that yields a single empty string is treated as no history.
        if (list.size() == 1 && list.get(0).equals("")) {
            list.clear();
        }
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_search_home_all;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }
}
