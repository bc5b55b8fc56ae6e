package com.lorsaren.syyjj.ui.activity.actual_project;

import static com.lorsaren.syyjj.ProjectsTab.follow;
import static com.lorsaren.syyjj.ProjectsTab.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.ProjectsTab;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** Applying with a good project from the Projects tab's banner. */
@RunWith(RobolectricTestRunner.class)
public class GoodProjectApplicationAcTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    /** The form as the banner opens it, name and phone filled and a code sent to the phone. */
    private GoodProjectApplicationAc formWithCodeSent(String mobile) throws Exception {
        // Each test uses its own number, so the code and application of one do not meet the other.
        Session.signIn(mobile);
        ProjectsTab projects = new ProjectsTab();
        // ViewPager2's first child is its internal RecyclerView; the banner pages are that view's
        // children.
        RecyclerView banner = (RecyclerView) projects.tab.binding.banner.getViewPager2().getChildAt(0);
        // Banner pages appear only once the banner data has arrived.
        Reply.idleUntil(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        GoodProjectApplicationAc form = follow(projects.activity, GoodProjectApplicationAc.class);
        // Submit checks the fields in order, name, phone, code, and the toast names the first
        // empty one.
        assertEquals("请输入姓名", toastAfter(form.binding.tvRegisterNow));
        form.binding.etDetailName.setText("何静");
        assertEquals("请输入手机号", toastAfter(form.binding.tvRegisterNow));
        form.binding.etDetailPhoto.setText(mobile);
        assertEquals("请输入验证码", toastAfter(form.binding.tvRegisterNow));
        assertEquals("验证码发送成功", toastAfter(form.binding.tvGetCode));
        // The countdown shows 59 right after a successful send.
        assertEquals("59秒", form.binding.tvGetCode.getText().toString());
        return form;
    }

    @Test
    public void applicationIsCheckedAndStored() throws Exception {
        GoodProjectApplicationAc form = formWithCodeSent("13900001204");
        // The code the server issued for this number.
        form.binding.etDetailCode.setText(server.smsCode("13900001204"));
        form.binding.tvDetailIndustry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without moving the picker sets 互联网.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("互联网", form.binding.tvDetailIndustry.getText().toString());
        form.binding.etDetail.setText("社区团购供应链，已在两个城市跑通");
        assertEquals("提交成功", toastAfter(form.binding.tvRegisterNow));
        assertTrue(form.isFinishing());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        GoodProjectApplicationAc form = formWithCodeSent("13900001206");
        // Picks a six-digit code that always differs from the one issued.
        form.binding.etDetailCode.setText(server.smsCode("13900001206").equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(form.binding.tvRegisterNow));
        assertFalse(form.isFinishing());
    }
}
