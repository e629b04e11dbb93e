// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException;
import cn.jpush.im.android.api.model.Message;

/** Any file kept as a local file, up to MAX_SIZE bytes. */
public class FileContent extends MessageContent {
    public static final long MAX_SIZE = 100L * 1024 * 1024;

    private final String mLocalPath;

    public FileContent(File file) throws FileNotFoundException, JMFileSizeExceedException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        if (file.length() > MAX_SIZE) {
            throw new JMFileSizeExceedException(file + " is larger than " + MAX_SIZE + " bytes");
        }
        mLocalPath = file.getAbsolutePath();
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void downloadFile(Message message, DownloadCompletionCallback callback) {
        deliverLocalFile(mLocalPath, callback);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.file;
    }
}
