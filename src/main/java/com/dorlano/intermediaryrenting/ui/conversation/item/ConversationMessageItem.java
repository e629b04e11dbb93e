/*
 * Defines a FastAdapter list row for a conversation, inflated from item_main_conversation. Each
 * ViewHolder binds its image and its badge anchor with ButterKnife, then attaches a QBadgeView to
 * that anchor. This happens once per holder, when it is built, not each time an item is bound.
 * bindView and unbindView leave the row as it is.
 */
package com.dorlano.intermediaryrenting.ui.conversation.item;

import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlano.intermediaryrenting.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class ConversationMessageItem extends AbstractItem<ConversationMessageItem, ConversationMessageItem.ViewHolder> {

    @Override
    @NonNull
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_conversation;
    }

    @Override
    public int getType() {
        // The image view id also serves as the item type, so all conversation rows share one view
        // type and can reuse each other's holders.
        return R.id.iv_conversation_user;
    }

    public class ViewHolder extends FastAdapter.ViewHolder<ConversationMessageItem> {
        @BindView(R.id.iv_conversation_user)
        ImageView ivConversationUser;
        @BindView(R.id.v_badge_target)
        View vBadgeTarget;
        QBadgeView mBadgeView;
        public ViewHolder(View view) {
            super(view);

            // Binding must come before the badge setup below, because bindTarget needs
            // vBadgeTarget to be filled in already.
            ButterKnife.bind(this, view);

            mBadgeView = new QBadgeView(view.getContext());
            // The badge number is fixed at 5 here, and bindView does not change it.
            mBadgeView.bindTarget(vBadgeTarget)
                    .setBadgeNumber(5);
            mBadgeView.setBadgeGravity(Gravity.BOTTOM | Gravity.END);
        }

        @Override
        public void bindView(ConversationMessageItem item, List<Object> payloads) {


        }

        @Override
        public void unbindView(ConversationMessageItem item) {

        }
    }
}
