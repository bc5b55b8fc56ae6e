/*
 * Collects a user's certification details (real name, company, a vocation picked from a server
 * list and one uploaded document photo) and submits them through LoginHelper.authDo. On start it
 * fetches the vocation list and temporary OSS credentials, and the credentials build the
 * OssService that later uploads the picked photo. The photo flow runs permission request, picker
 * dialog, PictureSelector, onActivityResult and asyncPutImage, then onSuccess or onFail, which
 * pass the result to the main-thread handler. vocationId and authAnnex hold the chosen vocation
 * and the uploaded photo's URL, and each input change recomputes whether the submit button is
 * drawn active.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcCertificationInformationBinding;
import com.lorsaren.syyjj.entity.CertificationDetailEntity;
import com.lorsaren.syyjj.entity.OssEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.VocationDetailEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.service.OssService;
import com.lorsaren.syyjj.utils.GlideEngine;
import com.lorsaren.syyjj.utils.ImageLocalMedia;
import com.lorsaren.syyjj.utils.UUIDTool;
import com.lorsaren.syyjj.weight.ChoosePicDialog;
import com.lorsaren.syyjj.weight.CustomTipsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 认证信息
 */
public class CertificationInformationAc extends BaseActivityWithHeader<ViewModel, AcCertificationInformationBinding> implements OssService.UploadPhotoInterface {


