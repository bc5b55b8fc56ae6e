package com.lorsaren.syyjj.ui.activity.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.ui.activity.EasyWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;

/** Login by SMS code, and the pages the login screen opens, as a new user reaches them from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // An empty ticket is the logged-out state. The first test waits for it to become
        // non-empty, so every test must start with it empty.
        SPUtils.getInstance().put("ticket", "");
    }

    private LoginActivity openLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMine.setChecked(true);
        // Idling lets the Mine tab attach, so that ll_user can be found.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.ll_user).performClick();
        return Opened.next(main, LoginActivity.class);
    }

    /** Types the mobile and asks for a code; answers the code sent. */
    private String getCode(LoginActivity login, String mobile) throws InterruptedException {
        TextView getCode = login.findViewById(R.id.tv_get_code);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        getCode.performClick();
        // The countdown shows "59秒" only after the code request was answered, so by then the
        // server holds the code.
        Reply.idleUntil(() -> "59秒".equals(getCode.getText().toString()));
        return server.smsCode(mobile);
    }

    @Test
    public void newUserLogsInWithSmsCode() throws Exception {
        LoginActivity login = openLogin();
        // With the phone field empty, the click only toasts and asks for no code.
        login.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        String code = getCode(login, "13700000001");
        TextView getCode = login.findViewById(R.id.tv_get_code);
        assertFalse(getCode.isEnabled());
        // One second of looper time moves the countdown one step, from 59 to 58.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("58秒", getCode.getText().toString());

        ((EditText) login.findViewById(R.id.et_get_code)).setText(code);
        login.findViewById(R.id.rl_login).performClick();
        // Here the agreement box is left unticked and login asks in a dialog. The wrong-code test
        // ticks cb_reason and gets no dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        Reply.idleUntil(() -> !"".equals(SPUtils.getInstance().getString("ticket")));
        assertEquals("13700000001", SPUtils.getInstance().getString("mobile"));
        assertEquals("用户0001", SPUtils.getInstance().getString("nickname"));
        // The -1 default makes a missing key fail, instead of passing as 0.
        assertEquals(0, SPUtils.getInstance().getInt("memberType", -1));

        MainActivity main = Opened.next(login, MainActivity.class);
        main.binding.rbMine.setChecked(true);
        Reply.idleUntil(() -> Screen.texts(main).contains("用户0001"));
        assertTrue(Screen.texts(main).contains("用户0001"));
    }

    @Test
    public void wrongCodeShowsServersMessageAndStoresNothing() throws Exception {
        // This test is built straight from LoginActivity, because it never needs to reach
        // MainActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String code = getCode(login, "13700000002");
        ((EditText) login.findViewById(R.id.et_get_code)).setText(code.equals("000000") ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.cb_reason)).setChecked(true);
        login.findViewById(R.id.rl_login).performClick();
        Reply.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance().getString("ticket"));
        // No started activity means the failed login never went on to MainActivity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void agreementsOpenAsWebPages() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_user_agreement).performClick();
        EasyWebActivity page = Opened.next(login, EasyWebActivity.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://wap.protocol.example/#/protocol?w=user-agreement",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Both agreement links open from the same login page, each as a new EasyWebActivity.
        login.findViewById(R.id.tv_privacy_policy).performClick();
        page = Opened.next(login, EasyWebActivity.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void toolbarButtonOpensRecommend() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.toolbar_right).performClick();
        RecommendAc recommend = Opened.next(login, RecommendAc.class);
        assertEquals("推荐人", ((TextView) recommend.findViewById(R.id.tv_title)).getText().toString());
    }
}
