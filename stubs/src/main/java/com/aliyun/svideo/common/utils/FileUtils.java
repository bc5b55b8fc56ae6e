/* Stand-in for the Aliyun player's companion module (com.aliyun.svideo.common): only what this app calls. */
package com.aliyun.svideo.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The app's own files directory (external if there is one, else internal), ending with a
     * separator so a sub-path can be appended.
     */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        String path = dir.getAbsolutePath();
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
