// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.commons.models;

/** A message as the message list shows it. getType() is the ordinal of a MessageType. */
public interface IMessage {
    enum MessageType {
        SEND_TEXT, RECEIVE_TEXT, SEND_IMAGE, RECEIVE_IMAGE, SEND_VOICE, RECEIVE_VOICE, SEND_VIDEO, RECEIVE_VIDEO;

        public boolean isSend() {
            return name().startsWith("SEND");
        }
    }

    String getMsgId();

    IUser getFromUser();

    int getType();

    String getText();

    String getMediaFilePath();

    /** Length of a voice or video message, in seconds. */
    long getDuration();
}
