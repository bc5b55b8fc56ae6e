/*
 * Home screen of the message centre. A header row sums up the newest system message, and a
 * conversation list fragment sits below it in the container view. The header is refreshed through
 * noticeNew on every resume, so its time, title and unread badge change after the user returns
 * from the system-message screen that the row opens. The SimpleDateFormat field turns the
 * message's creation time into header text.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcMessageCenterBinding;
import com.lorsaren.syyjj.entity.NoticeNewEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.mine.adapter.MessageCenterAdapter;
import com.lorsaren.syyjj.ui.fragment.ConversationListFragment;

import java.text.SimpleDateFormat;

/**
 * 消息中心 首页
 *
 */
public class MessageCenterAc extends BaseActivityWithHeader<ViewModel, AcMessageCenterBinding> {
    /**
     * Formats createTime as year-month-day hour:minute:second. Since a Long is passed to format,
     * the value is read as epoch milliseconds.
     */
    private SimpleDateFormat simpRightFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private ConversationListFragment easeConversationListFragment;

    private MessageCenterAdapter messageCenterAdapter;
    private LoginHelper loginHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_message_center;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcMessageCenterBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from MessageAc reads the unread
        // count again and updates or hides the badge.
        noticeNew();
    }

    @Override
    protected void initEventAndData() {
        setTitle("消息中心");

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        messageCenterAdapter = new MessageCenterAdapter(null);
        binding.recycleView.setAdapter(messageCenterAdapter);

        View messageHeadView = LayoutInflater.from(this).inflate(R.layout.head_system_message,null);
        // Tapping the system-message row opens the full list in MessageAc.
        binding.rlSystemMessage.setOnClickListener(v -> startActivity(new Intent().setClass(this, MessageAc.class)));



        easeConversationListFragment = new ConversationListFragment();
        Bundle bundleMain = new Bundle();
        // The fragment gets chatType 1 as an argument before it is added to the container.
        bundleMain.putInt("chatType", 1);
        easeConversationListFragment.setArguments(bundleMain);
        getSupportFragmentManager().beginTransaction().add(R.id.container,easeConversationListFragment).commit();
    }

    //查询最新系统消息
    private void  noticeNew(){
        loginHelper.noticeNew(new RetrofitSubscriber<ResultObBean<NoticeNewEntity>>(new RetrofitInterface<ResultObBean<NoticeNewEntity>>() {
            @Override
            public void onNext(ResultObBean<NoticeNewEntity> result) {
                if (result.isSuccess()){
                    if (result.getResult() != null){
                        // A createTime of 0 or less leaves the time text untouched instead of
                        // showing the epoch start.
                        if (result.getResult().getCreateTime() > 0){
                            long createTime = result.getResult().getCreateTime();
                            String time = simpRightFormat.format(createTime);
                            binding.tvItemMessageTime.setText(time);
                        }
                        binding.tvItemMessageContent.setText(result.getResult().getTitle());

                        // Badge rule: a count from 1 to 99 is shown as is, e.g. 42 shows "42". A
                        // count of 100 or more shows "99+". Zero or a negative count hides the
                        // badge.
                        if (result.getResult().getUnReadNum() > 0 && result.getResult().getUnReadNum() < 100){
                            binding.tvNoticeBadge.setVisibility(View.VISIBLE);
                            binding.tvNoticeBadge.setText(result.getResult().getUnReadNum() + "");
                        }else if (result.getResult().getUnReadNum() > 99){
                            binding.tvNoticeBadge.setVisibility(View.VISIBLE);
                            binding.tvNoticeBadge.setText("99+");
                        }else {
                            binding.tvNoticeBadge.setVisibility(View.GONE);
                        }
                    }else {
                        // A successful reply with no result hides only the badge. The time and
                        // title keep whatever text they had before.
                        binding.tvNoticeBadge.setVisibility(View.GONE);
                    }
                }else {
                    // A failed reply leaves the header as it was last shown and only reports the
                    // server's message.
                    ToastUtils.show(result.getMessage());
                }
            }
            @Override
            public void onError(int e, String message) {
                ToastUtils.show(message);
            }
        },this));
    }

}
