// Plain stand-in for the ExoMedia library's VideoView, written for this app: the framework VideoView, which
// takes the same start() and setVideoURI(Uri) calls; playing needs the device's media player.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
