package com.lorsaren.syyjj.ui.activity.dharma_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ui.fragment.DamoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The mission centre: the level, its progress, and the level and daily tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MissionCenterAcTest {

    @Test
    public void levelProgressAndTaskListsFromTheDharmaTab() throws Exception {
        // The tall h2000dp screen lets every task row lay out, so its texts can be read.
        Session.signIn("13900000150");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.rbDamo.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        ((DamoFragment) main.get().getSupportFragmentManager().getFragments().get(1)).binding.llTaskMore.performClick();
        // Built from the intent the tap started, so the mission screen gets the same extras.
        MissionCenterAc mission = Robolectric.buildActivity(MissionCenterAc.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();

        // All texts are read at once, after the daily task has arrived.
        Reply.idleUntil(() -> Screen.texts(mission).contains("每日发布江湖动态"));
        String shown = Screen.texts(mission);
        for (String text : new String[]{"名震一方", "350/599", "邀请好友成为会员", "已完成", "+100 声望值", "每日发布江湖动态", "去完成", "+10 声望值"}) {
            assertTrue(text, shown.contains(text));
        }
        // 350 points in 300-599: (350 - 300) / (599 - 300)
        assertEquals(17, mission.binding.progressBar.getProgress());
        // Destroys the main screen so it does not carry into the next test.
        main.destroy();
    }
}
