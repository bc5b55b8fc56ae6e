/*
 * Shows and hides a loading dialog in response to two message codes, so callers post messages
 * instead of touching the dialog directly. It uses Handler's no-argument constructor, so the
 * messages are handled on the Looper of the thread that created the handler. The dialog is built
 * once and reused for later show messages until a dismiss message clears it. The Back key is
 * consumed when the dialog is not cancelable. When it is cancelable, cancelling the dialog calls
 * the ProgressCancelListener.
 */
package com.lorsaren.syyjj.network.retrofit;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.lorsaren.syyjj.weight.CustomTipsDialog;

/**
 * http请求显示加载窗口
 */

public class ProgressDialogHandler extends Handler {
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;
    private static final String TAG = "ProgressDialogHandler";
    private ProgressCancelListener mProgressCancelListener;
    private CustomTipsDialog progressShowDialog;
    private Context context;
    private boolean cancelable;
    private String showMsg;

    /**
     * The only constructor that sets a cancel listener; the other one leaves it null.
     */
    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable, String showMsg) {
        this(context, cancelable, showMsg);
        this.mProgressCancelListener = mProgressCancelListener;
    }

    public ProgressDialogHandler(Context context, boolean cancelable, String showMsg) {
        this.context = context;
        this.showMsg = showMsg;
        this.cancelable = cancelable;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }

    /**
     * 初始化Dialog参数
     */
    private void initProgressDialog() {
        try {
            // If context is null no dialog is built, so the show call below throws and is caught
            // by the catch clause, which logs it.
            if(progressShowDialog == null && context != null) {

                CustomTipsDialog.Builder builder = new CustomTipsDialog.Builder();
                // A null showMsg falls back to the shared default loading text.
                builder.setMessage(0,showMsg == null ?RetrofitSubscriber.LOADINGMSG:showMsg)
                         .setDialogType(true);
                progressShowDialog = builder.create(context);
                progressShowDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // Returning true consumes Back, so a non-cancelable dialog stays open;
                            // returning false lets the dialog's default cancel handling run.
                            return !cancelable;
                        } else {
                            return false;
                        }
                    }
                });

                // The cancel callback is attached only for cancelable dialogs, since only those
                // can be cancelled with Back.
                if (cancelable) {
                    progressShowDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (mProgressCancelListener != null) {
                                mProgressCancelListener.onCancelProgress();
                            }
                        }
                    });
                }
            }

            // Also runs when the dialog already exists, so repeated show messages re-show the same
            // instance.
            progressShowDialog.show();
        }catch (Exception e){
            Log.i(TAG, "initProgressDialog: "+e);
        }
    }

    /**
     * 关闭dialog
     */
    private void dismissProgressDialog() {
        try {
        if(progressShowDialog!=null){
            progressShowDialog.dismiss();
            // Cleared so that the next show message builds a fresh dialog.
            progressShowDialog = null;
          }
        }catch (Exception e){
        }
    }
}
