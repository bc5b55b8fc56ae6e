/*
 * Drives a form that creates a project, or edits one when a projectId extra is passed, and posts
 * it as JSON through DamoHelper.projectMine. At start it fetches STS credentials to build an
 * OssService for images, prepares a VOD upload client for the video, and loads the industry list
 * and the two-level area list that feed the pickers. Picked images and the video's first-frame
 * cover go to OSS, while the video itself goes to VOD once the server issues upload auth. Upload
 * successes and OSS failures are posted to a main-looper Handler, which uses clickType to route
 * each result into logoUrl, logoVideo, videoCoverUrl or the image grid. Each change to a required
 * field recomputes the header button's state, and its click refuses to submit unless name,
 * industry and status are all filled.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcCreateActualCombatBinding;
import com.lorsaren.syyjj.entity.ActualCombatDetailEntity;
import com.lorsaren.syyjj.entity.AddProjectEntity;
import com.lorsaren.syyjj.entity.AreaDetailEntity;
import com.lorsaren.syyjj.entity.AreaEntity;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lorsaren.syyjj.entity.OssEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.UploadImageBean;
import com.lorsaren.syyjj.entity.UploadMediaEntity;
import com.lorsaren.syyjj.entity.UploadVideoEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.SelfRealizationImageAdapter;
import com.lorsaren.syyjj.ui.activity.mine.SelectIndustryPopup;
import com.lorsaren.syyjj.ui.activity.service.OssService;
import com.lorsaren.syyjj.utils.GlideLoader;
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
 * 创建实战页面
 */
public class CreateActualCombatAc extends BaseActivityWithHeader<ViewModel, AcCreateActualCombatBinding> implements OssService.UploadPhotoInterface {

    /**
     * Read by the handler on each UPLOAD_OK to decide where the payload goes. It is set before
     * picking for the logo (1) and for images (3), and when the picker result holds a video (2).
     * The handler switches it to 5 once the video is done, so the next OSS success is taken as the
     * cover.
     */
    private int clickType; // 1.项目头像 2.视频 3 自我实现图片 5.封面图片
    private SelfRealizationImageAdapter selfRealizationImageAdapter;
    /**
     * Backing list of the image grid: uploaded images come first with the newest at index 0,
     * followed by one entry with an empty URL that acts as the add tile. That placeholder is
     * dropped when nine images fill the list and is put back after a delete.
     */
    private List<UploadImageBean> feedImageVoList;
    /**
     * Request code shared by the logo, image and video pickers, so onActivityResult tells their
     * results apart by each item's mime type and by clickType.
     */
    private final static int IMAGE_CHOOSE = 45482;//图片选择
    private VODUploadCallback callback;
    private int maxSelectNum; // 选择图片数量
    /**
     * Images from the latest pick, in pick order. The list is cleared on every picker result, and
     * currentUploadPosition walks through it as OSS successes come back.
     */
    private List<ImageLocalMedia> chooseBackImages = new ArrayList<>();
    private VODUploadClient uploader;
    private CustomTipsDialog progressShowDialog;
    private OssService mService;
    /**
     * Supplies the date segment of every OSS object key, giving keys shaped upload/yyyyMMdd/uuid.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    private int chooseMode;
    /**
     * Holds File.length() in bytes for a newly picked video, or the server's value when editing.
     * It is sent unchanged in the media entry and divided by 1000 for the upload-auth request.
     */
    private long videoLength; // 视频文件大小

    /**
     * uploadAddress and uploadAuth come from the server's upload-auth reply and are handed to the
     * VOD client in onUploadStarted. videoId is the id from that reply, or the stored vodFileId
     * when editing.
     */
    private String uploadAddress;
    private String videoId;
    private String uploadAuth;

