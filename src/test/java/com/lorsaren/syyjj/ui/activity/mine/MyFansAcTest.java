package com.lorsaren.syyjj.ui.activity.mine;

import static org.junit.Assert.assertTrue;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.ResultObBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My fans from the Mine tab with a follow back, then the fan among the people I follow. */
@RunWith(RobolectricTestRunner.class)
public class MyFansAcTest {

    @Test
    public void followsAFanBackAndListsThem() throws Exception {
        // Signing in as the fan last leaves the fan's session current, so followDo below is the
        // fan following me.
        String me = Session.signIn("13720000006").getId();
        String fan = Session.signIn("13720000005").getNickname();
        Reply<ResultObBean<FollowDoEntity>> followed = new Reply<>();
        new LoginHelper().followDo(me, followed.subscriber());
        assertTrue(followed.await().data.isSuccess());

        // Signs in as me again before opening my fans.
        MyFansAc fans = MessageCenterAcTest.openFromMine("13720000006", R.id.tv_my_fans, MyFansAc.class);
        // "回关" shows on the fan's row once the list has loaded.
        Reply.idleUntil(() -> Screen.texts(fans).contains("回关"));
        assertTrue(Screen.texts(fans).contains(fan));
        fans.findViewById(R.id.tv_follow_mine).performClick();
        Reply.idleUntil(() -> Screen.texts(fans).contains("已关注"));
        assertTrue(Screen.texts(fans).contains("已关注"));

        MyFollowAc follows = MessageCenterAcTest.openFromMine("13720000006", R.id.tv_my_follow, MyFollowAc.class);
        Reply.idleUntil(() -> Screen.texts(follows).contains(fan));
        assertTrue(Screen.texts(follows).contains("已关注"));
    }
}
