// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

/** A recorded voice clip kept as a local file, with its length in seconds. */
public class VoiceContent extends MessageContent {
    private final String mLocalPath;
    private final int mDuration;

    public VoiceContent(File file, int duration) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        mLocalPath = file.getAbsolutePath();
        mDuration = duration;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public int getDuration() {
        return mDuration;
    }

    public void downloadVoiceFile(Message message, DownloadCompletionCallback callback) {
        deliverLocalFile(mLocalPath, callback);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.voice;
    }
}
