/*
 * Loads url into imageView through ImageLoader, cropped to a circle, with R.drawable.logo shown
 * both while loading and when loading fails.
 */
package com.dorlano.intermediaryrenting.util;

import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.lasingwu.baselibrary.ImageLoader;

public class CommonUtils {

    public static void loadUserHeaderImage(ImageView imageView, String url) {
        ImageLoader.createImageOptions(imageView, url)
                .isCircle()
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .build()
                .show();
    }
}
