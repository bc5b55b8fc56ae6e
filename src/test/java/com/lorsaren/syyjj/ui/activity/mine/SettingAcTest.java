package com.lorsaren.syyjj.ui.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.Popup;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.GetUserInfoEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.ui.activity.EasyWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** The settings jobs, reached from the Mine tab of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingAcTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    /** Settings from the Mine tab of that user, once its wallet balance is in. */
    public static SettingAc openSettings(String mobile) throws Exception {
        MainActivity main = MessageCenterAcTest.start(mobile);
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.tv_setting).performClick();
        SettingAc settings = Opened.next(main, SettingAc.class);
        Popup.settle();
        return settings;
    }

    /** Whether the server now refuses that ticket: told so, MainActivity clears the session again. */
    private static boolean refused(String ticket) throws InterruptedException {
        SPUtils.getInstance().put("ticket", ticket);
        // The reply is dropped; only MainActivity's handling of the refusal is awaited.
        new LoginHelper().usersIndex(new Reply<ResultObBean<GetUserInfoEntity>>().subscriber());
        Reply.idleUntil(() -> "".equals(SPUtils.getInstance().getString("ticket")));
        // idleUntil may return without the condition holding, so the result is checked again.
        return "".equals(SPUtils.getInstance().getString("ticket"));
    }

    @Test
    public void logoutEndsSessionAndChat() throws Exception {
        SettingAc settings = openSettings("13700000003");
        // Kept before logout to check afterwards that the server has dropped it.
        String ticket = SPUtils.getInstance().getString("ticket");
        // Creates a conversation, so the empty list below shows that logout cleared the chat
        // store.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "1"));
        settings.binding.tvExit.performClick();
        Popup.tap("退出");
        Popup.settle();
        assertEquals("", SPUtils.getInstance().getString("ticket"));
        assertEquals("", SPUtils.getInstance().getString("usersId"));
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().isEmpty());
        // Logout returns to MainActivity, whose Mine tab must show the login entry again.
        MainActivity main = Opened.next(settings, MainActivity.class);
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        assertTrue(Screen.texts(main).contains("登录/注册"));
        // Not only cleared on the device; the server must refuse the old ticket.
        assertTrue(refused(ticket));
    }

    @Test
    public void cancelEndsAccountAndSession() throws Exception {
        SettingAc settings = openSettings("13700000004");
        String usersId = SPUtils.getInstance().getString("usersId");
        String ticket = SPUtils.getInstance().getString("ticket");
        settings.binding.tvCancelAccount.performClick();
        Popup.tap("注销");
        // The account is deleted on the server, and the session is cleared once that call returns.
        Reply.idleUntil(() -> "".equals(SPUtils.getInstance().getString("ticket")));
        Opened.next(settings, MainActivity.class);
        assertTrue(refused(ticket));
        // Signing in again with the same number gives a new id, so the old account is gone.
        assertNotEquals(usersId, Session.signIn("13700000004").getId());
    }

    @Test
    public void cancelRefusedWhileWalletHoldsMoney() throws Exception {
        // This user's wallet holds money, so cancelling must be refused.
        SettingAc settings = openSettings("13600000001");
        String ticket = SPUtils.getInstance().getString("ticket");
        settings.binding.tvCancelAccount.performClick();
        // Dismissing the refusal must keep the ticket and open no screen.
        Popup.tap("我已了解");
        shadowOf(getMainLooper()).idle();
        assertEquals(ticket, SPUtils.getInstance().getString("ticket"));
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void agreementsOpenAsWebPages() throws Exception {
        SettingAc settings = openSettings("13700000005");
        settings.binding.tvUserAgreement.performClick();
        EasyWebActivity page = Opened.next(settings, EasyWebActivity.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://wap.app.example/#/protocol?w=user-agreement",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        settings.binding.tvPrivacyPolicy.performClick();
        // Each agreement opens its own EasyWebActivity from settings.
        page = Opened.next(settings, EasyWebActivity.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aboutShowsVersionAndSupportPhoneDialogOpens() throws Exception {
        SettingAc settings = openSettings("13700000005");
        settings.binding.tvAboutUs.performClick();
        AboutUsAc about = Opened.next(settings, AboutUsAc.class);
        assertEquals("商业易筋经 1.0版本", about.binding.tvAndroidVersion.getText().toString());
        settings.binding.tvFeedback.performClick();
        // The support phone opens in a dialog, not a new screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("客服电话", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("呼叫 400-00000000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
    }
}
