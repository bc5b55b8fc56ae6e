package com.lorsaren.syyjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.ui.activity.login.LoginActivity;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.CertificationStatusAc;
import com.lorsaren.syyjj.ui.activity.mine.MessageCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.MyCollectAc;
import com.lorsaren.syyjj.ui.activity.mine.MyFansAc;
import com.lorsaren.syyjj.ui.activity.mine.MyFollowAc;
import com.lorsaren.syyjj.ui.activity.mine.MyNetworkAc;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.SettingAc;
import com.lorsaren.syyjj.ui.activity.wallet.WalletAc;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The start: the tabs, the Mine entries, and the login events MainActivity answers. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Each test starts the API server, and an empty ticket means no session is kept from an
        // earlier test.
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    private void launch() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 5 seconds for the home feed title; a timeout shows up as a failed assertion
        // later.
        Reply.idleUntil(() -> Screen.texts(activity).contains("社区生鲜连锁加盟"));
    }

    private Class<?> nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Takes the next started intent off the list; null when nothing was started or the intent
        // names no component.
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turns a started class that cannot be loaded into a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void startsOnHomeTabWithTheFeed() throws Exception {
        launch();
        assertTrue(activity.binding.rbHome.isChecked());
        String shown = Screen.texts(activity);
        assertTrue(shown, shown.contains("社区生鲜连锁加盟"));
        assertTrue(shown, shown.contains("推荐"));
    }

    @Test
    public void eachMineEntryOpensItsScreen() throws Exception {
        // Signed in first, so the Mine entries open their own screens instead of login.
        Session.signIn("13900000011");
        launch();
        activity.binding.rbMine.setChecked(true);
        Reply.idleUntil(() -> activity.findViewById(R.id.tv_setting) != null);
        // Parallel to screens: same order, ten each. Entry i must open screens[i].
        int[] entries = {R.id.tv_person_center, R.id.tv_member_center, R.id.tv_wallet, R.id.tv_my_collect, R.id.tv_my_fans,
                R.id.tv_my_follow, R.id.tv_my_network, R.id.tv_certification, R.id.tv_message_center, R.id.tv_setting};
        Class<?>[] screens = {PersonCenterAc.class, MemberCenterAc.class, WalletAc.class, MyCollectAc.class, MyFansAc.class,
                MyFollowAc.class, MyNetworkAc.class, CertificationStatusAc.class, MessageCenterAc.class, SettingAc.class};
        for (int i = 0; i < entries.length; i++) {
            View entry = activity.findViewById(entries[i]);
            assertNotNull(entry);
            entry.performClick();
            // Each click is checked right away, so only the screen that entry just started is
            // compared.
            assertEquals(screens[i], nextStarted());
        }
    }

    @Test
    public void loginEventOpensLogin() throws Exception {
        launch();
        // 100 is the login event code MainActivity answers by opening login.
        EventBus.getDefault().post(new LoginEvent(100));
        assertEquals(LoginActivity.class, nextStarted());
    }

    @Test
    public void lostLoginClearsSessionAndOpensLogin() throws Exception {
        launch();
        // The ticket is replaced after launch; the request made on the Mine tab carries it.
        SPUtils.getInstance().put("ticket", "expired");
        SPUtils.getInstance().put("usersId", "1000");
        activity.binding.rbMine.setChecked(true);
        // Waits until the rejected ticket was cleared, then checks that usersId went with it.
        Reply.idleUntil(() -> "".equals(SPUtils.getInstance().getString("ticket")));
        assertEquals("", SPUtils.getInstance().getString("usersId"));
        assertEquals(LoginActivity.class, nextStarted());
    }
}
