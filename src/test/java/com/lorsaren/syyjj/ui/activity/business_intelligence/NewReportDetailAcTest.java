package com.lorsaren.syyjj.ui.activity.business_intelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.entity.ReportInfoEntity;
import com.lorsaren.syyjj.ui.activity.business_intelligence.adapter.NewReportAdapter;
import com.lorsaren.syyjj.ui.activity.login.LoginActivity;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.CollectIntelligenceFragment;
import com.lorsaren.syyjj.ui.activity.mine.MyCollectAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** A report opened from the Home tile's list: the member wall, and collecting it into Mine → collections. */
@RunWith(RobolectricTestRunner.class)
public class NewReportDetailAcTest {
    private static final String FIRST = "2026年中国短视频电商发展报告";
    /**
     * Kept so launch can change a user's member tier.
     */
    private ApiServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    /** Starts the app, signed in with that member tier (0: none), or signed out for a null mobile. */
    private void launch(String mobile, int memberType) throws Exception {
        // Signs in once so the user exists for the payment, and again afterwards so the session is
        // taken after the tier changed.
        if (mobile != null) {
            Session.signIn(mobile);
            server.payMembership(mobile, memberType);
            Session.signIn(mobile);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Reply.idleUntil(() -> main.findViewById(R.id.ll_business_intelligence) != null);
    }

    /**
     * Consumes the last started intent and fails unless it is for that screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (ReportInfoEntity report : ((NewReportAdapter) list.getAdapter()).getData()) {
            titles.add(report.getTitle());
        }
        return titles;
    }

    /** Taps the first row once the list shows it. */
    private static void tapFirstRow(RecyclerView list) throws InterruptedException {
        // A row's view holder exists only after the list has laid out.
        Reply.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Home tile → latest reports → tap the first. */
    private BusinessIntelligenceAc tapFirstReport() throws InterruptedException {
        main.findViewById(R.id.ll_business_intelligence).performClick();
        BusinessIntelligenceAc reports = next(main, BusinessIntelligenceAc.class);
        tapFirstRow(reports.findViewById(R.id.recycle_view));
        return reports;
    }

    private static NewReportDetailAc opened(Activity from) throws InterruptedException {
        NewReportDetailAc detail = next(from, NewReportDetailAc.class);
        // The report text arrives after the screen opens; it counts as opened once the text is
        // non-empty.
        Reply.idleUntil(() -> detail.binding.shopDetail.getText().length() > 0);
        return detail;
    }

    /** Mine → collections → reports, once the list has loaded. */
    private RecyclerView collectedReports() throws InterruptedException {
        main.binding.rbMine.setChecked(true);
        Reply.idleUntil(() -> main.findViewById(R.id.tv_my_collect) != null);
        main.findViewById(R.id.tv_my_collect).performClick();
        MyCollectAc collect = next(main, MyCollectAc.class);
        collect.binding.tablayout.getTabAt(2).select();
        // Waiting for the adapter's empty layout instead of rows lets an empty collection count as
        // loaded, as in the last assertion below.
        Reply.idleUntil(() -> reportList(collect) != null && reportList(collect).getAdapter() != null
                && ((NewReportAdapter) reportList(collect).getAdapter()).getEmptyLayout() != null);
        return reportList(collect);
    }

    private static RecyclerView reportList(MyCollectAc collect) {
        for (Fragment each : collect.getSupportFragmentManager().getFragments()) {
            // The binding stays null until the fragment's view is created.
            if (each instanceof CollectIntelligenceFragment && ((CollectIntelligenceFragment) each).binding != null) {
                return ((CollectIntelligenceFragment) each).binding.recycleView;
            }
        }
        return null;
    }

    /** The popup on screen (the loading dialog of a finished request is shown later, but gone). */
    private static Dialog popup() {
        // The last shown dialog that is still showing. get() throws if none is showing.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).reduce((a, b) -> b).get();
    }

    private static void tapCollect(NewReportDetailAc detail, String toast) throws InterruptedException {
        detail.binding.ivCollect.performClick();
        Reply.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberReadsTheReport() throws Exception {
        launch("13900001401", 10);
        NewReportDetailAc detail = opened(tapFirstReport());
        assertEquals("直播与短视频带货进入精细化运营阶段，复购率成为平台竞争焦点。", detail.binding.shopDetail.getText().toString().trim());
        assertFalse(detail.isFinishing());
        // A member sees no popup.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void nonMemberGetsThePopupAndTheScreenClosesEitherWay() throws Exception {
        launch("13900001402", 0);
        NewReportDetailAc detail = opened(tapFirstReport());
        Dialog popup = popup();
        assertEquals("升级永久会员查看全部内容！", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        // Cancel and confirm both finish the screen; confirm also starts the member centre.
        popup.findViewById(R.id.tv_cancel).performClick();
        assertTrue(detail.isFinishing());

        // tapFirstReport opens a new list from main, so the report can be opened a second time.
        detail = opened(tapFirstReport());
        popup().findViewById(R.id.tv_confirm).performClick();
        assertTrue(detail.isFinishing());
        next(detail, MemberCenterAc.class);
    }

    @Test
    public void signedOutTapOnAReportOpensLogin() throws Exception {
        launch(null, 0);
        // Signed out, the tap on main starts the login screen instead of the report list.
        tapFirstReport();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectedReportIsInMineCollectionsUntilUncollected() throws Exception {
        launch("13900001403", 10);
        tapCollect(opened(tapFirstReport()), "收藏成功");
        RecyclerView collected = collectedReports();
        assertEquals(List.of(FIRST), titles(collected));

        tapFirstRow(collected);
        // The list's context is the collection screen, which is what started this detail.
        tapCollect(opened((Activity) collected.getContext()), "已取消收藏");
        // Opens the collection screen again from main and reads its reloaded list.
        assertEquals(List.of(), titles(collectedReports()));
    }
}
