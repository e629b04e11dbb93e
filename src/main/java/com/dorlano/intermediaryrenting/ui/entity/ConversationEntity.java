/*
 * Holds one JPush IM Conversation behind a setter and a getter; the field stays null until
 * setConversation is called.
 */
package com.dorlano.intermediaryrenting.ui.entity;

import cn.jpush.im.android.api.model.Conversation;

public class ConversationEntity {
    private Conversation mConversation;

    public ConversationEntity() {
    }

    public void setConversation(Conversation conversation) {
        mConversation = conversation;
    }

    public Conversation getConversation() {
        return mConversation;
    }
}
