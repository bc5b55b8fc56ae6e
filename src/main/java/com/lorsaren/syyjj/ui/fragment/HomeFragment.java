/*
 * Builds the home screen with four parts: a banner loaded from the server, four tabs each backed
 * by a HomeChildFragment in a ViewPager2, shortcut buttons, and post and share actions. initData
 * fills two parallel lists of titles and page instances. It then wires the tab styling listener
 * and the adapter, and refreshCount rebuilds the tabs with a custom layout. Most buttons post
 * EventBus events or open activities. Posting and sharing first check a stored ticket and post a
 * LoginEvent when it is empty. Sharing either sends a WeChat webpage message or renders a poster
 * view to a JPEG that is saved into the gallery through MediaStore.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aliyun.svideo.common.utils.DensityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentHomeBinding;
import com.lorsaren.syyjj.entity.BannerEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.event.AddPhotoEntity;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.event.MainMessageEvent;
import com.lorsaren.syyjj.event.RefreshHomeDataEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.EasyWebActivity;
import com.lorsaren.syyjj.ui.activity.actual_project.SearchHomeAllAc;
import com.lorsaren.syyjj.ui.activity.business_arena.BusinessArenaHomeAc;
import com.lorsaren.syyjj.ui.activity.business_arena.PopupArenaDynamic;
import com.lorsaren.syyjj.ui.activity.business_intelligence.BusinessIntelligenceAc;
import com.lorsaren.syyjj.ui.activity.mine.BaseSharePopup;
import com.lorsaren.syyjj.ui.activity.mine.GeneratePosterPopup;
import com.lorsaren.syyjj.utils.Utils;
import com.lorsaren.syyjj.weight.BannerImageStringAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.youth.banner.indicator.RectangleIndicator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<ViewModel, FragmentHomeBinding> {

    /**
     * Tab titles. Index i must line up with fragmentList index i, and the size of this list sets
     * the page count.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Page instances used only as holders of the arguments that createFragment copies. Each
     * newInstance value is the argument for one tab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set in bindViewModel and called by getBanner, so bindViewModel has to run before initData or
     * a pull-to-refresh.
     */
    private LoginHelper loginHelper;
    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_home;
    }


    /**
     * Stores the given position in the arguments bundle under the key "position".
     */
    public static HomeFragment newInstance(int position) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initData() {

        // Starts the banner request before the tabs are built. The response updates binding.banner
        // whenever it arrives.
        getBanner("10186");

        mTitleDataList.add("推荐");
        mTitleDataList.add("金玉良言");
        mTitleDataList.add("商业情报");
        mTitleDataList.add("商业江湖");

        // Page order matches mTitleDataList. The first page gets an empty argument and the others
        // get 50, 40 and 20, in title order.
        fragmentList.add(HomeChildFragment.newInstance(""));
        fragmentList.add(HomeChildFragment.newInstance("50"));
        fragmentList.add(HomeChildFragment.newInstance("40"));
        fragmentList.add(HomeChildFragment.newInstance("20"));

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs from refreshCount already carry the custom layout. This inflates it for any
                // tab without one, so findViewById below never runs on a null view.
                if(tab.getCustomView() == null){
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View view = tab.getCustomView();
                TextView title = (TextView) view.findViewById(R.id.tv_title);
                // Selected tabs are shown dark at 18sp, and unselected ones lighter at 14sp.
                title.setTextColor(Color.parseColor("#333333"));
                title.setTextSize(18);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab.getCustomView() == null){
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View view = tab.getCustomView();
                TextView title = (TextView) view.findViewById(R.id.tv_title);
                title.setTextColor(Color.parseColor("#999999"));
                title.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Builds a new page with the arguments of the instance prepared in initData.
                Fragment fragment = new HomeChildFragment();
                Bundle args = fragmentList.get(position).getArguments();
                // Copying the Bundle gives each created page its own arguments instead of sharing
                // one Bundle with the holder instance. Missing arguments stay null.
                fragment.setArguments(args == null ? null : new Bundle(args));
                return fragment;
            }

            @Override
            public int getItemCount() {
                // Four pages. A title added without a matching entry in fragmentList would make
                // createFragment fail with an index out of range.
                return mTitleDataList.size();
            }
        };
        binding.vpData.setAdapter(fragmentStateAdapter);
        // The mediator keeps tab clicks and page swipes in step. The plain text tabs it creates
        // are replaced right after by refreshCount.
        new TabLayoutMediator(binding.tablayout, binding.vpData, (tab, position) -> {
            tab.setText(mTitleDataList.get(position));
        }).attach();


        // Runs after attach so that its custom-view tabs are the ones that stay.
        refreshCount();
    }


    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected void initListener() {
        binding.llLearn.setOnClickListener(v -> {
            //切换到学习
            EventBus.getDefault().post(new MainMessageEvent(101));
        });

        // Posts code 100, where the learning button posts 101. Whatever receives MainMessageEvent
        // decides what each code does.
        binding.llActualProject.setOnClickListener(v -> {
            EventBus.getDefault().post(new MainMessageEvent(100));
        });

        binding.llBusinessArena.setOnClickListener(v -> {
            //进入商业擂台
            readyGo(BusinessArenaHomeAc.class);
        });

        binding.llBusinessIntelligence.setOnClickListener(v -> {
            //进入商业情报
            readyGo(BusinessIntelligenceAc.class);
        });

        binding.etSearchOrder.setOnClickListener(v -> {
           //进入搜索页面
            readyGo(SearchHomeAllAc.class);
        });

        binding.ibPush.setOnClickListener(v -> {
            // An empty stored ticket counts as not logged in, so a LoginEvent is posted instead of
            // opening the post popup. The popup's callback posts AddPhotoEntity(101).
            if("".equals(SPUtils.getInstance().getString("ticket"))){
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                new XPopup.Builder(getActivity()).asCustom(new PopupArenaDynamic(getActivity(), () -> {
                    //发帖
                    EventBus.getDefault().post(new AddPhotoEntity(101));
                })).show();

            }
        });

        /**
         * 分享
         */
        binding.ivShare.setOnClickListener(v -> {
            // Same ticket check as the post button. The share popup reports a type: 1 shares to a
            // WeChat chat, 2 to the timeline, and 3 opens a poster built from the invite code and
            // nickname, whose view is handed to savePhoto.
            if("".equals(SPUtils.getInstance().getString("ticket"))){
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                new XPopup.Builder(getActivity()).asCustom(new BaseSharePopup(getActivity(), type -> {
                    switch (type) {
                        case 1:
                            shareWx(true);
                            break;
                        case 2:
                            shareWx(false);
                            break;
                        case 3://生成图片
                        {
                            new XPopup.Builder(mContext).asCustom(new GeneratePosterPopup(mContext, "https://wap.invite.example/#/yaoqing?code="
                                        + SPUtils.getInstance().getString("inviteCode"), SPUtils.getInstance().getString("nickname"), view -> savePhoto(view))).show();
                        }
                            break;
                    }
                }, true)).show();
            }
        });

        // Pull-to-refresh reloads the banner and asks the child pages to reload through
        // RefreshHomeDataEvent(1001). The refresh header is closed by finishRefresh in getBanner's
        // success branch.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBanner("10186");
                EventBus.getDefault().post(new RefreshHomeDataEvent(1001));
            }
        });
    }



    /**
     * Replaced by a new instance on each shareWx call.
     */
    private IWXAPI iwxapi;

    /**
     * Builds a WeChat webpage share of the invite link with a title, a description naming the
     * user, and the logo as thumbnail. isSession true targets a chat, and false targets the
     * timeline.
     */
    private void shareWx(boolean isSession) {
        iwxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        //初始化一个WXWebpageObject对象，填写url
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = "https://wap.invite.example/#/yaoqing?code="
                + SPUtils.getInstance().getString("inviteCode");

        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "欢迎注册商业易筋经 ";
        msg.description = "好友" + SPUtils.getInstance().getString("nickname")+"邀请你一期成为创业大侠";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        msg.thumbData = Utils.bmpToByteArray(thumb, true);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";//url
        req.message = msg;
        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口，发送数据到微信
        iwxapi.sendReq(req);
    }


    /**
     * Saves the rendered poster view, asking for the storage permission group first when it is
     * missing. If the request is denied, nothing happens.
     */
    @SuppressLint("WrongConstant")
    private void savePhoto(View shareView) {
        if (AndPermission.hasPermissions(mContext, Permission.Group.STORAGE)) {
            // 如果有权限
            File file = new File(PathUtils.getExternalPicturesPath(), UUID.randomUUID().toString() + "fuka212" + ".jpg");
            if (file.exists()) {
                file.delete();
            }
            // The actual save happens here: the view is drawn into a Bitmap and written through
            // MediaStore by saveImageToGallery, and the toast follows the call.
            saveImageToGallery(mContext, ImageUtils.view2Bitmap(shareView));
            ToastUtils.show("保存成功！");

            try {
                // Registers the file path with MediaStore and broadcasts a media scan for it. A
                // FileNotFoundException is only printed, and the gallery save above has already
                // run by then.
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), UUID.randomUUID().toString() );
                mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.parse(file.getAbsolutePath())));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }else{
            // 申请权限
            AndPermission.with(mContext)
                    .runtime()
                    .permission(Permission.Group.STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // Same steps as the branch that already has the permission, run once
                            // the runtime request is granted.
                            File file = new File(PathUtils.getExternalPicturesPath(), UUID.randomUUID().toString() + "fuka1111" + ".jpg");
                            if (file.exists()) {
                                file.delete();
                            }
                            saveImageToGallery(mContext, ImageUtils.view2Bitmap(shareView));
                            ToastUtils.show("保存成功！");

                            try {
                                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), UUID.randomUUID().toString() );
                                mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                        Uri.parse(file.getAbsolutePath())));
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {

                }
            }).start();

        }

    }


    /**
     * Uri of the most recent gallery insert, overwritten on each save. It is null when the insert
     * failed.
     */
    private Uri insertUri;
    /**
     * Writes bmp as a JPEG into DCIM through a MediaStore insert and returns the compress result.
     * It returns false when the insert gives no Uri, when no stream opens, or when an exception
     * occurs.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        //生成路径
        String root = Environment.getExternalStorageDirectory().getPath();
        String dirName = Environment.DIRECTORY_DCIM;
        // The file is named with the current time in milliseconds, so two saves in the same
        // millisecond get the same display name.
        String fileName =  System.currentTimeMillis() + ".jpg";

        try {
            //兼容Android Q和以下版本

            //1、创建ContentValues对象，准备插入数据
            ContentValues values = new ContentValues();

            //2、配置文件名称
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);

            //3、配置文件类型
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");

            //4、判断版本是否在Android Q以上，配置图片存储路径保存图片
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 大于等于Android Q版本时候的处理
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                // Android Q以下版本保存图片方式
                values.put(MediaStore.Images.ImageColumns.DATA, root + File.separator + dirName + File.separator + fileName);
            }

            //5、插入到图库
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            insertUri = contentResolver.insert(uri, values);

            OutputStream os = null;
            try {
                //6、获取到输出流insertUri非空则代表先前的insert操作已经成功
                if (insertUri != null) {
                    os = contentResolver.openOutputStream(insertUri);
                }

                //7、通过Bitmap将图片写到本地
                if (os != null) {
                    // Quality 100 is the highest JPEG quality. Returning here still runs the
                    // finally block, so the stream is flushed and closed before the method exits.
                    boolean saveState = bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    return saveState;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                //8、关闭输出流
                if (os != null) {
                    // An IOException from flush or close drops the pending return value and
                    // reaches the outer catch, so the method then returns false.
                    os.flush();
                    os.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * Rebuilds the tab strip with one custom-layout tab per title. The first tab added to the
     * emptied layout becomes selected, so the selection listener gives it the selected style.
     */
    private void refreshCount(){
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size() ; i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            title.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);

        }
    }


    /**
     * Requests banners for the given position id through loginHelper. On success the banner is
     * filled and styled; on failure or error the server message is shown as a toast.
     */
    private void getBanner(String pullPositionId) {
        loginHelper.banner(pullPositionId, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<BannerEntity>>() {
            @Override
            public void onNext(ResultListBean<BannerEntity> bannerResult) {
                if (bannerResult.isSuccess()) {
                    binding.smartRefreshLayout.finishRefresh();

                    BannerImageStringAdapter imageAdapter = new BannerImageStringAdapter(bannerResult.getResult(), mContext);
                    binding.banner.setAdapter(imageAdapter);
                    binding.banner.start();
                    binding.banner.setBannerRound(10);
                    binding.banner.setIndicator(new RectangleIndicator(mContext));
                    binding.banner.setIndicatorSelectedColor(Color.parseColor("#eeeeee"));
                    // Indicator sizes are given in dp and converted to pixels. Both selected and
                    // normal marks are 16dp wide and are placed 3dp apart.
                    binding.banner.setIndicatorSelectedWidth( DensityUtils.dip2px(mContext, 16));
                    binding.banner.setIndicatorNormalWidth(DensityUtils.dip2px(mContext, 16));
                    binding.banner.setIndicatorSpace(DensityUtils.dip2px(mContext, 3));

                    // The click looks up the item by position in the same result list the adapter
                    // shows. clickType 20 starts EasyWebActivity with the link in the "url" extra,
                    // and any other type goes through EasyWebActivity.start with the link.
                    binding.banner.setOnBannerListener((data, position) -> {
                        //点击事件
                        if (bannerResult.getResult().get(position).getClickType() == 20) {
                            Intent intent = new Intent();
                            intent.putExtra("url",bannerResult.getResult().get(position).getClickLink());
                            intent.setClass(mContext, EasyWebActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            EasyWebActivity.start(mContext, bannerResult.getResult().get(position).getClickLink() );
                        }
                    });
                } else {
                    ToastUtils.show(bannerResult.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }

        }, getActivity()));

    }

}
