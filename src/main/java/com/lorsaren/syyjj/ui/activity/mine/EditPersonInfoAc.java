/*
 * Lets the user edit their nickname, avatar, work area and industry, then sends all four to the
 * server in one save call. On start it loads the profile, which sets the avatar, the nickname and
 * headImgUrl. It also requests temporary storage credentials to build mService, and loads the
 * industry list and the area tree, all as separate asynchronous requests. A picked image is shown
 * at once and uploaded through mService, and only the onSuccess callback replaces headImgUrl with
 * the uploaded object's URL. Save needs a non-empty nickname and headImgUrl. areaCode and
 * industryIds stay null unless the user picks them in this session.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcEditPersonInfoBinding;
import com.lorsaren.syyjj.entity.AreaDetailEntity;
import com.lorsaren.syyjj.entity.AreaEntity;
import com.lorsaren.syyjj.entity.GetUserInfoEntity;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lorsaren.syyjj.entity.OssEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.service.OssService;
import com.lorsaren.syyjj.utils.GlideEngine;
import com.lorsaren.syyjj.utils.ImageLocalMedia;
import com.lorsaren.syyjj.weight.ChoosePicDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 编辑资料
 */
public class EditPersonInfoAc extends BaseActivityWithHeader<ViewModel, AcEditPersonInfoBinding> implements OssService.UploadPhotoInterface {
    /**
     * Request code used by both the camera and gallery launches; onActivityResult handles only
     * results that carry it.
     */
    private static final int IMAGE_CHOOSE = 0x0000B1AA;
    /**
     * Upload service built in stsOss with this activity as its callback, so upload results arrive
     * in onSuccess and onFail below.
     */
    private OssService mService;
    private List<ImageLocalMedia> chooseBackImages = new ArrayList<>();
    private LoginHelper loginHelper;
    /**
     * Starts as the profile's avatar URL and is replaced by the uploaded object's URL; editInfo
     * sends it, and save is refused while it is empty.
     */
    private String headImgUrl;
    /**
     * Written only by the area picker, and only when the chosen province has cities; otherwise it
     * stays null or keeps the earlier pick, and is sent as is.
     */
    private String areaCode;
    /**
     * Null until industryList succeeds, and handed to SelectIndustryPopup in that state if the
     * user opens it earlier.
     */
    private List<IndustryDetailEntity> industryDetailEntities;
    /**
     * Set only by the industry popup's callback; null is sent on save if the user never picked
     * one.
     */
    String industryIds;

    @Override
    protected void bindViewModel(AcEditPersonInfoBinding viewDataBinding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEventAndData() {
        setTitle("编辑资料");
        // The result is set to OK before any edit, so the caller sees RESULT_OK even when the user
        // leaves without saving.
        setResult(RESULT_OK);
        getUserInfo();
        // The area and industry labels come from stored preferences, not from the profile
        // response; they only fill the text views and do not set areaCode or industryIds.
        binding.tvWorkAddress.setText(SPUtils.getInstance().getString("areaCode_name"));
        binding.tvIndustrySector.setText(SPUtils.getInstance().getString("industryIdStr"));
        binding.rlHeadIcon.setOnClickListener(v -> chooseCouponPicType());
        baseWithHeaderBinding.headerView.tvSave.setVisibility(View.VISIBLE);
        baseWithHeaderBinding.headerView.tvSave.setOnClickListener(view -> {
            // Checks run in order: nickname first, then avatar URL, so an empty nickname is
            // reported even when the avatar is also missing.
            if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                ToastUtils.show("请填写昵称");
            } else if (TextUtils.isEmpty(headImgUrl)) {
                ToastUtils.show("请上传头像");
            } else
                editInfo(binding.etName.getText().toString(), headImgUrl, areaCode, industryIds);
        });
        binding.rlWorkAddress.setOnClickListener(v -> {
            // Until the area tree has loaded, a tap asks the user to retry and starts another
            // areaList request; a later tap after success opens the picker.
            if (isLoaded) {
                showPickerView();
            } else {
                ToastUtils.show("请稍后重试");
                areaList();
            }
        });
        // These three requests start together and their responses can arrive in any order; each
        // one only fills its own field or flag.
        stsOss();
        industryList();
        areaList();
        binding.rlIndustrySector.setOnClickListener(v -> {
            // A new popup is built on every tap, so it shows whatever industry list has loaded by
            // then.
            new XPopup.Builder(this).asCustom(new SelectIndustryPopup(this, industryDetailEntities, new SelectIndustryPopup.SelectInterface() {
                @Override
                public void onClick(String industryId, String industryName) {
                    industryIds = industryId;
                    binding.tvIndustrySector.setText(industryName);
                }
            })).show();
        });
    }

