/*
 * Bottom sheet dialog that offers to call a given phone number. Tapping the number asks for the
 * CALL_PHONE permission through PermissionUtils, and only once it is granted starts an ACTION_CALL
 * intent and closes; denial does nothing and leaves the dialog open. The finish item just
 * dismisses.
 */
package com.lorsaren.syyjj.weight;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.lorsaren.syyjj.R;

import java.util.List;

/**
 * 拨打电话dialog
 */

public class CallPhoneDialog extends Dialog {


    /**
     * The permission set requested before dialing: only CALL_PHONE.
     */
    static final String[] READ_CALL_LOG_PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};

    private final Context mActivity;
    private final String mPhone;
    private  TextView tvTitle;

    public CallPhoneDialog(Context activity, String phone) {
        super(activity, R.style.dialog_full);
        mActivity = activity;
        mPhone = phone;
        // Touching outside the dialog closes it.
        this.setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);

        Window window = this.getWindow();
        // Full width, content height and pinned to the bottom edge, so the dialog shows as a
        // bottom sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        final TextView tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvTitle = (TextView)findViewById(R.id.tv_title);
        tvPhone.setText("呼叫 " + mPhone);

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionUtils.permission(READ_CALL_LOG_PERMISSIONS)
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(com.blankj.utilcode.util.UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest request) {
                                // When a rationale is due the request is simply repeated, with no
                                // explanation shown to the user.
                                request.again(true);
                            }
                        })
                        .callback(new PermissionUtils.FullCallback() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                // ACTION_CALL places the call without the dialer's confirmation
                                // step, which is why it runs only after the grant; the number
                                // follows tel: exactly as given.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhone));
                                mActivity.startActivity(intent);
                                dismiss();
                            }

                            // Denial, permanent or not, is ignored and the dialog stays open.
                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            }
                        })
                        .request();
            }
        });


        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * tvTitle is bound in onCreate, so call this only after the dialog has been shown; an empty or
     * null title keeps the current text.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }
}
