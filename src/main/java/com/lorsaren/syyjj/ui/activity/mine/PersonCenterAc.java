/*
 * Shows a profile page for either the signed-in user or another user, chosen by comparing the
 * "usersId" intent extra with the "usersId" stored in shared preferences. initEventAndData builds
 * the tab titles and fragments as two parallel lists that the ViewPager2 adapter and the tab
 * mediator both index by position, then starts the profile request. usersPersonCenter fills the
 * header from the response and runs again after a follow toggle and after a successful edit
 * result. The follow button's text also serves as follow state: the message button reads it to
 * decide between asking the user to follow first and opening the chat.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcPersonCenterBinding;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.PersonCenterEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PersonCenterAc extends BaseActivityWithHeader<ViewModel, AcPersonCenterBinding> {
    /**
     * Read from the "type" intent extra, with 1 when the extra is absent.
     */
    private int type;
    /**
     * Id of the profile being shown; every request and every own-profile check uses it.
     */
    private String userId;
    private LoginHelper loginHelper;
    /**
     * The pattern puts two spaces between the date and the time in the member expiry text.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    /**
     * Tab titles; getItemCount and the tab mediator read this list while createFragment indexes
     * fragmentList, so both lists must grow together in the same order.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set only when another user's profile comes back with a member record, and passed to the chat
     * screen as the peer's avatar.
     */
    private String toUserHeadImg;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_person_center;
    }

    @Override
    protected void bindViewModel(AcPersonCenterBinding binding, ViewModel viewModel) {
        // The same helper serves both followDo and usersPersonCenter.
        loginHelper = new LoginHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEventAndData() {
        //编辑个人信息
        binding.tvEditPerson.setOnClickListener(v -> {
            // Request code 200 matches the check in onActivityResult, which reloads the profile
            // when the edit screen returns RESULT_OK.
            readyGoForResult(EditPersonInfoAc.class, 200, null);
        });
        //续费
        binding.tvRenewal.setOnClickListener(v -> {
            readyGo(MemberCenterAc.class);
        });

        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
            userId = getIntent().getStringExtra("usersId");
            usersPersonCenter(userId);
            // Own profile gets one tab, DynamicFragment with 0, shows the edit button and hides
            // the follow row. Another profile gets two tabs, both built with userId, shows the
            // follow row and hides the edit button.
            if (userId.equals(SPUtils.getInstance().getString("usersId"))) {
                mTitleDataList.add("我的动态");
                setTitle("个人中心");
                binding.llPersonStatus.setVisibility(View.GONE);
                binding.tvEditPerson.setVisibility(View.VISIBLE);
                fragmentList.add(DynamicFragment.newInstance(0));
            } else {
                setTitle("他人主页");
                mTitleDataList.add("他的动态");
                mTitleDataList.add("自我领悟");
                binding.llPersonStatus.setVisibility(View.VISIBLE);
                binding.tvEditPerson.setVisibility(View.GONE);
                fragmentList.add(OtherDynamicFragment.newInstance(userId));
                fragmentList.add(ComprehendFragment.newInstance(userId));
            }
        }


        // Styles tab titles on selection changes: dark 16sp text when selected, grey 13sp when
        // not. A tab without a custom view gets the custom layout first so that tv_title can be
        // found.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(16);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
                tv.setTextColor(Color.parseColor("#98999A"));
                tv.setTextSize(13);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Hands back the fragments built earlier instead of creating new ones, so position must
        // stay below fragmentList's size.
        binding.vpData.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }

        });
        // The limit equals the tab count, either 1 or 2, so every page stays created while the
        // user switches tabs.
        binding.vpData.setOffscreenPageLimit(mTitleDataList.size());
        // The mediator creates one tab per page and labels it with the title at the same position.
        new TabLayoutMediator(binding.tablayout, binding.vpData, (tab, position) -> tab.setText(mTitleDataList.get(position))).attach();

        // Replaces the mediator's plain tabs with custom-view tabs that carry the same titles, so
        // the selection listener finds tv_title in each.
        refreshCount();

        binding.tvSendMessage.setOnClickListener(v -> {
            // "立即关注" is the label usersPersonCenter sets when not following. In that case a
            // confirm dialog, which ignores outside taps, offers to follow. Otherwise the chat
            // opens with the peer id, the shown nickname, the signed-in user's avatar and nickname
            // from preferences, and toUserHeadImg.
            if (binding.tvFollowRightNow.getText().toString().equals("立即关注")) {
                new XPopup.Builder(PersonCenterAc.this)
                        .dismissOnTouchOutside(false)
                        .asConfirm("", "关注TA后才能发消息", "取消", Html.fromHtml("<font color=\"#B08F78\">立即关注</font>"),
                                () -> {
                                    followDo(userId);
                                }, null, false)
                        .show();
            } else {
                ChatActivity.start(this, userId,
                        binding.tvPersonName.getText().toString(),
                        SPUtils.getInstance().getString("headimgurl"),
                        SPUtils.getInstance().getString("nickname"),
                        toUserHeadImg);
            }
        });

        // Both the label and its container toggle the follow state.
        binding.tvFollowRightNow.setOnClickListener(view -> {
            followDo(userId);
        });
        binding.rlFollowStatus.setOnClickListener(view -> {
            followDo(userId);
        });
    }

    /**
     * 关注or取关
     */
    private void followDo(String usersId) {
        // The server toggles the follow. A result followStatus of 1 means the user now follows,
        // which shows a toast and calls integralRemind; any other value means unfollowed. In both
        // cases the profile is reloaded so the button and the fan count match the server.
        loginHelper.followDo(usersId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
            @Override
            public void onNext(ResultObBean<FollowDoEntity> bean) {
                if (bean.isSuccess()) {
                    if (bean.getResult().getFollowStatus() == 1) {
                        ToastUtils.show("关注成功");
                        integralRemind();
                    } else {
                        ToastUtils.show("已取消关注");
                    }
                    usersPersonCenter(userId);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));

    }

    // 刷新
    private void refreshCount() {
        // Clearing first keeps repeated calls from adding duplicate tabs.
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
            tv.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }

    /**
     * Loads the profile and fills the header, and on the own profile also writes area and industry
     * values into shared preferences.
     */
    private void usersPersonCenter(String userId) {
        loginHelper.usersPersonCenter(userId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PersonCenterEntity>>() {
            @Override
            public void onNext(ResultObBean<PersonCenterEntity> bean) {
                if (bean.isSuccess()) {
                    if (bean.getResult().getUsersMemberVO() != null) {
                        // 会员等级图标
                        switch (bean.getResult().getUsersMemberVO().getType()) {
                            case 0: {
                                binding.ivLevelStatus.setBackgroundResource(R.mipmap.icon_level_1);
                            }
                            break;
                            case 10: {
                                binding.ivLevelStatus.setBackgroundResource(R.mipmap.icon_level_2);
                            }
                            break;
                            case 20: {
                                binding.ivLevelStatus.setBackgroundResource(R.mipmap.icon_level_3);
                            }
                            break;
                            default: {
                                binding.ivLevelStatus.setBackgroundResource(R.mipmap.icon_level_1);
                            }
                        }
                        // 会员有效期
                        if (userId.equals(SPUtils.getInstance().getString("usersId"))) {
                            // Only type 20 shows the expiry text and the renew button; types 0 and
                            // 10 hide both. For any other type no case matches, so both views keep
                            // whatever state they had.
                            switch (bean.getResult().getUsersMemberVO().getType()) {
                                case 0: {
                                    binding.tvMemberTime.setText("");
                                    binding.tvMemberTime.setVisibility(View.GONE);
                                    binding.tvRenewal.setVisibility(View.GONE);
                                }
                                break;
                                case 10: {
                                    binding.tvMemberTime.setVisibility(View.GONE);
                                    binding.tvRenewal.setVisibility(View.GONE);
                                    binding.tvMemberTime.setText("");
                                }
                                break;
                                case 20: {
                                    binding.tvMemberTime.setVisibility(View.VISIBLE);
                                    binding.tvRenewal.setVisibility(View.VISIBLE);
                                    // endTime is parsed as a Long and formatted as epoch
                                    // milliseconds.
                                    binding.tvMemberTime.setText("高级会员有效期至：" + simpleDateFormat.format(Long.valueOf(bean.getResult().getUsersMemberVO().getEndTime())));
                                }
                            }
                        } else {
                            // Another user's profile never shows expiry or renewal; its avatar is
                            // kept for the chat screen.
                            toUserHeadImg = bean.getResult().getHeadimgurl();
                            binding.tvMemberTime.setVisibility(View.GONE);
                            binding.tvRenewal.setVisibility(View.GONE);
                        }

                    } else {
                        // Without a member record the expiry text and the renew button are hidden,
                        // and the level icon keeps its previous state.
                        binding.tvMemberTime.setVisibility(View.GONE);
                        binding.tvRenewal.setVisibility(View.GONE);
                    }
                    // 关注状态
                    if (bean.getResult().getFollowStatus() == 1) {
                        binding.tvFollowRightNow.setText("已关注");
                        binding.tvFollowRightNow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        binding.rlFollowStatus.setBackgroundResource(R.drawable.follow_round_o);
                        binding.tvFollowRightNow.setTextColor(Color.parseColor("#A0A0A0"));
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.add_follow_m_icon);
                        binding.tvFollowRightNow.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        binding.tvFollowRightNow.setCompoundDrawablePadding(4);
                        binding.tvFollowRightNow.setText("立即关注");
                        binding.rlFollowStatus.setBackgroundResource(R.drawable.follow_round_un_o);
                        binding.tvFollowRightNow.setTextColor(Color.parseColor("#B08F78"));
                    }
                    // Only the signed-in user's own area code and area name are cached in
                    // preferences.
                    if (userId.equals(SPUtils.getInstance().getString("usersId"))) {
                        SPUtils.getInstance().put("areaCode", bean.getResult().getAreaCode());
                        SPUtils.getInstance().put("areaCode_name", bean.getResult().getAreaCodeStr());
                    }

                    // 企业+职业
                    if (TextUtils.isEmpty(bean.getResult().getCompanyName()) && TextUtils.isEmpty(bean.getResult().getVocationName())) {
                        binding.tvPersonLevel.setVisibility(View.GONE);
                    } else {
                        binding.tvPersonLevel.setVisibility(View.VISIBLE);
                        binding.tvPersonLevel.setText(bean.getResult().getCompanyName() + bean.getResult().getVocationName());
                    }
                    // 行业
                    if (bean.getResult().getIndustryList() == null || bean.getResult().getIndustryList().isEmpty()) {
                        binding.tvPersonType.setText("行业领域：未填写");
                    } else {
                        // Only the first industry is shown and, on the own profile, stored in preferences.
                        binding.tvPersonType.setText("行业领域：" + bean.getResult().getIndustryList().get(0).getIndustryIdStr());
                        if (userId.equals(SPUtils.getInstance().getString("usersId"))) {
                            SPUtils.getInstance().put("industryIdStr", bean.getResult().getIndustryList().get(0).getIndustryIdStr());
                            SPUtils.getInstance().put("industryId", bean.getResult().getIndustryList().get(0).getIndustryId());
                        }
                    }
                    // 头像
                    Glide.with(PersonCenterAc.this).load(bean.getResult().getHeadimgurl()).into(binding.ivHead);
                    // 昵称
                    binding.tvPersonName.setText(bean.getResult().getNickname());
                    // 粉丝
                    binding.tvFansNumber.setText("" + bean.getResult().getFansCount());
                    // 关注
                    binding.tvFollowNumber.setText("" + bean.getResult().getFollowCount());

                    // A missing area name shows the "未填写" placeholder instead of an empty value.
                    if (TextUtils.isEmpty(bean.getResult().getAreaCodeStr())) {
                        binding.tvPersonWorkAddress.setText("工作地区：未填写");
                    } else {
                        binding.tvPersonWorkAddress.setText("工作地区：" + bean.getResult().getAreaCodeStr());
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑个人信息返回后刷新
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Reloads the header with the same userId so edited fields appear.
            usersPersonCenter(userId);
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }
}
