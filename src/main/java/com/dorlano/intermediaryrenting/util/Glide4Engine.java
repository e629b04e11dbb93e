/*
 * Adapts Glide to the ImageEngine interface: the caller supplies sizes, target views and content
 * Uris, and each method starts an asynchronous Glide load. Thumbnails are decoded as square,
 * center-cropped bitmaps. Full images are scaled to fit within resizeX by resizeY and loaded at
 * high priority.
 */
package com.dorlano.intermediaryrenting.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class Glide4Engine implements ImageEngine {

  @Override
  public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
      Uri uri) {
    // override(resize, resize) decodes at the cell size, and centerCrop fills that square without
    // distortion.
    Glide.with(context).asBitmap()
        .load(uri)
        .apply(new RequestOptions()
            .override(resize, resize)
            .placeholder(placeholder)
            .centerCrop())
        .into(imageView);
  }

  @Override
  public void loadGifThumbnail(Context context, int resize, Drawable placeholder,
      ImageView imageView, Uri uri) {
    // asBitmap decodes a single still frame of the GIF for the thumbnail.
    Glide.with(context).asBitmap()
        .load(uri)
        .apply(new RequestOptions()
            .override(resize, resize)
            .placeholder(placeholder)
            .centerCrop())
        .into(imageView);
  }

  @Override
  public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    Glide.with(context)
        .load(uri)
        .apply(new RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH)
            .fitCenter())
        .into(imageView);
  }

  @Override
  public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    // asGif decodes the animation so the view plays it, matching supportAnimatedGif returning
    // true.
    Glide.with(context)
        .asGif()
        .load(uri)
        .apply(new RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH)
            .fitCenter())
        .into(imageView);
  }

  @Override
  public boolean supportAnimatedGif() {
    return true;
  }
}
