package com.dorlano.intermediaryrenting.ui.adapter;

import android.view.Gravity;
import android.view.View;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.presenter.ConversationContract;
import com.dorlano.intermediaryrenting.ui.entity.ConversationEntity;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.dorlano.intermediaryrenting.util.TimeUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class ConversationAdapter extends BaseItemDraggableAdapter<ConversationEntity, BaseViewHolder> {

    private final ConversationContract.View mView;

    public ConversationAdapter(List<ConversationEntity> data, ConversationContract.View view) {
        super(R.layout.item_main_conversation, data);
        this.mView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationEntity item) {
        Conversation conversation = item.getConversation();
        Message latestMessage = conversation.getLatestMessage();
        UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
        View targetView = helper.getView(R.id.v_badge_target);
        QBadgeView badge = (QBadgeView) targetView.getTag();
        if (badge == null) {
            badge = new QBadgeView(helper.getConvertView().getContext());
            targetView.setTag(badge);
        }

        long lastEdit = conversation.getLastMsgDate();
        String timeFormat = TimeUtils.getTimeFomat(helper.getConvertView().getContext(), lastEdit);

        helper.setText(R.id.tv_last_time, timeFormat);

        String nickname = userInfo.getNickname();
        helper.setText(R.id.tv_user_name, userInfo.getUserName());

        if (nickname != null && !nickname.equals("")) {
            helper.setText(R.id.tv_user_name, nickname);
        }
        int unReadMsgCnt = conversation.getUnReadMsgCnt();
        badge.bindTarget(targetView).setBadgeNumber(unReadMsgCnt);
        badge.setBadgeGravity(Gravity.END | Gravity.BOTTOM);

        if (userInfo.getAvatar() != null) {

            GildeUtils.avatarLoad(helper.getConvertView().getContext(), userInfo.getAvatar(), R.drawable.logo, helper.getView(R.id.iv_conversation_user));
        } else {

            GildeUtils.avatarLoad(helper.getConvertView().getContext(), "", R.drawable.logo, helper.getView(R.id.iv_conversation_user));
        }
        if (latestMessage != null) {
            switch (latestMessage.getContentType()) {
                case image:
                    helper.setText(R.id.tv_user_last_message, mContext.getString(R.string.type_picture));
                    break;

                case file:
                    helper.setText(R.id.tv_user_last_message, mContext.getString(R.string.type_video));
                    break;
                case voice:
                    helper.setText(R.id.tv_user_last_message, mContext.getString(R.string.type_voice));
                    break;

                default:
                    helper.setText(R.id.tv_user_last_message, ((TextContent) conversation.getLatestMessage().getContent()).getText());

            }
        }
        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mView.onItemClick(conversation);
            }
        });
    }
}
