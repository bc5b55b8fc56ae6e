/*
 * Centered tips or loading dialog made by the nested Builder. Callers set message, type, cancel
 * behaviour and an optional auto-close delay, then call create, which inflates
 * layout_net_loading_dialog, binds the views and applies the settings in that order. In loading
 * mode the LoadingView shows; otherwise it is hidden and a positive delay posts a handler message
 * that dismisses the dialog.
 */
package com.lorsaren.syyjj.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import com.lorsaren.syyjj.R;

public class CustomTipsDialog extends Dialog {

    /**
     * Only the one-argument constructor stores the context; the themed constructor that Builder
     * uses leaves it null.
     */
    private Context context = null;

    public CustomTipsDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomTipsDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        private String message;
        private boolean isLoading;
        private int iconId;
        /**
         * The dialog from the latest create call; the delayed close dismisses this one.
         */
        private CustomTipsDialog customProgressDialog = null;
        private View dialogView;
        private LinearLayout ll;
        private TextView tvMsg;
        private LoadingView sv_gif;
        private MediaController mediaController;
        private int width = 100;
        private int height = 117;
        private long delayTime = 0;
        private boolean canceledOnOutside;

        /**
         * The no-argument Handler binds to the looper of the thread that creates the Builder,
         * which must have one, normally the main thread.
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 0 is the only message sent, from the delayed close in initData.
                if (msg.what == 0) {
                    customProgressDialog.dismiss();
                }
            }
        };

        private boolean cancelable = true;
        /**
         * 底部加载显示文字
         */
        public Builder setMessage(int iconId, String str) {
            this.iconId = iconId;
            this.message = str;
            return this;
        }
        /**
         * Same as the two-argument form but also sets whether the back key can cancel; the default
         * is true.
         */
        public Builder setMessage(int iconId, String str,boolean cancelable) {
            this.iconId = iconId;
            this.message = str;
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnOutside) {
            this.canceledOnOutside = canceledOnOutside;
            return this;
        }

        public Builder setDelayClose(long delayTime) {
            // Milliseconds; used only by non-loading dialogs, and 0 or less turns auto close off.
            this.delayTime = delayTime;
            return this;
        }

        /**
         * 设置对话框类型
         */
        public Builder setDialogType(boolean isLoading) {
            this.isLoading = isLoading;
            return this;
        }

        public Builder setBounds(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Each call builds a new dialog and replaces customProgressDialog; the view is added
         * before initView so findViewById can find its children.
         */
        public CustomTipsDialog create(Context context) {
            this.mContext = context;
            customProgressDialog = new CustomTipsDialog(context, R.style.CustomDialog);
            LayoutInflater inflater = LayoutInflater.from(context);
            dialogView = inflater.inflate(R.layout.layout_net_loading_dialog, null);
            customProgressDialog.addContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Gravity is changed on the window attributes in place before the dialog is shown.
            customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            initView();
            initData();
            return customProgressDialog;
        }

        private void initView() {
            ll = customProgressDialog.findViewById(R.id.tips_dialog_ll);
            sv_gif = customProgressDialog.findViewById(R.id.sv_gif);
            tvMsg = customProgressDialog.findViewById(R.id.tips_dialog_msg);
        }

        private void initData() {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
            // The container is fixed at 92 dp converted to px, and its height wraps the content.
            layoutParams.width = dip2px(mContext, 92f);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ll.setLayoutParams(layoutParams);
            customProgressDialog.setCanceledOnTouchOutside(canceledOnOutside);
            customProgressDialog.setCancelable(cancelable);
            // An empty or null message leaves the message view at its layout visibility.
            if (!TextUtils.isEmpty(message)) {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(message);
            }
            if (isLoading) {
                sv_gif.setVisibility(View.VISIBLE);
            } else {
                if (mediaController != null) {
                    mediaController.hide();
                }
                sv_gif.setVisibility(View.GONE);
                if (delayTime > 0) {
                    mHandler.sendEmptyMessageDelayed(0, delayTime);
                }
            }
        }
    }
    /**
     * Converts dp to px by screen density, adding 0.5 before truncating to round to nearest: 92 dp
     * at density 2.625 is 241.5, plus 0.5 gives 242. If reading the density throws, as with a null
     * context, the dp value is returned unscaled.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = 0f;
        try{
            scale = context.getResources().getDisplayMetrics().density;

        }catch (Exception ex){
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }
}
