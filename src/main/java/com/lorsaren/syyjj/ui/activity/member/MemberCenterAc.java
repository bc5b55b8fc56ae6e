/*
 * Shows the member center: a three-page gallery banner of membership plans whose selected page
 * decides which benefit set the three-column grid shows, plus the user's nickname and avatar once
 * the member-center request succeeds. Banner clicks open a price popup for one of two plans or a
 * share popup. A chosen pay channel calls memberPay, whose server order then either starts the
 * WeChat SDK pay request or runs an Alipay task on a worker thread. Alipay results return through
 * mHandler and WePayEvent messages from the EventBus are handled the same way, both opening
 * PayResultAc. Every request goes through loginHelper, created in bindViewModel.
 */
package com.lorsaren.syyjj.ui.activity.member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcMemberCenterBinding;
import com.lorsaren.syyjj.entity.BannerBean;
import com.lorsaren.syyjj.entity.GetUserInfoEntity;
import com.lorsaren.syyjj.entity.MemberCenterEntity;
import com.lorsaren.syyjj.entity.MemberDetailEntity;
import com.lorsaren.syyjj.entity.OrderPayEntity;
import com.lorsaren.syyjj.entity.ReChargeSignBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.WePayEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.mine.BaseSharePopup;
import com.lorsaren.syyjj.utils.ParamsUtil;
import com.lorsaren.syyjj.utils.PayResult;
import com.lorsaren.syyjj.utils.Utils;
import com.lorsaren.syyjj.weight.BannerMemberAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberCenterAc extends BaseActivity<ViewModel, AcMemberCenterBinding> {

    private List<BannerBean> bannerBeans = new ArrayList<>();
    private MemberAdapter memberAdapter;
    /**
     * Read from the launching intent's "type" extra, 0 when absent, and added to the banner's
     * current item once the banner adapter is set, so it offsets the first page shown.
     */
    private int type;/*   通过type取决于banner显示哪个页面 */
    /**
     * Business code of the plan last clicked, "10" for the first priced page and "20" for the
     * second. The PayPopup callbacks read this field when the user confirms, not a value captured
     * when the popup opened.
     */
    private String businessType;
    /**
     * Replaced by a fresh instance on every share and every WeChat payment.
     */
    private IWXAPI iwxapi;
    /**
     * The what value that marks Alipay result messages posted by alipay(); mHandler ignores any
     * other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private LoginHelper loginHelper;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map returned by PayTask.payV2, which PayResult wraps to
                    // expose the status and result.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    // Only the status decides which branch runs.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success opens PayResultAc with pay=true and finishes this screen, so
                        // going back does not return to the purchase page.
                        Intent intent = new Intent();
                        intent.putExtra("pay",true);
                        intent.setClass(MemberCenterAc.this,PayResultAc.class);
                        startActivity(intent);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {//  取消
                        ToastUtils.show("支付取消");
                        // Cancellation and every other status both open PayResultAc with pay=false
                        // but keep this activity, so the user comes back here to try again.
                        Intent intent = new Intent();
                        intent.putExtra("pay",false);
                        intent.setClass(MemberCenterAc.this,PayResultAc.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("支付失败");
                        Intent intent = new Intent();
                        intent.putExtra("pay",false);
                        intent.setClass(MemberCenterAc.this,PayResultAc.class);
                        startActivity(intent);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void bindViewModel(AcMemberCenterBinding binding, ViewModel viewModel) {
        // Draws the screen under transparent status and navigation bars with dark status icons;
        // with fitsSystemWindows off, the bars overlay the content.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//使用该属性,必须指定状态栏颜色
                .fitsSystemWindows(false)//使用该属性,必须指定状态栏颜色
                .navigationBarColor(R.color.translucent)
                .statusBarColor(R.color.translucent)
                .init();
        // Every network call below goes through this helper, so it has to exist before getUserInfo
        // or memberCenter run.
        loginHelper = new LoginHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when the user comes back from PayResultAc, so the stored
        // member type is refreshed after a purchase.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData; without it the bus would keep
        // delivering WePayEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode可以不写，默认值是POSTING
    public void WePayEvent(WePayEvent event) {
        if (event.getType() == 1){
            Intent intent = new Intent();
            intent.putExtra("pay",true);
            intent.setClass(MemberCenterAc.this,PayResultAc.class);
            startActivity(intent);
            finish();
        }else if (event.getType() == 2){
            Intent intent = new Intent();
            intent.putExtra("pay",false);
            intent.setClass(MemberCenterAc.this,PayResultAc.class);
            startActivity(intent);
        }else if (event.getType() == 3){
            Intent intent = new Intent();
            intent.putExtra("pay",false);
            intent.setClass(MemberCenterAc.this,PayResultAc.class);
            startActivity(intent);
        }
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy, so WePayEvent is only received while this
        // activity exists.
        EventBus.getDefault().register(this);
        if (getIntent()!= null){
            type = getIntent().getIntExtra("type" ,0);
        }
        // Benefit set for banner page 0: the first two entries have show=false and the other seven
        // true, so seven cells display the status overlay.
        List<MemberDetailEntity> stringList = new ArrayList<>();
        stringList.add(new MemberDetailEntity("江湖动态", R.mipmap.member_dongtai_p, false));
        stringList.add(new MemberDetailEntity("心法学习", R.mipmap.mind_learning_u, false));
        stringList.add(new MemberDetailEntity("达摩院", R.mipmap.dharma_academy_u, true));
        stringList.add(new MemberDetailEntity("行业报告", R.mipmap.industry_reports_u, true));
        stringList.add(new MemberDetailEntity("精选项目", R.mipmap.featured_u, true));
        stringList.add(new MemberDetailEntity("BP制作", R.mipmap.produced_bp, true));
        stringList.add(new MemberDetailEntity("快速融资", R.mipmap.fast_financing_u, true));
        stringList.add(new MemberDetailEntity("项目帮扶", R.mipmap.project_assistance_u, true));
        stringList.add(new MemberDetailEntity("资源获取", R.mipmap.resource_acquisition_u, true));

        // Benefit set for page 1: same names and icons in the same order, but only the last four
        // are true, so four cells show the overlay.
        List<MemberDetailEntity> permanentStringList = new ArrayList<>();
        permanentStringList.add(new MemberDetailEntity("江湖动态", R.mipmap.member_dongtai_p, false));
        permanentStringList.add(new MemberDetailEntity("心法学习", R.mipmap.mind_learning_u, false));
        permanentStringList.add(new MemberDetailEntity("达摩院", R.mipmap.dharma_academy_u, false));
        permanentStringList.add(new MemberDetailEntity("行业报告", R.mipmap.industry_reports_u, false));
        permanentStringList.add(new MemberDetailEntity("精选项目", R.mipmap.featured_u, false));
        permanentStringList.add(new MemberDetailEntity("BP制作", R.mipmap.produced_bp, true));
        permanentStringList.add(new MemberDetailEntity("快速融资", R.mipmap.fast_financing_u, true));
        permanentStringList.add(new MemberDetailEntity("项目帮扶", R.mipmap.project_assistance_u, true));
        permanentStringList.add(new MemberDetailEntity("资源获取", R.mipmap.resource_acquisition_u, true));

        // Benefit set for page 2: all nine flags are false, so no cell shows the overlay.
        List<MemberDetailEntity> advancedStringList = new ArrayList<>();
        advancedStringList.add(new MemberDetailEntity("江湖动态", R.mipmap.member_dongtai_p, false));
        advancedStringList.add(new MemberDetailEntity("心法学习", R.mipmap.mind_learning_u, false));
        advancedStringList.add(new MemberDetailEntity("达摩院", R.mipmap.dharma_academy_u, false));
        advancedStringList.add(new MemberDetailEntity("行业报告", R.mipmap.industry_reports_u, false));
        advancedStringList.add(new MemberDetailEntity("精选项目", R.mipmap.featured_u, false));
        advancedStringList.add(new MemberDetailEntity("BP制作", R.mipmap.produced_bp, false));
        advancedStringList.add(new MemberDetailEntity("快速融资", R.mipmap.fast_financing_u, false));
        advancedStringList.add(new MemberDetailEntity("项目帮扶", R.mipmap.project_assistance_u, false));
        advancedStringList.add(new MemberDetailEntity("资源获取", R.mipmap.resource_acquisition_u, false));

        // Three columns lay the nine entries out as a 3 by 3 grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.recycleView.setLayoutManager(manager);
        // Page 0's list is shown first; onPageSelected swaps in another list when the banner
        // moves.
        memberAdapter = new MemberAdapter(stringList);
        binding.recycleView.setAdapter(memberAdapter);

        /*  设置banner */
        bannerBeans.add(new BannerBean(""));
        // Three entries with empty text give the banner three pages, matching positions 0 to 2
        // handled in onPageSelected.
        bannerBeans.add(new BannerBean(""));
        bannerBeans.add(new BannerBean(""));
        binding.banner.setBannerGalleryEffect(15, 8, 1.0f);   // 使用画廊模式

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setNewData replaces the adapter's list with the chosen set and redraws the grid.
                // Any position other than 0, 1 or 2 leaves the grid as it is.
                switch (position) {
                    case 0:
                        memberAdapter.setNewData(stringList);
                        break;
                    case 1:
                        memberAdapter.setNewData(permanentStringList);
                        break;
                    case 2:
                        memberAdapter.setNewData(advancedStringList);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The toolbar's back arrow only closes the screen.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // Fetches the member-center data the banner adapter needs; until it succeeds the banner
        // has no adapter.
        memberCenter();
    }

    private void getUserInfo() {
        // On success stores the user's member type under "memberType" in SPUtils. A server failure
        // or a network error only shows its message as a toast.
        loginHelper.usersIndex(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<GetUserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<GetUserInfoEntity> bean) {
                if (bean.isSuccess()) {
                    SPUtils.getInstance().put("memberType", bean.getResult().getMemberType());
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * 会员中心展示.
     */
    private void memberCenter() {
        // The banner adapter, name and avatar are set only when this succeeds. Otherwise the
        // server message is toasted and the banner stays without an adapter.
        loginHelper.memberCenter(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<MemberCenterEntity>>() {
            @Override
            public void onNext(ResultObBean<MemberCenterEntity> memberCenterEntityResultObBean) {
                if (memberCenterEntityResultObBean.isSuccess()) {
                    // The adapter receives the three banner entries, the fetched
                    // MemberCenterEntity and a click callback whose position picks the action.
                    BannerMemberAdapter bannerMemberAdapter = new BannerMemberAdapter(bannerBeans, memberCenterEntityResultObBean.getResult(), MemberCenterAc.this,new BannerMemberAdapter.OnViewClickInterface() {
                        @Override
                        public void onClick(int poistion) {
                            // Positions 1 and 2 open the payment popup for the two plans, 3 opens
                            // the invite share popup, and any other position does nothing.
                            switch (poistion){
                                case 1:
                                    // Set before the popup opens so memberPay later sends "10" for
                                    // this plan; "99" is only the text the popup shows as the
                                    // amount.
                                    businessType = "10";
                                    new XPopup.Builder(MemberCenterAc.this).asCustom(new PayPopup(MemberCenterAc.this, "99",new PayPopup.PayClick() {
                                        @Override
                                        public void onClick(int type) {
                                            // PayPopup reports 1 for WeChat and 2 for Alipay;
                                            // these map to the "WX" and "ALI" channels of
                                            // memberPay.
                                            switch (type){
                                                case 1:
                                                    memberPay("WX",businessType);
                                                    break;
                                                case 2:
                                                    memberPay("ALI",businessType);
                                                    break;
                                            }
                                        }
                                    })).show();
                                    break;
                                case 2:
                                    // Same flow as position 1, with business type "20" and "365"
                                    // shown as the amount.
                                    businessType = "20";
                                    new XPopup.Builder(MemberCenterAc.this).asCustom(new PayPopup(MemberCenterAc.this, "365",new PayPopup.PayClick() {
                                        @Override
                                        public void onClick(int type) {
                                            switch (type){
                                                case 1:
                                                    memberPay("WX",businessType);
                                                    break;
                                                case 2:
                                                    memberPay("ALI",businessType);
                                                    break;
                                            }
                                        }
                                    })).show();
                                    break;
                                case 3: /* 分享邀请 */
                                    // The share popup reports 1 to send the invite into a WeChat
                                    // chat and 2 to post it on the timeline, through shareWx(true)
                                    // and shareWx(false).
                                    new XPopup.Builder(MemberCenterAc.this).asCustom(new BaseSharePopup(MemberCenterAc.this, type -> {
                                        switch (type) {
                                            case 1:
                                                shareWx(true);
                                                break;
                                            case 2:
                                                shareWx(false);
                                                break;
                                        }
                                    },false)).show();
                                    break;
                            }
                        }
                    });
                    // Because the adapter is set only here, the banner's pages appear only after a
                    // successful response.
                    binding.banner.setAdapter(bannerMemberAdapter);
                    // Moves the banner forward from its current item by the intent's type, so a
                    // caller can open the screen on a later plan. With type 0 the current item is
                    // kept.
                    binding.banner.setCurrentItem(binding.banner.getCurrentItem()+type);
                    // Auto-loop is turned off so the page chosen by the user or by the offset
                    // stays in place.
                    binding.banner.isAutoLoop(false);
                    binding.tvPersonName.setText(memberCenterEntityResultObBean.getResult().getNickname());
                    // Glide loads the avatar URL from the response into the head image, tied to
                    // this activity's lifecycle.
                    Glide.with(MemberCenterAc.this).load(memberCenterEntityResultObBean.getResult().getHeadimgurl()).into(binding.ivPersonHead);
                } else {
                    ToastUtils.show(memberCenterEntityResultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * 微信分享
     */
    private void shareWx(boolean isSession) {
        // A new IWXAPI is created and registered on each share rather than reusing an earlier
        // instance.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        iwxapi.registerApp("YOUR_WX_APP_ID");
        WXWebpageObject webPage = new WXWebpageObject();
        // The shared link carries the invite code stored in SPUtils under "inviteCode", and the
        // description inserts the stored nickname.
        webPage.webpageUrl = "https://wap.invite.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode");
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = "欢迎注册商业易筋经 ";
        msg.description = "好友"+ SPUtils.getInstance().getString("nickname") +"邀请你一期成为创业大侠";
        // The app logo is decoded and converted to bytes to serve as the card thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        msg.thumbData = Utils.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // true sends to a single chat (WXSceneSession), false posts to the timeline.
        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;//发送给朋友圈WXSceneTimeline
        iwxapi.sendReq(req);
    }

    /**
     * 会员支付.
     */
    private void memberPay(String payChannel, String type) {
        // ParamsUtil.memberPay builds the request from the channel and business type. On success
        // the channel picks which part of OrderPayEntity is used: the WeChat sign bean for "WX",
        // the order string for "ALI". Any other channel does nothing, and failures only toast.
        loginHelper.memberPay(ParamsUtil.memberPay(payChannel, type), new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<OrderPayEntity>>() {
            @Override
            public void onNext(ResultObBean<OrderPayEntity> bean) {
                if (bean.isSuccess()) {
                    switch (payChannel){
                        case "WX": //微信
                            toWXPay(bean.getResult().getWxResponse());
                            break;
                        case "ALI": //阿里
                            alipay(bean.getResult().getOrderString());
                            break;
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.show(message);
            }
        }, this));
    }

    /**
     *     微信支付.
     */
    private void toWXPay(ReChargeSignBean bean) {
        // As in shareWx, a new IWXAPI is made and registered on each call before the pay request
        // is sent.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        // Copies the server-signed fields into a PayReq unchanged. Only the timestamp is
        // converted, turned into its decimal text, e.g. 12345 becomes "12345".
        Runnable payRunnable = () -> {
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.packageValue = bean.getPackageStr();
            request.nonceStr = bean.getNonceStr();
            request.timeStamp = bean.getTimestamp() + "";
            request.sign = bean.getSign();
            //调用api接口，发送数据到微信
            iwxapi.sendReq(request);
        };
        // The request is sent from a new worker thread. No outcome is returned to this method.
        new Thread(payRunnable).start();
    }

    /**
     * 阿里支付
     */
    private void alipay(String orderInfo) {
        Runnable payRunnable = () -> {
            // payV2 blocks until the Alipay flow ends, which is why it runs on a worker thread,
            // and it returns the result as a map.
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            // The result is wrapped in an SDK_PAY_FLAG message so mHandler handles it on the main
            // thread, where the UI steps run.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        new Thread(payRunnable).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_member_center;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }
}
