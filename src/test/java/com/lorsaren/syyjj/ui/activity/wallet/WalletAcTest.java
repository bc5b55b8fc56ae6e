package com.lorsaren.syyjj.ui.activity.wallet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.ui.activity.wallet.adapter.RecordAdapter;
import com.lorsaren.syyjj.ui.activity.wallet.adapter.WalletAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import apiserver.ApiServer;

/** The wallet jobs, from the Mine tab of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class WalletAcTest {
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    @After
    public void restoreClock() {
        TimeZone.setDefault(zone);
    }

    /** Sets the device clock to that day of this week at that hour (its time zone moves the wall clock there). */
    private static void clock(DayOfWeek day, int hour) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        LocalDateTime wanted = now.with(TemporalAdjusters.previousOrSame(day)).withHour(hour).withMinute(0);
        TimeZone.setDefault(new SimpleTimeZone((int) java.time.Duration.between(now, wanted).toMillis(), "device"));
    }

    private static WalletAc openWallet(String mobile) throws Exception {
        Session.signIn(mobile);
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.tv_wallet).performClick();
        WalletAc wallet = Opened.next(main, WalletAc.class);
        Reply.idleUntil(() -> !"¥0".equals(wallet.binding.tvAccountEffectiveFee.getText().toString()));
        return wallet;
    }

    private static IncomeWithdrawAc openWithdraw(WalletAc wallet) throws Exception {
        clock(DayOfWeek.WEDNESDAY, 12);
        wallet.binding.tvWithdraw.performClick();
        IncomeWithdrawAc withdraw = Opened.next(wallet, IncomeWithdrawAc.class);
        // until both of its requests (the Alipay sign and the wallet) have answered and closed their loading dialogs
        shadowOf(getMainLooper()).idle();
        Reply.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return withdraw;
    }

    /** The latest toast's text: the withdraw screen's toasts (blankj) carry it in their own view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void toast(String text) throws InterruptedException {
        Reply.idleUntil(() -> text.equals(toastText()));
        assertEquals(text, toastText());
    }

    @Test
    public void balanceAndHistoryPageAndWithdrawOpensOnWednesdayDaytimeOnly() throws Exception {
        WalletAc wallet = openWallet("13600000001");
        Reply.idleUntil(() -> wallet.binding.recycleView.getAdapter().getItemCount() == 20);
        assertEquals("¥268.5", wallet.binding.tvAccountEffectiveFee.getText().toString());
        WalletAdapter history = (WalletAdapter) wallet.binding.recycleView.getAdapter();
        assertEquals("TX20261200", history.getData().get(0).getTransactionNo());
        wallet.binding.smartRefreshLayout.autoLoadMore();
        Reply.idleUntil(() -> history.getData().size() == 21);
        assertEquals(21, history.getData().size());

        clock(DayOfWeek.TUESDAY, 12);
        wallet.binding.tvWithdraw.performClick();
        clock(DayOfWeek.WEDNESDAY, 8);
        wallet.binding.tvWithdraw.performClick();
        assertNull(shadowOf(wallet).getNextStartedActivity());
        assertEquals("每周三9:00～23:00 可提现", ShadowToast.getTextOfLatestToast());
        clock(DayOfWeek.WEDNESDAY, 23);
        wallet.binding.tvWithdraw.performClick();
        assertEquals(IncomeWithdrawAc.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawalOfZeroOrOverBalanceIsRefusedAndAnAcceptedOneLowersIt() throws Exception {
        WalletAc wallet = openWallet("13600000018");
        assertEquals("¥500.0", wallet.binding.tvAccountEffectiveFee.getText().toString());
        IncomeWithdrawAc withdraw = openWithdraw(wallet);
        assertEquals("微信用户 王芳", withdraw.binding.tvWetChatPhone.getText().toString());
        withdraw.binding.cbReason.setChecked(true);
        withdraw.binding.etMoney.setText("0");
        withdraw.binding.tvSubmit.performClick();
        toast("提现金额必须大于0");
        withdraw.binding.etMoney.setText("100000");
        withdraw.binding.tvSubmit.performClick();
        toast("提现金额不能大于可提现余额");

        withdraw.binding.etMoney.setText("100");
        withdraw.binding.tvSubmit.performClick();
        toast("提现成功");
        assertTrue(withdraw.isFinishing());
        shadowOf(wallet).receiveResult(new Intent(wallet, IncomeWithdrawAc.class), Activity.RESULT_OK, null);
        WalletAdapter history = (WalletAdapter) wallet.binding.recycleView.getAdapter();
        Reply.idleUntil(() -> wallet.binding.tvAccountEffectiveFee.getText().toString().equals("¥400.0")
                && history.getData().get(0).getExtractFee() == 100.0);
        assertEquals("¥400.0", wallet.binding.tvAccountEffectiveFee.getText().toString());
        assertEquals("审核中", history.getData().get(0).getAuditStatusStr());
    }

    @Test
    public void alipayBindingSaysWhenNotAuthorisedAndBindsWhenAuthorised() throws Exception {
        IncomeWithdrawAc withdraw = openWithdraw(openWallet("13700000181"));
        assertEquals(View.VISIBLE, withdraw.binding.tvAlipayBind.getVisibility());
        withdraw.binding.tvAlipayBind.performClick();
        toast("授权失败");

        AuthTask.authorise("AUTH181");
        withdraw.binding.tvAlipayBind.performClick();
        toast("绑定成功");
        Reply.idleUntil(() -> withdraw.binding.tvAlipayName.getVisibility() == View.VISIBLE);
        assertEquals("支付宝用户", withdraw.binding.tvAlipayName.getText().toString());
        withdraw.binding.cbAliReason.setChecked(true);
        withdraw.binding.etMoney.setText("10");
        withdraw.binding.tvSubmit.performClick();
        toast("提现金额不能大于可提现余额");
    }

    @Test
    public void incomeRecordsShowTotalAndPage() throws Exception {
        WalletAc wallet = openWallet("13600000001");
        wallet.findViewById(R.id.tv_admin).performClick();
        RecordListAc records = Opened.next(wallet, RecordListAc.class);
        // the total comes in its own request, beside the list's
        Reply.idleUntil(() -> records.binding.recycleView.getAdapter().getItemCount() == 20
                && !"¥0".contentEquals(records.binding.tvTotalIncom.getText()));
        assertEquals("¥120.0", records.binding.tvTotalIncom.getText().toString());
        RecordAdapter list = (RecordAdapter) records.binding.recycleView.getAdapter();
        assertEquals("邀请会员奖励", list.getData().get(0).getBusinessTypeName());
        records.binding.smartRefreshLayout.autoLoadMore();
        Reply.idleUntil(() -> list.getData().size() == 21);
        assertEquals(21, list.getData().size());
    }
}
