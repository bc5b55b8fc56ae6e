/*
 * Wallet screen that shows the account's effective balance and a paged, pull-to-refresh list of
 * withdrawal records fetched through LoginHelper. The withdraw button opens IncomeWithdrawAc only
 * on Wednesdays from 9:00 to 23:00 by the device clock, checked with getWeek, IsInTime and
 * isEffectiveDate. The page field is shared by the refresh, load-more and activity-result
 * handlers. Each request passes it to withdrawalsList, whose callbacks use that value to choose
 * between replacing and appending rows.
 */
package com.lorsaren.syyjj.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcWalletBinding;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.WalletDetailEntity;
import com.lorsaren.syyjj.entity.WithdrawDetailEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.wallet.adapter.WalletAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WalletAc extends BaseActivityWithHeader<ViewModel, AcWalletBinding> {
    private WalletAdapter walletAdapter;
    private LoginHelper loginHelper;
    /**
     * Current 1-based page of the withdrawal list; reset to 1 on refresh or after a withdrawal,
     * incremented on load-more.
     */
    private int page=1;
    /**
     * Rows requested per page; withdrawalsList separately compares the result size against 20, so
     * the two values must stay in step.
     */
    private int pageSize=20;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_wallet;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcWalletBinding acWalletBinding, ViewModel viewModel) {
        // walletInfo and withdrawalsList both call through loginHelper, so it must be set before
        // initEventAndData sends the first requests.
        loginHelper=new LoginHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("钱包");
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        walletAdapter = new WalletAdapter(null);
        binding.recycleView.setAdapter(walletAdapter);

        baseWithHeaderBinding.headerView.tvAdmin.setText("收益详情");
        baseWithHeaderBinding.headerView.tvAdmin.setVisibility(View.VISIBLE);
        baseWithHeaderBinding.headerView.tvAdmin.setOnClickListener(view -> {
            readyGo(RecordListAc.class);
        });
        binding.tvWithdraw.setOnClickListener(view -> {
            // Both checks use the device clock and default time zone: Wednesday 22:30 opens the
            // withdraw screen, while Wednesday 23:30 or Thursday 10:00 only shows the toast.
            if (getWeek().equals("周三") && IsInTime()) {
                // Request code 200 is matched in onActivityResult to reload the list and the
                // balance after a withdrawal.
                readyGoForResult(IncomeWithdrawAc.class,200,null);
            }else {
                ToastUtils.show("每周三9:00～23:00 可提现");
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                withdrawalsList(page,pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                withdrawalsList(page,pageSize);
            }
        });
        walletInfo();
        withdrawalsList(page,pageSize);
    }

    private boolean IsInTime(){
        // Formatting now as HH:mm and parsing it back puts the current time and both bounds on the
        // same date, so only hours and minutes are compared; e.g. 22:59:48 becomes 22:59 and
        // counts as inside.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String str = sdf.format(new Date());
        try {
            // The bounds are inclusive, so exactly 9:00 or 23:00 returns true through the equality
            // check in isEffectiveDate, while 23:01 returns false; a parse failure falls through
            // to false.
            if(isEffectiveDate(sdf.parse(str), sdf.parse("9:00"), sdf.parse("23:00"))){
                LogUtils.e("当前时间在时间段内["+"9:00"+","+"23:00"+"]");
                return true;
            } else{
                LogUtils.e("当前时间不再时间段内["+"9:00"+","+"23:00"+"]");
                return false;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns today's weekday label such as "周三", which the withdraw button compares against.
     */
    public static String getWeek() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateTime = sdf.format(Long.valueOf(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String week = "周";
        // Calendar numbers days from 1 = Sunday to 7 = Saturday, so Wednesday is 4 and yields
        // "周三".
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "六";
        }
        return week;
    }

    /**
     * 判断时间是否在时间段内
     */
    public static boolean isEffectiveDate(Date nowTime, Date beginTime, Date endTime) {
        // Equal timestamps count as inside; the after/before test below is strict and alone would
        // reject exactly 9:00 or 23:00.
        if (nowTime.getTime() == beginTime.getTime()
            || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the effective fee prefixed with ¥; a failed result or network error only shows a toast
     * and leaves the previous text.
     */
    private void walletInfo(){
        loginHelper.walletInfo(new RetrofitSubscriber<ResultObBean<WalletDetailEntity>>(new RetrofitInterface<ResultObBean<WalletDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<WalletDetailEntity> entity) {
                if (entity.isSuccess()) {
                    binding.tvAccountEffectiveFee.setText("¥"+entity.getResult().getAccountEffectiveFee());
                }else {
                    ToastUtils.show(entity.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        },this));
    }

    /**
     * The page parameter shadows the field, and the callbacks use this captured value, so each
     * response is handled by the page it was requested for even if the field has changed since.
     */
    private void withdrawalsList(int page,int pageSize){
        loginHelper.withdrawalsList(page,pageSize,new RetrofitSubscriber<ResultObBean<ResultEntity<WithdrawDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<WithdrawDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<WithdrawDetailEntity>> entity) {
                // Closes whichever indicator started the request: refresh for page 1, load-more
                // otherwise.
                if (page==1) {
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (entity.isSuccess()) {
                    if(page==1){
                        walletAdapter.setNewData(entity.getResult().getDataList());
                    }else {
                        walletAdapter.addData(entity.getResult().getDataList());
                    }
                    // A short page means no more data: 7 rows turns load-more off, a full 20 keeps
                    // it on.
                    if (entity.getResult().getDataList().size()<20){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    //空数据的时候展示
                    View empty = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    // The empty view is set after every response and appears only while the
                    // adapter holds no rows.
                    walletAdapter.setEmptyView(empty);
                }else {
                    ToastUtils.show(entity.getMessage());
                    View empty = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    walletAdapter.setEmptyView(empty);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The indicator is closed on error too, so it does not keep spinning; adapter data
                // stays as it was.
                if (page==1) {
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.show(msg);
            }
        },this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the withdraw screen reloads page 1 and the balance.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            page=1;
            withdrawalsList(page,pageSize);
            walletInfo();
        }
    }
}
