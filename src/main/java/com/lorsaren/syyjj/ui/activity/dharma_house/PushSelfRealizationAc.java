/*
 * Screen for writing or editing a post with a title, body text, a public or private choice, and a
 * grid of either up to nine images or a single video. Picked images are uploaded straight to
 * object storage through OssService. A picked video first gets upload credentials from the
 * backend, then goes through the VOD upload client, and then its extracted frame is uploaded as a
 * cover. Every upload result goes through the main-looper handler, which reads the shared
 * clickType to decide whether the returned value fills an image cell, the video cell or the cover.
 * Saving sends the filled cells in grid order, with the stored video id and cover URL, as one JSON
 * request.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcPushSelfRealizationBinding;
import com.lorsaren.syyjj.entity.OssEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.UploadImageBean;
import com.lorsaren.syyjj.entity.UploadMediaEntity;
import com.lorsaren.syyjj.entity.UploadVideoEntity;
import com.lorsaren.syyjj.event.AddSelfRealizationEntity;
import com.lorsaren.syyjj.event.SelfRealizationInfoEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.SelfRealizationImageAdapter;
import com.lorsaren.syyjj.ui.activity.service.OssService;
import com.lorsaren.syyjj.utils.GlideEngine;
import com.lorsaren.syyjj.utils.ImageLocalMedia;
import com.lorsaren.syyjj.utils.UUIDTool;
import com.lorsaren.syyjj.weight.CustomTipsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发布自我领悟
 */
public class PushSelfRealizationAc extends BaseActivity<ViewModel, AcPushSelfRealizationBinding> implements OssService.UploadPhotoInterface {

    /**
     * Request code for the picker launched in selectVideo; onActivityResult only processes results
     * that carry this code.
     */
    private static final int IMAGE_CHOOSE = 45482;
    /**
     * Images from the latest pick only: it is cleared on each result, and currentUploadPosition
     * indexes into it as upload successes arrive.
     */
    private List<ImageLocalMedia> chooseBackImages = new ArrayList<>();
    private int currentUploadPosition;
    /**
     * Builds the yyyyMMdd day folder used in every uploaded object key.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Stays null until stsOss succeeds. Image picks made before then are not uploaded and trigger
     * another credential request instead.
     */
    private OssService mService;
    /**
     * Only the "what" codes of handler messages.
     */
    private static final int UPLOAD_FAIL = 2, UPLOAD_OK = 3;
    /**
     * Scratch list, rebuilt before each preview, holding only the non-empty URLs of the grid
     * cells.
     */
    private List<String> imageInfoList = new ArrayList<>();
    private SelfRealizationImageAdapter selfRealizationImageAdapter;
    /**
     * Backing list of the grid. While fewer than nine images are present, its last entry is a
     * placeholder with an empty URL that acts as the add cell. The handler drops that placeholder
     * once a tenth entry would appear, or when a video is present.
     */
    private List<UploadImageBean> feedImageVoList;
    /**
     * Holds the URL of the most recently uploaded image; nothing else in this class reads it.
     */
    private String mainImage;
    //上传类型  1图片，2视频，5视频封面
    private int clickType;
    /**
     * Sent with the video entry on save; it is set from the auth response, the upload callback, or
     * the loaded detail.
     */
    private String videoId;
    /**
     * Filled only after the cover upload finishes (handler case 5) or from the loaded detail.
     * Saving before that leaves it unset.
     */
    private String videoCoverUrl;
    //发布方式 0-私有，1-公开
    private int publishStatus;
    /**
     * Set only while loading an existing post, to 10 or 20. It reflects the last media item in the
     * server list.
     */
    private int mediaType;
    private VODUploadClient uploader;
    private VODUploadCallback callback;
    /**
     * The upload address and auth come from the backend in uploadVideo and are handed to the
     * uploader in onUploadStarted.
     */
    private String uploadAddress;
    private String uploadAuth;
    private String filePath;
    /**
     * Byte length of the picked video file, taken from File.length().
     */
    private long videoLength;
    private String videoCoverPath;
    private LoginHelper loginHelper;
    private DamoHelper damoHelper;
    private CustomTipsDialog progressShowDialog;
    /**
     * Non-empty when editing an existing post. It triggers the detail load and is sent back on
     * save so the server can match the record.
     */
    private String id;
    /**
     * Media filter passed to the picker. It switches to images only once any image is in the grid,
     * so images and a video cannot be mixed.
     */
    private int chooseMode;

