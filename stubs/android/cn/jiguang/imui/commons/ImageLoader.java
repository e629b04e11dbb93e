// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.commons;

import android.widget.ImageView;

/** Loads the pictures of the message list; the app supplies it. */
public interface ImageLoader {
    void loadAvatarImage(ImageView avatarImageView, String string);

    void loadImage(ImageView imageView, String string);

    void loadVideo(ImageView imageCover, String uri);
}
