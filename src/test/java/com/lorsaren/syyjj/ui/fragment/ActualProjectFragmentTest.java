package com.lorsaren.syyjj.ui.fragment;

import static com.lorsaren.syyjj.ProjectsTab.choose;
import static com.lorsaren.syyjj.ProjectsTab.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.ProjectsTab;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ui.activity.actual_project.ActualProjectDetailAc;
import com.lorsaren.syyjj.ui.activity.login.LoginActivity;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;

/** The Projects tab: the list with its banner, filters and paging, and opening or collecting a project. */
@RunWith(RobolectricTestRunner.class)
public class ActualProjectFragmentTest {
    private ProjectsTab projects;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
        SPUtils.getInstance().put("memberType", 0);
    }

    /** Drags the list from one height to another (down at the top refreshes, up at the bottom loads more). */
    private void pull(float fromY, float toY, int rows) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        projects.tab.binding.smartRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            projects.tab.binding.smartRefreshLayout.dispatchTouchEvent(
                    MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        projects.tab.binding.smartRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        for (int i = 0; i < 100 && (projects.titles().size() != rows || projects.tab.binding.smartRefreshLayout.getState() != RefreshState.None); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(rows, projects.titles().size());
        assertEquals(RefreshState.None, projects.tab.binding.smartRefreshLayout.getState());
    }

    /** Taps the first row's collect button; answers the toast and the button's text after the list reloads. */
    private String collect() throws InterruptedException {
        ShadowToast.reset();
        String before = label();
        projects.row(0).findViewById(R.id.tv_collect).performClick();
        Reply.idleUntil(() -> !label().equals(before));
        return ShadowToast.getTextOfLatestToast() + " " + label();
    }

    private String label() {
        return ((TextView) projects.row(0).findViewById(R.id.tv_collect)).getText().toString();
    }

    @Test
    public void listPagesAndFilters() throws Exception {
        projects = new ProjectsTab();
        // the banner comes in its own request, beside the list's
        Reply.idleUntil(() -> projects.tab.binding.banner.getRealCount() > 0);
        assertEquals(1, projects.tab.binding.banner.getRealCount());
        projects.tab.binding.recycleView.scrollToPosition(9);
        pull(600, 100, 11);
        projects.tab.binding.recycleView.scrollToPosition(0);
        pull(100, 700, 10);

        projects.tab.binding.rlSelectIndustry.performClick();
        choose("餐饮");
        Reply.idleUntil(() -> projects.titles().size() == 2);
        assertEquals(List.of("社区生鲜连锁加盟", "新中式茶饮品牌区域代理"), projects.titles());

        projects.tab.binding.rlSelectMoney.performClick();
        choose("20-30万");
        choose("确定");
        Reply.idleUntil(() -> projects.titles().size() == 1);
        assertEquals("社区生鲜连锁加盟", projects.titles().get(0));

        projects.tab.binding.rlSelectIndustry.performClick();
        choose("全部");
        Reply.idleUntil(() -> projects.titles().size() == 3);
        assertEquals(List.of("社区生鲜连锁加盟", "少儿编程培训加盟", "职业技能培训中心"), projects.titles());
        assertEquals("全部", projects.tab.binding.tvIndustry.getText().toString());
        assertEquals("20-30万", projects.tab.binding.tvSelectMoney.getText().toString());

        projects.tab.binding.tvHotRecommend.performClick();
        Reply.idleUntil(() -> projects.titles().size() == 10);
        assertEquals("所属行业", projects.tab.binding.tvIndustry.getText().toString());
        assertEquals("投资金额", projects.tab.binding.tvSelectMoney.getText().toString());
    }

    @Test
    public void memberOpensAndCollectsNonMemberIsSentToMemberCentre() throws Exception {
        Session.signIn("13900001201");
        projects = new ProjectsTab();
        projects.row(0).performClick();
        choose("立即升级");
        assertEquals(MemberCenterAc.class.getName(), started(projects.activity));

        ProjectsTab.signInMember("13900001201");
        projects.row(0).performClick();
        assertEquals(ActualProjectDetailAc.class.getName(), started(projects.activity));

        assertEquals("收藏成功 已收藏", collect());
        assertEquals("已取消收藏 + 收藏", collect());
    }

    @Test
    public void loggedOutTapsAskForLogin() throws Exception {
        projects = new ProjectsTab();
        projects.row(0).performClick();
        projects.row(0).findViewById(R.id.tv_collect).performClick();
        ((RecyclerView) projects.tab.binding.banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        for (int i = 0; i < 3; i++) {
            assertEquals(LoginActivity.class.getName(), started(projects.activity));
        }
        assertNull(started(projects.activity));
    }
}
