/*
 * Static helpers for two input chores: hiding the soft keyboard attached to a view's window, and
 * putting a string on the system clipboard as plain text.
 */
package com.lorsaren.syyjj.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ToolUtils {

    /**
     * 隐藏键盘
     */
    public static void hidePan(View view, Context activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide request is sent only when the input method reports itself active; flag 0 asks
        // for no special hide behaviour.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Returns true once the clip is set, and false if any exception is thrown on the way, such as
     * from a null context.
     */
    public static boolean copy(Context context,String content) {
        //获取剪贴板管理器：
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", content);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            return true;
        }catch (Exception e){
            return false;
        }
    }
}
