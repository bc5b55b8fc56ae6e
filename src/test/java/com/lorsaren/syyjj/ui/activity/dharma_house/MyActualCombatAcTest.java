package com.lorsaren.syyjj.ui.activity.dharma_house;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.MyActualCombatAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** My projects from the Dharma house tab (premium): create one with its media, see it listed, open and edit it. */
@RunWith(RobolectricTestRunner.class)
public class MyActualCombatAcTest {

    @Test
    public void createsListsOpensAndEditsAProject() throws Exception {
        DharmaSteps.allowMedia();
        MyActualCombatAc mine = DharmaSteps.open("13716000021", 20, R.id.ll_actual_combat, MyActualCombatAc.class);
        DharmaSteps.await(() -> mine.binding.llEmpty.getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.iv_right).performClick();
        CreateActualCombatAc create = DharmaSteps.started(mine, CreateActualCombatAc.class);
        TextView save = create.findViewById(R.id.tv_save);

        create.binding.rlProjectLogo.performClick();
        DharmaSteps.pick(create, "image/png", "logo.png");
        DharmaSteps.awaitUpload();
        // 创建 stays off until name, industry and stage are all given
        create.binding.etProjectName.setText("社区团购小程序");
        create.binding.rlProjectIndustry.performClick();
        DharmaSteps.choose(0, 1);
        assertFalse(save.isEnabled());
        create.binding.rlProjectStatusTitle.performClick();
        DharmaSteps.choose(0, 1);
        assertTrue(save.isEnabled());
        create.binding.rlProjectCityTitle.performClick();
        DharmaSteps.choose(0, 2);
        assertEquals("浙江省杭州市", create.binding.tvProjectCityName.getText().toString());
        create.binding.etCompanyNameName.setText("杭州邻里优选科技有限公司");
        create.binding.etProjectPersonName.setText("12");
        create.binding.etDetail.setText("小区团长带货，次日自提，先做城西十个小区。");
        create.binding.recycleView.getChildAt(0).performClick();
        DharmaSteps.pick(create, "image/png", "store.png", "team.png");
        DharmaSteps.await(() -> create.binding.recycleView.getAdapter().getItemCount() == 3);
        // where the video's cover can't be written, the user is told the upload failed
        File cover = new File(Environment.getExternalStorageDirectory(), "videoImage.png");
        cover.delete();
        assertTrue(cover.mkdir());
        create.binding.ivAddVideo.performClick();
        DharmaSteps.pick(create, "video/mp4", "intro.mp4");
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertTrue(cover.delete());
        create.binding.ivAddVideo.performClick();
        DharmaSteps.pick(create, "video/mp4", "intro.mp4");
        DharmaSteps.await(() -> create.binding.ibVideoDelete.getVisibility() == View.VISIBLE);
        DharmaSteps.awaitUpload();
        save.performClick();
        DharmaSteps.await(create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        DharmaSteps.returnTo(mine, create);
        DharmaSteps.await(() -> Screen.texts(mine).contains("社区团购小程序"));
        String row = Screen.texts(mine);
        assertTrue(row, row.contains("制造业") && row.contains("初创期") && row.contains("杭州邻里优选科技有限公司"));

        mine.binding.recycleView.getChildAt(0).performClick();
        ProjectDetailsAc detail = DharmaSteps.started(mine, ProjectDetailsAc.class);
        DharmaSteps.await(() -> "社区团购小程序".contentEquals(detail.binding.tvTitle.getText()));
        assertEquals("项目状态 初创期", detail.binding.tvProjectStatus.getText().toString());
        assertEquals("项目人数 12人", detail.binding.tvProjectPersonNumber.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.aliyunRenderView.getVisibility());
        assertEquals(2, detail.binding.recycleView.getAdapter().getItemCount());

        mine.binding.recycleView.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        CreateActualCombatAc edit = DharmaSteps.started(mine, CreateActualCombatAc.class);
        DharmaSteps.await(() -> "社区团购小程序".contentEquals(edit.binding.etProjectName.getText()));
        // Only the people count changes: the project keeps its video
        edit.binding.etProjectPersonName.setText("20");
        edit.findViewById(R.id.tv_save).performClick();
        DharmaSteps.await(edit::isFinishing);
        DharmaSteps.returnTo(mine, edit);
        mine.binding.recycleView.getChildAt(0).performClick();
        ProjectDetailsAc edited = DharmaSteps.started(mine, ProjectDetailsAc.class);
        DharmaSteps.await(() -> "项目人数 20人".contentEquals(edited.binding.tvProjectPersonNumber.getText()));
        assertEquals(View.VISIBLE, edited.binding.aliyunRenderView.getVisibility());
        assertEquals("资料完成度 100%", edited.binding.tvProjectProgress.getText().toString());
        String logo = ((MyActualCombatAdapter) mine.binding.recycleView.getAdapter()).getData().get(0).getLogoUrl();
        assertArrayEquals("logo.png".getBytes(), DharmaSteps.fetched(mine, logo));
    }

    @Test
    public void aLogoUploadEndingAfterTheScreenIsClosedIsDropped() throws Exception {
        DharmaSteps.allowMedia();
        MyActualCombatAc mine = DharmaSteps.open("13716000022", 20, R.id.ll_actual_combat, MyActualCombatAc.class);
        mine.findViewById(R.id.iv_right).performClick();
        ActivityController<CreateActualCombatAc> opened = Robolectric.buildActivity(CreateActualCombatAc.class,
                shadowOf(mine).getNextStartedActivity()).setup();
        opened.get().binding.rlProjectLogo.performClick();
        DharmaSteps.pick(opened.get(), "image/png", "logo.png");
        opened.pause().stop().destroy();
        // the upload's answer comes after the screen is gone: it must start no image load for it
        DharmaSteps.awaitUpload();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened.get().isDestroyed());
    }
}
