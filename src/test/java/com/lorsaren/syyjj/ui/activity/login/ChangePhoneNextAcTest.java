package com.lorsaren.syyjj.ui.activity.login;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.Popup;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ui.activity.mine.SettingAc;
import com.lorsaren.syyjj.ui.activity.mine.SettingAcTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** Changing the bound phone from the settings: old number, new number, the code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNextAcTest {

    @Test
    public void accountMovesToNewNumber() throws Exception {
        ApiServer server = ApiServer.start();
        SettingAc settings = SettingAcTest.openSettings("13700000006");
        // The id is read before the change, so the last check can prove the same account answers
        // to the new number, not a fresh one.
        String usersId = SPUtils.getInstance().getString("usersId");
        settings.binding.tvChangePhone.performClick();
        Popup.tap("更换");
        ChangePhoneAc first = Opened.next(settings, ChangePhoneAc.class);
        first.binding.etPhone.setText("13700000006");
        first.binding.rlNext.performClick();
        ChangePhoneNextAc next = Opened.next(first, ChangePhoneNextAc.class);
        next.binding.etPhone.setText("13700000016");
        next.binding.tvGetCode.performClick();
        // The code exists only once the server has recorded the SMS, so reading it earlier would
        // give null.
        Reply.idleUntil(() -> server.smsCode("13700000016") != null);
        next.binding.etGetCode.setText(server.smsCode("13700000016"));
        next.binding.rlLogin.performClick();
        Reply.idleUntil(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        // Signing in with the new number must return the account that was signed in before.
        assertEquals(usersId, Session.signIn("13700000016").getId());
    }
}
