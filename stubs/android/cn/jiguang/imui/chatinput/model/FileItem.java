// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.chatinput.model;

/** A picked media file. */
public class FileItem {
    public enum Type {
        Image, Video
    }

    private final String mFilePath;
    private final Type mType;

    public FileItem(String filePath, Type type) {
        mFilePath = filePath;
        mType = type;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public Type getType() {
        return mType;
    }
}
