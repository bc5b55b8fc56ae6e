package com.lorsaren.syyjj.ui.activity.business_arena;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ShadowInetAddresses;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.ArenaDetailEntity;
import com.lorsaren.syyjj.entity.MediaEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import apiserver.ApiServer;

/** Publishing from the home or arena post button: text, images through OSS, one video through VOD upload, the business share gate; deleting from my posts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInetAddresses.class)
public class PushBusinessArenaAcTest {
    /**
     * Kept between calls to choose within a test, so a second choice taps the same home screen;
     * pickFromAlbum replaces it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Runs before every test. A later call in a test returns a server it can use, as in the
        // membership payment below.
        ApiServer.start();
        // Granted up front so that picking from the album is not held up by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        // Removes the posts of whoever is signed in at the end of the test, so the next test's
        // Posts.mine().get(0) is its own post.
        Posts.deleteMine();
    }

    /** The home post button and the choice it offers with that view. */
    private void choose(int choice) throws InterruptedException {
        // Built on first use only; later calls reuse this screen.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // The post button shows up only once the home layout has loaded, and clicking it earlier
        // would hit null.
        Reply.idleUntil(() -> main.findViewById(R.id.ib_push) != null);
        main.findViewById(R.id.ib_push).performClick();
        // choice is the id of a view inside the dialog the post button opens.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    private PushBusinessArenaAc publishScreen(Activity from) {
        // Consumes the intent `from` started last, so a second call without a new start finds
        // none.
        return Robolectric.buildActivity(PushBusinessArenaAc.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static void publish(PushBusinessArenaAc push, String content) throws InterruptedException {
        push.binding.etContent.setText(content);
        push.binding.tvPush.performClick();
        // The screen finishes only after a successful publish, and the toast is read once it has.
        Reply.idleUntil(push::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Every file gets the same bytes whatever its name or type, so "clip.mp4" holds image
        // data. The assertions compare bytes only.
        try (InputStream in = ApiServer.class.getResourceAsStream("oss/syyjj-default/seed/banner.png")) {
            Files.copy(in, file.toPath());
        }
        return file;
    }

    /**
     * Path and real path both point at the copied file. The mime type is what marks the pick as
     * image or video.
     */
    private static LocalMedia media(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setFileName(file.getName());
        media.setMimeType(mimeType);
        return media;
    }

    /** The arena's post button, its album choice, and the picker answering with these. */
    private PushBusinessArenaAc pickFromAlbum(LocalMedia... picked) throws Exception {
        // Always a fresh home screen, replacing any left by choose.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Reply.idleUntil(() -> main.findViewById(R.id.ll_business_arena) != null);
        main.findViewById(R.id.ll_business_arena).performClick();
        BusinessArenaHomeAc arena = Robolectric.buildActivity(BusinessArenaHomeAc.class, shadowOf(main).getNextStartedActivity()).setup().get();
        arena.binding.ibPush.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_photo).performClick();
        // The album opens only after the dialog tap has been processed, so wait for its intent
        // before answering it.
        Reply.idleUntil(() -> shadowOf(arena).peekNextStartedActivity() != null);
        // Hands back these picks as if the user had chosen them in the picker.
        shadowOf(arena).receiveResult(shadowOf(arena).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(picked))));
        return publishScreen(arena);
    }

    private static byte[] served(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void textPostIsListedInTheArenaAndMyPostsAndDeletedFromMine() throws Exception {
        Session.signIn("13900001301");
        choose(R.id.tv_add_something);
        PushBusinessArenaAc push = publishScreen(main);
        assertEquals("发布动态", push.binding.tvTitle.getText().toString());
        // Publishing with empty content is refused with a toast, and the screen stays open.
        push.binding.tvPush.performClick();
        Reply.idleUntil(() -> "请输入发布内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(push.isFinishing());
        publish(push, "本周六杭州创业者线下交流会，欢迎报名");

        main.findViewById(R.id.ll_business_arena).performClick();
        BusinessArenaHomeAc arena = Robolectric.buildActivity(BusinessArenaHomeAc.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Reply.idleUntil(() -> Screen.texts(arena).contains("线下交流会"));
        assertTrue(Screen.texts(arena).contains("线下交流会"));
        // Tab 3 is the list of the user's own posts. Its page fragment is found below by the tag
        // "f3".
        arena.binding.tablayout.getTabAt(3).select();
        // Lets the tab switch and its page load settle before polling the texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Reply.idleUntil(() -> Screen.texts(arena).contains("线下交流会"));
        RecyclerView mine = arena.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.recycle_view);
        // Tapping the avatar of the first row opens the profile, where deletion is offered.
        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_head).performClick();

        PersonCenterAc profile = Robolectric.buildActivity(PersonCenterAc.class, shadowOf(arena).getNextStartedActivity()).setup().get();
        Reply.idleUntil(() -> Screen.texts(profile).contains("线下交流会"));
        View delete = profile.findViewById(R.id.rl_delete);
        delete.performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm)).performClick();
        // The profile reloads its list after the confirmed delete; wait for that.
        Reply.idleUntil(() -> !Screen.texts(profile).contains("线下交流会"));
        assertFalse(Screen.texts(profile).contains("线下交流会"));
        // Checks the server's list too, not just the screen.
        assertFalse(Posts.mine().stream().anyMatch(post -> post.getContent().contains("线下交流会")));
    }

    @Test
    public void businessShareNeedsThePremiumTier() throws Exception {
        Session.signIn("13900001302");
        // Without the tier, this choice shows the upgrade popup and starts no screen.
        choose(R.id.rl_find_resource);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("升级高级会员查看全部内容！", content.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Paying changes the tier on the server. Signing in again afterwards makes the session
        // carry the new tier.
        ApiServer.start().payMembership("13900001302", 20);
        Session.signIn("13900001302");
        choose(R.id.rl_find_resource);
        Intent share = shadowOf(main).peekNextStartedActivity();
        // Peeked rather than taken, so publishScreen can still consume this intent.
        assertEquals(21, share.getIntExtra("postType", 0));
        PushBusinessArenaAc push = publishScreen(main);
        assertEquals("发布商机", push.binding.tvTitle.getText().toString());
        publish(push, "出让一条年产五万件的注塑产线");
        main.findViewById(R.id.ll_business_arena).performClick();
        BusinessArenaHomeAc arena = Robolectric.buildActivity(BusinessArenaHomeAc.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The shared business post is expected on tab 1.
        arena.binding.tablayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Reply.idleUntil(() -> Screen.texts(arena).contains("注塑产线"));
        assertTrue(Screen.texts(arena).contains("注塑产线"));
    }

    @Test
    public void imagesAreUploadedToOssAndPosted() throws Exception {
        Session.signIn("13900001303");
        File image = file("shop.png");
        PushBusinessArenaAc push = pickFromAlbum(media(image, "image/png"), media(file("menu.png"), "image/png"));
        Reply.idleUntil(() -> push.binding.recycleView.getAdapter().getItemCount() == 2);
        publish(push, "新店开业，欢迎同行交流");

        // This test's post is first because tearDown cleared the earlier ones.
        java.util.List<MediaEntity> posted = Posts.mine().get(0).getMediaList();
        assertEquals(2, posted.size());
        // Only the first image is compared byte for byte with what its media link serves.
        assertArrayEquals(Files.readAllBytes(image.toPath()), served(posted.get(0).getMediaLink()));
    }

    @Test
    public void oneVideoGoesThroughVodUploadAndPlaysInTheDetail() throws Exception {
        Session.signIn("13900001304");
        File clip = file("clip.mp4");
        PushBusinessArenaAc push = pickFromAlbum(media(clip, "video/mp4"));
        Reply.idleUntil(() -> push.binding.recycleView.getAdapter().getItemCount() == 1);
        publish(push, "工厂生产线实拍");

        String postId = Posts.mine().get(0).getId();
        Reply<ResultObBean<ArenaDetailEntity>> posted = new Reply<>();
        new LoginHelper().postDetail(postId, posted.subscriber());
        // The video is referenced by its VOD file id, and its bytes are fetched under that id.
        String videoId = posted.await().data.getResult().getMediaList().get(0).getVideoInfo().getVodFileId();
        assertArrayEquals(Files.readAllBytes(clip.toPath()), served("https://syyjj-default.oss-cn-hangzhou.aliyuncs.com/vod/" + videoId));

        // The detail screen is opened directly from an intent that carries the post id and
        // comment_type "20".
        ArenaDetailAc detail = Robolectric.buildActivity(ArenaDetailAc.class, new Intent(main, ArenaDetailAc.class)
                .putExtra("businessId", postId).putExtra("comment_type", "20")).setup().get();
        Reply.idleUntil(() -> detail.binding.aliyunRenderView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.binding.aliyunRenderView.getVisibility());
        // For a video post, the player is shown and the image list is hidden.
        assertEquals(View.GONE, detail.binding.recycleView.getVisibility());
    }
}
