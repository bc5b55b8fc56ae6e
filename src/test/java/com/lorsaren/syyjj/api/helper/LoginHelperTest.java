package com.lorsaren.syyjj.api.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.entity.GetUserInfoEntity;
import com.lorsaren.syyjj.entity.LoginSuccessEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.OtherLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The login round trip against the API stand-in, over https on api.app.example. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    private final LoginHelper helper = new LoginHelper();
    private ApiServer server;
    private OtherLoginEvent lostLogin;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    @Subscribe
    public void onEvent(OtherLoginEvent event) {
        lostLogin = event;
    }

    private String sendCode(String mobile) throws InterruptedException {
        Reply<ResultObBean> sent = new Reply<>();
        helper.sendCode(mobile, sent.subscriber());
        assertTrue(sent.await().data.isSuccess());
        return server.smsCode(mobile);
    }

    @Test
    public void codeLogsInAndTicketReachesServer() throws Exception {
        Reply<ResultObBean<LoginSuccessEntity>> login = new Reply<>();
        helper.login("13900000001", sendCode("13900000001"), login.subscriber());
        LoginSuccessEntity user = login.await().data.getResult();
        assertEquals("13900000001", user.getMobile());
        assertEquals(0, user.getMemberType());

        SPUtils.getInstance().put("ticket", user.getTicket());
        Reply<ResultObBean<GetUserInfoEntity>> index = new Reply<>();
        helper.usersIndex(index.subscriber());
        assertEquals(user.getNickname(), index.await().data.getResult().getNickname());
    }

    @Test
    public void wrongCodeGivesServersMessageAndNoTicket() throws Exception {
        String code = sendCode("13900000002");
        Reply<ResultObBean<LoginSuccessEntity>> login = new Reply<>();
        helper.login("13900000002", code.equals("000000") ? "111111" : "000000", login.subscriber());
        ResultObBean<LoginSuccessEntity> reply = login.await().data;
        assertFalse(reply.isSuccess());
        assertEquals("验证码错误", reply.getMessage());
        assertEquals(null, reply.getResult());
    }

    @Test
    public void authCallWithoutTicketPostsOtherLoginEvent() throws Exception {
        EventBus.getDefault().register(this);
        Reply<ResultObBean<GetUserInfoEntity>> index = new Reply<>();
        helper.usersIndex(index.subscriber());
        Reply.idleUntil(() -> lostLogin != null);
        EventBus.getDefault().unregister(this);
        assertEquals(401, lostLogin.getCode());
        assertEquals(null, index.data);
    }
}
