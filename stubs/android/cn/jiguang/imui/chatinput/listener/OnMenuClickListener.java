// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.chatinput.listener;

import java.util.List;

import cn.jiguang.imui.chatinput.model.FileItem;

/** The input row's actions. A switchTo...Mode that returns true opens that panel. */
public interface OnMenuClickListener {
    /** Returns true when the text was sent, which clears the input. */
    boolean onSendTextMessage(CharSequence input);

    void onSendFiles(List<FileItem> list);

    boolean switchToMicrophoneMode();

    boolean switchToGalleryMode();

    boolean switchToCameraMode();

    boolean switchToEmojiMode();
}
