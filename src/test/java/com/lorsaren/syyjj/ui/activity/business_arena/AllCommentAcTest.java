package com.lorsaren.syyjj.ui.activity.business_arena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** All comments of a post, from a list's comment button: listed, and a new one posted. */
@RunWith(RobolectricTestRunner.class)
public class AllCommentAcTest {
    private BusinessArenaHomeAc arena;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
    }

    /** The arena from the home tile, on that tab once it shows that text. */
    private void openArena(int tab, String shown) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the home layout holding the arena tile is in place.
        Reply.idleUntil(() -> main.findViewById(R.id.ll_business_arena) != null);
        main.findViewById(R.id.ll_business_arena).performClick();
        // Robolectric only records started activities, so each next screen is built from the
        // recorded intent.
        arena = Robolectric.buildActivity(BusinessArenaHomeAc.class, shadowOf(main).getNextStartedActivity()).setup().get();
        arena.binding.tablayout.getTabAt(tab).select();
        Reply.idleUntil(() -> Screen.texts(arena).contains(shown));
    }

    /** The comment button of the tab's first row, and the comments screen it opens. */
    private AllCommentAc comments(int tab) {
        RecyclerView list = arena.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.recycle_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_business_comment).performClick();
        Intent intent = shadowOf(arena).getNextStartedActivity();
        return Robolectric.buildActivity(AllCommentAc.class, intent).setup().get();
    }

    private static void write(AllCommentAc screen, String text) {
        screen.binding.tvShareComment.performClick();
        // The comment popup the tap just opened.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.edit_comment)).setText(text);
        popup.findViewById(R.id.tv_push_comment).performClick();
    }

    @Test
    public void postsACommentAndListsIt() throws Exception {
        Session.signIn("13900001341");
        openArena(0, "私域转化率");
        AllCommentAc screen = comments(0);
        // An empty comment is refused with a toast and nothing is posted.
        write(screen, "");
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        write(screen, "私域怎么做冷启动？求分享");
        Reply.idleUntil(() -> Screen.texts(screen).contains("私域怎么做冷启动？求分享"));
        String shown = Screen.texts(screen);
        // On failure the whole screen text is printed; the author shows as 用户 plus the signed-in
        // number's last four digits.
        assertTrue(shown, shown.contains("私域怎么做冷启动？求分享") && shown.contains("用户1341"));
    }

    @Test
    public void myPostsCommentButtonOpensThatPostsComments() throws Exception {
        Session.signIn("13900001342");
        // The 20 given here comes back as the comments screen's comment_type.
        Posts.publish("工厂数字化改造，求推荐靠谱的服务商", 20);
        openArena(3, "工厂数字化改造");
        AllCommentAc screen = comments(3);
        assertEquals("20", screen.getIntent().getStringExtra("comment_type"));
        // The comments belong to the newest of the user's own posts.
        assertEquals(Posts.mine().get(0).getId(), screen.getIntent().getStringExtra("businessId"));
        write(screen, "我们做过，可以聊聊");
        Reply.idleUntil(() -> Screen.texts(screen).contains("我们做过，可以聊聊"));
        assertTrue(Screen.texts(screen).contains("我们做过，可以聊聊"));
        // Removes the post published above; it is skipped when an assertion above fails.
        Posts.deleteMine();
    }
}
