/*
 * Encodes a bitmap as JPEG at quality 100 into an in-memory stream and returns the bytes,
 * optionally recycling the bitmap afterwards.
 */
package com.lorsaren.syyjj.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Utils {
    /**
     * Bitmap 转Byte
     * @param bitmap        要转换的图片
     * @param needRecycle   转换完成后，是否回收原图
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Recycling comes after compress has written to the stream, so the bytes are already
        // captured; the caller must not use the bitmap again when needRecycle is true.
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