    /**
     * Set in bindViewModel and used by all four requests this screen makes.
     */
    private LoginHelper loginHelper;
    /**
     * Null until stsOss gets a "200" response; onActivityResult checks it before any upload.
     */
    private OssService mService;
    private List<ImageLocalMedia> chooseBackImages = new ArrayList<>();
    private CustomTipsDialog progressShowDialog;
    private String imageLocalUrl;
    /**
     * Server id of the chosen vocation as a string; while it is empty the submit click stops with
     * a toast.
     */
    String vocationId;
    /**
     * Starts empty so the vocation popup always gets a list, even before vocationList answers; a
     * successful response replaces it.
     */
    private List<VocationDetailEntity> vocationDetailEntities = new ArrayList<>();
    /**
     * URL of the uploaded photo, set by onSuccess and the handler or by the prefill, and emptied
     * by the delete button; submit needs it non-empty.
     */
    String authAnnex;
    /**
     * Request code that routes both camera and gallery results into onActivityResult.
     */
    private static final int IMAGE_CHOOSE = 45482;
    /**
     * Day stamp for the upload folder in each object key.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Message codes sent by onFail and onSuccess to the handler below.
     */
    private static final int UPLOAD_FAIL = 2;
    private static final int UPLOAD_OK = 3;
    /**
     * Bound to the main looper, so the upload result touches the views on the main thread
     * whichever thread called onSuccess or onFail.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A result that arrives after the screen is gone is dropped: no image load may start
            // for a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case UPLOAD_OK:
                    // Stores the URL carried by the message, shows it in the preview and swaps the
                    // add button for the delete button.
                    authAnnex = (String) msg.obj;
                    Glide.with(CertificationInformationAc.this).load(authAnnex).into(binding.ivMaterial);
                    binding.ivAddIphone.setVisibility(View.GONE);
                    binding.ibDeletePhoto.setVisibility(View.VISIBLE);
                    // The photo is now present, so the button is drawn active only if name,
                    // company and the shown vocation name are filled too.
                    if (!TextUtils.isEmpty(binding.etRealName.getText().toString()) && !TextUtils.isEmpty(binding.etCompanyName.getText().toString()) && !TextUtils.isEmpty(binding.tvWorkName.getText().toString())) {
                        binding.tvSubmitCertification.setBackgroundResource(R.drawable.default_button_round);
                    } else {
                        binding.tvSubmitCertification.setBackgroundResource(R.drawable.bg_bottom_cc);
                    }
                    break;
                case UPLOAD_FAIL:
                    ToastUtils.show("上传失败");
                    // A failed upload requests credentials again, which builds a new OssService
                    // for the next attempt.
                    stsOss();
                    break;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.ac_certification_information;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcCertificationInformationBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("认证信息");
        // Built once; shown while an upload runs and dismissed by onSuccess or onFail.
        if (progressShowDialog == null) {
            CustomTipsDialog.Builder builder = new CustomTipsDialog.Builder();
            builder.setMessage(0, "请稍后").setDialogType(true);
            progressShowDialog = builder.create(this);
        }
        // Requested early so the popup has entries by the time rlWorkName is tapped.
        vocationList();
        binding.ivAddIphone.setOnClickListener(view -> {
            chooseCouponPicType();
        });
        // The button stays clickable whatever its background; these checks are what block an
        // incomplete submit, in the order name, company, vocation, photo, each toasting its own
        // prompt and stopping at the first gap.
        binding.tvSubmitCertification.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etRealName.getText().toString())) {
                ToastUtils.show("请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.etCompanyName.getText().toString())) {
                ToastUtils.show("请填写公司名称");
                return;
            }
            if (TextUtils.isEmpty(vocationId)) {
                ToastUtils.show("请选择职位");
                return;
            }
            if (TextUtils.isEmpty(authAnnex)) {
                ToastUtils.show("请上传证件照");
                return;
            }
            authDo(binding.etRealName.getText().toString(), binding.etCompanyName.getText().toString(), vocationId, authAnnex);
        });
        // Removing the photo empties authAnnex and greys the button, so a new upload is needed
        // before submit passes.
        binding.ibDeletePhoto.setOnClickListener(view -> {
            binding.ivAddIphone.setVisibility(View.VISIBLE);
            binding.ibDeletePhoto.setVisibility(View.GONE);
            authAnnex = "";
            Glide.with(this).load("").into(binding.ivMaterial);
            binding.tvSubmitCertification.setBackgroundResource(R.drawable.bg_bottom_cc);
        });
        binding.rlWorkName.setOnClickListener(view -> {
            // The popup gets whatever list vocationDetailEntities holds at tap time; a tap before
            // vocationList succeeds shows the empty starting list.
            new XPopup.Builder(this).asCustom(new SelectVocationPopup(CertificationInformationAc.this,
                    vocationDetailEntities, new SelectVocationPopup.SelectInterface() {
                @Override
                public void onClick(String value, String name) {
                    // Records the id for submit and the name for display, then rechecks the other
                    // three inputs.
                    vocationId = value;
                    binding.tvWorkName.setText(name);
                    if (!TextUtils.isEmpty(binding.etRealName.getText().toString()) && !TextUtils.isEmpty(binding.etCompanyName.getText().toString()) && !TextUtils.isEmpty(authAnnex)) {
                        binding.tvSubmitCertification.setBackgroundResource(R.drawable.default_button_round);
                    } else {
                        binding.tvSubmitCertification.setBackgroundResource(R.drawable.bg_bottom_cc);
                    }
                }
            })).show();
        });
        // Credentials are fetched up front so mService is usually ready by the time a photo is
        // picked.
        stsOss();
        binding.etRealName.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The two watchers run the same four-input check on every edit, with s as the new
                // text of the edited field; for example, with company, vocation and photo set,
                // clearing the name makes s empty and the button turns grey.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.etCompanyName.getText().toString()) && !TextUtils.isEmpty(vocationId) && !TextUtils.isEmpty(authAnnex)) {
                    binding.tvSubmitCertification.setBackgroundResource(R.drawable.default_button_round);
                } else {
                    binding.tvSubmitCertification.setBackgroundResource(R.drawable.bg_bottom_cc);
                }
            }
        });
        binding.etCompanyName.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.etRealName.getText().toString()) && !TextUtils.isEmpty(vocationId) && !TextUtils.isEmpty(authAnnex)) {
                    binding.tvSubmitCertification.setBackgroundResource(R.drawable.default_button_round);
                } else {
                    binding.tvSubmitCertification.setBackgroundResource(R.drawable.bg_bottom_cc);
                }
            }
        });
        // A CertificationDetailEntity passed as the "detail" extra prefills the form with an
        // earlier submission.
        if (getIntent() != null) {
            CertificationDetailEntity certificationDetailEntity = (CertificationDetailEntity) getIntent().getSerializableExtra("detail");
            if (certificationDetailEntity != null) {
                binding.etRealName.setText(certificationDetailEntity.getUsersName());
                binding.etCompanyName.setText(certificationDetailEntity.getCompanyName());
                binding.tvWorkName.setText(certificationDetailEntity.getVocationIdStr());
                // Concatenating with an empty string turns the entity's id into the string form
                // vocationId uses.
                vocationId = "" + certificationDetailEntity.getVocationId();
                authAnnex = certificationDetailEntity.getAuthAnnex();
                binding.ivAddIphone.setVisibility(View.GONE);
                binding.ibDeletePhoto.setVisibility(View.VISIBLE);
                Glide.with(this).load(certificationDetailEntity.getAuthAnnex()).into(binding.ivMaterial);
                // The setText calls above fire the watchers before vocationId and authAnnex are
                // filled, so they may grey the button; this last step leaves it active.
                binding.tvSubmitCertification.setBackgroundResource(R.drawable.default_button_round);
            }
        }
    }

    /**
     * Sends the four checked values; on success it sets RESULT_OK and closes so the opener can
     * tell a submission happened, otherwise it shows the server's message and stays open.
     */
    private void authDo(String usersName, String companyName, String vocationId, String authAnnex) {
        loginHelper.authDo(usersName, companyName, vocationId, authAnnex, new RetrofitSubscriber(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("提交成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }

        }, this));
    }

