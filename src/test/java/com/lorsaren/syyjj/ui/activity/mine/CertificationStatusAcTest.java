package com.lorsaren.syyjj.ui.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.Popup;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ShadowInetAddresses;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.CertificationDetailEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import apiserver.ApiServer;

/** Certification from the Mine tab: the status page and the submission. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInetAddresses.class)
public class CertificationStatusAcTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private CertificationStatusAc openStatus() throws InterruptedException {
        main.findViewById(R.id.tv_certification).performClick();
        CertificationStatusAc status = Opened.next(main, CertificationStatusAc.class);
        Popup.settle();
        return status;
    }

    /** Picks a new photo for the certificate from the gallery; its upload starts. */
    private static File pickPhoto(CertificationInformationAc form) throws Exception {
        form.findViewById(R.id.ib_delete_photo).performClick(); // the empty record opens the form with its photo's delete button
        form.findViewById(R.id.iv_add_iphone).performClick();
        Reply.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture) != null);
        Popup.tap("本地上传");
        Reply.idleUntil(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return photo;
    }

    @Test
    public void submitWaitsInReviewThenPassesOrIsRejected() throws Exception {
        String mobile = "13900001904";
        Session.signIn(mobile);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        CertificationStatusAc status = openStatus();
        String none = Screen.texts(status);
        assertTrue(none, none.contains("未认证") && none.contains("重新认证") && !none.contains("认证中"));
        status.findViewById(R.id.tv_submit_certification).performClick();
        CertificationInformationAc form = Opened.next(status, CertificationInformationAc.class);
        Popup.settle();

        form.findViewById(R.id.tv_submit_certification).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_real_name)).setText("周明远");
        ((EditText) form.findViewById(R.id.et_company_name)).setText("宁波明远贸易有限公司");
        form.findViewById(R.id.tv_submit_certification).performClick();
        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast());

        File photo = pickPhoto(form);
        for (int i = 0; i < 12 && !form.findViewById(R.id.ib_delete_photo).isShown(); i++) {
            Reply.idleUntil(() -> form.findViewById(R.id.ib_delete_photo).isShown());
        }
        // the empty record's position (0) passes the form's own check: the server refuses it
        form.findViewById(R.id.tv_submit_certification).performClick();
        Reply.idleUntil(() -> "请选择职位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.rl_work_name).performClick();
        Popup.tap("总经理");
        Popup.tap("确定");
        form.findViewById(R.id.tv_submit_certification).performClick();
        Reply.idleUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Reply<ResultObBean<CertificationDetailEntity>> sent = new Reply<>();
        new LoginHelper().authInfo(sent.subscriber());
        String annex = sent.await().data.getResult().getAuthAnnex();
        assertTrue(annex, annex.startsWith("https://syyjj-security.oss-cn-hangzhou.aliyuncs.com/upload/") && annex.endsWith(".png/watermark"));
        try (InputStream stored = new URL(annex.replace("/watermark", "")).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.readAllBytes());
        }

        assertTrue(Screen.texts(openStatus()).contains("认证中"));
        ApiServer.start().audit(mobile, 30, "证件照不清晰");
        String rejected = Screen.texts(openStatus());
        assertTrue(rejected.contains("认证失败") && rejected.contains("证件照不清晰"));
        ApiServer.start().audit(mobile, 20, "");
        assertTrue(Screen.texts(openStatus()).contains("认证成功"));
    }

    @Test
    public void aPhotoUploadEndingAfterTheFormIsClosedIsDropped() throws Exception {
        Session.signIn("13900001905");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        CertificationStatusAc status = openStatus();
        status.findViewById(R.id.tv_submit_certification).performClick();
        ActivityController<CertificationInformationAc> opened = Robolectric.buildActivity(CertificationInformationAc.class,
                shadowOf(status).getNextStartedActivity()).setup();
        CertificationInformationAc form = opened.get();
        Popup.settle();
        Reply.idleUntil(() -> ReflectionHelpers.getField(form, "mService") != null);
        pickPhoto(form);
        opened.pause().stop().destroy();
        // the upload's answer comes after the form is gone: it must start no image load for it
        Reply.idleUntil(() -> ("" + ReflectionHelpers.getField(form, "authAnnex")).startsWith("https://"));
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertTrue(form.isDestroyed());
    }
}
