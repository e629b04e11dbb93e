/*
 * Two Glide shortcuts that load url into imageView with err as the placeholder and cache both the
 * source and the transformed images on disk; avatarLoad also crops the result to a circle.
 */
package com.dorlano.intermediaryrenting.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GildeUtils {

    //图片加载为圆形头像
    public static void avatarLoad(Context context, String url, int err, ImageView imageView){
        Glide.with(context)
                .load(url)
                .placeholder(err)
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Same as avatarLoad but without the circle crop.
     */
    public static void commonLoad(Context context, String url, int err, ImageView imageView){
        Glide.with(context)
                .load(url)
                .placeholder(err)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

}
