/*
 * Resolves a color resource ID to an ARGB int through ContextCompat, which handles API-level
 * differences.
 */
package com.dorlano.intermediaryrenting.util;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

public class ResourceUtils {

    public static int getColor(Context context, @ColorRes int color){
      return   ContextCompat.getColor(context,color);
    }

}
