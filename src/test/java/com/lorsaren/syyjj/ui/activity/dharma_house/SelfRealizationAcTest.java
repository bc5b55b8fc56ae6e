package com.lorsaren.syyjj.ui.activity.dharma_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ShadowInetAddresses;
import com.lorsaren.syyjj.entity.MediaVideoList;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.ArenaImageAdapter;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.SelfRealizationImageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Self-realization notes from the Dharma house tab: write one, list it by year, open and edit it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInetAddresses.class)
public class SelfRealizationAcTest {

    @Before
    public void setUp() {
        DharmaSteps.allowMedia();
    }

    @Test
    public void writesListsByYearOpensAndEditsANote() throws Exception {
        // Opened with 0 rather than 20, so this screen works for this account without it.
        SelfRealizationAc notes = DharmaSteps.open("13716000011", 0, R.id.ll_self_realization, SelfRealizationAc.class);
        DharmaSteps.await(() -> notes.binding.llEmpty.getVisibility() == View.VISIBLE);

        notes.findViewById(R.id.iv_right).performClick();
        PushSelfRealizationAc write = DharmaSteps.started(notes, PushSelfRealizationAc.class);
        write.binding.etTitle.setText("客户第一");
        write.binding.etContent.setText("先把一个客户服务好，再谈规模。");
        write.binding.btnPublic.setChecked(true);
        write.binding.tvUploadVideoPic.performClick();
        DharmaSteps.pick(write, "image/png", "shop.png");
        // One picked image plus the add cell make 2 items.
        DharmaSteps.await(() -> write.binding.recycleView.getAdapter().getItemCount() == 2);
        write.binding.tvSave.performClick();
        DharmaSteps.await(write::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        DharmaSteps.returnTo(notes, write);
        DharmaSteps.await(() -> Screen.texts(notes).contains("客户第一"));
        String row = Screen.texts(notes);
        // The row shows the note's visibility and its image count.
        assertTrue(row, row.contains("公开") && row.contains("1张图片"));

        notes.binding.tvSelectTime.performClick();
        // Choice (0, -1) picks last year, and a note written this year is not listed there.
        DharmaSteps.choose(0, -1);
        DharmaSteps.await(() -> notes.binding.llEmpty.getVisibility() == View.VISIBLE);
        // The label shows the picked year followed by 年.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1) + "年", notes.binding.tvSelectTime.getText().toString());
        notes.binding.tvSelectTime.performClick();
        // Choice (0, 0) goes back to the current year, where the note is listed.
        DharmaSteps.choose(0, 0);
        DharmaSteps.await(() -> notes.binding.recycleView.getChildCount() == 1);

        notes.binding.recycleView.getChildAt(0).performClick();
        SelfRealizationDetailAc detail = DharmaSteps.started(notes, SelfRealizationDetailAc.class);
        DharmaSteps.await(() -> "客户第一".contentEquals(detail.binding.tvTitle.getText()));
        assertEquals("先把一个客户服务好，再谈规模。", detail.binding.etContent.getText().toString());
        // The detail lists media with ArenaImageAdapter, and the uploaded image comes first.
        MediaVideoList image = ((ArenaImageAdapter) detail.binding.recycleView.getAdapter()).getData().get(0);
        // The cover points to the uploaded copy, not to the local file.
        assertTrue(image.getCoverUrl(), image.getCoverUrl().startsWith("http://syyjj-default.oss-cn-hangzhou.aliyuncs.com/upload/"));

        // On the detail screen iv_share opens the editor.
        detail.findViewById(R.id.iv_share).performClick();
        PushSelfRealizationAc edit = DharmaSteps.started(detail, PushSelfRealizationAc.class);
        DharmaSteps.await(() -> "客户第一".contentEquals(edit.binding.etTitle.getText()));
        edit.binding.etTitle.setText("客户第一，口碑第二");
        edit.binding.tvSave.performClick();
        DharmaSteps.await(edit::isFinishing);
        DharmaSteps.returnTo(detail, edit);
        DharmaSteps.await(() -> "客户第一，口碑第二".contentEquals(detail.binding.tvTitle.getText()));
        // Changing only the title keeps the note's one image.
        assertEquals(1, detail.binding.recycleView.getAdapter().getItemCount());
    }

    @Test
    public void aNoteTakesOneVideoWhichItsDetailPlays() throws Exception {
        Session.signIn("13716000012");
        // Opened directly instead of through the tab, with the account signed in first.
        SelfRealizationAc notes = Robolectric.buildActivity(SelfRealizationAc.class).setup().get();
        notes.findViewById(R.id.iv_right).performClick();
        PushSelfRealizationAc write = DharmaSteps.started(notes, PushSelfRealizationAc.class);
        write.binding.etTitle.setText("门店开业那天");
        write.binding.tvUploadVideoPic.performClick();
        DharmaSteps.pick(write, "video/mp4", "opening.mp4");
        // the uploaded video takes the add cell's place, then its cover goes up
        DharmaSteps.await(() -> ((SelfRealizationImageAdapter) write.binding.recycleView.getAdapter()).getData().get(0).getType() == 2);
        DharmaSteps.awaitUpload();
        write.binding.tvUploadVideoPic.performClick();
        // A note takes at most one video, so a second pick is refused.
        assertEquals("最多只能上传一个视频", ShadowToast.getTextOfLatestToast());
        write.binding.tvSave.performClick();
        DharmaSteps.await(write::isFinishing);
        DharmaSteps.returnTo(notes, write);
        // The row counts the video as 1个视频.
        DharmaSteps.await(() -> Screen.texts(notes).contains("1个视频"));

        notes.binding.recycleView.getChildAt(0).performClick();
        SelfRealizationDetailAc detail = DharmaSteps.started(notes, SelfRealizationDetailAc.class);
        DharmaSteps.await(() -> detail.binding.aliyunRenderView.getVisibility() == View.VISIBLE);
        // A video note shows the player and hides the image list.
        assertEquals(View.GONE, detail.binding.recycleView.getVisibility());
    }
}
