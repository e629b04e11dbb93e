// Replacement for the lasingwu base library's ImageLoader, written for this app: builds load options for an
// ImageView and loads the image with Glide.
package com.lasingwu.baselibrary;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Builder setters only record values; show() adds placeholder and error images to the Glide
 * request only when their resource id is non-zero, and circle crop only after isCircle.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static ImageOptions.Builder createImageOptions(ImageView imageView, String url) {
        return new ImageOptions.Builder(imageView, url);
    }

    /** One load: the target, the URL, placeholder and error images, and whether to crop to a circle. */
    public static final class ImageOptions {
        private final Builder mBuilder;

        private ImageOptions(Builder builder) {
            mBuilder = builder;
        }

        public void show() {
            RequestOptions options = new RequestOptions();
            if (mBuilder.mPlaceholder != 0) {
                options = options.placeholder(mBuilder.mPlaceholder);
            }
            if (mBuilder.mError != 0) {
                options = options.error(mBuilder.mError);
            }
            if (mBuilder.mCircle) {
                options = options.circleCrop();
            }
            Glide.with(mBuilder.mImageView).load(mBuilder.mUrl).apply(options).into(mBuilder.mImageView);
        }

        public static final class Builder {
            private final ImageView mImageView;
            private final String mUrl;
            private boolean mCircle;
            private int mPlaceholder;
            private int mError;

            Builder(ImageView imageView, String url) {
                mImageView = imageView;
                mUrl = url;
            }

            public Builder isCircle() {
                mCircle = true;
                return this;
            }

            public Builder placeholder(int resId) {
                mPlaceholder = resId;
                return this;
            }

            public Builder error(int resId) {
                mError = resId;
                return this;
            }

            public ImageOptions build() {
                return new ImageOptions(this);
            }
        }
    }
}
