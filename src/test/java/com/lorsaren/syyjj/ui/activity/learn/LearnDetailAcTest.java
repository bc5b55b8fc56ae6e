package com.lorsaren.syyjj.ui.activity.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.entity.LearnDetailEntity;
import com.lorsaren.syyjj.ui.activity.login.LoginActivity;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.fragment.LearnChildFragment;
import com.lorsaren.syyjj.ui.fragment.LearnFragment;
import com.lorsaren.syyjj.ui.fragment.adapter.LearnAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** A course opened from the Learn tab: info, the player and its trailer, comments, study record, share. */
@RunWith(RobolectricTestRunner.class)
public class LearnDetailAcTest {
    /**
     * Player times are in milliseconds, so 30 * MINUTE is 1,800,000.
     */
    private static final int MINUTE = 60 * 1000;
    private ActivityController<MainActivity> main;
    private LearnDetailAc detail;
    private AliyunVodPlayerView player;
    private String course;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // Replaces any ticket left by an earlier test; the logged-out test signs nobody in and
        // relies on this.
        SPUtils.getInstance().put("ticket", "");
        // a course plays by itself only on a connected Wi-Fi network
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Taps the course in that row of the Learn tab's list and opens the screen the tap starts. */
    private void open(int row) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.rbLearn.setChecked(true);
        // Waits for the first page of 20 courses in the all list.
        Reply.idleUntil(() -> courses(0) != null && courses(0).size() == 20);
        course = courses(0).get(row).getName();
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the row is
        // scrolled in first.
        list(0).binding.recycleView.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        list(0).binding.recycleView.findViewHolderForAdapterPosition(row).itemView.performClick();
        detail = Robolectric.buildActivity(LearnDetailAc.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        player = detail.binding.aliyunRenderView;
        // The matching title shows that the detail for this course has loaded.
        Reply.idleUntil(() -> course.equals(detail.binding.tvLearnDetailTitle.getText().toString()));
    }

    /** The Learn tab's list: 0 all, 1 not learned, 2 learned. */
    private LearnChildFragment list(int tab) {
        Fragment learn = main.get().getSupportFragmentManager().findFragmentById(R.id.fl_main);
        // Null until the Learn tab's fragment is in place; its lists carry the tags "f0" to "f2".
        return learn instanceof LearnFragment ? (LearnChildFragment) learn.getChildFragmentManager().findFragmentByTag("f" + tab) : null;
    }

    private List<LearnDetailEntity> courses(int tab) {
        // Null while the list is absent, so polling callers can check for it safely.
        return list(tab) == null ? null : ((LearnAdapter) list(tab).binding.recycleView.getAdapter()).getData();
    }

    private Integer studyStatus(int tab) {
        // The opened course is matched by name; null means it is not in that list.
        for (LearnDetailEntity each : courses(tab)) {
            if (each.getName().equals(course)) {
                return each.getStudyStatus();
            }
        }
        return null;
    }

