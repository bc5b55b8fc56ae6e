package com.lorsaren.syyjj.ui.activity.business_arena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.ui.activity.login.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;

/** The arena from the home tile: its four tabs, the filters, and like, collect, comment and follow from the lists. */
@RunWith(RobolectricTestRunner.class)
public class BusinessArenaHomeAcTest {
    private MainActivity main;
    private BusinessArenaHomeAc arena;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    private void open() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Reply.idleUntil(() -> main.findViewById(R.id.ll_business_arena) != null);
        main.findViewById(R.id.ll_business_arena).performClick();
        arena = Robolectric.buildActivity(BusinessArenaHomeAc.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Reply.idleUntil(() -> Screen.texts(arena).contains("私域转化率"));
    }

    private void tab(int position, String shown) throws InterruptedException {
        arena.binding.tablayout.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Reply.idleUntil(() -> Screen.texts(arena).contains(shown));
    }

    private View page(int position) {
        return arena.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private List<?> rows(int position) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page(position).findViewById(R.id.recycle_view)).getAdapter()).getData();
    }

    private void tapInRow(int position, int row, int id) {
        RecyclerView list = page(position).findViewById(R.id.recycle_view);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    private BusinessArenaEntity post(int row) {
        return (BusinessArenaEntity) rows(0).get(row);
    }

    /** Taps the shown text in the latest dialog (a wheel row, a button). */
    private static void tap(String text) {
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tabsListPostsResourcesAndPeopleAndMyPostsAsksToLogIn() throws Exception {
        open();
        assertFalse(Screen.texts(arena).contains("精密零部件"));
        tab(1, "精密零部件");
        assertFalse(Screen.texts(arena).contains("私域转化率"));
        tab(2, "李晓梅");
        assertTrue(Screen.texts(arena).contains("关注"));
        arena.binding.tablayout.getTabAt(3).select();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resourceFiltersStartAgainAtPageOne() throws Exception {
        Session.signIn("13900001311");
        for (int i = 0; i < 11; i++) {
            Posts.publish("长期寻找冷链物流合作伙伴" + i, 21);
        }
        open();
        tab(1, "冷链物流合作伙伴");
        ((SmartRefreshLayout) page(1).findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Reply.idleUntil(() -> rows(1).size() == 12);
        assertEquals(12, rows(1).size());

        page(1).findViewById(R.id.tv_select_industry).performClick();
        tap("制造业");
        tap("确定");
        Reply.idleUntil(() -> rows(1).size() == 1);
        assertEquals("202", ((BusinessArenaEntity) rows(1).get(0)).getId());

        page(1).findViewById(R.id.tv_select_area).performClick();
        Reply.idleUntil(() -> false);
        page(1).findViewById(R.id.tv_select_area).performClick();
        tap("浙江省");
        tap("确定");
        Reply.idleUntil(() -> rows(1).isEmpty());
        assertTrue(rows(1).isEmpty());

        Posts.deleteMine();
    }

    @Test
    public void listActionsAskALoggedOutUserToLogIn() throws Exception {
        open();
        for (int id : new int[]{R.id.tv_business_like, R.id.tv_business_collect, R.id.tv_business_comment}) {
            tapInRow(0, 0, id);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void likeCollectAndCommentFromTheList() throws Exception {
        Session.signIn("13900001312");
        open();
        int likes = post(0).getGoodCount();
        tapInRow(0, 0, R.id.tv_business_like);
        assertEquals(likes + 1, post(0).getGoodCount());
        // a second tap takes the like back, as the server does; a third likes again
        tapInRow(0, 0, R.id.tv_business_like);
        assertEquals(likes, post(0).getGoodCount());
        assertEquals(0, post(0).getThumbStatus());
        tapInRow(0, 0, R.id.tv_business_like);
        tapInRow(0, 0, R.id.tv_business_collect);
        Reply.idleUntil(() -> post(0).getCollectStatus() == 1 && post(0).getThumbStatus() == 1);
        assertEquals(likes + 1, post(0).getGoodCount());
        tapInRow(0, 0, R.id.tv_business_collect);
        Reply.idleUntil(() -> post(0).getCollectStatus() == 0);
        assertEquals(0, post(0).getCollectStatus());

        tapInRow(0, 0, R.id.tv_business_comment);
        Intent comments = shadowOf(arena).getNextStartedActivity();
        assertEquals(AllCommentAc.class.getName(), comments.getComponent().getClassName());
        assertEquals("20", comments.getStringExtra("comment_type"));
        assertEquals(post(0).getId(), comments.getStringExtra("businessId"));
    }

    @Test
    public void aSecondLikeOnMyPostTakesTheLikeBack() throws Exception {
        Session.signIn("13900001314");
        Posts.publish("小批量定制包装，欢迎交流", 20);
        open();
        tab(3, "小批量定制包装，欢迎交流");
        BusinessArenaEntity mine = (BusinessArenaEntity) rows(3).get(0);
        int likes = mine.getGoodCount();
        tapInRow(3, 0, R.id.tv_business_like);
        assertEquals(likes + 1, mine.getGoodCount());
        tapInRow(3, 0, R.id.tv_business_like);
        assertEquals(likes, mine.getGoodCount());
        assertEquals(0, mine.getThumbStatus());
        Posts.deleteMine();
    }

    @Test
    public void peopleTabFiltersByIndustryAndFollows() throws Exception {
        Session.signIn("13900001313");
        open();
        tab(2, "李晓梅");
        page(2).findViewById(R.id.tv_select_industry).performClick();
        tap("制造业");
        tap("确定");
        Reply.idleUntil(() -> rows(2).size() == 1);
        assertEquals("李晓梅", ((HomeDetailEntity) rows(2).get(0)).getUsersEsAppListVO().getNickname());
        tapInRow(2, 0, R.id.tv_follow_mine);
        Reply.idleUntil(() -> ((HomeDetailEntity) rows(2).get(0)).getUsersEsAppListVO().getIsFollow() == 1);
        assertTrue(Screen.texts(arena).contains("已关注"));
    }
}
