package com.lorsaren.syyjj.ui.activity.business_arena;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcPushBusinessArenaBinding;
import com.lorsaren.syyjj.entity.OssEntity;
import com.lorsaren.syyjj.entity.PostDynamicEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.UploadImageBean;
import com.lorsaren.syyjj.entity.UploadMediaEntity;
import com.lorsaren.syyjj.entity.UploadVideoEntity;
import com.lorsaren.syyjj.event.RefreshHomeDataEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.SelfRealizationImageAdapter;
import com.lorsaren.syyjj.ui.activity.service.OssService;
import com.lorsaren.syyjj.utils.UUIDTool;
import com.lorsaren.syyjj.weight.CustomTipsDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发布动态 / 商机：选中的图片传到 OSS，视频走点播上传，传完后发布
 */
public class PushBusinessArenaAc extends BaseActivity<ViewModel, AcPushBusinessArenaBinding> implements OssService.UploadPhotoInterface {

    //发布类型 20 动态 21 商机
    private int postType;
    private LoginHelper loginHelper;
    private OssService mService;
    /**
     * One uploader and one set of video fields for the page. Each uploadVideo call replaces them.
     */
    private VODUploadClient uploader;
    private String uploadAddress;
    private String uploadAuth;
    private String videoId;
    private String filePath;
    //视频文件大小（字节）
    private long videoLength;
    /**
     * Gives the day folder in object names: upload/<yyyyMMdd>/<uuid>.<ext>.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    //待上传的本地图片
    private List<String> imagePaths = new ArrayList<>();
    //OSS 对象名 -> 本地路径
    private Map<String, String> objectPaths = new HashMap<>();
    //还没传完的文件数
    private int uploading;
    private SelfRealizationImageAdapter imageAdapter;
    private CustomTipsDialog progressShowDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_push_business_arena;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcPushBusinessArenaBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initEventAndData() {
        CustomTipsDialog.Builder builder = new CustomTipsDialog.Builder();
        builder.setMessage(0, "请稍后").setDialogType(true);
        progressShowDialog = builder.create(this);
        // Without the extra, the page posts a 动态 (20).
        postType = getIntent().getIntExtra("postType", 20);
        binding.tvTitle.setText(postType == 21 ? "发布商机" : "发布动态");
        binding.tvPush.setOnClickListener(v -> postDynamic());

        imageAdapter = new SelfRealizationImageAdapter(new ArrayList<>());
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleView.setAdapter(imageAdapter);
        imageAdapter.addChildClickViewIds(R.id.iv_delete);
        // Removing a cell does not touch uploading. It only changes which media, and in which
        // order, postDynamic sends.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> imageAdapter.removeAt(position));

        // 选中的图片或视频，进来就开始上传
        List<LocalMedia> detail = getIntent().getParcelableArrayListExtra("detail");
        // Nothing was picked, so no dialog is shown and uploading stays 0. A text-only post can go
        // out at once.
        if (detail == null || detail.isEmpty()) {
            return;
        }
        // Counted before any upload starts, so a callback that finishes early cannot drop the
        // count to 0 while other files are still pending. Videos count too.
        uploading = detail.size();
        progressShowDialog.show();
        for (LocalMedia media : detail) {
            // Falls back to getPath() when getRealPath() is empty.
            String path = StringUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                uploadVideo(media.getFileName(), path);
            } else {
                imagePaths.add(path);
            }
        }
        // One sts request covers all images, so it is made once, after the loop.
        if (!imagePaths.isEmpty()) {
            stsOss();
        }
    }

    /**
     * 一个文件传完（成功或失败）
     */
    private void uploadDone() {
        // Every picked file must reach here exactly once, on success or failure. A missed call
        // leaves uploading above 0, which keeps the dialog up and makes postDynamic refuse.
        uploading--;
        if (uploading == 0) {
            progressShowDialog.dismiss();
        }
    }

    /**
     * sts 认证，拿到后上传全部图片
     */
    private void stsOss() {
        loginHelper.stsOss(new RetrofitSubscriber(new RetrofitInterface<OssEntity>() {
            @Override
            public void onNext(OssEntity ossEntity) {
                // The status arrives as a String, so it is compared with equals and not with ==.
                if (ossEntity.getStatusCode().equals("200")) {
                    OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossEntity.getAccessKeyId(), ossEntity.getAccessKeySecret(), ossEntity.getSecurityToken());
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    conf.setMaxErrorRetry(2); // 失败后最大重试2次
                    OSSClient oss = new OSSClient(getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf);
                    // The bucket name must match the host that onSuccess uses to build the public
                    // URL.
                    mService = new OssService(oss, "syyjj-default", PushBusinessArenaAc.this);
                    for (String path : imagePaths) {
                        // A fresh UUID per file keeps object names unique, even when the same file
                        // is picked twice. The extension comes from getFileType(path).
                        String object = "upload/" + simpleDateFormat.format(System.currentTimeMillis()) + "/" + UUIDTool.getUUID() + "." + getFileType(path);
                        // Recorded before the put starts, so onSuccess can find the local path for
                        // the object name.
                        objectPaths.put(object, path);
                        mService.asyncPutImage(object, path);
                    }
                } else {
                    ToastUtils.show(ossEntity.getStatusCode());
                    // Counts down once per image, so uploading still reaches 0 although no image
                    // was sent.
                    stsFailed();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                stsFailed();
            }
        }, this));
    }

