package com.lorsaren.syyjj.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 功　　能: 应用安装检测
 */
public class PackageUtils {

    /**
     * 手机上是否安装了包名为 packageName 的应用
     */
    public static boolean isInstallAvilible(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details. Only NameNotFoundException maps to false;
            // other exceptions propagate.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
