package com.lorsaren.syyjj.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.event.AddPhotoEntity;
import com.lorsaren.syyjj.ui.activity.EasyWebActivity;
import com.lorsaren.syyjj.ui.activity.actual_project.ActualProjectDetailAc;
import com.lorsaren.syyjj.ui.activity.actual_project.SearchHomeAllAc;
import com.lorsaren.syyjj.ui.activity.business_arena.ArenaDetailAc;
import com.lorsaren.syyjj.ui.activity.business_arena.BusinessArenaHomeAc;
import com.lorsaren.syyjj.ui.activity.business_arena.Posts;
import com.lorsaren.syyjj.ui.activity.business_arena.PushBusinessArenaAc;
import com.lorsaren.syyjj.ui.activity.business_intelligence.BusinessIntelligenceAc;
import com.lorsaren.syyjj.ui.activity.business_intelligence.NewReportDetailAc;
import com.lorsaren.syyjj.ui.activity.login.LoginActivity;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.JinYuliangyanDetailAc;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;
import com.lorsaren.syyjj.ui.fragment.adapter.HomeAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

/** The Home tab: banner, the four feed tabs, actions on the rows, shortcut tiles, share and poster. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
        SPUtils.getInstance().put("memberType", 0);
    }

    private void launch() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Reply.idleUntil(() -> Screen.texts(activity).contains("社区生鲜连锁加盟") && home.binding.banner.getRealCount() > 0);
    }

    /** Signs the user in with a paid permanent membership. */
    private static void member(String mobile) throws Exception {
        Session.signIn(mobile);
        ApiServer.start().payMembership(mobile, 10);
        Session.signIn(mobile);
    }

    /** Hears the album choice's request to MainActivity. */
    public static class PhotoRequest {
        int type;

        @Subscribe
        public void on(AddPhotoEntity event) {
            type = event.getType();
        }
    }

    /** Taps the feed tab and waits for its first page. */
    private HomeChildFragment tab(int index) throws InterruptedException {
        home.binding.tablayout.getTabAt(index).view.performClick();
        Reply.idleUntil(() -> feed(index) != null && !rows(feed(index)).isEmpty());
        return feed(index);
    }

    private HomeChildFragment feed(int index) {
        return (HomeChildFragment) home.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    private static List<HomeDetailEntity> rows(HomeChildFragment feed) {
        return ((HomeAdapter) feed.binding.recycleView.getAdapter()).getData();
    }

    private static List<Integer> types(HomeChildFragment feed) {
        List<Integer> types = new ArrayList<>();
        for (HomeDetailEntity row : rows(feed)) {
            types.add(row.getBusinessType());
        }
        return types;
    }

    /** The row's view, scrolled into the screen. */
    private static View row(HomeChildFragment feed, int position) {
        RecyclerView list = feed.binding.recycleView;
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Plays animations and layout through. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger dragged up or down the screen, step by step. */
    private void drag(float x, float fromY, float toY) {
        View screen = activity.getWindow().getDecorView();
        long start = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x, toY, 0));
        settle();
    }

    private Intent started(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The latest dialog on the screen that holds that view (request dialogs come and go beside it). */
    private static Dialog dialog(int id) {
        settle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    @Test
    public void feedShowsTheBannerAndEachTabItsTypeWithRefreshAndLoadMore() throws Exception {
        launch();
        assertEquals(2, home.binding.banner.getRealCount());
        assertEquals(Arrays.asList(10, 10, 20, 21, 50, 40, 40, 60, 60, 60), types(tab(0)));
        assertEquals(Arrays.asList(50), types(tab(1)));
        assertEquals(Arrays.asList(40, 40), types(tab(2)));
        assertEquals(Arrays.asList(20), types(tab(3)));

        // A full first page: pulling up asks for page 2, which is empty, so nothing repeats and no more is offered
        HomeChildFragment recommend = tab(0);
        assertTrue(recommend.binding.smartRefreshLayout.autoLoadMore());
        Reply.idleUntil(() -> {
            settle();
            return recommend.binding.smartRefreshLayout.getState() == RefreshState.None;
        });
        assertEquals(10, rows(recommend).size());
        assertFalse(recommend.binding.smartRefreshLayout.autoLoadMore());

        // A new post makes the feed longer than a page
        Session.signIn("13900001001");
        Posts.publish("社区团购的第二页", 20);
        // Pulling the Home tab down reloads the banner and the lists from page 1, which offers more again
        Object banner = home.binding.banner.getAdapter();
        List<HomeDetailEntity> before = rows(recommend);
        assertTrue(home.binding.smartRefreshLayout.autoRefresh());
        settle();
        Reply.idleUntil(() -> home.binding.banner.getAdapter() != banner && rows(recommend) != before);
        assertEquals(2, home.binding.banner.getRealCount());
        assertEquals(10, rows(recommend).size());

        // A finger pull-up at the bottom of the list loads page 2
        row(recommend, 9);
        int[] list = new int[2];
        recommend.binding.recycleView.getLocationInWindow(list);
        drag(list[0] + 10, list[1] + recommend.binding.recycleView.getHeight() - 5, list[1]);
        Reply.idleUntil(() -> rows(recommend).size() > 10);
        Posts.deleteMine();
        assertEquals(Arrays.asList(60), types(recommend).subList(10, types(recommend).size()));
    }

    @Test
    public void likeCollectAndFollowFromTheFeedAreSeenOnTheNextList() throws Exception {
        member("13900001002");
        launch();
        HomeChildFragment feed = tab(0);
        int likes = rows(feed).get(2).getDocPostListVO().getGoodCount();
        row(feed, 2).findViewById(R.id.tv_business_like).performClick();
        assertEquals("" + (likes + 1), text(row(feed, 2), R.id.tv_business_like));
        row(feed, 3).findViewById(R.id.tv_business_collect).performClick();
        row(feed, 0).findViewById(R.id.tv_collect).performClick();
        row(feed, 7).findViewById(R.id.tv_follow_mine).performClick();
        Reply.idleUntil(() -> rows(feed).get(7).getUsersEsAppListVO().getIsFollow() == 1);

        List<HomeDetailEntity> before = rows(feed);
        home.binding.smartRefreshLayout.autoRefresh();
        settle();
        Reply.idleUntil(() -> rows(feed) != before);
        List<HomeDetailEntity> next = rows(feed);
        assertEquals(1, next.get(2).getDocPostListVO().getThumbStatus());
        assertEquals(likes + 1, next.get(2).getDocPostListVO().getGoodCount());
        assertEquals(1, next.get(3).getDocPostListVO().getCollectStatus());
        assertEquals(1, next.get(0).getProjectListVO().getCollectStatus());
        assertEquals("已关注", text(row(feed, 7), R.id.tv_follow_mine));

        // A second tap takes each back
        row(feed, 2).findViewById(R.id.tv_business_like).performClick();
        assertEquals("" + likes, text(row(feed, 2), R.id.tv_business_like));
        row(feed, 3).findViewById(R.id.tv_business_collect).performClick();
        row(feed, 7).findViewById(R.id.tv_follow_mine).performClick();
        Reply.idleUntil(() -> rows(feed).get(7).getUsersEsAppListVO().getIsFollow() == 0);
        assertEquals(0, rows(feed).get(3).getDocPostListVO().getCollectStatus());
        assertEquals("关注", text(row(feed, 7), R.id.tv_follow_mine));
    }

    @Test
    public void loggedOutUserIsSentToLoginAndNonMemberToTheMemberCentre() throws Exception {
        launch();
        HomeChildFragment feed = tab(0);
        int likes = rows(feed).get(2).getDocPostListVO().getGoodCount();
        row(feed, 2).findViewById(R.id.tv_business_like).performClick();
        started(LoginActivity.class);
        row(feed, 7).findViewById(R.id.tv_follow_mine).performClick();
        started(LoginActivity.class);
        home.binding.ivShare.performClick();
        started(LoginActivity.class);
        assertEquals(likes, rows(feed).get(2).getDocPostListVO().getGoodCount());

        Session.signIn("13900001003");
        row(feed, 0).findViewById(R.id.tv_collect).performClick();
        Dialog upgrade = dialog(R.id.tv_confirm);
        assertTrue(text(upgrade.getWindow().getDecorView(), R.id.tv_content).contains("升级永久会员"));
        upgrade.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, started(MemberCenterAc.class).getIntExtra("type", 0));
        assertEquals(0, rows(feed).get(0).getProjectListVO().getCollectStatus());
    }

    @Test
    public void eachRowOpensItsScreenWithItsId() throws Exception {
        member("13900001004");
        launch();
        HomeChildFragment feed = tab(0);
        row(feed, 0).performClick();
        assertEquals("101", started(ActualProjectDetailAc.class).getStringExtra("projectId"));
        row(feed, 2).performClick();
        assertEquals("201", started(ArenaDetailAc.class).getStringExtra("businessId"));
        row(feed, 3).performClick();
        assertEquals("202", started(ArenaDetailAc.class).getStringExtra("businessId"));
        row(feed, 4).performClick();
        assertEquals("203", started(JinYuliangyanDetailAc.class).getStringExtra("postId"));
        row(feed, 5).performClick();
        assertEquals("301", started(NewReportDetailAc.class).getStringExtra("informationId"));
        row(feed, 7).performClick();
        assertEquals("1", started(PersonCenterAc.class).getStringExtra("usersId"));
    }

    @Test
    public void tilesSwitchTabsOrOpenScreensAndThePostButtonOffersItsChoices() throws Exception {
        Session.signIn("13900001005");
        launch();
        home.binding.ibPush.performClick();
        dialog(R.id.tv_add_something).findViewById(R.id.tv_add_something).performClick();
        assertEquals(20, started(PushBusinessArenaAc.class).getIntExtra("postType", 0));
        home.binding.ibPush.performClick();
        Dialog choices = dialog(R.id.rl_find_resource);
        choices.findViewById(R.id.rl_find_resource).performClick();
        Dialog upgrade = dialog(R.id.tv_confirm);
        assertTrue(text(upgrade.getWindow().getDecorView(), R.id.tv_content).contains("升级高级会员"));
        upgrade.findViewById(R.id.tv_confirm).performClick();
        assertEquals(2, started(MemberCenterAc.class).getIntExtra("type", 0));
        // The album choice asks MainActivity to pick the media
        PhotoRequest request = new PhotoRequest();
        EventBus.getDefault().register(request);
        choices.findViewById(R.id.tv_add_photo).performClick();
        EventBus.getDefault().unregister(request);
        assertEquals(101, request.type);

        home.binding.llLearn.performClick();
        assertTrue(activity.binding.rbLearn.isChecked());
        home.binding.llActualProject.performClick();
        assertTrue(activity.binding.rbProject.isChecked());
        home.binding.llBusinessArena.performClick();
        started(BusinessArenaHomeAc.class);
        home.binding.llBusinessIntelligence.performClick();
        started(BusinessIntelligenceAc.class);
        home.binding.etSearchOrder.performClick();
        started(SearchHomeAllAc.class);
    }

    @Test
    public void bannerTapOpensByClickType() throws Exception {
        launch();
        RecyclerView pages = (RecyclerView) home.binding.banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(home.binding.banner.getCurrentItem()).itemView.performClick();
        assertEquals("", started(EasyWebActivity.class).getStringExtra("url"));
        home.binding.banner.setCurrentItem(home.binding.banner.getCurrentItem() + 1, false);
        settle();
        pages.findViewHolderForAdapterPosition(home.binding.banner.getCurrentItem()).itemView.performClick();
        assertEquals("https://wap.app.example/#/activity", started(EasyWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void inviteShareAndSavingThePoster() throws Exception {
        Session.signIn("13900001006");
        launch();
        ShadowLog.clear();
        home.binding.ivShare.performClick();
        dialog(R.id.ll_share_wx).findViewById(R.id.ll_share_wx).performClick();
        boolean refused = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            refused |= item.msg.startsWith("sendReq failed");
        }
        assertTrue(refused);

        home.binding.ivShare.performClick();
        dialog(R.id.ll_share_generate_poster).findViewById(R.id.ll_share_generate_poster).performClick();
        Dialog poster = dialog(R.id.tv_save_scan);
        assertEquals("好友用户1006邀请你一起成为创业大侠", text(poster.getWindow().getDecorView(), R.id.tv_content));
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_scan)).getDrawable());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // The media store's first image
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), image);
        poster.findViewById(R.id.tv_save_scan).performClick();
        ShadowContentResolver.InsertStatement insert = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals("image/jpeg", insert.getContentValues().getAsString("mime_type"));
        assertEquals((byte) 0xFF, image.toByteArray()[0]);
        assertEquals((byte) 0xD8, image.toByteArray()[1]);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }
}
