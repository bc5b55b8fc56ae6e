package com.lorsaren.syyjj.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apiserver.ApiServer;

/** A golden-words post, opened from the home feed's 金玉良言 tab: text, like, comments. */
@RunWith(RobolectricTestRunner.class)
public class JinYuliangyanDetailAcTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
    }

    /**
     * Depth-first search for a shown TextView whose text equals the given one, climbing to its
     * RecyclerView row so a click reaches the row's listener. The text must sit inside a
     * RecyclerView; null when nothing matches.
     */
    private static View rowOf(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        // A view that is not a ViewGroup runs no iterations and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = rowOf(((ViewGroup) view).getChildAt(i), text);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void showsTheWordsLikesAndOpensTheirComments() throws Exception {
        Session.signIn("13900001351");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab layout exists only once the home fragment has inflated.
        Reply.idleUntil(() -> main.findViewById(R.id.tablayout) != null);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Moves the looper clock a second on, so tasks the tab switch posts with a delay also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Reply.idleUntil(() -> rowOf(main.getWindow().getDecorView(), "现金流是企业的生命线") != null);
        rowOf(main.getWindow().getDecorView(), "现金流是企业的生命线").performClick();
        // The started activity is not launched by itself; it is built from the intent the row
        // click started.
        JinYuliangyanDetailAc detail = Robolectric.buildActivity(JinYuliangyanDetailAc.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Reply.idleUntil(() -> Screen.texts(detail).contains("利润是观点"));
        assertTrue(Screen.texts(detail).contains("现金流是企业的生命线"));

        // Read before the click for comparison; parseInt requires the label to be a bare number,
        // e.g. "12" must become "13".
        String likes = detail.binding.tvBusinessLike.getText().toString();
        detail.binding.tvBusinessLike.performClick();
        Reply.idleUntil(() -> !likes.equals(detail.binding.tvBusinessLike.getText().toString()));
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), detail.binding.tvBusinessLike.getText().toString());
        detail.binding.tvBusinessComment.performClick();
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(AllCommentAc.class.getName(), comments.getComponent().getClassName());
        assertEquals("50", comments.getStringExtra("comment_type"));
        assertEquals("203", comments.getStringExtra("businessId"));
    }
}
