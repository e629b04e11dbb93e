/*
 * Holds the title, message list, pull-to-refresh layout and input bar of an inflated chat layout,
 * and forwards listeners, voice and camera file targets and the list adapter to them. initModule
 * must be called once the children exist and before any other method, because every field stays
 * null until then: a setter called earlier throws NullPointerException, and a getter returns null.
 */
package com.dorlano.intermediaryrenting.aui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.aui.models.MyMessage;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.listener.OnCameraCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.MsgListAdapter;
import cn.jiguang.imui.messages.ptr.PullToRefreshLayout;

/**
 * The chat screen: title, message list inside its pull-to-refresh layout, and the input bar. The
 * layout holds them as children; initModule looks them up.
 */
public class ChatView extends RelativeLayout {

    /**
     * These four fields are null until initModule assigns them, and nothing here assigns them
     * again afterwards.
     */
    private TextView mTitle;
    private MessageList mMsgList;
    private PullToRefreshLayout mPtrLayout;
    private ChatInputView mChatInput;

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Finds each child by id among this view's descendants; an id absent from the layout leaves
     * its field null, and later calls that use it fail.
     */
    public void initModule() {
        mTitle = findViewById(R.id.title_tv);
        mMsgList = findViewById(R.id.msg_list);
        mPtrLayout = findViewById(R.id.pull_to_refresh_layout);
        mChatInput = findViewById(R.id.chat_input);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        mChatInput.setMenuClickListener(listener);
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        mChatInput.setRecordVoiceListener(listener);
    }

    /**
     * Forwarded to the input bar without being stored here, so the folder and file name live only
     * in the ChatInputView.
     */
    public void setRecordVoiceFile(String path, String fileName) {
        mChatInput.setRecordVoiceFile(path, fileName);
    }

    public void setOnCameraCallbackListener(OnCameraCallbackListener listener) {
        mChatInput.setOnCameraCallbackListener(listener);
    }

    /**
     * Like the voice file, the capture folder and name are passed straight through and not kept in
     * this view.
     */
    public void setCameraCaptureFile(String path, String fileName) {
        mChatInput.setCameraCaptureFile(path, fileName);
    }

    public View getSelectAlbumBtn() {
        return mChatInput.getSelectAlbumBtn();
    }

    /**
     * No reference to the adapter is kept here, so code that later adds or updates messages must
     * hold its own.
     */
    public void setAdapter(MsgListAdapter<MyMessage> adapter) {
        mMsgList.setAdapter(adapter);
    }

    public ChatInputView getChatInputView() {
        return mChatInput;
    }

    public MessageList getMessageListView() {
        return mMsgList;
    }

    public PullToRefreshLayout getPtrLayout() {
        return mPtrLayout;
    }
}
