package com.lorsaren.syyjj.ui.activity.business_arena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ui.activity.login.LoginActivity;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** A post's detail, opened from the arena's list: author, follow, like, collect, share, images, comments. */
@RunWith(RobolectricTestRunner.class)
public class ArenaDetailAcTest {
    private MainActivity main;
    private ArenaDetailAc detail;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // With an empty ticket the user is logged out unless the test signs in, as the
        // login-request test relies on.
        SPUtils.getInstance().put("ticket", "");
    }

    private void open() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Reply.idleUntil(() -> main.findViewById(R.id.ll_business_arena) != null);
        main.findViewById(R.id.ll_business_arena).performClick();
        BusinessArenaHomeAc arena = Robolectric.buildActivity(BusinessArenaHomeAc.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Reply.idleUntil(() -> Screen.texts(arena).contains("私域转化率"));
        RecyclerView list = arena.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recycle_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail is built from the intent the list tap recorded.
        detail = Robolectric.buildActivity(ArenaDetailAc.class, shadowOf(arena).getNextStartedActivity()).setup().get();
        Reply.idleUntil(() -> Screen.texts(detail).contains("私域转化率"));
    }

    private String likes() {
        return detail.binding.tvBusinessLikeNumber.getText().toString();
    }

    @Test
    public void showsThePostAndItsAuthorFollowsLikesCollectsAndShares() throws Exception {
        Session.signIn("13900001321");
        open();
        String shown = Screen.texts(detail);
        assertTrue(shown, shown.contains("王建国/创始人") && shown.contains("互联网") && shown.contains("杭州市"));
        // The post's images list holds one item.
        assertEquals(1, detail.binding.recycleView.getAdapter().getItemCount());

        detail.binding.tvFollow.performClick();
        Reply.idleUntil(() -> "已关注".equals(detail.binding.tvFollow.getText().toString()));
        assertEquals("已关注", detail.binding.tvFollow.getText().toString());
        String before = likes();
        detail.binding.rlLike.performClick();
        Reply.idleUntil(() -> !before.equals(likes()));
        // Likes show as "+N"; substring(1) drops the plus, so "+12" must become "+13".
        assertEquals("+" + (Integer.parseInt(before.substring(1)) + 1), likes());
        detail.binding.rlCollect.performClick();
        Reply.idleUntil(() -> shadowOf(detail.binding.ivMineCollect.getBackground()).getCreatedFromResId() == R.mipmap.collect_s);
        assertEquals(R.mipmap.collect_s, shadowOf(detail.binding.ivMineCollect.getBackground()).getCreatedFromResId());

        detail.binding.tvBusinessShare.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wx) != null);
        detail.binding.rlAllComment.performClick();
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(AllCommentAc.class.getName(), comments.getComponent().getClassName());
        // The first post in the arena list has id 201.
        assertEquals("201", comments.getStringExtra("businessId"));
        detail.binding.ivHead.performClick();
        Intent author = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonCenterAc.class.getName(), author.getComponent().getClassName());
        // Tapping the avatar opens the author's page with that author's usersId, 1 here.
        assertEquals("1", author.getStringExtra("usersId"));
    }

    @Test
    public void asksALoggedOutUserToLogIn() throws Exception {
        open();
        // Each of these taps must start a login; every pass takes one intent from the queue, so
        // each tap has to start exactly one.
        int[] actions = {R.id.tv_follow, R.id.rl_like, R.id.tv_business_share, R.id.rl_all_comment};
        for (int id : actions) {
            detail.findViewById(id).performClick();
            // Robolectric keeps started activities in one shared queue, so main's shadow returns
            // what the detail started.
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