    /** Picks that list of the Learn tab again (a picked list reloads) until it shows what is asked, or 5 seconds passed. */
    private void comeBackUntil(int tab, BooleanSupplier shown) throws InterruptedException {
        LearnFragment learn = (LearnFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.fl_main);
        // 25 tries of 200 ms make the 5 seconds.
        for (int i = 0; i < 25 && !shown.getAsBoolean(); i++) {
            // Tab 0 is picked first so that picking the target tab is a fresh pick that reloads
            // it.
            learn.binding.tablayout.getTabAt(0).select();
            learn.binding.tablayout.getTabAt(tab).select();
            // A real sleep gives replies from other threads time to arrive before the main looper
            // runs.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The shown view that holds that text, or null. */
    static View find(View root, String text) {
        // Only shown views match, so hidden overlays with the same text are skipped.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Depth-first search; the first match in child order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String nextStarted(Activity activity) {
        // Fails with a NullPointerException when nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nonMemberWatchesTheTrailerAndIsOfferedMembership() throws Exception {
        Session.signIn("13900001111");
        open(0);
        assertEquals("周明远", detail.binding.tvDetailName.getText().toString());
        assertEquals("从价值主张到盈利模式，拆解好生意的共同结构。", detail.binding.tvDescription.getText().toString());
        String shown = Screen.texts(detail);
        assertTrue(shown, shown.contains("简介") && shown.contains("详情") && shown.contains("评论"));

        // For a non-member, seeking to 11 of 30 minutes brings up the membership offer in the
        // player.
        player.setDuration(30 * MINUTE);
        player.seekTo(11 * MINUTE);
        shadowOf(Looper.getMainLooper()).idle();
        find(player, "开通会员").performClick();
        assertEquals(MemberCenterAc.class.getName(), nextStarted(detail));
    }

    @Test
    public void memberWatchesTheWholeCourse() throws Exception {
        String mobile = "13900001112";
        Session.signIn(mobile);
        // The payment is made for this account on the server.
        ApiServer.start().payMembership(mobile, 20);
        // the tier comes with the next login
        Session.signIn(mobile);
        open(0);
        player.setDuration(30 * MINUTE);
        player.seekTo(11 * MINUTE);
        // Seeking to 30 of 30 minutes plays the course to its end.
        player.seekTo(30 * MINUTE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, find(player, "开通会员"));
        // a long course watched to its end is learned too
        comeBackUntil(2, () -> studyStatus(2) != null);
        // 20 is the status of a learned course, and 10 that of a started one.
        assertEquals(Integer.valueOf(20), studyStatus(2));
    }

    @Test
    public void postedCommentIsListedInPlaceOfTheEmptyView() throws Exception {
        Session.signIn("13900001113");
        open(3);
        // The course in row 3 starts with no comments.
        Reply.idleUntil(() -> find(detail.binding.recycleViewComment, "暂无评论") != null);
        assertNotNull(find(detail.binding.recycleViewComment, "暂无评论"));

        detail.binding.tvShareComment.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tv_push_comment).performClick();
        // An empty comment is refused with a toast, and the popup stays open.
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.edit_comment)).setText("讲得很透彻，受益匪浅");
        popup.findViewById(R.id.tv_push_comment).performClick();
        Reply.idleUntil(() -> find(detail.binding.recycleViewComment, "讲得很透彻，受益匪浅") != null);
        assertNotNull(find(detail.binding.recycleViewComment, "讲得很透彻，受益匪浅"));
        assertEquals(null, find(detail.binding.recycleViewComment, "暂无评论"));
    }

    @Test
    public void startingAndFinishingMoveTheCourseToLearnedWithPoints() throws Exception {
        Session.signIn("13900001114");
        open(1);
        // Opening the course alone lists it under not learned with status 10.
        comeBackUntil(1, () -> Integer.valueOf(10).equals(studyStatus(1)));
        assertEquals(Integer.valueOf(10), studyStatus(1));
        assertEquals(null, studyStatus(2));

        // A short course, 8 minutes long, is watched to its end.
        player.setDuration(8 * MINUTE);
        player.seekTo(8 * MINUTE);
        Reply.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_fraction) != null);
        // Finishing the course shows a dialog with the points earned.
        assertEquals("威望值 +10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_fraction)).getText().toString());
        comeBackUntil(2, () -> studyStatus(2) != null);
        assertEquals(Integer.valueOf(20), studyStatus(2));
        // Once learned, the course leaves the not-learned list.
        comeBackUntil(1, () -> studyStatus(1) == null);
        assertEquals(null, studyStatus(1));
    }

    @Test
    public void shareCardWithItsQrCodeIsSavedAsAnImage() throws Exception {
        Session.signIn("13900001115");
        open(0);
        // Storage permissions are granted before saving the card.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.binding.rlShare.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_generate_poster).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals(course, ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(((ImageView) card.findViewById(R.id.iv_scan)).getDrawable());
        card.findViewById(R.id.tv_save_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutLikeCommentAndShareAskForLogin() throws Exception {
        // Nobody is signed in for this test.
        open(0);
        for (View action : new View[]{detail.binding.tvBusinessLike, detail.binding.tvShareComment, detail.binding.rlShare}) {
            action.performClick();
            // Robolectric records started activities for the whole app, so the main screen's
            // shadow sees what the detail screen started.
            assertEquals(LoginActivity.class.getName(), nextStarted(main.get()));
        }
    }
}
