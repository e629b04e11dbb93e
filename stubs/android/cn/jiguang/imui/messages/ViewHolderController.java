// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

/** Plays the voice messages of the list, one at a time, on the chosen audio route. */
public class ViewHolderController {
    private static final ViewHolderController INSTANCE = new ViewHolderController();

    private MediaPlayer mMediaPlayer;
    private String mVoicePath;
    private boolean mEarPhone;

    public static ViewHolderController getInstance() {
        return INSTANCE;
    }

    MediaPlayer getMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        return mMediaPlayer;
    }

    /** state 2 plays through the earpiece, 1 (headset in) through the headset, 0 through the speaker. */
    void setAudioRoute(Context context, int state) {
        mEarPhone = state == 2;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(mEarPhone ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(state == 0);
    }

    void playVoice(String path) {
        MediaPlayer player = getMediaPlayer();
        try {
            player.reset();
            player.setAudioStreamType(mEarPhone ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
            player.setDataSource(path);
            player.prepare();
            player.start();
            mVoicePath = path;
        } catch (Exception e) {
            Log.e("ViewHolderController", "cannot play " + path, e);
        }
    }

    /** Plays the last voice again from its start, e.g. after the audio route changed. */
    public void replayVoice() {
        if (mVoicePath != null) {
            playVoice(mVoicePath);
        }
    }
}
