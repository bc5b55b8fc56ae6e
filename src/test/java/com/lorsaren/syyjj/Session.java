package com.lorsaren.syyjj;

import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.LoginSuccessEntity;
import com.lorsaren.syyjj.entity.ResultObBean;

import apiserver.ApiServer;

/** Logs a user in against the API stand-in and keeps the session as LoginActivity does. */
public class Session {

    public static LoginSuccessEntity signIn(String mobile) throws Exception {
        ApiServer server = ApiServer.start();
        LoginHelper helper = new LoginHelper();
        Reply<ResultObBean> sent = new Reply<>();
        // The code must be sent first, so the server holds one for this mobile to log in with.
        helper.sendCode(mobile, sent.subscriber());
        assertTrue(sent.await().data.isSuccess());
        Reply<ResultObBean<LoginSuccessEntity>> login = new Reply<>();
        helper.login(mobile, server.smsCode(mobile), login.subscriber());
        LoginSuccessEntity user = login.await().data.getResult();
        // Only these four keys are written; other stored values are left as they were.
        SPUtils.getInstance().put("usersId", user.getId());
        SPUtils.getInstance().put("ticket", user.getTicket());
        SPUtils.getInstance().put("nickname", user.getNickname());
        SPUtils.getInstance().put("memberType", user.getMemberType());
        return user;
    }
}