    /**
     * 没拿到 sts，图片都不传了
     */
    private void stsFailed() {
        for (int i = 0; i < imagePaths.size(); i++) {
            uploadDone();
        }
    }

    /**
     * 上传视频：先取上传地址和凭证，再交给点播上传
     */
    private void uploadVideo(String videoTitle, String path) {
        filePath = path;
        // File.length() gives bytes, and 0 when the path does not exist.
        videoLength = new File(path).length();
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // Credentials are attached when the file starts. The file is added only after the
                // uploadAuth reply has stored them, so they are set by then.
                uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
            }

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                // VOD callbacks move to the UI thread, so the adapter and uploading are only
                // changed there.
                runOnUiThread(() -> {
                    // 视频格子：videoId 作地址，本地路径作预览
                    imageAdapter.addData(new UploadImageBean(videoId, 0, filePath, 2));
                    uploadDone();
                });
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                runOnUiThread(() -> {
                    ToastUtils.show("上传失败");
                    uploadDone();
                });
            }
        });
        // The size is sent as videoLength / 1000: 5,000,000 bytes gives 5000.
        loginHelper.uploadAuth(videoTitle, videoLength / 1000, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<UploadVideoEntity>>() {
            @Override
            public void onNext(ResultObBean<UploadVideoEntity> resultObBean) {
                if (resultObBean.isSuccess()) {
                    // Stored before the file is added and started, because onUploadStarted reads
                    // these fields.
                    uploadAddress = resultObBean.getResult().getUploadAddress();
                    uploadAuth = resultObBean.getResult().getUploadAuth();
                    videoId = resultObBean.getResult().getVideoId();
                    uploader.resumeWithAuth(uploadAuth);
                    VodInfo vodInfo = new VodInfo();
                    vodInfo.setTitle(videoTitle);
                    uploader.addFile(filePath, vodInfo);
                    uploader.start();
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                    uploadDone();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                uploadDone();
            }
        }, this));
    }

    /**
     * 发布
     */
    private void postDynamic() {
        // Refuses while any file is pending, so a post never misses media that are still
        // uploading.
        if (uploading > 0) {
            ToastUtils.show("正在上传，请稍后");
            return;
        }
        List<UploadMediaEntity> mediaList = new ArrayList<>();
        // Index i becomes sort, so media keep the grid order, also after deletions shift the
        // cells.
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            UploadImageBean item = imageAdapter.getData().get(i);
            // Type 2 is a video cell. Its imageUrl holds the videoId, and the size comes from the
            // videoLength field: 5,500,000 / 1,000,000 = 5, and anything under 1,000,000 bytes
            // gives 0.
            if (item.getType() == 2) {
                // 10 视频，大小按 MB（同 PushSelfRealizationAc）
                mediaList.add(new UploadMediaEntity(10, item.getImageUrl(), i, videoLength / 1000000, null));
            } else {
                // 20 图片
                mediaList.add(new UploadMediaEntity(20, item.getImageUrl(), i));
            }
        }
        // Title and content are sent as typed. Nothing here requires them to be non-empty.
        PostDynamicEntity entity = new PostDynamicEntity(binding.etTitle.getText().toString(), binding.etContent.getText().toString(), postType, mediaList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(entity));
        loginHelper.postDynamic(body, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("发布成功");
                    // 首页列表延迟刷新
                    EventBus.getDefault().post(new RefreshHomeDataEvent(1002));
                    // Closes only on success, so a failed post keeps the uploaded media for
                    // another try.
                    finish();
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

    @Override
    public void onSuccess(String url) {
        // The object name is looked up in objectPaths, so url has to be the name passed to
        // asyncPutImage. Prefixed with the bucket host, it becomes the image's address.
        String imageUrl = "http://syyjj-default.oss-cn-hangzhou.aliyuncs.com/" + url;
        runOnUiThread(() -> {
            // Image cell: full URL, imageId 1, local path for the preview, type 1.
            imageAdapter.addData(new UploadImageBean(imageUrl, 1, objectPaths.get(url), 1));
            uploadDone();
        });
    }

    @Override
    public void onFail(String error) {
        // A failed image gets no cell but still counts down.
        runOnUiThread(() -> {
            ToastUtils.show("上传失败");
            uploadDone();
        });
    }
}
