// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.chatinput.listener;

import java.io.File;

public interface RecordVoiceListener {
    /** Called before recording starts: the place to set the voice file. */
    void onStartRecord();

    void onFinishRecord(File voiceFile, int duration);

    void onCancelRecord();

    void onPreviewCancel();

    void onPreviewSend();
}
