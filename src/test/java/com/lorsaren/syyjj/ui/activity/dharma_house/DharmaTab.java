package com.lorsaren.syyjj.ui.activity.dharma_house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Session;

import org.robolectric.Robolectric;

import apiserver.ApiServer;

/** A new user, signed in at a member tier, taps an entry of MainActivity's Dharma house tab. */
class DharmaTab {

    /** Answers the screen the entry opens, started as the app starts it. */
    static <T extends Activity> T open(String mobile, int memberType, int entry, Class<T> screen) throws Exception {
        ApiServer server = ApiServer.start();
        Session.signIn(mobile);
        server.payMembership(mobile, memberType);
        Session.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbDamo.setChecked(true);
        Reply.idleUntil(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return started(main, screen);
    }

    /** The screen that activity started last, brought up. */
    static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
