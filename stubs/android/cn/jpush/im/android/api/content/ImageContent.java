// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.content;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

/** A picture kept as a local file; the file serves as its own thumbnail. */
public class ImageContent extends MessageContent {
    public abstract static class CreateImageContentCallback {
        public abstract void gotResult(int status, String desc, ImageContent imageContent);
    }

    private final String mLocalPath;

    private ImageContent(File file) {
        mLocalPath = file.getAbsolutePath();
    }

    /** Reports on the main thread: status 0 with the content, or an error when the file is missing. */
    public static void createImageContentAsync(final File file, final CreateImageContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (file != null && file.isFile()) {
                callback.gotResult(0, "Success", new ImageContent(file));
            } else {
                callback.gotResult(871311, "file not found: " + file, null);
            }
        });
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public String getLocalThumbnailPath() {
        return mLocalPath;
    }

    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        deliverLocalFile(mLocalPath, callback);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
