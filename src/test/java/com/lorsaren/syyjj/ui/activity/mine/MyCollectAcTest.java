package com.lorsaren.syyjj.ui.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.BusinessArenaAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** My collections from the Mine tab: the projects, posts and reports I collected, a project un-collected. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectAcTest {

    private static void collect(String id, String businessType) throws InterruptedException {
        Reply<ResultObBean> reply = new Reply<>();
        new LoginHelper().docCollect(id, businessType, reply.subscriber());
        assertTrue(reply.await().data.isSuccess());
    }

    @Test
    public void listsEachKindAndUncollectsAProject() throws Exception {
        Session.signIn("13720000004");
        ApiServer.start().payMembership("13720000004", 20);
        collect("101", "10");
        collect("201", "20");
        collect("301", "40");
        MyCollectAc mine = MessageCenterAcTest.openFromMine("13720000004", R.id.tv_my_collect, MyCollectAc.class);
        Reply.idleUntil(() -> Screen.texts(mine).contains("社区生鲜连锁加盟"));
        mine.findViewById(R.id.tv_collect).performClick();
        Reply.idleUntil(() -> !Screen.texts(mine).contains("社区生鲜连锁加盟"));
        assertFalse(Screen.texts(mine).contains("社区生鲜连锁加盟"));

        TabLayout tabs = mine.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        Reply.idleUntil(() -> Screen.texts(mine).contains("今天和团队复盘了上半年的获客渠"));
        assertTrue(Screen.texts(mine).contains("今天和团队复盘了上半年的获客渠"));
        RecyclerView posts = mine.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.recycle_view);
        BusinessArenaEntity post = ((BusinessArenaAdapter) posts.getAdapter()).getData().get(0);
        int likes = post.getGoodCount();
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_business_like).performClick();
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_business_like).performClick(); // a second tap takes the like back
        assertEquals(likes, post.getGoodCount());
        tabs.getTabAt(2).select();
        Reply.idleUntil(() -> Screen.texts(mine).contains("2026年餐饮连锁行业研究报告"));
        assertTrue(Screen.texts(mine).contains("2026年餐饮连锁行业研究报告"));
    }
}
