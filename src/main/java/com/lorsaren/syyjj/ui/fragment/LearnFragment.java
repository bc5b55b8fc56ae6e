/*
 * Hosts three LearnChildFragment pages in a ViewPager2 linked to a TabLayout, with a server-loaded
 * banner and a share button above them. The pager and its tabs are set up in initData.
 * refreshCount then replaces the tabs with ones that use a custom title view, and the selection
 * listener restyles that view. When a ticket is stored, the share button opens BaseSharePopup,
 * whose type picks a WeChat chat share, a timeline share, or a poster popup that savePhoto writes
 * to the gallery. Banner clicks open the item's link in EasyWebActivity, or post a LoginEvent when
 * no ticket is stored.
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
import com.lorsaren.syyjj.databinding.FragmentLearnBinding;
import com.lorsaren.syyjj.entity.BannerEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.EasyWebActivity;
import com.lorsaren.syyjj.ui.activity.mine.BaseSharePopup;
import com.lorsaren.syyjj.ui.activity.mine.GeneratePosterPopup;
import com.lorsaren.syyjj.utils.Utils;
import com.lorsaren.syyjj.weight.BannerImageStringAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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

public class LearnFragment extends BaseFragment<ViewModel, FragmentLearnBinding> {
    /**
     * Tab titles. Their count sets the pager's item count and its offscreen limit, and index i
     * names the page at index i of fragmentList.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Child pages are built once in initData and returned as-is by createFragment, so both lists
     * must stay the same length and order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private LoginHelper loginHelper;
    /**
     * Rebuilt and registered again on every shareWx call.
     */
    private IWXAPI iwxapi;

    public static LearnFragment newInstance(int userGrade) {
        LearnFragment fragment = new LearnFragment();
        Bundle args = new Bundle();
        args.putInt("position", userGrade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initData() {
        mTitleDataList.add("全部");
        mTitleDataList.add("未学心法");
        mTitleDataList.add("已学心法");
        // Each page loads courseList with its own status value (0, 10 or 20), in the same order as
        // the titles above.
        fragmentList.add(LearnChildFragment.newInstance(0));
        fragmentList.add(LearnChildFragment.newInstance(10));
        fragmentList.add(LearnChildFragment.newInstance(20));

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs made by the mediator have no custom view, so one is inflated before
                // styling; the selected title becomes 18sp dark grey.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tagTvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tagTvTitle.setTextColor(Color.parseColor("#333333"));
                tagTvTitle.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected titles get the same fallback and become 14sp light grey.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tagTvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tagTvTitle.setTextColor(Color.parseColor("#999999"));
                tagTvTitle.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Returns the pre-built instances instead of creating new ones, so each child keeps the
        // status it was created with.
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

        // With a limit equal to the page count (3), all three child fragments stay created and
        // keep their loaded lists while tabs are switched.
        binding.vpData.setOffscreenPageLimit(mTitleDataList.size());
        // attach fills the TabLayout from the adapter using plain text tabs; refreshCount below
        // replaces them.
        new TabLayoutMediator(binding.tablayout, binding.vpData, (tab, position) -> {
            tab.setText(mTitleDataList.get(position));
        }).attach();

        // Runs after attach, so it removes the mediator's tabs and adds one custom-view tab per
        // title.
        refreshCount();

        getBanner("10189");
    }

    @Override
    protected void initListener() {
        // With an empty stored ticket, a LoginEvent(100) is posted instead of opening the share
        // popup.
        binding.ivShareMember.setOnClickListener(v -> {
            // 分享
            if("".equals(SPUtils.getInstance().getString("ticket"))){
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                // 分享
                new XPopup.Builder(getActivity())
                        .asCustom(new BaseSharePopup(getActivity(), new BaseSharePopup.PayClick() {
                            @Override
                            public void onClick(int type) {
                                // Type 1 shares to a WeChat chat and type 2 to the timeline; type
                                // 3 opens the poster popup; any other value does nothing.
                                switch (type) {
                                    case 1:
                                        shareWx(true);
                                        break;
                                    case 2:
                                        shareWx(false);
                                        break;
                                    case 3: {
                                        // The poster is given an invite link built from the stored
                                        // inviteCode and the stored nickname; its click callback
                                        // hands the rendered poster view to savePhoto.
                                        new XPopup.Builder(mContext)
                                                .asCustom(new GeneratePosterPopup(mContext,
                                                        "https://wap.invite-site.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode"),
                                                        SPUtils.getInstance().getString("nickname"),
                                                        new GeneratePosterPopup.OnClickInterface() {

                                                            @Override
                                                            public void onClick(View posterView) {
                                                                savePhoto(posterView);
                                                            }
                                                        }))
                                                .show();
                                    }
                                    break;
                                }
                            }
                        }, true))
                        .show();
            }
        });
    }

    /**
     * Builds a WeChat webpage message for the invite link, with a fixed title, a description
     * holding the stored nickname and the app logo as thumbnail, then sends it. toSession picks
     * the chat scene when true and the timeline scene when false.
     */
    private void shareWx(boolean toSession) {
        iwxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        String url = "https://wap.invite-site.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode");
        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "欢迎注册商业易筋经 ";
        msg.description = "好友" + SPUtils.getInstance().getString("nickname") + "邀请你一期成为创业大侠";

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // The logo bitmap is decoded from resources on each call and converted to the thumbnail
        // byte array the message carries.
        msg.thumbData = Utils.bmpToByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = toSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);

    }

    /**
     * Renders the poster view to a bitmap and stores it through saveImageToGallery. If storage
     * permission is already held, this happens at once; otherwise it happens only after the
     * runtime request is granted, and a denial does nothing.
     */
    @SuppressLint("WrongConstant")
    private void savePhoto(View posterView) {
        String[] permission = Permission.Group.STORAGE;
        // 判断是否有权限
        if (AndPermission.hasPermissions(mContext, permission)) {
            File shareFile = new File(PathUtils.getExternalPicturesPath(), UUID.randomUUID().toString() + "syyjj.jpg");
            if (shareFile.exists()) {
                shareFile.delete();
            }
            // view2Bitmap draws the view as it is currently laid out, so the poster must already
            // be measured and shown.
            Bitmap bitmap = ImageUtils.view2Bitmap(posterView);
            saveImageToGallery(mContext, bitmap);
            ToastUtils.show("保存成功！");
            try {
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), shareFile.getAbsolutePath(), shareFile.getName(), UUID.randomUUID().toString());
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(shareFile.getAbsolutePath()));
                mContext.sendBroadcast(intent);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // 没有权限
            AndPermission.with(mContext)
                    .runtime()
                    .permission(permission)
                    .onGranted(data -> {
                        File shareFile = new File(PathUtils.getExternalPicturesPath(), UUID.randomUUID().toString() + "fuka1111.jpg");
                        if (shareFile.exists()) {
                            shareFile.delete();
                        }
                        Bitmap bitmap = ImageUtils.view2Bitmap(posterView);
                        saveImageToGallery(mContext, bitmap);
                        ToastUtils.show("保存成功！");
                        try {
                            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), shareFile.getAbsolutePath(), shareFile.getName(), UUID.randomUUID().toString());
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(shareFile.getAbsolutePath()));
                            mContext.sendBroadcast(intent);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }).onDenied(data -> {

            }).start();
        }
    }

    private Uri insertUri;
    /**
     * Writes a bitmap into the shared image collection as a JPEG named from the current time in
     * milliseconds, such as <millis>.jpg. It returns true only when compress reports success; a
     * failed insert, a null stream or any exception gives false.
     */
    public boolean saveImageToGallery(Context context, Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".jpg";
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Android Q (API 29); older versions need the full file
            // path under DCIM in the DATA column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                values.put(MediaStore.MediaColumns.DATA,
                        Environment.getExternalStorageDirectory().getPath() +
                                File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName);
            }
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = context.getContentResolver();
            // Holds the row URI from the latest call; resolver.insert may return null, which is
            // checked below.
            insertUri = resolver.insert(external, values);
            boolean success = false;
            OutputStream stream = null;
            try {
                // The stream is assigned inside the condition, so a null URI or a null stream
                // skips compress and leaves success false.
                if (insertUri != null && (stream = resolver.openOutputStream(insertUri)) != null) {
                    // Quality 100 is the highest JPEG quality setting.
                    success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                }
            } catch (IOException ie) {
                ie.printStackTrace();
            } finally {
                if (stream != null) {
                    stream.flush();
                    stream.close();
                }
            }
            return success;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rebuilds the tab row from scratch with one custom-view tab per title, so the tab count stays
     * equal to the page count and the selection listener finds a tv_title in each tab.
     */
    private void refreshCount() {
        binding.tablayout.removeAllTabs();
        for (int position = 0; position < mTitleDataList.size(); position++) {
            TabLayout.Tab item = binding.tablayout.newTab();
            item.setCustomView(R.layout.custom_tab_layout_text);
            TextView tagTvTitle = item.getCustomView().findViewById(R.id.tv_title);
            tagTvTitle.setText(mTitleDataList.get(position));
            binding.tablayout.addTab(item);
        }
    }

    /**
     * Loads the banner items for the given banner id. On success it sets up the banner's adapter,
     * rounded corners and a rectangle indicator. A failed response or a network error only shows a
     * toast.
     */
    private void getBanner(String bannerId) {
        loginHelper.banner(bannerId, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<BannerEntity>>() {
            @Override
            public void onNext(ResultListBean<BannerEntity> bean) {
                if(bean.isSuccess()){
                    // 轮播
                    binding.banner.setAdapter(new BannerImageStringAdapter(bean.getResult(), mContext));
                    binding.banner.start();
                    binding.banner.setBannerRound(10f);
                    // The indicator widths and spacing are given in dp and converted to pixels for
                    // the current screen density.
                    binding.banner.setIndicator(new RectangleIndicator(mContext));
                    //设置指示器选中的颜色
                    binding.banner.setIndicatorSelectedColor(Color.parseColor("#eeeeee"));
                    //设置指示器选中的宽度
                    binding.banner.setIndicatorSelectedWidth(DensityUtils.dip2px(mContext,16));
                    //设置指示器未选中的宽度
                    binding.banner.setIndicatorNormalWidth(DensityUtils.dip2px(mContext,16));
                    //设置指示器之间的间距
                    binding.banner.setIndicatorSpace(DensityUtils.dip2px(mContext,3));

                    //添加点击监听
                    binding.banner.setOnBannerListener((data, position) -> {
                       // With an empty ticket a click only posts a LoginEvent(100).
                       if("".equals(SPUtils.getInstance().getString("ticket"))){
                           EventBus.getDefault().post(new LoginEvent(100));
                       } else {
                           // position indexes the same result list given to the banner adapter.
                           // Items with clickType 20 open EasyWebActivity through an explicit
                           // intent with a "url" extra, and all others go through
                           // EasyWebActivity.start with the same link.
                           if (bean.getResult().get(position).getClickType() == 20) {
                               Intent intent = new Intent();
                               intent.putExtra("url", bean.getResult().get(position).getClickLink());
                               intent.setClass(mContext, EasyWebActivity.class);
                               mContext.startActivity(intent);
                           } else {
                               EasyWebActivity.start(mContext, bean.getResult().get(position).getClickLink());
                           }
                       }
                    });
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity()));
    }

    @Override
    protected boolean isLoading() {
        return false;
    }
}