    /**
     * Requests temporary STS credentials and, when the status code string is "200", builds an OSS
     * client from them with 15-second connection and socket timeouts, at most 5 parallel requests
     * and 2 retries. The new OssService uploads into the fixed bucket and reports back through
     * onSuccess and onFail.
     */
    private void stsOss() {
        loginHelper.stsOss(new RetrofitSubscriber(new RetrofitInterface<OssEntity>() {
            @Override
            public void onNext(OssEntity ossEntity) {
                if (ossEntity.getStatusCode().equals("200")) {
                    OSSStsTokenCredentialProvider ossStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(ossEntity.getAccessKeyId(), ossEntity.getAccessKeySecret(), ossEntity.getSecurityToken());
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时
                    conf.setSocketTimeout(15 * 1000); // socket超时
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数
                    OSSClient oss = new OSSClient(getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com", ossStsTokenCredentialProvider, conf);
                    OSSLog.enableLog();
                    mService = new OssService(oss, "syyjj-security", CertificationInformationAc.this);
                } else {
                    // Any other status code becomes the toast text, and mService keeps its
                    // previous value.
                    ToastUtils.show(ossEntity.getStatusCode());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }

        }, this));
    }

    /**
     * Asks for storage and camera permissions first, then shows the picker dialog; type 0 opens
     * the camera and type 1 the gallery, and both answer with IMAGE_CHOOSE.
     */
    private void chooseCouponPicType() {
        AndPermission.with(this)
                .runtime()
                .permission(
                        Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        new XPopup.Builder(CertificationInformationAc.this).asCustom(new ChoosePicDialog(CertificationInformationAc.this, 1, new ChoosePicDialog.OnChooseBackListener() {
                            @Override
                            public void onChooseType(int type) {
                                switch (type) {
                                    case 0:
                                        PictureSelector.create(CertificationInformationAc.this)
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
                                    case 1:
                                        // With maxSelectNum and minSelectNum both 1, exactly one
                                        // image comes back from the gallery despite the multiple
                                        // selection mode.
                                        PictureSelector.create(CertificationInformationAc.this)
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
                                                .selectionMode(PictureConfig.MULTIPLE)
                                                .forResult(IMAGE_CHOOSE);
                                        break;
                                }
                            }
                        })).show();
                    }
                })
                .onDenied(permissions -> {
                    // Only a permanent denial shows a dialog, and storage is checked before
                    // camera, so with both denied only the storage dialog appears; a denial that
                    // can still be asked again does nothing.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        if (permissions.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMissingStoragePermissionDialog();
                        } else if (permissions.contains(android.Manifest.permission.CAMERA)) {
                            showMissingCameraPermissionDialog();
                        }
                    }
                })
                .start();
    }

    /**
     * Fetches the vocations offered by SelectVocationPopup; on failure the list keeps its previous
     * content.
     */
    private void vocationList() {
        loginHelper.vocationList(new RetrofitSubscriber(new RetrofitInterface<ResultListBean<VocationDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<VocationDetailEntity> resultListBean) {
                if (resultListBean.isSuccess()) {
                    vocationDetailEntities = resultListBean.getResult();
                } else {
                    ToastUtils.show(resultListBean.getMessage());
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
        // 结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CHOOSE:
                    chooseBackImages.clear();
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // For each item, the path is the cropped one if the media was cropped, else
                    // the real path when it is non-empty, else the plain path; the same path feeds
                    // the upload and its file suffix.
                    if (CollectionUtils.isNotEmpty(selectList)) {
                        for (LocalMedia media : selectList) {
                            ImageLocalMedia imageLocalMedia = new ImageLocalMedia();
                            if (media.isCut()) {
                                imageLocalMedia.setPath(media.getCutPath());
                                imageLocalMedia.setImageUrl(media.getCutPath());
                                imageLocalMedia.setImageSuffix(getFileType(media.getCutPath()));
                            } else {
                                if (StringUtils.isEmpty(media.getRealPath())) {
                                    imageLocalMedia.setPath(media.getPath());
                                    imageLocalMedia.setImageUrl(media.getPath());
                                    imageLocalMedia.setImageSuffix(getFileType(media.getPath()));
                                } else {
                                    imageLocalMedia.setPath(media.getRealPath());
                                    imageLocalMedia.setImageUrl(media.getRealPath());
                                    imageLocalMedia.setImageSuffix(getFileType(media.getRealPath()));
                                }
                            }
                            imageLocalUrl = imageLocalMedia.getImageUrl();
                            // The key is upload/, the current yyyyMMdd folder, a UUID and the
                            // suffix, so a jpg becomes upload/<yyyyMMdd>/<uuid>.jpg and uploads on
                            // the same day get separate names.
                            String path = "upload/" + simpleDateFormat.format(System.currentTimeMillis()) + "/" + UUIDTool.getUUID() + "." + imageLocalMedia.getImageSuffix();
                            // With no OSS client yet the photo is dropped, credentials are
                            // requested again and break leaves the loop, so the user must pick the
                            // photo again.
                            if (mService == null) {
                                ToastUtils.show("请稍后重试");
                                stsOss();
                                break;
                            }
                            mService.asyncPutImage(path, imageLocalMedia.getImageUrl());
                            // The progress dialog stays up until onSuccess or onFail dismisses it.
                            progressShowDialog.show();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String url) {
        progressShowDialog.dismiss();
        authAnnex = "https://syyjj-security.oss-cn-hangzhou.aliyuncs.com/" + url + "/watermark";
        handler.obtainMessage(UPLOAD_OK, authAnnex).sendToTarget();
    }

    @Override
    public void onFail(String url) {
        progressShowDialog.dismiss();
        handler.obtainMessage(UPLOAD_FAIL).sendToTarget();
    }


}
