/*
 * Lets the user file a consultation request. The request holds a description of up to 200
 * characters, an optional project picked on another screen, and an optional ppt, pdf or Word
 * attachment uploaded to object storage. On start the screen fetches temporary storage credentials
 * and builds the OssService. Picking a file uploads it under a dated random key, and the upload
 * callbacks report through a main-thread Handler that stores the file URL and name. Submitting
 * sends the description, project id, attachment URL and attachment name as JSON, and on success
 * the screen closes with RESULT_OK; fields the user never chose are sent as null.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcProfessionalConsultationBinding;
import com.lorsaren.syyjj.entity.ActualCombatDetailEntity;
import com.lorsaren.syyjj.entity.AddProfessionalEntity;
import com.lorsaren.syyjj.entity.OssEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.service.OssService;
import com.lorsaren.syyjj.utils.UUIDTool;
import com.lorsaren.syyjj.weight.CustomTipsDialog;

import java.io.File;
import java.text.SimpleDateFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//专业咨询
public class ProfessionalConsultationAc extends BaseActivityWithHeader<ViewModel, AcProfessionalConsultationBinding>
    implements OssService.UploadPhotoInterface{

    /**
     * Name of the most recently picked file; it becomes accessoryName and the shown name only
     * after its upload succeeds.
     */
    private String fileName;
    private String projectId;
    /**
     * Set only in the UPLOAD_OK branch of the handler, so it stays null until an upload completes,
     * and it is sent as-is on submit.
     */
    private String accessoryUrl;
    private String accessoryName;

    private DamoHelper damoHelper;
    private LoginHelper loginHelper;
    /**
     * Provides the day folder of each upload key as eight digits: year, then month, then day.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * MIME types offered to the document picker; files ending in .docx are also accepted later, by
     * their extension.
     */
    public static final String PPT = "application/vnd.ms-powerpoint";
    public static final String DOC = "application/msword";
    public static final String PDF = "application/pdf";

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_professional_consultation;
    }

    @Override
    protected void bindViewModel(AcProfessionalConsultationBinding binding,ViewModel viewModel) {
        damoHelper = new DamoHelper();
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initEventAndData() {

        setTitle("专业咨询");
        // Credentials are requested at once so that mService exists before the user picks a file;
        // until the reply arrives, mService stays null.
        stsOss();

        // The progress dialog is a field declared further down; it is built only once here and
        // shown while an upload runs.
        if(progressShowDialog == null){
            CustomTipsDialog.Builder builder1 = new CustomTipsDialog.Builder();
            builder1.setMessage(0,"请稍后")
                    .setDialogType(true);
            progressShowDialog = builder1.create(this);
        }

        binding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the length before trimming, so it can briefly read above 200;
                // the setText below fires this watcher again, which then shows 200.
                binding.tvCouponIntroduceNumber.setText(String.valueOf(charSequence.length()));
                if (charSequence.length() > 200) {
                    // Text longer than 200 characters, for example a paste, is cut to its first
                    // 200 and the cursor moves to the end. This re-enters onTextChanged with a
                    // length of 200, which does not cut again.
                    binding.etDetail.setText(charSequence.toString().substring(0, 200));
                    binding.etDetail.setSelection(200);
                    ToastUtils.show("最多输入200文字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //添加实战项目
        binding.rlAddProject.setOnClickListener(v->{
            Intent intent1 = new Intent();
            intent1.setClass(this,SelectMyActualCombatAc.class);
            // Request code 10086 is matched in onActivityResult to read the chosen project.
            startActivityForResult(intent1,10086);
        });

        //上传附件
        binding.rlUpload.setOnClickListener(v->{
            try{
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                //设置类型
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(DOC + '|' + PPT + '|' + PDF);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // On API 19 and above, EXTRA_MIME_TYPES also lists the three types separately,
                    // for pickers that read that extra.
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {
                            DOC,
                            PPT,
                            PDF
                    });
                }
                // Request code 1001 marks a document pick in onActivityResult; if no picker app
                // exists, the exception is caught and the tap does nothing.
                startActivityForResult(intent, 1001);
            }catch (ActivityNotFoundException e){
            }
        });

        //提交
        binding.tvSubmit.setOnClickListener(v->{
            // Only the description is required; the project and the attachment may be left empty.
            if(TextUtils.isEmpty(binding.etDetail.getText().toString())){
                ToastUtils.show("请输入项目描述");
            }else {
                consultSubmit();
            }
        });
    }

    private void stsOss(){
        loginHelper.stsOss(new RetrofitSubscriber<>(new RetrofitInterface<OssEntity>() {
            @Override
            public void onNext(OssEntity ossEntity) {
                // The status is compared as a string; any other value is shown as a toast and
                // leaves mService unchanged.
                if(ossEntity.getStatusCode().equals("200")){
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossEntity.getAccessKeyId(),
                            ossEntity.getAccessKeySecret(), ossEntity.getSecurityToken());
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    conf.setMaxErrorRetry(2); // 失败后最大重试2次
                    OSSClient oss = new OSSClient(getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf);
                    OSSLog.enableLog(); // 开启OSS日志
                    // The service reports each upload's outcome back to this activity through
                    // onSuccess and onFail.
                    mService = new OssService(oss, "syyjj-security", ProfessionalConsultationAc.this);
                }else {
                    ToastUtils.show(ossEntity.getStatusCode());
                }
            }

            @Override
            public void onError(int retCode, String msg) {
                ToastUtils.show(msg);
            }
        },this));
    }

    //选择项目或文件后回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10086 && resultCode == RESULT_OK){
            // The project screen returns its choice as a Serializable extra under "detail"; the id
            // is kept for the submit request.
            ActualCombatDetailEntity detailEntity = (ActualCombatDetailEntity)data.getSerializableExtra("detail");
            binding.tvAddProjectName.setText(detailEntity.getTitle());
            projectId = detailEntity.getId();
        }else if (requestCode == 1001 && resultCode == RESULT_OK) {
            File file = UriUtils.uri2File(data.getData());
            fileName = file.getName();
            // The type is the text after the last dot of the path and is compared
            // case-sensitively, so a file ending in .PDF is rejected.
            String fileType = getFileType(file.getAbsolutePath());
            if(fileType.equals("ppt")
                    ||fileType.equals("pdf")
                    ||fileType.equals("doc")
                    |fileType.equals("docx")){
                // Keys take the form upload/, then the eight-digit day, then a slash and a UUID,
                // so uploads from the same day land in one folder without colliding.
                String objectName = "upload/" + simpleDateFormat.format(System.currentTimeMillis()) + "/" + UUIDTool.getUUID();
                // If credentials have not arrived yet, or the request for them failed, the upload
                // is refused and a new credential request starts, so a later pick can succeed.
                if (mService == null) {
                    ToastUtils.show("上传失败");
                    stsOss();
                    return;
                }
                mService.asyncPutImage(objectName, file.getAbsolutePath());
                progressShowDialog.show();
            }else {
                ToastUtils.show("仅支持ppt、pdf、word格式");
            }
        }
    }

    @Override
    public String getFileType(String filePath) {
        // Splits on literal dots and takes the last piece: "/x/report.final.pdf" gives "pdf", and
        // a path without any dot returns the whole path.
        String[] getStrArr = filePath.split("\\.");
        int typeLength = getStrArr.length - 1;
        System.out.println(getStrArr[typeLength]);
        return getStrArr[typeLength];
    }

    //提交专业咨询申请
    private void consultSubmit(){
        AddProfessionalEntity entity = new AddProfessionalEntity();
        entity.setContent(binding.etDetail.getText().toString());
        entity.setProjectId(projectId);
        entity.setAccessoryUrl(accessoryUrl);
        entity.setAccessoryName(accessoryName);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(entity));
        damoHelper.consultSubmit(body, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean entity) {
                if(entity.isSuccess()){
                    ToastUtils.show("客服会尽快与您联系");
                    // RESULT_OK tells the calling screen that a request was filed.
                    setResult(RESULT_OK);
                    finish();
                }else {
                    ToastUtils.show(entity.getMessage());
                }
            }

            @Override
            public void onError(int retCode, String msg) {

            }
        },this,false,true));
    }

    // 上传进度提示框
    private CustomTipsDialog progressShowDialog;
    // 上传OSS服务
    private OssService mService;
    /**
     * The handler runs on the main looper, so the fields and views are updated there whichever
     * thread calls onSuccess or onFail.
     */
    private static final int UPLOAD_FAIL = 2;
    private static final int UPLOAD_OK = 3;
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case UPLOAD_OK:
                    ToastUtils.show("上传成功");
                    // The URL and the name are set together only on success, so a failed upload
                    // leaves any earlier attachment in place.
                    accessoryUrl = (String)msg.obj;
                    accessoryName = fileName;
                    binding.tvUploadName.setText(fileName);
                    break;
                case UPLOAD_FAIL:
                    ToastUtils.show("上传失败");
                    // A failure also rebuilds mService with newly fetched credentials before the
                    // next pick.
                    stsOss();
                    break;
            }
        }
    };

    @Override
    public void onSuccess(String str) {
        progressShowDialog.dismiss();
        // The public file address is built from the returned object key, and it
        // is passed on to the handler.
        String url = "http://files.example/"+str;
        handler.obtainMessage(UPLOAD_OK,url).sendToTarget();
    }

    @Override
    public void onFail(String str) {
        progressShowDialog.dismiss();
        // No URL is attached on failure; the handler only needs the message code.
        handler.obtainMessage(UPLOAD_FAIL).sendToTarget();
    }
}
