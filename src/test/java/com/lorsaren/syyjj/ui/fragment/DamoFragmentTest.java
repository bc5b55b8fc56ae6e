package com.lorsaren.syyjj.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ui.activity.business_arena.BusinessArenaHomeAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.AssessmentFragment;
import com.lorsaren.syyjj.ui.activity.dharma_house.FastFinancingAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.MyActualCombatAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.ProfessionalConsultationAc;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;

/** The dharma house tab: the assessment, the index, the task buttons and the premium entries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DamoFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private DamoFragment damo;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
    }

    /**
     * Every test must call openTab, or controller is still null here.
     */
    @After
    public void tearDown() {
        // The tab's fragments stay on the event bus until their activity goes
        controller.destroy();
    }

    private void openTab(String mobile) throws Exception {
        Session.signIn(mobile);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.binding.rbDamo.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 relies on the order in which MainActivity adds its tab fragments; the Home tab
        // is index 0.
        damo = (DamoFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    private void openIndex(String mobile) throws Exception {
        openTab(mobile);
        // Both must hold: the scroll view shows, and the task list has the adapter that the task
        // tests read.
        Reply.idleUntil(() -> damo.binding.nestedScrollview.getVisibility() == View.VISIBLE
                && damo.binding.recycleViewTasks.getAdapter() != null);
    }

    /** The showing popup that holds that view, or null. */
    private Dialog popupWith(int viewId) {
        // The shown list can hold dismissed dialogs and those of other tests' activities, so only
        // ones still showing and built on this activity count.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ofThisActivity(dialog) && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Popups of this test's activity only: screens other tests left open still hear EventBus. */
    private long popupsWith(int viewId) {
        // Unlike popupWith, this also counts dismissed popups, so it tells how many times the
        // popup was ever shown.
        return ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> ofThisActivity(dialog) && dialog.findViewById(viewId) != null).count();
    }

    private boolean ofThisActivity(Dialog dialog) {
        Context context = dialog.getContext();
        // A dialog's context can wrap the activity. Base contexts are followed until the activity
        // is reached, or a context that wraps nothing.
        while (context != activity && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }

    private AssessmentFragment page(int position) throws Exception {
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which is the
        // position with default ids. The wait also covers the move to that page.
        Reply.idleUntil(() -> damo.binding.viewPager.getCurrentItem() == position
                && damo.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        return (AssessmentFragment) damo.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static void choose(AssessmentFragment page, int option) throws Exception {
        RecyclerView options = page.binding.getRoot().findViewById(R.id.recycle_view);
        // The option's row exists only once the list has bound it.
        Reply.idleUntil(() -> options.findViewHolderForAdapterPosition(option) != null);
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
    }

    private static void click(AssessmentFragment page, int button) {
        page.binding.getRoot().findViewById(button).performClick();
    }

    private Class<?> nextStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void newUserTakesTheAssessmentAndTheSectionOpensWithItsGradeOnce() throws Exception {
        openTab("13900001501");
        AssessmentFragment first = page(0);
        assertTrue(Screen.texts(activity).contains("您目前处于哪个创业阶段?"));
        // Next with no option chosen stays on the page and shows a toast.
        click(first, R.id.tv_submit_next);
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        choose(first, 1);
        click(first, R.id.tv_submit_next);
        AssessmentFragment second = page(1);
        choose(second, 0);
        choose(second, 2);
        click(second, R.id.tv_submit_up);
        // Back on the first page, its earlier choice is kept, so next moves on without choosing
        // again.
        page(0);
        click(first, R.id.tv_submit_next);
        page(1);
        // Likewise, the second page keeps its choice.
        click(second, R.id.tv_submit_next);
        AssessmentFragment third = page(2);
        choose(third, 1);
        click(third, R.id.tv_submit_next);
        popupWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        // 40 + 20 + 20 + 30 points: 江湖新秀
        Reply.idleUntil(() -> popupWith(R.id.tv_grading_success_content) != null);
        // Once the user is graded, the assessment pager hides and the level tasks take its place.
        assertEquals(View.GONE, damo.binding.viewPager.getVisibility());
        assertEquals("恭喜您，晋升“江湖新秀”等级",
                ((TextView) popupWith(R.id.tv_grading_success_content).findViewById(R.id.tv_grading_success_content)).getText().toString());
        assertEquals("等级任务", damo.binding.tvTaskTitle.getText().toString());

        // Pulled down, the index reloads; the grade popup does not come again
        damo.binding.smartRefreshLayout.autoRefresh();
        // Two seconds of looper time let the refresh finish before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This waits for a second grade popup that must not come: the wait runs out and the count
        // must still be 1.
        Reply.idleUntil(() -> popupsWith(R.id.tv_grading_success_content) > 1);
        assertEquals(1, popupsWith(R.id.tv_grading_success_content));
    }

    @Test
    public void openIndexShowsGradeTeamTasksNotesAndProjects() throws Exception {
        openIndex("13900000150");
        damo.binding.banner.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14", damo.binding.tvTeamNumber.getText().toString());
        assertEquals("¥536.4", damo.binding.tvTeamPrice.getText().toString());
        // The level tasks are all done, so the daily ones show
        String shown = Screen.texts(activity);
        for (String text : new String[]{"当前等级", "晋升「江湖豪侠」还差249声望值", "全球排名：1", "每日任务",
                "每日分享商业易筋经", "复盘让团队少走弯路", "做企业要先做人", "邻里优选社区团购"}) {
            assertTrue(text, shown.contains(text));
        }
    }

    @Test
    public void newPointsPopUpAndCloseAndTaskButtonsRoute() throws Exception {
        openIndex("13900000151");
        Reply.idleUntil(() -> popupWith(R.id.tv_fraction) != null);
        assertEquals("威望值 +15", ((TextView) popupWith(R.id.tv_fraction).findViewById(R.id.tv_fraction)).getText().toString());
        // The points popup closes by itself within one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(popupWith(R.id.tv_fraction));

        // Level tasks: real name (10), a post (20), a project (50), a share (60)
        RecyclerView tasks = damo.binding.recycleViewTasks;
        Reply.idleUntil(() -> tasks.findViewHolderForAdapterPosition(3) != null);
        tasks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tv_task_status).performClick();
        Intent arena = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessArenaHomeAc.class.getName(), arena.getComponent().getClassName());
        assertEquals(1, arena.getIntExtra("type", 0));
        tasks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_tv_task_status).performClick();
        assertEquals(MyActualCombatAc.class, nextStarted());
        tasks.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_tv_task_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(popupWith(R.id.ll_share_wx));
        // Dismissed so later lookups do not find this share popup.
        popupWith(R.id.ll_share_wx).dismiss();
        tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tv_task_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.rbLearn.isChecked());
    }

    @Test
    public void premiumEntriesSendOthersToTheMemberCentre() throws Exception {
        openIndex("13900000150");
        damo.binding.llProfessionalConsultation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For a non-member, the entry shows the upgrade popup and starts nothing until that popup
        // is confirmed.
        Dialog upgrade = popupWith(R.id.tv_confirm);
        assertEquals("升级高级会员查看全部内容！", ((TextView) upgrade.findViewById(R.id.tv_content)).getText().toString());
        assertNull(nextStarted());
        upgrade.findViewById(R.id.tv_confirm).performClick();
        Intent member = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberCenterAc.class.getName(), member.getComponent().getClassName());
        assertEquals(2, member.getIntExtra("type", 0));
        // For a non-member, the other two premium entries start nothing at all.
        damo.binding.llActualCombat.performClick();
        damo.binding.llFastFinancing.performClick();
        assertNull(nextStarted());

        // After paying, signing in again gives the session the new membership, and all three
        // entries then open their screens.
        ApiServer.start().payMembership("13900000150", 20);
        Session.signIn("13900000150");
        damo.binding.llProfessionalConsultation.performClick();
        assertEquals(ProfessionalConsultationAc.class, nextStarted());
        damo.binding.llActualCombat.performClick();
        assertEquals(MyActualCombatAc.class, nextStarted());
        damo.binding.llFastFinancing.performClick();
        assertEquals(FastFinancingAc.class, nextStarted());
    }
}
