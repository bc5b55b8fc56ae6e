package com.lorsaren.syyjj.ui.activity.actual_project;

import static com.lorsaren.syyjj.ProjectsTab.follow;
import static com.lorsaren.syyjj.ProjectsTab.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.ProjectsTab;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.entity.CommentDetailEntity;
import com.lorsaren.syyjj.entity.VideosDetailEntity;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.AllCommentAdapter;
import com.lorsaren.syyjj.ui.activity.learn.VideoDetailAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apiserver.ApiServer;

/** A project's detail as a member opens it from the Projects tab: content, videos, comments, collect and share. */
@RunWith(RobolectricTestRunner.class)
public class ActualProjectDetailAcTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // Each test starts with no stored ticket; the sign-in call supplies one.
        SPUtils.getInstance().put("ticket", "");
    }

    private static List<CommentDetailEntity> preview(ActualProjectDetailAc detail) {
        // The comment preview's adapter is an AllCommentAdapter, so the rows are
        // CommentDetailEntity.
        return ((AllCommentAdapter) detail.binding.recycleViewComment.getAdapter()).getData();
    }

    private static int collectIcon(ActualProjectDetailAc detail) {
        // getCreatedFromResId names the drawable resource behind the background, so it can be
        // compared with collect_s and collect_n.
        return shadowOf(detail.binding.ivCollectStatus.getBackground()).getCreatedFromResId();
    }

    @Test
    public void detailShowsTheProjectAndTakesCommentsCollectAndShare() throws Exception {
        ProjectsTab.signInMember("13900001202");
        ActualProjectDetailAc detail = new ProjectsTab().open(0);
        assertEquals("社区生鲜连锁加盟", detail.binding.tvDetailName.getText().toString());
        assertEquals("杭州鲜邻商业管理有限公司 杭州市 2020年 20～50万元", detail.binding.tvCompanyName.getText() + " "
                + detail.binding.tvCompanyCity.getText() + " " + detail.binding.tvCompanyTime.getText() + " " + detail.binding.tvInvestmentAmount.getText());
        assertTrue(detail.binding.tvIndustryProspects.getText().toString().contains("回本周期约14个月"));

        detail.binding.recycleViewVideo.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoDetailAc video = follow(detail, VideoDetailAc.class);
        assertEquals("门店实拍", ((VideosDetailEntity) video.getIntent().getSerializableExtra("detail")).getTitle());
        video.binding.aliyunRenderView.setDuration(20 * 60 * 1000); // a member plays a 20-minute video to its end
        video.binding.aliyunRenderView.seekTo(20 * 60 * 1000);
        // Runs the main-looper work the seek posted before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Screen.texts(video).contains("开通会员"));

        detail.binding.tvShareComment.performClick();
        // peek leaves the intent queued for follow(), and the same intent is later handed to
        // receiveResult to return the result to the detail.
        Intent request = shadowOf(detail).peekNextStartedActivity();
        AllCommentAc comments = follow(detail, AllCommentAc.class);
        comments.binding.tvShareComment.performClick();
        // The comment dialog only exists once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_comment)).setText("选址有什么要求？");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_push_comment).performClick();
        Reply.idleUntil(() -> Screen.texts(comments).contains("选址有什么要求？"));
        // The preview is awaited after RESULT_OK comes back, as if returning from the comments
        // screen.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null);
        Reply.idleUntil(() -> preview(detail).size() == 1);
        assertEquals("选址有什么要求？", preview(detail).get(0).getContent());

        // The first tap collects and the second removes the collection; the toast is read at once,
        // but the icon is waited for.
        assertEquals("收藏成功", toastAfter(detail.binding.ivCollectStatus));
        Reply.idleUntil(() -> collectIcon(detail) == R.mipmap.collect_s);
        assertEquals("已取消收藏", toastAfter(detail.binding.ivCollectStatus));
        Reply.idleUntil(() -> collectIcon(detail) == R.mipmap.collect_n);
        assertEquals(R.mipmap.collect_n, collectIcon(detail));

        detail.binding.ibShareProject.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_share_wx).performClick();
        // Picking the WeChat row dismisses the share dialog.
        assertFalse(share.isShowing());
    }
}
