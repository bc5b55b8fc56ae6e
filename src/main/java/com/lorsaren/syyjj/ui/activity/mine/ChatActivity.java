/*
 * Hosts a one-to-one chat built on the Hyphenate EaseUI chat fragment and adds a follow banner
 * above it. start packs the conversation id and both parties' names and avatars as intent extras.
 * initData reads them back, titles the bar with the other party's name, and passes the same keys
 * on to EaseChatFragment, placed in R.id.container. It also asks the server whether to show the
 * follow banner (rlIsFollow). The "not interested" and "follow" buttons each call the server and,
 * on success, run that query again to refresh the banner. The conversation and message listeners
 * added to EMClient in initData are removed in onDestroy.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.hjq.toast.ToastUtils;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseVMActivity;
import com.lorsaren.syyjj.databinding.ChatActivityBinding;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.IsFollowMineEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;

import java.util.List;

/**
 * 会话页面
 */
public class ChatActivity extends BaseVMActivity<ViewModel, ChatActivityBinding>  {
    /**
     * Created and added in initData; it shows the messages and the input box.
     */
    private EaseChatFragment chatFragment;
    /**
     * The same view as binding.titleBar, looked up again by id.
     */
    private EaseTitleBar titleBarMessage;
    //会话id
    private String conversationId;
    //我的头像
    private String FromUserHeadImageUrl;
    //我的昵称
    private String FromUserName;
    //对方姓名
    private String ToUserName;
    //对方的头像
    private String ToUserHeadImageUrl;
    /**
     * Created in bindViewModel; all three server calls (follow, cancel remind, follow query) go
     * through it.
     */
    private LoginHelper loginHelper;
    /**
     * Both listener fields keep the exact instances added to the chat manager, so onDestroy
     * removes those same objects.
     */
    private EMConversationListener conversationListener;
    private EMMessageListener messageListener;

    /**
     * The parameter order differs from the order in which the extras are written. ToUserName comes
     * second and the sender's avatar third, so callers must pass the arguments by this signature.
     */
    public static void start(Context context, String conversationId,
                             String ToUserName,
                             String FromUserHeadImageUrl,
                             String FromUserName,
                             String ToUserHeadImageUrl
                             ) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("FromUserName", FromUserName);
        intent.putExtra("FromUserHeadImageUrl", FromUserHeadImageUrl);
        intent.putExtra("ToUserName", ToUserName);
        intent.putExtra("ToUserHeadImageUrl", ToUserHeadImageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(ChatActivityBinding binding) {
        loginHelper=new LoginHelper();
    }

    @Override
    protected void initData() {
        // The left part of the title bar just closes the chat.
        binding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.this.finish();
            }
        });
        titleBarMessage = findViewById(R.id.title_bar);

        conversationId = getIntent().getStringExtra("conversationId");
        //获取我是否被关注
        isFollowMine(conversationId);
        FromUserHeadImageUrl = getIntent().getStringExtra("FromUserHeadImageUrl");
        FromUserName=getIntent().getStringExtra("FromUserName");
        ToUserName=getIntent().getStringExtra("ToUserName");
        ToUserHeadImageUrl=getIntent().getStringExtra("ToUserHeadImageUrl");
        // Holds null if the launcher supplied no ToUserName extra.
        titleBarMessage.setTitle(ToUserName);

        chatFragment = new EaseChatFragment();
        Bundle bundle = new Bundle();
        // The fragment arguments reuse the intent's key names, and chatType is passed as the fixed
        // value 1.
        bundle.putString("conversationId", conversationId);
        bundle.putString("FromUserName", FromUserName);
        bundle.putString("FromUserHeadImageUrl", FromUserHeadImageUrl);
        bundle.putString("ToUserName", ToUserName);
        bundle.putString("ToUserHeadImageUrl",ToUserHeadImageUrl);
        bundle.putInt("chatType", 1);
        chatFragment.setArguments(bundle);
        // commit() schedules the add, so the fragment attaches after initData returns.
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();


        //添加会话回调接口
        EMClient.getInstance().chatManager().addConversationListener(conversationListener = new EMConversationListener() {
            @Override
            public void onCoversationUpdate() {
            }
            @Override
            public void onConversationRead(String from, String to) {

            }

        });
        EMClient.getInstance().chatManager().addMessageListener(messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {

            }
        });

        //不再提醒
        binding.tvNotInterested.setOnClickListener(v -> {
            cancelRemind(conversationId);
        });
        //关注
        binding.tvFollow.setOnClickListener(v -> {
        // Uses the same conversation id as the follow target.
        followDo(conversationId);
        });
    }


    private void followDo(String conversationId) {
        loginHelper.followDo(conversationId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
            @Override
            public void onNext(ResultObBean<FollowDoEntity> resultObBean) {
                if(resultObBean.isSuccess()){
                  // The follow endpoint can report either state: status 1 means now followed and
                  // triggers a banner refresh. Any other value is shown as "unfollowed" and leaves
                  // the banner untouched.
                  if (resultObBean.getResult().getFollowStatus()==1){
                      ToastUtils.show("关注成功");
                      isFollowMine(ChatActivity.this.conversationId);
                  }else {
                      ToastUtils.show("已取消关注");
                  }

                }else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }
        },mContext,false,false));
    }

    private void cancelRemind(String conversationId) {
        loginHelper.cancelRemind(conversationId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if(resultObBean.isSuccess()){
                   // A successful "not interested" call re-queries, so the banner hides once the
                   // server reports a nonzero remind status.
                   isFollowMine(ChatActivity.this.conversationId);
                }else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }
        },mContext,false,false));
    }


    /**
     * The banner shows only when both fromFollowStatus and remindStatus are 0. For example 0 and 1
     * hides it, and so does 1 and 0.
     */
    private void isFollowMine(String conversationId) {
        loginHelper.isFollowMine(conversationId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<IsFollowMineEntity>>() {
            @Override
            public void onNext(ResultObBean<IsFollowMineEntity> resultObBean) {
                if(resultObBean.isSuccess()){
                    if(resultObBean.getResult().getFromFollowStatus()==0&&resultObBean.getResult().getRemindStatus()==0){
                        binding.rlIsFollow.setVisibility(View.VISIBLE);
                    }else {
                        binding.rlIsFollow.setVisibility(View.GONE);
                    }


                }else {
                    // On a failed reply the banner keeps whatever visibility it had.
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }
        },mContext,false,false));
    }


    @Override
    protected void onDestroy() {
        // The listeners are anonymous inner classes that reference this activity, so they are
        // unregistered before the activity is torn down. Otherwise EMClient would keep holding
        // them.
        EMClient.getInstance().chatManager().removeConversationListener(conversationListener);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity;
    }
}
