package com.lorsaren.syyjj.ui.activity.business_intelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.entity.ReportInfoEntity;
import com.lorsaren.syyjj.ui.activity.business_intelligence.adapter.NewReportAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The report lists behind the Home tile: tabs, the year and industry filters, refresh and load more. */
@RunWith(RobolectricTestRunner.class)
public class BusinessIntelligenceAcTest {
    private BusinessIntelligenceAc activity;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Reply.idleUntil(() -> main.findViewById(R.id.ll_business_intelligence) != null);
        main.findViewById(R.id.ll_business_intelligence).performClick();
        activity = Robolectric.buildActivity(BusinessIntelligenceAc.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The first tab's first page holds 10 rows. Tests start only once it has loaded.
        Reply.idleUntil(() -> titles(tab(0)).size() == 10);
    }

    private NewReportFragment tab(int position) {
        for (Fragment each : activity.getSupportFragmentManager().getFragments()) {
            // Tabs are matched by their "position" argument, not by their order in the fragment
            // manager. Every fragment there needs arguments.
            if (each.getArguments().getInt("position") == position) {
                return (NewReportFragment) each;
            }
        }
        throw new AssertionError("no tab " + position);
    }

    private static List<String> titles(NewReportFragment tab) {
        List<String> titles = new ArrayList<>();
        // Empty until the tab's view and adapter exist, so polling can begin before a tab is
        // shown.
        if (tab.binding != null && tab.binding.recycleView.getAdapter() != null) {
            for (ReportInfoEntity report : ((NewReportAdapter) tab.binding.recycleView.getAdapter()).getData()) {
                titles.add(report.getTitle());
            }
        }
        return titles;
    }

    /** Drags the list by dy pixels (negative: up) and lets go. */
    private static void drag(View list, int dy) {
        long now = SystemClock.uptimeMillis();
        int x = list.getWidth() / 2;
        // Starts half the distance off centre so the drag is centred. With a 1000 px list and dy =
        // -200, it runs from y 600 to y 400.
        int y = list.getHeight() / 2 - dy / 2;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, then the lift at 200 ms. A dy of 300 moves 30 px per step.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Pulls the list up at its end, or down at its top, and waits for the rows to change. */
    private static void pull(NewReportFragment tab, boolean up) throws InterruptedException {
        List<String> before = titles(tab);
        // Up loads more from the list's end; down refreshes from its top.
        tab.binding.recycleView.scrollToPosition(up ? before.size() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(tab.binding.smartRefreshLayout, up ? -200 : 300);
        // A pull that brings back the same rows never satisfies this wait.
        Reply.idleUntil(() -> !titles(tab).equals(before));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the wheel's row above (step 1) or below (step 3) the middle until the text is there, then confirms. */
    private static void choose(int wheel, int step, String text, int confirm) {
        Dialog popup = ShadowDialog.getLatestDialog();
        ViewGroup rows = popup.findViewById(wheel);
        // Child 2 is taken as the middle row. After 12 taps it stops and confirms whatever is
        // shown.
        for (int i = 0; i < 12 && !text.equals(((TextView) rows.getChildAt(2)).getText().toString()); i++) {
            rows.getChildAt(step).performClick();
        }
        popup.findViewById(confirm).performClick();
    }

    @Test
    public void tileOpensReportTabsThatFilterRefreshAndLoadMore() throws Exception {
        NewReportFragment latest = tab(0);
        assertEquals("2026年中国短视频电商发展报告", titles(latest).get(0));
        assertTrue(Screen.texts(activity).contains("选择时间"));
        // 10 rows plus one more page gives 12; a refresh goes back to the first 10.
        pull(latest, true);
        assertEquals(12, titles(latest).size());
        pull(latest, false);
        assertEquals(10, titles(latest).size());
        // A second load-more, so the filters below start from a list that is past page one.
        pull(latest, true);

        latest.binding.tvSelectTime.performClick();
        choose(R.id.year, 1, "2026年", R.id.tv_define);
        // The year filter alone leaves 6 rows; adding the industry filter leaves 2.
        Reply.idleUntil(() -> titles(latest).size() == 6);
        assertEquals(6, titles(latest).size());
        latest.binding.tvSelectIndustry.performClick();
        choose(R.id.wheel_view, 3, "餐饮", R.id.tv_confirm);
        Reply.idleUntil(() -> titles(latest).size() == 2);
        assertEquals(List.of("新式茶饮门店经营数据报告", "2026年餐饮连锁行业研究报告"), titles(latest));
        assertEquals("餐饮", latest.binding.tvSelectIndustry.getText().toString());

        activity.binding.tablayout.getTabAt(1).select();
        Reply.idleUntil(() -> titles(tab(1)).size() == 3);
        assertEquals("关于促进数字经济高质量发展的若干政策解读", titles(tab(1)).get(0));
        // The second tab hides the filter bar.
        assertEquals(View.GONE, tab(1).binding.llSelectReport.getVisibility());
    }

    @Test
    public void industryAfterLoadMoreStartsAgainAtPageOne() throws Exception {
        NewReportFragment latest = tab(0);
        // The industry is chosen after a load-more, yet 3 rows come back starting from the first.
        pull(latest, true);
        latest.binding.tvSelectIndustry.performClick();
        choose(R.id.wheel_view, 3, "餐饮", R.id.tv_confirm);
        Reply.idleUntil(() -> titles(latest).size() == 3);
        assertEquals(List.of("新式茶饮门店经营数据报告", "2026年餐饮连锁行业研究报告", "预制菜产业链调研报告"), titles(latest));
    }
}
