// Plain stand-in for the NiceVideoPlayer library, written for this app: playing video needs a device, so this
// FrameLayout keeps the URL, headers, player type and play state and shows its controller (cover and title).
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    private int mPlayerType;
    private String mUrl;
    private Map<String, String> mHeaders;
    private int mState = STATE_IDLE;
    private TxVideoPlayerController mController;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        mPlayerType = playerType;
    }

    public void setController(TxVideoPlayerController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
        mState = STATE_IDLE;
    }

    public void start() {
        if (mUrl != null) {
            mState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mState = STATE_PAUSED;
        }
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public String getUrl() {
        return mUrl;
    }
}
