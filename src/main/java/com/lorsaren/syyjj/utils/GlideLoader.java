package com.lorsaren.syyjj.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 功　　能: Glide 圆角图片加载
 */
public class GlideLoader {

    /**
     * 圆角图片 (居中裁剪，圆角 8dp)
     */
    public static void loadRoundedCorners(Context context, String url, ImageView imageView) {
        // CenterCrop runs before RoundedCorners; in the other order the crop would cut the rounded
        // corners away.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(AppUtils.dp2px(context, 8)))
                .into(imageView);
    }

    /**
     * 圆角 logo (居中裁剪，圆角 4dp)
     */
    public static void loadLogoRoundedCorners(Context context, String url, ImageView imageView) {
        // Same as above but with a 4 dp radius; dp2px gives pixels, e.g. 12 px at density 3.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(AppUtils.dp2px(context, 4)))
                .into(imageView);
    }
}
