package com.lorsaren.syyjj.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ui.activity.login.LoginActivity;
import com.lorsaren.syyjj.ui.fragment.adapter.LearnAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** The Learn tab: banner, the course lists by study status, paging, likes, and the invite share and poster. */
@RunWith(RobolectricTestRunner.class)
public class LearnFragmentTest {
    private ActivityController<MainActivity> main;
    private LearnFragment learn;

    @Before
    public void setUp() throws Exception {
        // ApiServer.start starts the server only on the first call in a JVM, so its users and
        // sessions carry over from test to test. Each test that signs in uses its own mobile for
        // that reason.
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    private void openLearnTab() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.rbLearn.setChecked(true);
        Reply.idleUntil(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof LearnFragment);
        learn = (LearnFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.fl_main);
        // The tab is ready once the All list exists and holds its first page of 20 courses. The
        // tests below count further pages from these 20.
        Reply.idleUntil(() -> tab(0) != null && rows(tab(0)) == 20);
    }

    /** The course list of a tab: 0 all, 1 not learned, 2 learned. */
    private LearnChildFragment tab(int index) {
        // A tab that has not been created yet gives null, and openLearnTab waits that out.
        return (LearnChildFragment) learn.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /** A finger dragged down (refresh, at the top) or up (load more, at the bottom) across the list. */
    private static void drag(LearnChildFragment tab, boolean up) {
        // The drag only refreshes or loads at that end of the list, so the list is scrolled there
        // first.
        tab.binding.recycleView.scrollToPosition(up ? rows(tab) - 1 : 0);
        // the list settles (a finished load closes after a short animation) before the finger comes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View list = tab.binding.smartRefreshLayout;
        long time = SystemClock.uptimeMillis();
        // Up starts low at y 170 and ends at 170 - 300 = -130. Down starts at 10 and ends at 310.
        // Ten moves of 30 px, 16 ms apart, make one steady stroke, released at 200 ms.
        float from = up ? 170 : 10;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16, MotionEvent.ACTION_MOVE, 100, from + (up ? -30 : 30) * step, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 100, from + (up ? -300 : 300), 0));
        // This lets the release animation run and the request go out before the caller waits on
        // the row count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View firstRow(LearnChildFragment tab) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled to the top and idled first.
        tab.binding.recycleView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return tab.binding.recycleView.findViewHolderForAdapterPosition(0).itemView;
    }

    private static int rows(LearnChildFragment tab) {
        return tab.binding.recycleView.getAdapter().getItemCount();
    }

    @Test
    public void showsBannerAndTabsPagesAndLikesACourse() throws Exception {
        Session.signIn("13900001101");
        openLearnTab();
        String shown = Screen.texts(main.get());
        assertTrue(shown, shown.contains("全部") && shown.contains("未学心法") && shown.contains("已学心法"));
        assertEquals(1, learn.binding.banner.getRealCount());
        LearnChildFragment all = tab(0);
        // The count is read before the click, so the wait below can check that it grew by exactly
        // one.
        int likes = Integer.parseInt(((TextView) firstRow(all).findViewById(R.id.tv_like)).getText().toString());
        firstRow(all).findViewById(R.id.tv_like).performClick();
        Reply.idleUntil(() -> ((LearnAdapter) all.binding.recycleView.getAdapter()).getData().get(0).getThumbCount() == likes + 1);
        // The adapter data changes before the row's text, so the text is read only after the wait.
        assertEquals(String.valueOf(likes + 1), ((TextView) firstRow(all).findViewById(R.id.tv_like)).getText().toString());

        drag(all, true);
        // The second page brings one more row, so 21 shows it was appended to the first 20 rather
        // than replacing them.
        Reply.idleUntil(() -> rows(all) == 21);
        assertEquals(21, rows(all));
    }

    @Test
    public void loggedOutSeesOnlyAllAndRefreshOrReturnGoesBackToTheFirstPage() throws Exception {
        openLearnTab();
        LearnChildFragment all = tab(0);
        // When logged out, the not-learned and learned tabs load nothing.
        assertEquals(0, rows(tab(1)) + rows(tab(2)));

        drag(all, true);
        Reply.idleUntil(() -> rows(all) == 21);
        // A refresh at the top drops the second page and shows the first 20 again.
        drag(all, false);
        Reply.idleUntil(() -> rows(all) == 20);
        assertEquals(20, rows(all));

        drag(all, true);
        Reply.idleUntil(() -> rows(all) == 21);
        // Returning to the screen also reloads only the first page.
        main.pause().resume();
        Reply.idleUntil(() -> rows(all) == 20);
        assertEquals(20, rows(all));

        firstRow(all).findViewById(R.id.tv_like).performClick();
        // A like while logged out starts LoginActivity instead of changing the count.
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void posterOfTheInviteShareIsSavedAsAnImage() throws Exception {
        Session.signIn("13900001102");
        openLearnTab();
        // The save writes the poster to storage, so both storage permissions are granted before it
        // is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        learn.binding.ivShareMember.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_generate_poster).performClick();
        // This runs the posted work so that the poster and its QR code are drawn before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView qrCode = ShadowDialog.getLatestDialog().findViewById(R.id.iv_scan);
        assertNotNull(qrCode.getDrawable());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }
}
