package com.lorsaren.syyjj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** README's start: the API stand-in serving, MainActivity launched, and what it shows printed. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ApiServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition never holds, so this runs idleUntil's whole wait, letting pending replies
        // reach the screen before it is printed.
        Reply.idleUntil(() -> false);
        System.out.println(Screen.texts(activity));
    }
}
