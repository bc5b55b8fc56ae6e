package com.lorsaren.syyjj.ui.activity.learn;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorsaren.syyjj.entity.VideosDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One project video, as a project's detail screen opens it: played to its end, with no trailer cut-off. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailAcTest {

    @Test
    public void playsTheWholeVideo() {
        VideosDetailEntity video = new Gson().fromJson("{\"vodFileId\":\"vod5011\",\"playAuth\":\"auth5011\",\"title\":\"项目介绍\","
                + "\"coverUrl\":\"https://syyjj-default.oss-cn-hangzhou.aliyuncs.com/seed/banner.png\"}", VideosDetailEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailAc.class).putExtra("detail", video);
        VideoDetailAc activity = Robolectric.buildActivity(VideoDetailAc.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.aliyunRenderView.setDuration(20 * 60 * 1000);
        activity.binding.aliyunRenderView.seekTo(11 * 60 * 1000);
        activity.binding.aliyunRenderView.seekTo(20 * 60 * 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LearnDetailAcTest.find(activity.binding.aliyunRenderView, "开通会员"));
    }
}
