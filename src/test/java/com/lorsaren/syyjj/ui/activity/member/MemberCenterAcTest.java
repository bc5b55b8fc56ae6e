package com.lorsaren.syyjj.ui.activity.member;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.Popup;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** The member centre jobs, reached from the Mine tab of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterAcTest {
    /**
     * Set by openCenter or by the test itself. reopen clicks through it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    /** The member centre from the Mine tab of that user, once the server's answers are in. */
    private ActivityController<MemberCenterAc> openCenter(String mobile) throws Exception {
        // The user signs in before MainActivity is built, so the Mine tab shows that user.
        Session.signIn(mobile);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        return reopen();
    }

    private ActivityController<MemberCenterAc> reopen() throws InterruptedException {
        main.findViewById(R.id.tv_member_center).performClick();
        // The centre is built from the intent that MainActivity started, so it gets the extras the
        // app passes.
        ActivityController<MemberCenterAc> center = Robolectric.buildActivity(MemberCenterAc.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Popup.settle();
        return center;
    }

    /** The banner page of that tier (0 ordinary, 1 permanent, 2 premium), swiped to. */
    private static View page(MemberCenterAc center, int tier) {
        ViewPager2 pager = center.binding.banner.getViewPager2();
        // The pager holds one extra page before the first tier, so tier t sits at item t + 1.
        // Without smooth scroll, a single idle is enough.
        pager.setCurrentItem(tier + 1, false);
        shadowOf(getMainLooper()).idle();
        // The pager's first child is its RecyclerView. A holder exists only for a bound page,
        // hence the idle before.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** Opens the pay popup of that tier's banner button and pays with the channel of that radio button. */
    private static void pay(MemberCenterAc center, int tier, int channel) {
        page(center, tier).findViewById(R.id.btn_banner).performClick();
        ShadowDialog.getLatestDialog().findViewById(channel).performClick();
        Popup.tap("去支付");
    }

    private static PayResultAc result(MemberCenterAc center) throws InterruptedException {
        // The result page starts only after the payment answer is handled.
        Reply.idleUntil(() -> shadowOf(center).peekNextStartedActivity() != null);
        return Opened.next(center, PayResultAc.class);
    }

    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A PayResp goes to the entry activity as WeChat would deliver it. errCode 0 is success
        // and -2 is a user cancel.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void centreShowsTiersAndRefreshesTierOnResume() throws Exception {
        ActivityController<MemberCenterAc> controller = openCenter("13500000001");
        MemberCenterAc center = controller.get();
        String shown = Screen.texts(center);
        assertTrue(shown, shown.contains("用户0001") && shown.contains("普通会员") && shown.contains("江湖动态"));
        View permanent = page(center, 1);
        assertTrue(Screen.texts(center).contains("永久会员"));
        assertTrue(Screen.texts(center).contains("邀请10人注册免费获得永久会员"));
        assertEquals(View.VISIBLE, permanent.findViewById(R.id.btn_banner).getVisibility());
        // Only the server marks the user paid. The app can learn of it only through the refresh on
        // resume.
        ApiServer.start().payMembership("13500000001", 20);
        // Pausing and resuming runs onResume, which fetches the tier again.
        controller.pause().resume();
        Reply.idleUntil(() -> SPUtils.getInstance().getInt("memberType") == 20);
        assertEquals(20, SPUtils.getInstance().getInt("memberType"));
        // A fresh centre is needed so that the premium page reflects tier 20.
        View premium = page(reopen().get(), 2);
        assertEquals("立即续费", ((TextView) premium.findViewById(R.id.btn_banner)).getText().toString());
        // The paid term starts today.
        assertTrue(((TextView) premium.findViewById(R.id.tv_banner_time)).getText().toString()
                .startsWith("有效期：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "至"));
    }

    /** The shown list that holds a row of that type, scrolled to it, and that row. */
    private static View row(View view, int type) {
        // Only shown lists with an adapter are searched, so the row returned belongs to what is on
        // screen.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) == type) {
                    // A holder exists only for a laid-out position, so the list is scrolled there
                    // and idled first.
                    list.scrollToPosition(i);
                    shadowOf(getMainLooper()).idle();
                    return list.findViewHolderForAdapterPosition(i).itemView;
                }
            }
        }
        // Depth-first search in child order. It returns null when no shown list has a row of that
        // type.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void reportGateOpensCentreAtPermanentTier() throws Exception {
        Session.signIn("13500000006");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Reply.idleUntil(() -> Screen.texts(main).contains("社区生鲜连锁加盟"));
        // The first shown row of view type 40 leads to the upgrade prompt for this user.
        row(main.getWindow().getDecorView(), 40).performClick();
        Popup.tap("立即升级");
        MemberCenterAc center = Opened.next(main, MemberCenterAc.class);
        Popup.settle();
        assertTrue(Screen.texts(center).contains("邀请10人注册免费获得永久会员"));
    }

    @Test
    public void weChatNotInstalledKeepsThePopup() throws Exception {
        MemberCenterAc center = openCenter("13500000002").get();
        pay(center, 1, R.id.btn_weixin);
        shadowOf(getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请先安装微信客户端", toast.getText().toString());
        // Without WeChat, the pay popup stays open, so another channel can be picked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unpaidAlipayOrderShowsFailureAndTierStays() throws Exception {
        ActivityController<MemberCenterAc> controller = openCenter("13500000003");
        pay(controller.get(), 2, R.id.btn_ali_pay);
        assertTrue(Screen.texts(result(controller.get())).contains("购买失败"));
        // A failed payment leaves the centre open. A successful one finishes it.
        assertFalse(controller.get().isFinishing());
        controller.pause().resume();
        Popup.settle();
        // The refresh on resume still finds tier 0, and the permanent page keeps its button.
        assertEquals(0, SPUtils.getInstance().getInt("memberType"));
        assertEquals(View.VISIBLE, page(controller.get(), 1).findViewById(R.id.btn_banner).getVisibility());
    }

    @Test
    public void weChatReplyOpensResultAndPaidTierFollowsServer() throws Exception {
        // Registering the WeChat package lets the install check pass, so payment goes on to
        // WeChat.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        MemberCenterAc center = openCenter("13500000004").get();
        pay(center, 1, R.id.btn_weixin);
        Popup.settle();
        // A cancel, with the server still unpaid, must lead to the failure page.
        weChatAnswers(-2);
        assertTrue(Screen.texts(result(center)).contains("购买失败"));
        // The server is marked paid before success is reported, so the later tier refresh finds
        // 10.
        ApiServer.start().payMembership("13500000004", 10);
        weChatAnswers(0);
        assertTrue(Screen.texts(result(center)).contains("购买成功"));
        assertTrue(center.isFinishing());
        reopen().get();
        Reply.idleUntil(() -> SPUtils.getInstance().getInt("memberType") == 10);
        assertEquals(10, SPUtils.getInstance().getInt("memberType"));
    }

    @Test
    public void inviteCountsTheTeamAndOpensTheSharePopup() throws Exception {
        MemberCenterAc center = openCenter("13700000002").get();
        View permanent = page(center, 1);
        // The permanent tier needs 10 invites and this user's team counts one, so the page shows
        // 10 - 1 = 9.
        assertEquals("还差9人", ((TextView) permanent.findViewById(R.id.tv_banner_time)).getText().toString());
        permanent.findViewById(R.id.tv_banner_invite).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wx).performClick();
        shadowOf(getMainLooper()).idle();
        // Choosing a share target closes the share popup.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
