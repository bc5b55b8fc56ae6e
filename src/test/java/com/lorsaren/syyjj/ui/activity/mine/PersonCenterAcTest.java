package com.lorsaren.syyjj.ui.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.Popup;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.MemberCenterEntity;
import com.lorsaren.syyjj.entity.PostDynamicEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.ui.activity.business_arena.BusinessArenaHomeAc;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The profile pages: my own from the Mine tab, and someone else's. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterAcTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    private PersonCenterAc openMine() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.tv_person_center).performClick();
        return Opened.next(main, PersonCenterAc.class);
    }

    private static List<?> rows(PersonCenterAc profile, int page) {
        RecyclerView list = profile.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(R.id.recycle_view);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static void tapInRow(PersonCenterAc profile, int row, int id) {
        RecyclerView list = profile.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recycle_view);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    @Test
    public void myProfileLikesAndDeletesMyPostsAndRenewsPremium() throws Exception {
        String mobile = "13900001901";
        Session.signIn(mobile);
        ApiServer.start().payMembership(mobile, 20);
        PostDynamicEntity post = new PostDynamicEntity("", "新店开业第一周，复盘一下获客经验", 20, new ArrayList<>());
        Reply<ResultObBean> issued = new Reply<>();
        new LoginHelper().postDynamic(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(post)), issued.subscriber());
        assertTrue(issued.await().data.isSuccess());
        Reply<ResultObBean<MemberCenterEntity>> centre = new Reply<>();
        new LoginHelper().memberCenter(centre.subscriber());
        long paidUntil = centre.await().data.getResult().getEndTime();
        // the profile opens in a later minute than the payment, as the expiry shows minutes
        Thread.sleep(60_000 - System.currentTimeMillis() % 60_000);

        PersonCenterAc profile = openMine();
        Reply.idleUntil(() -> Screen.texts(profile).contains("复盘一下获客经验"));
        assertTrue(Screen.texts(profile).contains("我的动态"));
        assertTrue(Screen.texts(profile).contains("高级会员有效期至：" + new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(paidUntil)));

        tapInRow(profile, 0, R.id.tv_business_like);
        assertEquals(1, ((BusinessArenaEntity) rows(profile, 0).get(0)).getGoodCount());
        tapInRow(profile, 0, R.id.tv_business_like); // a second tap takes the like back
        assertEquals(0, ((BusinessArenaEntity) rows(profile, 0).get(0)).getGoodCount());
        tapInRow(profile, 0, R.id.rl_delete);
        Popup.tap("确定");
        Reply.idleUntil(() -> rows(profile, 0).isEmpty());
        assertTrue(rows(profile, 0).isEmpty());

        profile.findViewById(R.id.tv_renewal).performClick();
        assertEquals(MemberCenterAc.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void someoneElsesProfileFromAnAuthorFollowsAndMessagesAndKeepsMyKeys() throws Exception {
        Session.signIn("13900001902");
        SPUtils.getInstance().put("areaCode", "110105");
        SPUtils.getInstance().put("industryId", "3");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Reply.idleUntil(() -> main.findViewById(R.id.ll_business_arena) != null);
        main.findViewById(R.id.ll_business_arena).performClick();
        BusinessArenaHomeAc arena = Opened.next(main, BusinessArenaHomeAc.class);
        Reply.idleUntil(() -> Screen.texts(arena).contains("私域转化率"));
        RecyclerView list = arena.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recycle_view);
        int row = 0;
        while (!"1".equals(((BusinessArenaEntity) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(row)).getUserAuthInfo().getId())) {
            row++;
        }
        list.scrollToPosition(row);
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_head).performClick();
        PersonCenterAc profile = Opened.next(arena, PersonCenterAc.class);
        Reply.idleUntil(() -> !rows(profile, 0).isEmpty() && !rows(profile, 1).isEmpty());
        assertTrue(Screen.texts(profile).contains("王建国"));
        assertTrue(Screen.texts(profile).contains("自我领悟"));
        assertEquals("110105", SPUtils.getInstance().getString("areaCode"));
        assertEquals("3", SPUtils.getInstance().getString("industryId"));
        BusinessArenaEntity post = (BusinessArenaEntity) rows(profile, 0).get(0);
        int likes = post.getGoodCount();
        tapInRow(profile, 0, R.id.tv_business_like);
        tapInRow(profile, 0, R.id.tv_business_like); // a second tap takes the like back
        assertEquals(likes, post.getGoodCount());

        TextView follow = profile.findViewById(R.id.tv_follow_right_now);
        profile.findViewById(R.id.tv_send_message).performClick();
        Popup.tap("立即关注");
        Reply.idleUntil(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("已关注", follow.getText().toString());
        profile.findViewById(R.id.tv_send_message).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        follow.performClick();
        Reply.idleUntil(() -> "立即关注".equals(follow.getText().toString()));
        assertEquals("立即关注", follow.getText().toString());
    }
}