    @Override
    protected int getLayoutId() {
        // Layout inflated into the generated binding.
        return R.layout.ac_push_self_realization;
    }

    @Override
    protected ViewModel getViewModel() {
        // No view model is used; the screen talks to the helpers directly.
        return null;
    }

    @Override
    protected void bindViewModel(AcPushSelfRealizationBinding binding, ViewModel viewModel) {
        // initEventAndData starts network calls through these helpers, so they must already exist
        // when it runs.
        loginHelper = new LoginHelper();
        damoHelper = new DamoHelper();

        ImmersionBar.with(this).
                statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initEventAndData() {
        // The progress dialog is built once and reused: it is shown for every upload and dismissed
        // by the upload callbacks.
        if (progressShowDialog == null) {
            CustomTipsDialog.Builder builder = new CustomTipsDialog.Builder();
            builder.setMessage(0, "请稍后").setDialogType(true);
            progressShowDialog = builder.create(this);
        }
        setTitle("自我领悟");
        // Credentials are requested and the video client is set up when the screen opens, so both
        // are ready before any pick returns.
        stsOss();
        upLoadVideo();
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            if (!TextUtils.isEmpty(id)) {
                inspirationDetail(id);
            }
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> inspirationSave());
        // Button for adding media. It refuses when a video cell already exists or when the adapter
        // holds nine entries, and otherwise follows the same permission path as tapping the add
        // cell.
        binding.tvUploadVideoPic.setOnClickListener(v -> {
            boolean isVideo = false;
            for (int i = 0; i < selfRealizationImageAdapter.getData().size(); i++) {
                if (selfRealizationImageAdapter.getData().get(i).getType() == 2) {
                    ToastUtils.show("最多只能上传一个视频");
                    isVideo = true;
                    break;
                }
            }
            if (isVideo) {
                return;
            }

            if (selfRealizationImageAdapter.getData() != null && !selfRealizationImageAdapter.getData().isEmpty() && selfRealizationImageAdapter.getData().size() == 9) {
                ToastUtils.show("最多只能上传九张图片");
                return;
            }

            selectLocalVideo();
        });
        // Calling setChecked while a post loads also fires this listener, so publishStatus follows
        // the loaded value without separate code.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.btn_private:
                        publishStatus = 0;
                        break;
                    case R.id.btn_public:
                        publishStatus = 1;
                        break;
                }
            }
        });
        // Focus and the soft keyboard are requested after a 300 ms delay rather than at once,
        // giving the view time to be attached and laid out first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etTitle.setFocusable(true);
                binding.etTitle.setFocusableInTouchMode(true);
                binding.etTitle.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) binding.etTitle.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etTitle, 0);

            }
        }, 300);

        chooseMode = PictureMimeType.ofAll();
        // The grid starts with only the placeholder add cell, so an empty form shows one tappable
        // tile.
        feedImageVoList = new ArrayList<>();
        feedImageVoList.add(new UploadImageBean("", 0));
        // The adapter is built over feedImageVoList itself. Every later change to that list is
        // followed by notifyDataSetChanged to refresh the grid.
        selfRealizationImageAdapter = new SelfRealizationImageAdapter(feedImageVoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PushSelfRealizationAc.this, 3);
        binding.recycleView.setLayoutManager(gridLayoutManager);
        binding.recycleView.setAdapter(selfRealizationImageAdapter);
        selfRealizationImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Three cells with a filled third cell means there is no trailing placeholder in that
            // layout, so every tap previews. Otherwise a tap on an empty last cell opens the
            // picker, and a tap on any other cell previews.
            if (feedImageVoList.size() == 3 && !feedImageVoList.get(2).getImageUrl().equals("")) {
                imageInfoList.clear();
                for (UploadImageBean imageItem : feedImageVoList) {
                    if (!StringUtils.isEmpty(imageItem.getImageUrl())) {
                        imageInfoList.add(imageItem.getImageUrl());
                    }
                }
                // The preview list skips empty URLs, but the placeholder is always last, so a
                // tapped cell's position still matches its index in the preview list.
                ImagePreview.getInstance()
                        .setContext(this)
                        .setIndex(position)
                        .setImageList(imageInfoList)
                        .setShowDownButton(false)
                        .start();
            } else {
                if (position == feedImageVoList.size() - 1) {
                    if (feedImageVoList.get(position).getImageUrl().equals("")) {
                        selectLocalVideo();
                    }
                } else {
                    imageInfoList.clear();
                    for (UploadImageBean imageItem : feedImageVoList) {
                        if (!StringUtils.isEmpty(imageItem.getImageUrl())) {
                            imageInfoList.add(imageItem.getImageUrl());
                        }
                    }
                    ImagePreview.getInstance()
                            .setContext(this)
                            .setIndex(position)
                            .setImageList(imageInfoList)
                            .setShowDownButton(false)
                            .start();
                }
            }

        });
        selfRealizationImageAdapter.addChildClickViewIds(R.id.iv_delete);
        // Deletion keeps the trailing placeholder rule: after a removal, a placeholder is appended
        // if the list became empty or its new last cell is filled. For example, deleting one of
        // nine images leaves eight filled cells and adds the placeholder back.
        selfRealizationImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                feedImageVoList.remove(position);
                if (feedImageVoList == null || feedImageVoList.isEmpty()) {
                    feedImageVoList.add(new UploadImageBean("", 0));
                } else {
                    if (!feedImageVoList.get(feedImageVoList.size() - 1).getImageUrl().equals("")) {
                        feedImageVoList.add(new UploadImageBean("", 0));
                    }
                }
                selfRealizationImageAdapter.notifyDataSetChanged();
                // The picker filter is recomputed from what remains: any type-1 (image) cell keeps
                // the picker on images, otherwise all types are allowed again.
                if (selfRealizationImageAdapter.getData() == null || selfRealizationImageAdapter.getData().isEmpty()) {
                    chooseMode = PictureMimeType.ofAll();
                } else {
                    boolean hasImage = false;
                    for (int i = 0; i < selfRealizationImageAdapter.getData().size(); i++) {
                        if (selfRealizationImageAdapter.getData().get(i).getType() == 1) {
                            hasImage = true;
                            break;
                        }
                    }
                    if (hasImage) {
                        chooseMode = PictureMimeType.ofImage();
                    } else {
                        chooseMode = PictureMimeType.ofAll();
                    }
                }
            }
        });

    }

    /**
     * 获取领悟信息详情
     */
    private void inspirationDetail(String id) {
        // Fills the form from the server record. Each media item is inserted at index 0, so the
        // server order appears reversed in the grid: items A, B give cells B, A, placeholder.
        damoHelper.inspirationDetail(id, new RetrofitSubscriber(new RetrofitInterface<ResultObBean<SelfRealizationInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<SelfRealizationInfoEntity> resultObBean) {
                if (resultObBean.isSuccess()) {
                    // Publish status 1 checks the public button; any other value checks the
                    // private one.
                    if (resultObBean.getResult().getPublishStatus() == 1) {
                        binding.btnPublic.setChecked(true);
                    } else {
                        binding.btnPrivate.setChecked(true);
                    }
                    binding.etTitle.setText(resultObBean.getResult().getTitle());
                    binding.etContent.setText(resultObBean.getResult().getContent());
                    if (resultObBean.getResult().getMediaList() != null && !resultObBean.getResult().getMediaList().isEmpty()) {
                        for (int i = 0; i < resultObBean.getResult().getMediaList().size(); i++) {
                            // Media type 10 becomes a type-2 (video) cell whose URL field holds
                            // the video id, and the stored videoId and cover URL are kept for
                            // saving. Every other media type becomes a type-1 (image) cell built
                            // from the item's cover URL.
                            if (resultObBean.getResult().getMediaList().get(i).getMediaType() == 10) {
                                mediaType = 10;
                                videoId = resultObBean.getResult().getMediaList().get(i).getVideoId();
                                videoCoverUrl = resultObBean.getResult().getMediaList().get(i).getCoverUrl();
                                feedImageVoList.add(0, new UploadImageBean(resultObBean.getResult().getMediaList().get(i).getVideoId(), 1, "", 2));
                            } else {
                                mediaType = 20;
                                feedImageVoList.add(0, new UploadImageBean(resultObBean.getResult().getMediaList().get(i).getCoverUrl(), 1, "", 1));
                            }
                        }
                        // Trims the placeholder to match what the upload handler would do: a lone
                        // video drops it at size 2, and nine images drop it at size 10.
                        if (mediaType == 10) {
                            if (feedImageVoList.size() == 2) {
                                feedImageVoList.remove(1);
                            }
                            selfRealizationImageAdapter.notifyDataSetChanged();
                        } else {
                            if (feedImageVoList.size() == 10) {
                                feedImageVoList.remove(9);
                            }
                            selfRealizationImageAdapter.notifyDataSetChanged();
                        }


                    }
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * 添加领悟
     */
    private void inspirationSave() {
        // Builds the media list in grid order, using each cell's index as its position. Cells with
        // an empty URL, such as the placeholder, are skipped.
        List<UploadMediaEntity> mediaVideoImageList = new ArrayList<>();
        for (int i = 0; i < selfRealizationImageAdapter.getData().size(); i++) {
            if (selfRealizationImageAdapter.getData().get(i).getType() == 2) {
                if (!TextUtils.isEmpty(selfRealizationImageAdapter.getData().get(i).getImageUrl())) {
                    // A video entry is built from the stored videoId and cover URL, not from the
                    // cell. Its length is the file's byte count divided by 1,000,000, so a
                    // 5,000,000-byte file sends 5. Integer division means anything under 1,000,000
                    // bytes sends 0.
                    mediaVideoImageList.add(new UploadMediaEntity(10, videoId, i, videoLength / 1000000, videoCoverUrl));
                }
            } else {
                if (!TextUtils.isEmpty(selfRealizationImageAdapter.getData().get(i).getImageUrl())) {
                    mediaVideoImageList.add(new UploadMediaEntity(20, selfRealizationImageAdapter.getData().get(i).getImageUrl(), i));
                }
            }

        }
        AddSelfRealizationEntity addSelfRealizationEntity = new AddSelfRealizationEntity();
        // With an id the request edits an existing record; without one it creates a new record.
        if (!TextUtils.isEmpty(id)) {
            addSelfRealizationEntity.setId(id);
        }
        addSelfRealizationEntity.setTitle(binding.etTitle.getText().toString());
        addSelfRealizationEntity.setContent(binding.etContent.getText().toString());
        addSelfRealizationEntity.setPublishStatus(publishStatus);
        addSelfRealizationEntity.setMediaList(mediaVideoImageList);
        // The entity is serialised with Gson and sent as an application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(addSelfRealizationEntity));
        damoHelper.inspirationSave(body, new RetrofitSubscriber(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("添加成功");
                    // Returns RESULT_OK to the caller before closing, so the caller can tell that
                    // something was saved.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, this, false, false));
    }

    /**
     * 选择视频或者图片
     */
    private void selectLocalVideo() {
        // Asks for storage and camera permission groups before going on to selectVideo, which asks
        // for storage again before opening the picker.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        selectVideo();
                    }
                })
                .onDenied(permissions -> {
                    // Help dialogs appear only for permanently denied permissions. Storage is
                    // checked first, so the camera dialog shows only when storage is not in the
                    // denied list.
                    if (AndPermission.hasAlwaysDeniedPermission(PushSelfRealizationAc.this, permissions)) {
                        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMissingStoragePermissionDialog();
                        } else if (permissions.contains(Manifest.permission.CAMERA)) {
                            showMissingCameraPermissionDialog();
                        }
                    }
                })
                .start();
    }

    /**
     * 上传视频
     */
    private void uploadVideo(String videoTitle, long videoLength, String coverUrl) {
        // Gets the upload address, auth and video id from the backend, then queues the local file
        // at filePath with the given title and cover. filePath must be set before this call, and
        // the uploader must already be initialised by upLoadVideo.
        loginHelper.uploadAuth(videoTitle, videoLength, new RetrofitSubscriber<ResultObBean<UploadVideoEntity>>(new RetrofitInterface<ResultObBean<UploadVideoEntity>>() {
            @Override
            public void onNext(ResultObBean<UploadVideoEntity> uploadVideoEntityResultObBean) {
                if (uploadVideoEntityResultObBean.isSuccess()) {
                    uploadAddress = uploadVideoEntityResultObBean.getResult().getUploadAddress();
                    uploadAuth = uploadVideoEntityResultObBean.getResult().getUploadAuth();
                    // The uploader receives the fresh auth before the file is added and started.
                    // The address and auth are also kept in fields for onUploadStarted.
                    uploader.resumeWithAuth(uploadAuth);
                    // videoId is stored here so the success callback can later post it to the
                    // handler.
                    videoId = uploadVideoEntityResultObBean.getResult().getVideoId();
                    VodInfo vodInfo = new VodInfo();
                    vodInfo.setTitle(videoTitle);
                    vodInfo.setCoverUrl(coverUrl);
                    uploader.addFile(filePath, vodInfo);
                    uploader.start();
                    progressShowDialog.show();
                } else {
                    ToastUtils.show(uploadVideoEntityResultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * 初始化视频上传客户端
     */
    private void upLoadVideo() {
        // Creates the VOD client once and registers the callbacks. uploadVideo relies on this
        // having run first, which initEventAndData ensures.
        uploader = new VODUploadClientImpl(getApplicationContext());
        //上传的回调
        callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);
                Message msg = new Message();
                // The handler then routes on clickType (2 at this point) to add the video cell
                // and start the cover upload.
                msg.what = UPLOAD_OK;
                msg.obj = videoId;
                handler.sendMessage(msg);
                // The dialog is dismissed here. If the handler then starts the cover upload, it
                // shows the dialog again.
                progressShowDialog.dismiss();
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                // A failed video upload only closes the dialog; no message is posted and clickType
                // stays 2.
                progressShowDialog.dismiss();
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // Each file gets the auth and address received in uploadVideo as it starts;
                // without this step the client has no credentials for that file.
                uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
            }
        };
        uploader.init(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only processed for the picker request, and only when the user confirmed a
        // choice.
        if (resultCode == RESULT_OK && requestCode == IMAGE_CHOOSE) {
            // The previous pick's images and upload index are reset, so handler successes index
            // only into this pick.
            chooseBackImages.clear();
            currentUploadPosition = 0;
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (CollectionUtils.isNotEmpty(images)) {
                for (LocalMedia media : images) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        ImageLocalMedia imageItem = new ImageLocalMedia();
                        // A cropped image uses its cut path. Otherwise the real path is used when
                        // non-empty, and the plain path is the fallback. The suffix is derived
                        // from whichever path was chosen.
                        if (media.isCut()) {
                            imageItem.setPath(media.getCutPath());
                            imageItem.setImageUrl(media.getCutPath());
                            imageItem.setImageSuffix(getFileType(media.getCutPath()));
                        } else {
                            if (StringUtils.isEmpty(media.getRealPath())) {
                                imageItem.setPath(media.getPath());
                                imageItem.setImageUrl(media.getPath());
                                imageItem.setImageSuffix(getFileType(media.getPath()));
                            } else {
                                imageItem.setPath(media.getRealPath());
                                imageItem.setImageUrl(media.getRealPath());
                                imageItem.setImageSuffix(getFileType(media.getRealPath()));
                            }
                        }
                        // clickType is set by the last matching item in the loop, and the handler
                        // uses it to route every later upload result.
                        clickType = 1;
                        chooseBackImages.add(imageItem);
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        clickType = 2;
                        LocalMedia localMedia = new LocalMedia();
                        if (StringUtils.isEmpty(media.getRealPath())) {
                            localMedia.setPath(media.getPath());
                        } else {
                            localMedia.setPath(media.getRealPath());
                        }
                        // The cover frame is written to a fixed file name in external storage, so
                        // each video pick overwrites the previous cover.
                        videoLength = new File(localMedia.getPath()).length();
                        Bitmap netVideoBitmap = getNetVideoBitmap(localMedia.getPath());
                        try {
                            saveImageFile(netVideoBitmap, "videoImage.png");
                            videoCoverPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "videoImage.png";
                            filePath = localMedia.getPath();
                            // The backend receives the byte length divided by 1000: a
                            // 5,000,000-byte file sends 5000.
                            uploadVideo(media.getFileName(), videoLength / 1000, videoCoverPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.show("上传失败");
                        }
                    }
                }


                // Without an OssService the picked images are dropped after a failure toast, and
                // credentials are requested again for the next attempt.
                if (CollectionUtils.isNotEmpty(chooseBackImages) && mService == null) {
                    ToastUtils.show("上传失败");
                    stsOss();
                } else if (CollectionUtils.isNotEmpty(chooseBackImages)) {
                    chooseMode = PictureMimeType.ofImage();
                    for (int j = 0; j < chooseBackImages.size(); j++) {
                        // Each image gets its own object key: upload/, the day folder, a UUID,
                        // then a dot and the image's suffix. All uploads are started at once, and
                        // results return through onSuccess.
                        String object = "upload/" + simpleDateFormat.format(System.currentTimeMillis()) + "/" + UUIDTool.getUUID() + "." + chooseBackImages.get(j).getImageSuffix();
                        mService.asyncPutImage(object, chooseBackImages.get(j).getImageUrl());
                        progressShowDialog.show();
                    }
                }

            }
        }
    }

    /**
     * 用于获取第一帧图片的bitmap
     *
     * @param netUrl 视频的封面地址或sd卡路径
     * @return 获取失败时返回null
     */
    public static Bitmap getNetVideoBitmap(String netUrl) {
        // Returns the frame for a local path or URL, or null when setDataSource rejects the
        // argument. The retriever is always released in finally.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(netUrl);
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime(2, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;

    }

    /**
     * 将图片写入到SD卡中
     */
    public File saveImageFile(Bitmap bitmap, String image_name) throws IOException {
        // A missing frame is turned into an IOException so the caller's single catch handles it
        // together with write errors.
        if (bitmap == null) {
            throw new IOException("no video frame");
        }
        //文件路径
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        // Writes into the external storage root, creating the directory only when it is missing.
        // An existing file with the same name is replaced.
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(filePath + image_name);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        // The frame is compressed as JPEG at quality 80, and the stream is flushed and closed
        // before the File is returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return file;
    }

    /**
     * sts 认证
     */
    private void stsOss() {
        // Fetches temporary STS credentials and builds the OSS client and service from them. Only
        // a status code of "200" creates mService; any other code is shown as a toast and mService
        // keeps its previous value.
        loginHelper.stsOss(new RetrofitSubscriber(new RetrofitInterface<OssEntity>() {
            @Override
            public void onNext(OssEntity ossEntity) {
                if (ossEntity.getStatusCode().equals("200")) {
                    OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossEntity.getAccessKeyId(), ossEntity.getAccessKeySecret(), ossEntity.getSecurityToken());
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    conf.setMaxErrorRetry(2); // 失败后最大重试2次
                    String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
                    // The client is built with the application context and the timeouts,
                    // concurrency and retry limits set above.
                    OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
                    OSSLog.enableLog();
                    // The service gets this activity as its callback, so upload results arrive in
                    // onSuccess and onFail.
                    mService = new OssService(oss, "syyjj-default", PushSelfRealizationAc.this);
                } else {
                    ToastUtils.show(ossEntity.getStatusCode());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    @SuppressLint("WrongConstant")
    private void selectVideo() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Opens the gallery with the current filter and at most one video. The
                        // image limit counts the placeholder: an empty grid holds 1 entry,
                        // allowing 9; three images plus the placeholder hold 4, allowing 6, for
                        // nine total.
                        PictureSelector.create(PushSelfRealizationAc.this)
                                .openGallery(chooseMode)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_default_style)
                                .isGif(false)
                                .isCamera(false)
                                .maxSelectNum(10 - selfRealizationImageAdapter.getData().size())
                                .isPageStrategy(true)
                                .synOrAsy(true)
                                .maxVideoSelectNum(1)
                                .previewImage(false)
                                .previewVideo(false).enablePreviewAudio(false)
                                .queryMaxFileSize(10)
                                .isOriginalImageControl(true)
                                .forResult(IMAGE_CHOOSE);
                    }
                })
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(PushSelfRealizationAc.this, permissions)) {
                        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMissingStoragePermissionDialog();
                        }
                    }
                })
                .start();
    }

    @SuppressLint("MissingPermission")
    public void showMissingStoragePermissionDialog() {
        // Confirming opens the app's settings screen through startAppSettings so the user can
        // grant storage.
        new XPopup.Builder(this)
                .asConfirm("帮助",
                        getString(R.string.string_help_storage_text),
                        this::startAppSettings)
                .setConfirmText("设置")
                .setCancelText("退出")
                .show();
    }


    /**
     * Bound to the main looper, so grid and dialog changes from upload callbacks run on the UI
     * thread whichever thread sent the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOAD_OK:
                    switch (clickType) {
                        case 1:
                            // Image case: the returned URL is stored on the current picked image
                            // and inserted at the front of the grid along with its local path. The
                            // index then advances but stops at the last picked image.
                            mainImage = (String) msg.obj;
                            chooseBackImages.get(currentUploadPosition).setImageId(mainImage);
                            feedImageVoList.add(0, new UploadImageBean(chooseBackImages.get(currentUploadPosition).getImageId(), 1, chooseBackImages.get(currentUploadPosition).getImageUrl(), 1));
                            if (chooseBackImages.size() != currentUploadPosition + 1) {
                                currentUploadPosition = currentUploadPosition + 1;
                            }
                            // Ten entries means nine images plus the placeholder, so the
                            // placeholder at index 9 is removed.
                            if (feedImageVoList.size() == 10) {
                                feedImageVoList.remove(9);
                            }
                            selfRealizationImageAdapter.notifyDataSetChanged();

                            break;
                        case 2:
                            videoId = (String) msg.obj;
                            // Video case: the video cell is inserted first. With only the
                            // placeholder left beside it (size 2), the placeholder is removed so
                            // no more media can be added.
                            feedImageVoList.add(0, new UploadImageBean(videoId, 0, filePath, 2));
                            selfRealizationImageAdapter.notifyDataSetChanged();
                            if (feedImageVoList.size() == 2) {
                                feedImageVoList.remove(1);
                            }
                            selfRealizationImageAdapter.notifyDataSetChanged();


                            // clickType moves to 5 before the cover upload starts, so that
                            // upload's onSuccess is routed to the cover case. Its object key
                            // carries no suffix.
                            clickType = 5;
                            String object = "upload/" + simpleDateFormat.format(System.currentTimeMillis()) + "/" + UUIDTool.getUUID();
                            mService.asyncPutImage(object, videoCoverPath);
                            progressShowDialog.show();
                            break;
                        case 5:
                            // Cover case: the URL is only stored; save sends it with the video
                            // entry.
                            videoCoverUrl = (String) msg.obj;
                            break;
                        default:
                            break;
                    }
                    break;
                case UPLOAD_FAIL:
                    // Any OSS failure discards the result and requests new credentials, so a
                    // retried pick uses a rebuilt service.
                    ToastUtils.show("上传失败");
                    stsOss();
                    break;
                default:
                    break;
            }

        }

    };

    @Override
    public void onSuccess(String url) {
        progressShowDialog.dismiss();
        // The public URL is formed by prefixing the object key with the bucket's fixed HTTP host,
        // and that URL is what the grid cell and the saved media entry hold.
        String imageUrl = "http://syyjj-default.oss-cn-hangzhou.aliyuncs.com/" + url;
        LogUtils.e(imageUrl + "...");
        // Sent through the handler instead of handled directly, so routing on clickType and list
        // changes happen on the main thread.
        Message msg = handler.obtainMessage(UPLOAD_OK, imageUrl);
        msg.sendToTarget();
    }

    @Override
    public void onFail(String error) {
        progressShowDialog.dismiss();
        // Only the failure code is sent; the error text is not shown to the user.
        Message msg = handler.obtainMessage(UPLOAD_FAIL);
        msg.sendToTarget();
    }
}