    /**
     * Message codes for the main-thread handler; an UPLOAD_OK message carries the uploaded URL or
     * the video id in msg.obj.
     */
    private final static int UPLOAD_FAIL = 2;
    private final static int UPLOAD_OK = 3;
    private List<IndustryDetailEntity> industryDetailEntities = new ArrayList<>();
    private DamoHelper damoHelper;
    /**
     * Id of the chosen industry, kept as a string; projectMine parses it with Integer.valueOf.
     */
    private String industryIds;
    /**
     * Index into chooseBackImages of the image whose OSS result the handler will fill in next.
     */
    private int currentUploadPosition;
    private LoginHelper loginHelper;
    /**
     * Code of the picked second-level area; it is not touched when the chosen first-level entry
     * has no children.
     */
    private String areaCode;
    private String logoUrl;
    /**
     * Non-empty while a video is attached, holding the VOD id from an upload or from the project
     * detail. projectMine adds the video media entry only when it is non-empty.
     */
    private String logoVideo;
    private String mainImage;
    private String videoCoverUrl;
    /**
     * Local path of the cover frame written by saveImageFile; the handler uploads it to OSS after
     * the video upload succeeds.
     */
    private String videoCoverPath;
    /**
     * Local path of the picked video, read by uploadVideo to add the file and by the handler to
     * show its thumbnail.
     */
    private String filePath;
    /**
     * Project stage as a number string, either from the detail (1 to 6 map to labels) or from the
     * stage popup. An empty value or "0" is left out of the request.
     */
    private String projectLevel;
    /**
     * A non-empty value puts the screen in edit mode: the detail is loaded and the id is sent with
     * the save request.
     */
    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_create_actual_combat;
    }

    @Override
    protected void bindViewModel(AcCreateActualCombatBinding binding, ViewModel viewModel) {
        // Every network call in this screen goes through these two helpers, so they must exist
        // before any request is made.
        damoHelper = new DamoHelper();
        loginHelper = new LoginHelper();
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("创建实战");
        // The progress dialog is built once and shared by every OSS and VOD upload, and the upload
        // callbacks dismiss it.
        if (progressShowDialog == null) {
            CustomTipsDialog.Builder builder = new CustomTipsDialog.Builder();
            builder.setMessage(0, "请稍后").setDialogType(true);
            progressShowDialog = builder.create(this);
        }
        // When a projectId extra is present, the form is prefilled from the server and the later
        // save carries that id.
        if (getIntent() != null){
            projectId = getIntent().getStringExtra("projectId");
            if (!TextUtils.isEmpty(projectId)){
                projectDetail(projectId);
            }
        }
        // The OSS service and the VOD client are set up here so they are ready before the user
        // picks media. If STS has not answered by then, picking images only shows a retry toast.
        stsOss();
        upLoadVideo();
        industryList();
        areaList();
        // The picker needs both area levels. Until areaList has succeeded, a click re-sends that
        // request instead of opening an empty picker.
        binding.rlProjectCityTitle.setOnClickListener(v -> {
            if (isLoaded) {
                showPickerView();
            } else {
                areaList();
                Toast.makeText(this, "请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
        // Clearing logoVideo drops the video from the media list that projectMine sends and brings
        // back the add button. videoId and videoCoverUrl keep their values.
        binding.ibVideoDelete.setOnClickListener(v -> {
            binding.ivAddVideo.setVisibility(View.VISIBLE);
            binding.ibVideoDelete.setVisibility(View.GONE);
            logoVideo = "";
            GlideLoader.loadRoundedCorners(this,logoVideo,binding.ivVideo);
        });

        // The industry popup returns an id and a name. The id is kept for the request and the name
        // is shown, then the save button is recomputed from the name and status fields.
        binding.rlProjectIndustry.setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new SelectIndustryPopup(this, industryDetailEntities, (id, name) -> {
                    industryIds = id;
                    binding.etProjectIndustryName.setText(name);
                    if (!TextUtils.isEmpty(binding.etProjectName.getText().toString()) && !TextUtils.isEmpty(binding.etProjectStatusName.getText().toString())){
                        baseWithHeaderBinding.headerView.tvSave.setEnabled(true);
                        baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#ffffff"));
                        baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_task);
                    }else {
                        baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#A0A0A0"));
                        baseWithHeaderBinding.headerView.tvSave.setEnabled(false);
                        baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_ee_13);
                    }

                }))
                .show()

        );

        // Same pattern for the project stage: the id goes to projectLevel, and the button is
        // enabled only if the industry and name fields are also filled.
        binding.rlProjectStatusTitle.setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new SelectStageProjectPopup(this, (id, name) -> {
                    projectLevel = id;
                    binding.etProjectStatusName.setText(name);
                    if (!TextUtils.isEmpty(binding.etProjectIndustryName.getText().toString()) && !TextUtils.isEmpty(binding.etProjectName.getText().toString())){
                        baseWithHeaderBinding.headerView.tvSave.setEnabled(true);
                        baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#ffffff"));
                        baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_task);
                    }else {
                        baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#A0A0A0"));
                        baseWithHeaderBinding.headerView.tvSave.setEnabled(false);
                        baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_ee_13);
                    }
                }))
                .show()

        );
        // 添加视频
        binding.ivVideo.setOnClickListener(v -> { // 视频
            maxSelectNum = 1;
            chooseMode = PictureMimeType.ofVideo();
            selectLocalVideo();
        });
        // Both this add button and the video thumbnail open a one-item video picker. clickType is
        // not set here; it becomes 2 when the result contains a video.
        binding.ivAddVideo.setOnClickListener(v -> { // 视频
            maxSelectNum = 1;
            chooseMode = PictureMimeType.ofVideo();
            selectLocalVideo();
        });
        // Logo pick: clickType 1 makes the handler store the uploaded URL as logoUrl and show it.
        binding.rlProjectLogo.setOnClickListener(v -> {
            clickType = 1;
            maxSelectNum = 1;
            chooseMode = PictureMimeType.ofImage();
            selectLocalVideo();
        });
        // The grid starts with only the placeholder tile, so the first tap on it opens the picker.
        feedImageVoList = new ArrayList<>();
        feedImageVoList.add(new UploadImageBean("", 0));
        selfRealizationImageAdapter = new SelfRealizationImageAdapter(feedImageVoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recycleView.setLayoutManager(gridLayoutManager);
        binding.recycleView.setAdapter(selfRealizationImageAdapter);
        // When the list holds three entries and the third is filled, any tap opens the preview.
        // Otherwise a tap on the last entry opens the picker if that entry is the placeholder, and
        // a tap on any other entry opens the preview.
        selfRealizationImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (feedImageVoList.size() == 3 && !feedImageVoList.get(2).getImageUrl().equals("")) {
                // The preview list is rebuilt from non-empty URLs only. Because the placeholder is
                // always last, the tapped position indexes the same image in it.
                imageInfoList.clear();
                for (UploadImageBean uploadImageBean : feedImageVoList) {
                    if (!StringUtils.isEmpty(uploadImageBean.getImageUrl())) {
                        imageInfoList.add(uploadImageBean.getImageUrl());
                    }
                }
                ImagePreview.getInstance().setContext(this).setIndex(position).setImageList(imageInfoList).setShowDownButton(false).start();
                return;
            }
            if (position == feedImageVoList.size() - 1) {
                if (feedImageVoList.get(position).getImageUrl().equals("")) {//选择图片
                    clickType = 3;
                    // Caps the pick so the grid never holds more than nine images. With only the
                    // placeholder the size is 1, which allows 9; with three images plus the
                    // placeholder the size is 4, which allows 6.
                    maxSelectNum = 10 - feedImageVoList.size();
                    chooseMode = PictureMimeType.ofImage();
                    selectLocalVideo();
                }
            } else {
                imageInfoList.clear();
                for (UploadImageBean uploadImageBean : feedImageVoList) {
                    if (!StringUtils.isEmpty(uploadImageBean.getImageUrl())) {
                        imageInfoList.add(uploadImageBean.getImageUrl());
                    }
                }
                ImagePreview.getInstance().setContext(this).setIndex(position).setImageList(imageInfoList).setShowDownButton(false).start();
            }
        });


        selfRealizationImageAdapter.addChildClickViewIds(R.id.iv_delete);
        selfRealizationImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // After a removal, a real image in the last slot means the placeholder had been
                // dropped at nine images, so one is appended to bring the add tile back.
                feedImageVoList.remove(position);
                if (!feedImageVoList.get(feedImageVoList.size() - 1).getImageUrl().equals("")) {
                    feedImageVoList.add(new UploadImageBean("", 0));
                }
                selfRealizationImageAdapter.notifyDataSetChanged();
            }
        });



        // Creation starts disabled. The listeners above and the text watcher below change the
        // enabled state, text colour and background together.
        baseWithHeaderBinding.headerView.tvSave.setVisibility(View.VISIBLE);
        baseWithHeaderBinding.headerView.tvSave.setText("创建");
        baseWithHeaderBinding.headerView.tvSave.setEnabled(false);
        baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#A0A0A0"));
        baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_ee_13);
        // The click rechecks name, industry and status in that order and stops at the first empty
        // one with a toast.
        baseWithHeaderBinding.headerView.tvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etProjectName.getText().toString())){
                ToastUtils.show("请填写项目名称");
                return;
            }
            if (TextUtils.isEmpty(binding.etProjectIndustryName.getText().toString())){
                ToastUtils.show("请选择所属行业");
                return;
            }
            if ( TextUtils.isEmpty(binding.etProjectStatusName.getText().toString())){
                ToastUtils.show("请选择项目状态");
                return;
            }
            projectMine();
        });
        // Only onTextChanged acts. An empty name always disables the button, while a non-empty one
        // enables it only when industry and status are also shown.
        binding.etProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())){
                    if (!TextUtils.isEmpty(binding.etProjectIndustryName.getText().toString()) && !TextUtils.isEmpty(binding.etProjectStatusName.getText().toString())){
                        baseWithHeaderBinding.headerView.tvSave.setEnabled(true);
                        baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#ffffff"));
                        baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_task);
                    }else {
                        baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#A0A0A0"));
                        baseWithHeaderBinding.headerView.tvSave.setEnabled(false);
                        baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_ee_13);
                    }
                }else {
                    baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#A0A0A0"));
                    baseWithHeaderBinding.headerView.tvSave.setEnabled(false);
                    baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_ee_13);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Prefills the form and the upload state from the stored project; on an unsuccessful result
     * only the server message is shown.
     */
    private void projectDetail(String projectId){
        damoHelper.projectDetail(projectId, new RetrofitSubscriber<ResultObBean<ActualCombatDetailEntity>>(new RetrofitInterface<ResultObBean<ActualCombatDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<ActualCombatDetailEntity> data) {
                ActualCombatDetailEntity result = data.getResult();
                if (data.isSuccess()){
                    GlideLoader.loadRoundedCorners(CreateActualCombatAc.this,result.getLogoUrl(),binding.ivLogo);
                    binding.etProjectName.setText(result.getTitle());
                    binding.etProjectIndustryName.setText(result.getIndustryStr());
                    // The numeric industry id is stored as text so projectMine can parse it back,
                    // e.g. 12 becomes "12".
                    industryIds = result.getIndustryId()+"";
                    binding.tvProjectCityName.setText(result.getAreaCodeStr());
                    binding.etCompanyNameName.setText(result.getCompanyName());
                    binding.etProjectPersonName.setText(result.getInterestedPeopleNum()+"");
                    binding.etDetail.setText(result.getContent());
                    projectLevel = result.getProjectLevel() + "";
                    // Maps stage numbers 1 to 6 to their labels. Any other value leaves the status
                    // text as it was, which on a fresh form keeps the save button disabled.
                    switch (result.getProjectLevel()) {
                        case 1:
                            binding.etProjectStatusName.setText("萌芽期");
                            break;
                        case 2:
                            binding.etProjectStatusName.setText("初创期");
                            break;
                        case 3:
                            binding.etProjectStatusName.setText("生存期");
                            break;
                        case 4:
                            binding.etProjectStatusName.setText("稳定期");
                            break;
                        case 5:
                            binding.etProjectStatusName.setText("上升期");
                            break;
                        case 6:
                            binding.etProjectStatusName.setText("成熟期");
                            break;
                    }
                    // Only the first media entry is used. Its vodFileId becomes both logoVideo and
                    // videoId, so saving without a new upload resends the same video with its
                    // cover and length.
                    if (data.getResult().getMediaList() != null && !data.getResult().getMediaList().isEmpty()) {
                        binding.ivAddVideo.setVisibility(View.GONE);
                        binding.ibVideoDelete.setVisibility(View.VISIBLE);
                        GlideLoader.loadRoundedCorners(CreateActualCombatAc.this, data.getResult().getMediaList().get(0).getCoverUrl(), binding.ivVideo);
                        logoVideo = data.getResult().getMediaList().get(0).getVodFileId();
                        videoId = data.getResult().getMediaList().get(0).getVodFileId();
                        videoCoverUrl = data.getResult().getMediaList().get(0).getCoverUrl();
                        videoLength = data.getResult().getMediaList().get(0).getVideoLength();
                    }
                    if (data.getResult().getImageList() != null && !data.getResult().getImageList().isEmpty()) {
                        for (int i = 0; i < data.getResult().getImageList().size(); i++) {
                            // Each stored image is inserted at index 0, which reverses the server
                            // order: images a, b, c give a grid of c, b, a, placeholder.
                            feedImageVoList.add(0, new UploadImageBean(data.getResult().getImageList().get(i).getCoverUrl(), 1,"",1));
                        }
                        // Nine stored images plus the placeholder make ten entries, so the
                        // placeholder at index 9 is removed and no further adds are offered.
                        if (feedImageVoList.size() == 10) {
                            feedImageVoList.remove(9);
                        }
                        selfRealizationImageAdapter.notifyDataSetChanged();
                    }

                    if (!TextUtils.isEmpty(binding.etProjectName.getText().toString()) && !TextUtils.isEmpty(binding.etProjectStatusName.getText().toString())){
                        baseWithHeaderBinding.headerView.tvSave.setEnabled(true);
                        baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#ffffff"));
                        baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_task);
                    }else {
                        baseWithHeaderBinding.headerView.tvSave.setTextColor(Color.parseColor("#A0A0A0"));
                        baseWithHeaderBinding.headerView.tvSave.setEnabled(false);
                        baseWithHeaderBinding.headerView.tvSave.setBackgroundResource(R.drawable.bg_ee_13);
                    }
                }else {
                    ToastUtils.show(data.getMessage());
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        },mContext));

    }



    /**
     * Builds the save request from the grid, the video state and the form, serialises it with Gson
     * and posts it as a JSON body. The id is set only when editing.
     */
    private void projectMine() {
        List<UploadMediaEntity> imageList = new ArrayList<>();
        // Image entries use type 20 and carry their grid position, so the order sent follows the
        // grid. The placeholder is skipped by its empty URL, e.g. [u1, u2, ""] gives entries at 0
        // and 1.
        for (int i= 0;i<selfRealizationImageAdapter.getData().size();i++){
            if (!TextUtils.isEmpty(selfRealizationImageAdapter.getData().get(i).getImageUrl())){
                imageList.add(new UploadMediaEntity(20, selfRealizationImageAdapter.getData().get(i).getImageUrl(), i));
            }
        }

        List<UploadMediaEntity> list = new ArrayList<>();
        if (!TextUtils.isEmpty(logoVideo)){
            // The video is sent as one type-10 entry with its byte length, VOD id and cover URL,
            // and only while logoVideo is set.
            list.add(new UploadMediaEntity(10, videoLength, videoId, "1", videoCoverUrl));
        }
        AddProjectEntity addProjectEntity1 = new AddProjectEntity();
        if (!TextUtils.isEmpty(projectId)){
            addProjectEntity1.setId(projectId);
        }
        addProjectEntity1.setTitle(binding.etProjectName.getText().toString());
        addProjectEntity1.setLogoUrl(logoUrl);
        // Requires industryIds to hold a decimal integer; it is set either by the industry popup
        // or from the project detail.
        addProjectEntity1.setIndustryId(Integer.valueOf(industryIds));
        addProjectEntity1.setAreaCode(areaCode);
        addProjectEntity1.setCompanyName(binding.etCompanyNameName.getText().toString());
        // A stage of "0", as a detail with level 0 would give, is left out of the request along
        // with an empty one.
        if (!TextUtils.isEmpty(projectLevel) && !projectLevel.equals("0")){
            addProjectEntity1.setProjectLevel(Integer.valueOf(projectLevel));
        }
        if (!TextUtils.isEmpty(binding.etProjectPersonName.getText().toString())){
            // The interested-people count is parsed with Integer.valueOf only when the field is
            // non-empty.
            addProjectEntity1.setInterestedPeopleNum(Integer.valueOf(binding.etProjectPersonName.getText().toString()));

        }
        addProjectEntity1.setContent(binding.etDetail.getText().toString());
        addProjectEntity1.setMediaList(list);
        addProjectEntity1.setImageList(imageList);
        String s = new Gson().toJson(addProjectEntity1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);

        // On success the caller receives RESULT_OK and the screen closes. An unsuccessful result
        // shows the server message, and onError does nothing here.
        damoHelper.projectMine(requestBody, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean data) {
                if (data.isSuccess()){
                    ToastUtils.show("创建成功");
                    integralRemind();
                    setResult(Activity.RESULT_OK);
                    finish();
                }else {
                    ToastUtils.show(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, this,false,false));

    }


    /**
     * isLoaded becomes true only after areaList succeeds. options2Items holds, at each index, the
     * children of the entry at the same index in options1Items, which is the shape the linked
     * picker columns read.
     */
    private boolean isLoaded;
    private List<AreaEntity> options1Items = new ArrayList<>();
    private List<List<AreaDetailEntity>> options2Items = new ArrayList<>();

    /**
     * 城市列表
     */
    private void areaList() {

        // On success this replaces options1Items and appends each entry's children to
        // options2Items in the same order.
        loginHelper.areaList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<AreaEntity>>() {
            @Override
            public void onNext(ResultListBean<AreaEntity> data) {
                if (data.isSuccess()){
                    options1Items = data.getResult();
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
        }, this));

    }

    private void showPickerView() {
        // The label joins the first-level and second-level names. For example, picking index 2
        // then index 0 shows entry 2's name followed by the name of its first child. areaCode
        // comes from the child only, so an entry with no children leaves the earlier areaCode in
        // place.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String cityName =
                    (options1Items.size() > 0 ?
                            options1Items.get(options1).getName() : "")
                            +
                            (options2Items.size() > 0
                                    && options2Items.get(options1).size() > 0 ?
                                    options2Items.get(options1).get(options2).getName() : "");
            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                areaCode = options2Items.get(options1).get(options2).getCode() + "";
            }

            binding.tvProjectCityName.setText(cityName);
        }).setTitleText("")
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items);

        pvOptions.show();
    }

    /**
     * 获取行业列表
     */
    private void industryList() {
        // Replaces the list handed to SelectIndustryPopup. A popup opened before this reply
        // arrives gets the initial empty list.
        loginHelper.industryList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<IndustryDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<IndustryDetailEntity> data) {
                if (data.isSuccess()){
                    industryDetailEntities = data.getResult();
                }else {
                    ToastUtils.show(data.getMessage());
                }
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }


    /**
     * Entry point for every picker: it requests storage and camera permissions, and on grant calls
     * selectVideo. That method requests them again and then opens the gallery with the chooseMode
     * and maxSelectNum set by the caller.
     */
    private void selectLocalVideo() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        selectVideo();
                    }
                })
                .onDenied(permissions -> {
                    // A help dialog appears only for permanently denied permissions, and storage
                    // is checked before camera.
                    if (AndPermission.hasAlwaysDeniedPermission(CreateActualCombatAc.this, permissions)) {
                        if (permissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {//被永久拒绝授权了
                            showMissingStoragePermissionDialog();
                        } else if (permissions.contains(Permission.CAMERA)) {
                            showMissingCameraPermissionDialog();
                        }
                    }
                }).start();

    }

    /**
     * 上传视频
     *
     * @param title
     */
    private void uploadVideo(String title, long videoLength, String VideoImagePath) {

        // The server receives the title and videoLength / 1000, e.g. a 5,000,000-byte file is sent
        // as 5000. Its reply supplies the address, auth and video id that the client needs before
        // uploader.start().
        loginHelper.uploadAuth(title, videoLength / 1000, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<UploadVideoEntity>>() {
            @Override
            public void onNext(ResultObBean<UploadVideoEntity> data) {
                if (data.isSuccess()) {
                    uploadAddress = data.getResult().getUploadAddress();
                    uploadAuth = data.getResult().getUploadAuth();
                    // The new auth is passed to the client before the file is added. The per-file
                    // auth and address are set again when the upload starts.
                    uploader.resumeWithAuth(uploadAuth);
                    videoId = data.getResult().getVideoId();
                    VodInfo vodInfo = new VodInfo();
                    vodInfo.setTitle(title);
                    vodInfo.setCoverUrl(VideoImagePath);
                    uploader.addFile(filePath, vodInfo);
                    uploader.start();
                    // The VOD callback dismisses this dialog on success or failure.
                    progressShowDialog.show();
                } else {
                    ToastUtils.show(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * Creates the VOD client once per screen and registers its callback; uploadVideo later feeds
     * it one file per upload.
     */
    private void upLoadVideo() {
        uploader = new VODUploadClientImpl(getApplicationContext());
        callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);
                // Posting through the main-looper handler runs the success work on the main
                // thread. The payload is the videoId received in uploadVideo.
                handler.obtainMessage(UPLOAD_OK, videoId).sendToTarget();
                progressShowDialog.dismiss();
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                // A failed video upload only closes the dialog. Nothing reaches the handler, so
                // clickType stays 2 and the form does not change.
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
                // Supplies the auth and address obtained in uploadVideo to the file that is
                // starting.
                uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
            }
        };
        uploader.init(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Each OK result first resets the image queue and its upload
        // position.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CHOOSE:
                    chooseBackImages.clear();
                    currentUploadPosition = 0;
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (CollectionUtils.isNotEmpty(selectList)) {
                        for (LocalMedia localMedia : selectList) {
                            // For each image, a cropped path is chosen first, then the real path,
                            // then the plain path. The chosen path is also the source that is
                            // uploaded to OSS.
                            if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                                ImageLocalMedia imageLocalMedia = new ImageLocalMedia();

                                if (localMedia.isCut()) {
                                    imageLocalMedia.setPath(localMedia.getCutPath());
                                    imageLocalMedia.setImageUrl(localMedia.getCutPath());
                                } else {
                                    if (StringUtils.isEmpty(localMedia.getRealPath())) {
                                        imageLocalMedia.setPath(localMedia.getPath());
                                        imageLocalMedia.setImageUrl(localMedia.getPath());
                                    } else {
                                        imageLocalMedia.setPath(localMedia.getRealPath());
                                        imageLocalMedia.setImageUrl(localMedia.getRealPath());
                                    }
                                }
                                chooseBackImages.add(imageLocalMedia);
                            } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                                // A video in the result sets clickType 2, so the VOD success is
                                // routed to the video branch of the handler.
                                clickType = 2;
                                LocalMedia imageLocalMedia = new LocalMedia();
                                if (StringUtils.isEmpty(localMedia.getRealPath())) {
                                    imageLocalMedia.setPath(localMedia.getPath());
                                } else {
                                    imageLocalMedia.setPath(localMedia.getRealPath());
                                }
                                File file = new File(imageLocalMedia.getPath());

                                // Byte size of the file, e.g. 5,242,880 for a 5 MiB clip. It is
                                // sent to the upload-auth request and in the media entry.
                                videoLength = file.length();
                                // The opening key frame becomes the cover. A null frame makes
                                // saveImageFile throw, so the video is not uploaded and a failure
                                // toast appears.
                                Bitmap netVideoBitmap = getNetVideoBitmap(imageLocalMedia.getPath());
                                try {
                                    saveImageFile(netVideoBitmap, "videoImage.png");
                                    // Must match the path that saveImageFile writes, because the
                                    // handler uploads this file as the cover once the video
                                    // succeeds.
                                    videoCoverPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "videoImage.png";
                                    filePath = imageLocalMedia.getPath();
                                    uploadVideo(localMedia.getFileName(), videoLength, videoCoverPath);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    ToastUtils.show("上传失败");
                                }

                            }

                        }
                        // Images wait on mService, which exists only after stsOss succeeds.
                        // Without it, no image is uploaded and a retry toast is shown.
                        if (CollectionUtils.isNotEmpty(chooseBackImages) && mService == null) {
                            ToastUtils.show("请稍后重试");
                        } else if (CollectionUtils.isNotEmpty(chooseBackImages)) {
                            for (int i = 0; i < chooseBackImages.size(); i++) {
                                // Each image gets its own key, and onSuccess turns that key into
                                // the URL handed to the handler.
                                String objectKey = "upload/" + simpleDateFormat.format(System.currentTimeMillis()) + "/" + UUIDTool.getUUID();
                                mService.asyncPutImage(objectKey, chooseBackImages.get(i).getImageUrl());
                                progressShowDialog.show();
                            }
                        }
                    }
                    break;
            }

        }
    }

    // 获取视频开头的一帧图片
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // Returns the sync frame nearest 2 microseconds, which is the key frame closest to the
        // start. It returns null if setting the source throws IllegalArgumentException, and the
        // retriever is released in every case.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl);
            //取2微秒处最近的关键帧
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
     * Writes the bitmap as JPEG at quality 80 to the root of external storage and returns the
     * file, replacing any file of the same name. A null bitmap throws IOException, so the caller's
     * catch shows the failure toast.
     */
    public File saveImageFile(Bitmap bitmap, String fileName) throws IOException {
        if (bitmap == null) {
            throw new IOException("bitmap is null");
        }
        String rootDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        // 1.判断是否存在该路径
        File destDir = new File(rootDirPath);
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        // 2.创建目标文件
        File destFile = new File(rootDirPath + fileName);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(destFile));
        // 3.saveBitmap
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream);
        bufferedOutputStream.flush();
        bufferedOutputStream.close();
        return destFile;
    }

    /**
     * Builds an OSS client from temporary STS credentials and wraps it in OssService, with this
     * activity as the result callback. It runs at start and again after any OSS failure.
     */
    private void stsOss() {
        loginHelper.stsOss(new RetrofitSubscriber<>(new RetrofitInterface<OssEntity>() {
            @Override
            public void onNext(OssEntity data) {
                // The status is compared as the string "200". Any other value is shown as a toast,
                // and mService keeps its previous value.
                if (data.getStatusCode().equals("200")) {
                    OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时时间15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数
                    OSSClient ossClient = new OSSClient(getApplicationContext(), "http://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf);
                    OSSLog.enableLog(); // 开启OSS日志
                    // From this point, each OSS image result reaches this class through onSuccess
                    // or onFail.
                    mService = new OssService(ossClient, "syyjj-default", CreateActualCombatAc.this);
                } else {
                    ToastUtils.show(data.getStatusCode());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }


    /**
     * Opens the gallery for chooseMode with at most maxSelectNum items and at most one video, with
     * no camera, GIFs or preview. Results come back under IMAGE_CHOOSE.
     */
    private void selectVideo() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        PictureSelector.create(CreateActualCombatAc.this)
                                .openGallery(chooseMode)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_default_style)
                                .isGif(false)
                                .isCamera(false)
                                .isPageStrategy(true)
                                .synOrAsy(true)
                                .maxSelectNum(maxSelectNum)
                                .maxVideoSelectNum(1)
                                .previewImage(false)
                                .previewVideo(false)
                                .enablePreviewAudio(false)
                                .queryMaxFileSize(1000)
                                .isOriginalImageControl(true)
                                .forResult(IMAGE_CHOOSE);
                    }
                })
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(CreateActualCombatAc.this, permissions)) {
                        if (permissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {//被永久拒绝授权了
                            showMissingStoragePermissionDialog();
                        } else if (permissions.contains(Permission.CAMERA)) {
                            showMissingCameraPermissionDialog();
                        }
                    }
                }).start();
    }


    /**
     * Shown when storage access is permanently denied; confirming opens this app's page in system
     * settings, where it can be granted.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void showMissingStoragePermissionDialog() {
        new XPopup.Builder(this)
                .asConfirm("帮助", getString(R.string.string_help_storage_text),
                        () -> startAppSettings())
                .setConfirmText("设置")
                .setCancelText("退出")
                .show();

    }

    @Override
    public void startAppSettings() {
        // The package: URI selects this app's details page in system settings.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Scratch list rebuilt from the grid before each preview, holding only non-empty URLs.
     */
    private List<String> imageInfoList = new ArrayList<>();

    /**
     * Bound to the main looper, so messages from any upload callback are handled on the UI thread
     * in the order they arrive.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A result that arrives after the screen is gone is dropped: no image load may start
            // for a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case UPLOAD_FAIL:
                    ToastUtils.show("上传失败");
                    // Fetching STS again rebuilds mService with fresh credentials for the next
                    // attempt.
                    stsOss();
                    break;
                case UPLOAD_OK:
                    // clickType decides what the payload is: an OSS URL for 1, 3 and 5, and a VOD
                    // id for 2.
                    switch (clickType) {
                        case 1:
                            logoUrl = (String) msg.obj;
                            GlideLoader.loadRoundedCorners(CreateActualCombatAc.this,logoUrl,binding.ivLogo);
                            break;
                        case 2://视频
                             binding.ivAddVideo.setVisibility(View.GONE);
                             binding.ibVideoDelete.setVisibility(View.VISIBLE);
                             logoVideo = (String) msg.obj;
                             // The thumbnail is loaded from the local video file, not from a
                             // remote cover.
                             GlideLoader.loadRoundedCorners(CreateActualCombatAc.this,filePath,binding.ivVideo);
                             // Switching to 5 before the cover upload starts makes its OSS success
                             // land in case 5, which sets videoCoverUrl.
                             clickType = 5;
                            String objectKey = "upload/" + simpleDateFormat.format(System.currentTimeMillis()) + "/" + UUIDTool.getUUID();
                            if (mService != null) {
                                mService.asyncPutImage(objectKey, videoCoverPath);
                                progressShowDialog.show();
                            } else {
                                ToastUtils.show("请稍后重试");
                            }
                            break;
                        case 3://图片
                            mainImage = (String) msg.obj;
                            // The uploaded URL replaces the local path of the current pick and
                            // then goes to the front of the grid. The position advances until it
                            // reaches the last pick; with three picks it goes 0, 1, 2 and stays at
                            // 2.
                            chooseBackImages.get(currentUploadPosition).setImageUrl(mainImage);
                            feedImageVoList.add(0, new UploadImageBean(chooseBackImages.get(currentUploadPosition).getImageUrl(), 1,"",1));
                            if (chooseBackImages.size() != currentUploadPosition + 1) {
                                currentUploadPosition++;
                            }
                            // Ten entries means nine images plus the placeholder, so the
                            // placeholder is dropped.
                            if (feedImageVoList.size() == 10) {
                                feedImageVoList.remove(9);
                            }
                            selfRealizationImageAdapter.notifyDataSetChanged();
                            break;
                        case 5:
                            videoCoverUrl = (String) msg.obj;
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * On OSS success, the object key is appended to the file host base to form the URL that the
     * handler stores.
     */
    @Override
    public void onSuccess(String objectKey) {
        progressShowDialog.dismiss();
        String name = "http://files.example/" + objectKey;
        handler.obtainMessage(UPLOAD_OK, name).sendToTarget();
    }

    /**
     * On OSS failure, the shared dialog is dismissed and the handler shows the toast and refreshes
     * the credentials.
     */
    @Override
    public void onFail(String message) {
        progressShowDialog.dismiss();
        handler.obtainMessage(UPLOAD_FAIL).sendToTarget();
    }

}