    /**
     * Builds the OSS client from temporary STS credentials; mService stays null until this
     * succeeds, and onActivityResult checks it before uploading.
     */
    private void stsOss() {
        loginHelper.stsOss(new RetrofitSubscriber<>(new RetrofitInterface<OssEntity>() {
            @Override
            public void onNext(OssEntity ossEntity) {
                // The status code is compared as the string "200"; any other value is shown as a
                // toast, and mService stays as it was.
                if (ossEntity.getStatusCode().equals("200")) {
                    // Builds a credential provider from the access key id, secret and security
                    // token returned by the server.
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossEntity.getAccessKeyId(), ossEntity.getAccessKeySecret(), ossEntity.getSecurityToken());
                    final ClientConfiguration conf = new ClientConfiguration();
                    // Connection and socket timeouts are 15 * 1000 = 15000 ms; up to 5 requests
                    // run at once, and each failing request is retried up to 2 times.
                    conf.setConnectionTimeout(15 * 1000);
                    conf.setSocketTimeout(15 * 1000);
                    conf.setMaxConcurrentRequest(5);
                    conf.setMaxErrorRetry(2);
                    OSSClient oss = new OSSClient(getApplicationContext(), "http://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf);
                    OSSLog.enableLog();
                    // The bucket name given here must match the host used in onSuccess, because
                    // that method builds the public avatar URL from the object key alone.
                    mService = new OssService(oss, "syyjj-default", EditPersonInfoAc.this);
                } else {
                    ToastUtils.show(ossEntity.getStatusCode());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, EditPersonInfoAc.this));
    }

    private void getUserInfo() {
        loginHelper.usersIndex(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<GetUserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<GetUserInfoEntity> resultObBean) {
                if (resultObBean.isSuccess()) {
                    // If the profile avatar URL is null or fails to load, Glide shows the default
                    // head image instead.
                    Glide.with(EditPersonInfoAc.this).load(resultObBean.getResult().getHeadimgurl()).error(R.mipmap.default_head_img).into(binding.ivCircleview);
                    binding.etName.setText(resultObBean.getResult().getNickname());
                    binding.tvWorkAddress.setText(SPUtils.getInstance().getString("areaCode_name"));
                    // Keeping the server URL lets the user save without uploading a new avatar; if
                    // the profile has no avatar, save stays blocked until an upload succeeds.
                    headImgUrl = resultObBean.getResult().getHeadimgurl();
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, EditPersonInfoAc.this));
    }

    private void editInfo(String nickname, String headimgurl, String areaCode, String industryIds) {
        loginHelper.editInfo(nickname, headimgurl, areaCode, industryIds, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                // On success the screen closes with RESULT_OK; on a failure response it stays open
                // and shows the server message.
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("编辑成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, EditPersonInfoAc.this));
    }

    private void industryList() {
        loginHelper.industryList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<IndustryDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<IndustryDetailEntity> resultListBean) {
                if (resultListBean.isSuccess()) {
                    // The list reference is replaced, not merged; a failure response leaves the
                    // previous list, possibly null, in place.
                    industryDetailEntities = resultListBean.getResult();
                } else {
                    ToastUtils.show(resultListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, EditPersonInfoAc.this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_person_info;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    private void chooseCouponPicType() {
        // Storage and camera are requested together, and the choice dialog opens only if both
        // groups are granted.
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE, Permission.Group.CAMERA).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                new XPopup.Builder(EditPersonInfoAc.this).asCustom(new ChoosePicDialog(EditPersonInfoAc.this, 1, num -> {
                    // The dialog passes 0 for camera and 1 for gallery; any other value does
                    // nothing.
                    switch (num) {
                        case 0://拍照
                            PictureSelector.create(EditPersonInfoAc.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isGif(false)
                                    .previewImage(true)
                                    .freeStyleCropEnabled(true)
                                    .enableCrop(false)
                                    .withAspectRatio(1, 1)
                                    .isCamera(true)
                                    .forResult(IMAGE_CHOOSE);
                            break;
                        case 1://相册
                            // The gallery allows exactly one image, so onActivityResult normally
                            // gets a single item.
                            PictureSelector.create(EditPersonInfoAc.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .theme(R.style.picture_default_style)
                                    .freeStyleCropEnabled(true)
                                    .enableCrop(false)
                                    .withAspectRatio(1, 1)
                                    .isCamera(true)
                                    .maxSelectNum(1)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .selectionMode(2)
                                    .forResult(IMAGE_CHOOSE);
                            break;
                    }
                })).show();

            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // Only permanently denied permissions show a dialog, and storage is checked before
                // camera, so at most one dialog appears. A plain denial does nothing.
                if (AndPermission.hasAlwaysDeniedPermission(EditPersonInfoAc.this, permissions)) {
                    if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        showMissingStoragePermissionDialog();
                    } else if (permissions.contains("android.permission.CAMERA")) {
                        showMissingCameraPermissionDialog();
                    }
                }
            }
        }).start();
    }

    /**
     * Rebuilt on each showPickerView call; the custom layout's buttons refer to this field, so it
     * must be assigned before they can be tapped.
     */
    private OptionsPickerView pvOptions;

    /**
     * Index i of options2Items holds the child list of options1Items entry i, because areaList
     * appends the children in province order.
     */
    private List<AreaEntity> options1Items = new ArrayList<>();
    private List<List<AreaDetailEntity>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * MSG_LOAD_DATA starts at most one background thread that calls areaList; the thread field
     * stops a second one from starting. MSG_LOAD_SUCCESS sets isLoaded, and MSG_LOAD_FAILED only
     * shows a toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                areaList();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    Toast.makeText(EditPersonInfoAc.this, "Parse Succeed", Toast.LENGTH_SHORT).show();
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(EditPersonInfoAc.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };
    /**
     * Set once this instance has loaded the area list.
     */
    private boolean isLoaded = false;

    /**
     * A failure response is ignored without a message and leaves isLoaded unchanged; only a
     * network error shows a toast.
     */
    private void areaList() {
        loginHelper.areaList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<AreaEntity>>() {
            @Override
            public void onNext(ResultListBean<AreaEntity> resultListBean) {
                if (resultListBean.isSuccess()) {
                    // The province list is replaced, while options2Items is appended to rather
                    // than cleared.
                    options1Items = resultListBean.getResult();

                    for (int i = 0; i < options1Items.size(); i++) {
                        options2Items.add(options1Items.get(i).getChildren());
                    }
                    isLoaded = true;
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, EditPersonInfoAc.this));
    }

    private void showPickerView() {// 弹出选择器

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getName() : "");

                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    tx += options2Items.get(options1).get(options2).getName();
                    // The city code is read only when the province has children.
                    areaCode = options2Items.get(options1).get(options2).getCode() + "";
                } else {
                    tx += "";
                }
                binding.tvWorkAddress.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onOptionsSelect with the
                                // current positions before it closes; cancel closes it without
                                // that callback.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });

                    }
                })
                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#A0A0A0"))
                .setTextColorCenter(0xff000000) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Only two levels are given, so the picker shows province and city.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks and results from other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == IMAGE_CHOOSE) {
            chooseBackImages.clear();
            List<LocalMedia> onResultList = PictureSelector.obtainMultipleResult(data);
            if (CollectionUtils.isNotEmpty(onResultList)) {
                ImageLocalMedia localMedia;
                // For each image the path used is the crop path if the image was cut, else getPath
                // when the real path is empty, else the real path. The suffix comes from
                // getFileType on that same path.
                for (LocalMedia img : onResultList) {
                    localMedia = new ImageLocalMedia();
                    //是否是裁剪
                    if (img.isCut()) { // 裁剪过
                        localMedia.setPath(img.getCutPath());
                        localMedia.setImageUrl(img.getCutPath());
                        localMedia.setImageSuffix(getFileType(img.getCutPath()));
                    } else if (StringUtils.isEmpty(img.getRealPath())) {
                        localMedia.setPath(img.getPath());
                        localMedia.setImageUrl(img.getPath());
                        localMedia.setImageSuffix(getFileType(img.getPath()));
                    } else {
                        localMedia.setPath(img.getRealPath());
                        localMedia.setImageUrl(img.getRealPath());
                        localMedia.setImageSuffix(getFileType(img.getRealPath()));
                    }
                    // The new image is shown before the upload finishes, so the preview can change
                    // while headImgUrl still holds the old URL.
                    Glide.with(this).load(localMedia.getImageUrl()).into(binding.ivCircleview);
                    CloudPushService pushService = PushServiceFactory.getCloudPushService();
                    // Object key pattern: "upload/" + current millis + "/" + push device id + "."
                    // + suffix, for example upload/<millis>/<deviceId>.jpg, so repeated uploads
                    // get different keys.
                    final String file = "upload/" + System.currentTimeMillis() + "/" + pushService.getDeviceId() + "." + localMedia.getImageSuffix();
                    // If credentials are not ready, this pick is not uploaded and a new credential
                    // request starts; the user has to pick the image again.
                    if (mService != null) {
                        mService.asyncPutImage(file, localMedia.getImageUrl());
                    } else {
                        ToastUtils.show("请稍后重试");
                        stsOss();
                    }

                }
            }

        }
    }

    @Override
    public void onSuccess(String objectKey) {
        // Saving before this callback arrives sends the previous avatar URL.
        headImgUrl = "http://syyjj-default.oss-cn-hangzhou.aliyuncs.com/" + objectKey;
    }

    @Override
    public void onFail(String objectKey) {
        // On failure the toast shows the object key, and headImgUrl keeps its previous value.
        ToastUtils.show(objectKey);
    }
}
