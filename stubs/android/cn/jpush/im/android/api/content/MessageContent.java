// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.content;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;

/** The body of a message, with string extras that travel along with it. */
public abstract class MessageContent {
    private final HashMap<String, String> mStringExtras = new HashMap<>();

    public abstract ContentType getContentType();

    public void setStringExtra(String key, String value) {
        mStringExtras.put(key, value);
    }

    public Map<String, String> getStringExtras() {
        return mStringExtras;
    }

    /** Media travel as local files, so a download completes at once with the local file. */
    static void deliverLocalFile(String path, DownloadCompletionCallback callback) {
        final File file = path == null ? null : new File(path);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (file != null && file.exists()) {
                callback.onComplete(0, "Success", file);
            } else {
                callback.onComplete(871310, "file not found", null);
            }
        });
    }
}
