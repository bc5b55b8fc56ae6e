package com.lorsaren.syyjj.ui.activity.dharma_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ui.fragment.DamoFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** My team: the totals and the two level tabs, paged. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyTeamAcTest {

    /**
     * The tab fragments are looked up by tags "f0" and "f1", and the lookup waits until the
     * fragment is added.
     */
    private static RecyclerView rows(MyTeamAc team, String tag) throws Exception {
        Reply.idleUntil(() -> team.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((TeamChildFragment) team.getSupportFragmentManager().findFragmentByTag(tag)).binding.getRoot().findViewById(R.id.recycle_view);
    }

    @Test
    public void teamTotalsAndBothLevelsPageFromTheDharmaTab() throws Exception {
        Session.signIn("13900000150");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.rbDamo.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        ((DamoFragment) main.get().getSupportFragmentManager().getFragments().get(1)).binding.tvTeamMore.performClick();
        MyTeamAc team = Robolectric.buildActivity(MyTeamAc.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();

        RecyclerView levelOne = rows(team, "f0");
        // The first page holds 10 of the 12 level-one members.
        Reply.idleUntil(() -> levelOne.getAdapter().getItemCount() == 10);
        String shown = Screen.texts(team);
        // 14 is 12 level-one plus 2 level-two members.
        for (String text : new String[]{"14", "¥536.4", "一级团队(12)", "二级团队(2)", "曹阳"}) {
            assertTrue(text, shown.contains(text));
        }
        SmartRefreshLayout paging = (SmartRefreshLayout) levelOne.getParent();
        // Loading more fetches the remaining 2.
        paging.autoLoadMore();
        // The second lets the load-more animation finish before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Reply.idleUntil(() -> levelOne.getAdapter().getItemCount() == 12);
        assertEquals(12, levelOne.getAdapter().getItemCount());
        // A short page is the last
        assertFalse(paging.autoLoadMore());

        ((TabLayout) team.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView levelTwo = rows(team, "f1");
        Reply.idleUntil(() -> levelTwo.getAdapter().getItemCount() == 2);
        // The second lets the second tab's rows lay out before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Screen.texts(team).contains("林晓"));
        main.destroy();
    }
}
