// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;

/**
 * The messages of one chat, newest first (position 0, shown at the bottom of a MessageList). Each
 * item is an avatar, the sender's name and a bubble: the text, the picture, or a label for voice
 * and video. Tapping a voice bubble plays it; every tap goes to the message click listener.
 */
public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MsgListAdapter.ViewHolder> {

    /** Which holders the list uses; this list has one built-in item view for every type. */
    public static class HoldersConfig {
    }

    public interface OnMsgClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnLoadMoreListener {
        /** The list was scrolled to its oldest message; page counts these calls from 1. */
        void onLoadMore(int page, int totalCount);
    }

    private final String mSenderId;
    private final HoldersConfig mHolders;
    private final ImageLoader mImageLoader;
    private final List<MESSAGE> mItems = new ArrayList<>();
    private final ViewHolderController mController = ViewHolderController.getInstance();
    private LinearLayoutManager mLayoutManager;
    private Context mContext;
    private OnMsgClickListener<MESSAGE> mMsgClickListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mPage;

    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        mSenderId = senderId;
        // This stub stores the holders config but never reads it. In the Aurora IMUI library, the
        // config picks the holder class and item layout for each message type; here every type
        // gets the same built-in ViewHolder.
        mHolders = holders;
        mImageLoader = imageLoader;
    }

    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> listener) {
        mMsgClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /** Adds the newest message; scroll moves the list to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        mItems.add(0, message);
        notifyItemInserted(0);
        if (scroll && mLayoutManager != null) {
            mLayoutManager.scrollToPosition(0);
        }
    }

    /** Adds older messages, given oldest first, behind the ones already shown. */
    public void addToEndChronologically(List<MESSAGE> messages) {
        int start = mItems.size();
        for (int i = messages.size() - 1; i >= 0; i--) {
            mItems.add(messages.get(i));
        }
        notifyItemRangeInserted(start, messages.size());
    }

    /** Shows the message again, found as the same object or by its id. */
    public void updateMessage(MESSAGE message) {
        for (int i = 0; i < mItems.size(); i++) {
            MESSAGE item = mItems.get(i);
            if (item == message || item.getMsgId() != null && item.getMsgId().equals(message.getMsgId())) {
                mItems.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mController.getMediaPlayer();
    }

    /** 0: speaker, 1: headset, 2: earpiece. */
    public void setAudioPlayByEarPhone(int state) {
        if (mContext != null) {
            mController.setAudioRoute(mContext, state);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy < 0 && mLoadMoreListener != null && !rv.canScrollVertically(-1)) {
                    mLoadMoreListener.onLoadMore(++mPage, mItems.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder is built in code, and only the send or receive direction of the view type
        // shapes it. The library instead inflates a separate layout for each message type.
        return new ViewHolder(parent.getContext(), IMessage.MessageType.values()[viewType].isSend());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MESSAGE message = mItems.get(position);
        IMessage.MessageType type = IMessage.MessageType.values()[message.getType()];
        IUser user = message.getFromUser();
        holder.name.setText(user != null ? user.getDisplayName() : "");
        if (user != null && user.getAvatarFilePath() != null) {
            mImageLoader.loadAvatarImage(holder.avatar, user.getAvatarFilePath());
        }
        String path = message.getMediaFilePath();
        boolean picture = (type == IMessage.MessageType.SEND_IMAGE || type == IMessage.MessageType.RECEIVE_IMAGE
                || type == IMessage.MessageType.SEND_VIDEO || type == IMessage.MessageType.RECEIVE_VIDEO)
                && path != null;
        holder.picture.setVisibility(picture ? View.VISIBLE : View.GONE);
        switch (type) {
            case SEND_IMAGE:
            case RECEIVE_IMAGE:
                holder.bubble.setText(path == null ? "[图片]" : "");
                if (picture) {
                    mImageLoader.loadImage(holder.picture, path);
                }
                break;
            case SEND_VIDEO:
            case RECEIVE_VIDEO:
                holder.bubble.setText("[视频]");
                if (picture) {
                    mImageLoader.loadVideo(holder.picture, path);
                }
                break;
            case SEND_VOICE:
            case RECEIVE_VOICE:
                holder.bubble.setText("[语音] " + message.getDuration() + "\"");
                break;
            default:
                holder.bubble.setText(message.getText());
        }
        holder.bubble.setVisibility(holder.bubble.length() > 0 ? View.VISIBLE : View.GONE);
        holder.content.setOnClickListener(v -> {
            if ((type == IMessage.MessageType.SEND_VOICE || type == IMessage.MessageType.RECEIVE_VOICE)
                    && path != null) {
                mController.playVoice(path);
            }
            if (mMsgClickListener != null) {
                mMsgClickListener.onMessageClick(message);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final LinearLayout content;
        final TextView bubble;
        final ImageView picture;

        ViewHolder(Context context, boolean send) {
            super(new LinearLayout(context));
            float dp = context.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding((int) (8 * dp), (int) (6 * dp), (int) (8 * dp), (int) (6 * dp));
            row.setGravity(send ? Gravity.END : Gravity.START);
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(send ? Gravity.END : Gravity.START);
            content.setPadding((int) (8 * dp), 0, (int) (8 * dp), 0);
            name = new TextView(context);
            name.setTextSize(12);
            name.setTextColor(Color.GRAY);
            bubble = new TextView(context);
            bubble.setTextSize(16);
            bubble.setTextColor(Color.rgb(0x22, 0x22, 0x22));
            bubble.setBackgroundColor(send ? Color.rgb(0xC8, 0xF0, 0xA0) : Color.WHITE);
            bubble.setPadding((int) (10 * dp), (int) (8 * dp), (int) (10 * dp), (int) (8 * dp));
            bubble.setMaxWidth((int) (220 * dp));
            picture = new ImageView(context);
            picture.setLayoutParams(new LinearLayout.LayoutParams((int) (120 * dp), (int) (120 * dp)));
            picture.setAdjustViewBounds(true);
            content.addView(name);
            content.addView(bubble);
            content.addView(picture);
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp));
            if (send) {
                row.addView(content);
                row.addView(avatar, avatarParams);
            } else {
                row.addView(avatar, avatarParams);
                row.addView(content);
            }
        }
    }
}
