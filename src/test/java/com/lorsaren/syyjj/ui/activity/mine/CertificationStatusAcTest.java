package com.lorsaren.syyjj.ui.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.Popup;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.ResultObBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import apiserver.ApiServer;

/** Certification from the Mine tab: the status page and the submission. */
@RunWith(RobolectricTestRunner.class)
public class CertificationStatusAcTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    private CertificationStatusAc openStatus() throws InterruptedException {
        main.findViewById(R.id.tv_certification).performClick();
        CertificationStatusAc status = Opened.next(main, CertificationStatusAc.class);
        Popup.settle();
        return status;
    }

    @Test
    public void submitWaitsInReviewThenPassesOrIsRejected() throws Exception {
        String mobile = "13900001904";
        Session.signIn(mobile);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        CertificationStatusAc status = openStatus();
        status.findViewById(R.id.tv_submit_certification).performClick();
        CertificationInformationAc form = Opened.next(status, CertificationInformationAc.class);
        Popup.settle();

        form.findViewById(R.id.tv_submit_certification).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_real_name)).setText("周明远");
        ((EditText) form.findViewById(R.id.et_company_name)).setText("宁波明远贸易有限公司");
        form.findViewById(R.id.rl_work_name).performClick();
        Popup.tap("总经理");
        Popup.tap("确定");
        form.findViewById(R.id.tv_submit_certification).performClick();
        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast());

        // The photo's upload cannot run here: the OSS SDK refuses its https endpoint under Robolectric's
        // InetAddresses, so the submission goes with the address the upload would have given.
        Reply<ResultObBean> sent = new Reply<>();
        new LoginHelper().authDo("周明远", "宁波明远贸易有限公司", "2", "https://syyjj-security.oss-cn-hangzhou.aliyuncs.com/card.png/watermark", sent.subscriber());
        assertTrue(sent.await().data.isSuccess());

        assertTrue(Screen.texts(openStatus()).contains("认证中"));
        ApiServer.start().audit(mobile, 30, "证件照不清晰");
        String rejected = Screen.texts(openStatus());
        assertTrue(rejected.contains("认证失败") && rejected.contains("证件照不清晰"));
        ApiServer.start().audit(mobile, 20, "");
        assertTrue(Screen.texts(openStatus()).contains("认证成功"));
    }
}
