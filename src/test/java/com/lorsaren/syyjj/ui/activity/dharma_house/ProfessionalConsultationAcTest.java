package com.lorsaren.syyjj.ui.activity.dharma_house;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.ShadowInetAddresses;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.entity.ResultObBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Professional consultation from the Dharma house tab (premium): a question with one of my projects and an attachment. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInetAddresses.class)
public class ProfessionalConsultationAcTest {

    @Test
    public void asksWithAProjectAndAnAttachment() throws Exception {
        ProfessionalConsultationAc ask = DharmaSteps.open("13716000031", 20, R.id.ll_professional_consultation, ProfessionalConsultationAc.class);
        Reply<ResultObBean> created = new Reply<>();
        // The project is created through the API, so the select screen has exactly one to list.
        new DamoHelper().projectMine(RequestBody.create(MediaType.parse("application/json"),
                "{\"title\":\"宠物鲜食工作室\",\"industryId\":3,\"projectLevel\":1}"), created.subscriber());
        assertTrue(created.await().data.isSuccess());

        // An empty description is refused with a toast, and the screen stays open.
        ask.binding.tvSubmit.performClick();
        assertEquals("请输入项目描述", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        // 210 characters are typed, but the field keeps 200 and the counter shows 200.
        ask.binding.etDetail.setText(new String(new char[210]).replace('\0', '问'));
        assertEquals(200, ask.binding.etDetail.getText().length());
        assertEquals("200", ask.binding.tvCouponIntroduceNumber.getText().toString());
        ask.binding.etDetail.setText("想做社区宠物鲜食，第一家店选在写字楼还是小区？");

        ask.binding.rlAddProject.performClick();
        SelectMyActualCombatAc select = DharmaSteps.started(ask, SelectMyActualCombatAc.class);
        // The one project created above gives a single row.
        DharmaSteps.await(() -> select.binding.recycleView.getChildCount() == 1);
        select.binding.recycleView.getChildAt(0).performClick();
        DharmaSteps.returnTo(ask, select);
        assertEquals("宠物鲜食工作室", ask.binding.tvAddProjectName.getText().toString());

        ask.binding.rlUpload.performClick();
        ShadowActivity.IntentForResult files = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, files.intent.getAction());
        File plan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.pdf");
        try (FileOutputStream out = new FileOutputStream(plan)) {
            out.write("%PDF-1.4 商业计划书".getBytes());
        }
        // The file result is delivered only after the mService field is set.
        DharmaSteps.await(() -> ReflectionHelpers.getField(ask, "mService") != null);
        // A file Uri answers the GET_CONTENT request.
        shadowOf(ask).receiveResult(files.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));
        DharmaSteps.await(() -> "plan.pdf".contentEquals(ask.binding.tvUploadName.getText()));
        String attachment = ReflectionHelpers.getField(ask, "accessoryUrl");
        // The uploaded attachment serves back the exact bytes written.
        assertArrayEquals(Files.readAllBytes(plan.toPath()), DharmaSteps.fetched(ask, attachment));
        // the attachment goes with its file's name
        assertEquals("plan.pdf", ReflectionHelpers.getField(ask, "accessoryName"));

        ask.binding.tvSubmit.performClick();
        DharmaSteps.await(ask::isFinishing);
        assertEquals("客服会尽快与您联系", ShadowToast.getTextOfLatestToast());
    }
}
