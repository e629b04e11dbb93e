package com.dorlano.intermediaryrenting.aui.models;

import java.util.HashMap;
import java.util.UUID;

import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;

/**
 * One bubble in the chat list. The id is made here, unique, so the list can find the bubble again
 * when its file arrives.
 */
public class MyMessage implements IMessage {

    private final String id;
    private final String text;
    private final int type;
    private final HashMap<String, String> extras;
    private IUser user;
    private String mediaFilePath;
    private long duration;

    /**
     * @param type the ordinal of an IMessage.MessageType
     * @param extras key/value fields sent along, e.g. a house card; may be null
     */
    public MyMessage(String text, int type, HashMap<String, String> extras) {
        this.text = text;
        this.type = type;
        this.extras = extras;
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public String getMsgId() {
        return id;
    }

    @Override
    public IUser getFromUser() {
        return user;
    }

    public void setUserInfo(IUser user) {
        this.user = user;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String path) {
        this.mediaFilePath = path;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }
}
