package com.lorsaren.syyjj.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentMineBinding;
import com.lorsaren.syyjj.entity.GetUserInfoEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.CertificationStatusAc;
import com.lorsaren.syyjj.ui.activity.mine.MessageCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.MyCollectAc;
import com.lorsaren.syyjj.ui.activity.mine.MyFansAc;
import com.lorsaren.syyjj.ui.activity.mine.MyFollowAc;
import com.lorsaren.syyjj.ui.activity.mine.MyNetworkAc;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.SettingAc;
import com.lorsaren.syyjj.ui.activity.wallet.WalletAc;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的: 用户信息与各个入口
 */
public class MineFragment extends BaseFragment<ViewModel, FragmentMineBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.llUser.setOnClickListener(v -> openLoggedIn(PersonCenterAc.class));
        binding.tvPersonCenter.setOnClickListener(v -> openLoggedIn(PersonCenterAc.class));
        binding.tvMemberCenter.setOnClickListener(v -> openLoggedIn(MemberCenterAc.class));
        binding.tvWallet.setOnClickListener(v -> openLoggedIn(WalletAc.class));
        binding.tvMyCollect.setOnClickListener(v -> openLoggedIn(MyCollectAc.class));
        binding.tvMyFans.setOnClickListener(v -> openLoggedIn(MyFansAc.class));
        binding.tvMyFollow.setOnClickListener(v -> openLoggedIn(MyFollowAc.class));
        binding.tvMyNetwork.setOnClickListener(v -> openLoggedIn(MyNetworkAc.class));
        binding.tvCertification.setOnClickListener(v -> openLoggedIn(CertificationStatusAc.class));
        binding.tvMessageCenter.setOnClickListener(v -> openLoggedIn(MessageCenterAc.class));
        binding.tvSetting.setOnClickListener(v -> readyGo(SettingAc.class));
    }

    /**
     * 未登录时先登录; 个人主页打开自己的主页
     */
    private void openLoggedIn(Class<?> goal) {
        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
            EventBus.getDefault().post(new LoginEvent(100));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("usersId", SPUtils.getInstance().getString("usersId"));
        readyGo(goal, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
            binding.tvNickname.setText("登录/注册");
            binding.ivHead.setImageDrawable(null);
            return;
        }
        new LoginHelper().usersIndex(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<GetUserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<GetUserInfoEntity> bean) {
                if (bean.isSuccess()) {
                    binding.tvNickname.setText(bean.getResult().getNickname());
                    Glide.with(mContext).load(bean.getResult().getHeadimgurl()).into(binding.ivHead);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, mContext, false, false));
    }

    @Override
    protected boolean isLoading() {
        return false;
    }
}
