/* Stand-in for the XPopup library (com.lxj.xpopup): only what this app calls. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup: a full-window view with a dim shadow, holding the content inflated from
 * getImplLayoutId(). show() puts it in a Dialog over the activity (onCreate runs on the first show
 * only, so a popup can be shown again); a tap on the shadow, back, or dismiss() closes it.
 */
public abstract class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder when it shows this popup. */
    public PopupInfo popupInfo = new PopupInfo();

    private final int contentGravity;
    private Dialog dialog;
    private View content;

    protected BasePopupView(Context context, int contentGravity) {
        super(context);
        this.contentGravity = contentGravity;
        setBackgroundColor(0x7F000000);
    }

    protected abstract int getImplLayoutId();

    /** Runs once, after the content is in place: find views and set listeners here. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
            }
            onCreate();
            content = getChildAt(0);
            if (content != null) {
                ((LayoutParams) content.getLayoutParams()).gravity = contentGravity;
                // Taps on the content stay there; taps on the shadow around it are "outside".
                content.setClickable(true);
            }
            setOnClickListener(v -> {
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onClickOutside(this);
                }
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            });
            dialog = new PopupDialog(getContext());
            dialog.setContentView(this);
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        placeWindow();
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        // The popup appears and goes at once with no animation, unlike XPopup, which animates it
        // in and out.
        dialog.show();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void delayDismiss(long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, delay);
    }

    /** Fills the screen, or the part below the anchor when the popup is attached to a view. */
    private void placeWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.y = 0;
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationOnScreen(location);
            lp.y = location[1] + popupInfo.atView.getHeight();
            int height = getResources().getDisplayMetrics().heightPixels - lp.y;
            if (height > 0) {
                lp.height = height;
            }
        }
        if (popupInfo.isClickThrough) {
            lp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        if (popupInfo.autoOpenSoftInput) {
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        }
        window.setAttributes(lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (content != null && popupInfo.maxHeight > 0 && content.getMeasuredHeight() > popupInfo.maxHeight) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(popupInfo.maxHeight, MeasureSpec.EXACTLY));
        }
    }

    /** The window the popup lives in: full screen, transparent, no dim of its own. */
    private class PopupDialog extends Dialog {
        PopupDialog(Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            setOnDismissListener(d -> {
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDismiss(BasePopupView.this);
                }
            });
        }

        @Override
        public void onBackPressed() {
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback != null && callback.onBackPressed(BasePopupView.this)) {
                return;
            }
            if (popupInfo.dismissOnBackPressed) {
                dismiss();
            }
        }

        @Override
        public void dismiss() {
            if (isShowing() && popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.beforeDismiss(BasePopupView.this);
            }
            super.dismiss();
        }
    }
}
