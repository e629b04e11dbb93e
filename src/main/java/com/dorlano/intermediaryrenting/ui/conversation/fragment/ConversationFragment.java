package com.dorlano.intermediaryrenting.ui.conversation.fragment;

import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.jpush.GlobalEventListener;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.ConversationContract;
import com.dorlano.intermediaryrenting.presenter.conversation.ConversationPresenter;
import com.dorlano.intermediaryrenting.ui.adapter.ConversationAdapter;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;
import com.dorlano.intermediaryrenting.ui.entity.ConversationEntity;
import com.dorlano.intermediaryrenting.ui.main.MainActivity;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.classic.common.MultipleStatusView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the JMessage conversations and rebuilds the list on message and login-state events.
 * Swiping a row deletes that conversation.
 */
public class ConversationFragment extends BaseFragment<ConversationPresenter> implements ConversationContract.View,
        GlobalEventListener.onMessageListener {

    @BindView(R.id.view_main)
    RecyclerView viewMain;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    private ArrayList<ConversationEntity> mConversationEntities;
    private ConversationAdapter mConversationAdapter;

    /**
     * Stays -1 until a swipe starts, then holds the adapter position of the row being swiped.
     */
    private int mPos = -1;
    /**
     * Captured at swipe start. clearView acts on this entity, not on its own pos argument.
     */
    private ConversationEntity mCurrentConversation;
    private OnItemSwipeListener mListener;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private void initAdapter() {
        viewMain.setLayoutManager(new LinearLayoutManager(getContext()));
        mConversationEntities = new ArrayList<>();
        List<Conversation> conversationList = JMessageClient.getConversationList();
        // A null list is treated like an empty one: the empty state shows, and the adapter is
        // still built on an empty list.
        if (conversationList != null) {
            for (Conversation conversation : conversationList) {
                ConversationEntity conversationEntity = new ConversationEntity();
                conversationEntity.setConversation(conversation);
                mConversationEntities.add(conversationEntity);
            }
            if (conversationList.size() == 0) {
                statusView.showEmpty();
            } else {
                statusView.showContent();
            }
        } else {
            statusView.showEmpty();
        }

        mConversationAdapter = new ConversationAdapter(mConversationEntities, this);
        viewMain.setAdapter(mConversationAdapter);

        // Swiping works in both directions once enableSwipeItem has run; the flags alone do not
        // turn it on.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mConversationAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(viewMain);
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        mConversationAdapter.enableSwipeItem();

        mListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.e("tag a", "pos:" + pos);
                mPos = pos;
                List<ConversationEntity> data = mConversationAdapter.getData();
                mCurrentConversation = data.get(mPos);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.e("tag b", "pos:" + pos);
                // First deletes the messages, then the single conversation keyed by the target's
                // user name. The cast requires the target to be a UserInfo.
                Conversation conversation = mCurrentConversation.getConversation();
                conversation.deleteAllMessage();
                JMessageClient.deleteSingleConversation(((UserInfo)conversation.getTargetInfo()).getUserName());
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float v, float v1, boolean b) {
            }


        };

        mConversationAdapter.setOnItemSwipeListener(mListener);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    /**
     * Registers for message and login-state callbacks under this class's simple name, then builds
     * the list.
     */
    @Override
    protected void initEventAndData() {
        ((App)getActivity().getApplication()).getListener().
                setMessageListener(ConversationFragment.class.getSimpleName(), this);
        changeStatusBarLightWhite();
        initAdapter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar style each time the fragment is shown again after being hidden.
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @Override
    public void onSingleMessageReciver(MessageEvent msg) {

    }

    @Override
    public void onConversationMessageReciver(MessageEvent msg) {
        UserInfo targetInfo=(UserInfo)msg.getMessage().getTargetInfo();
        Log.e("onConversationReciver","进来了"+JMessageClient.getAllUnReadMsgCount());

        // Callbacks are not assumed to arrive on the main thread, so views and adapter are touched
        // only inside runOnUiThread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rebuilds the whole list from the SDK instead of patching one row. It then
                // replaces the adapter data and refreshes the bottom badge in MainActivity.
                ArrayList<ConversationEntity> conversationEntities = new ArrayList();
                List<Conversation> conversationList = JMessageClient.getConversationList();
                for (Conversation conversation : conversationList) {
                    ConversationEntity conversationEntity = new ConversationEntity();
                    conversationEntity.setConversation(conversation);
                    conversationEntities.add(conversationEntity);
                }
                mConversationEntities = conversationEntities;
                if (conversationList.size() == 0) {
                    statusView.showEmpty();
                } else {
                    statusView.showContent();
                }
                mConversationAdapter.setNewData(mConversationEntities);
                ((MainActivity)getActivity()).changeBadegeBottomUi();
            }
        });
    }

    @Override
    public void onUserInfoUpdate(LoginStateChangeEvent msg) {
        // Same full rebuild as for a new message.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ConversationEntity> conversationEntities = new ArrayList();
                List<Conversation> conversationList = JMessageClient.getConversationList();
                for (Conversation conversation : conversationList) {
                    ConversationEntity conversationEntity = new ConversationEntity();
                    conversationEntity.setConversation(conversation);
                    conversationEntities.add(conversationEntity);
                }
                mConversationEntities = conversationEntities;
                if (conversationList.size() == 0) {
                    statusView.showEmpty();
                } else {
                    statusView.showContent();
                }
                mConversationAdapter.setNewData(mConversationEntities);
                ((MainActivity)getActivity()).changeBadegeBottomUi();
            }
        });
    }

    @Override
    public void onlogout(LoginStateChangeEvent msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On logout the list is cleared without asking the SDK, so the size check always
                // takes the empty branch.
                ArrayList<ConversationEntity> conversationEntities = new ArrayList();
                mConversationEntities = conversationEntities;
                mConversationAdapter.setNewData(mConversationEntities);
                if (conversationEntities.size() == 0) {
                    statusView.showEmpty();
                } else {
                    statusView.showContent();
                }
                mConversationAdapter.notifyDataSetChanged();
                Log.e("con logout", "logout");
            }
        });
    }

    @Override
    public void onItemClick(Conversation conversation) {
        // Chat needs storage, microphone and camera. If any is denied, nothing happens and chat is
        // not opened.
        AndPermission
                .with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.MICROPHONE, Permission.Group.CAMERA)
                .onGranted(list -> {
                    Log.e("CONV", "点击了");
                    UserInfo userInfo1 = (UserInfo) conversation.getTargetInfo();
                    String uName = userInfo1.getUserName();
                    String appKey = conversation.getTargetAppKey();
                    // The target's user name serves as the chat ID. The unread count is reset
                    // locally only after the chat has been started.
                    ChatActivity.gotoChatActivity(getContext(), uName, appKey, userInfo1.getNickname(), "tenbird");
                    //清空未读消息
                    conversation.setUnReadMessageCnt(0);
                    mConversationAdapter.notifyDataSetChanged();
                    ((MainActivity)getActivity()).changeBadegeBottomUi();

                })
                .onDenied(list -> {
                })
                .start();
    }
    @Override
    public void changeUIByLogin(LoginEvent event) {
        // Account type -1 clears the list as on logout, and 2 reloads it from the SDK. Any other
        // type, or a null list for type 2, leaves the list unchanged.
        if(event.getAccounttype()==-1) {

            ArrayList<ConversationEntity> conversationEntities = new ArrayList();
            mConversationEntities = conversationEntities;
            if (conversationEntities.size() == 0) {
                statusView.showEmpty();
            } else {
                statusView.showContent();
            }
            mConversationAdapter.setNewData(mConversationEntities);
            ((MainActivity)getActivity()).changeBadegeBottomUi();

        }
        else if(event.getAccounttype()==2) {
            ArrayList<ConversationEntity> conversationEntities = new ArrayList();
            List<Conversation> conversationList = JMessageClient.getConversationList();
            if (conversationList != null) {
                for (Conversation conversation : conversationList) {
                    ConversationEntity conversationEntity = new ConversationEntity();
                    conversationEntity.setConversation(conversation);
                    conversationEntities.add(conversationEntity);
                }
                mConversationEntities = conversationEntities;
                if (conversationEntities.size() == 0) {
                    statusView.showEmpty();
                } else {
                    statusView.showContent();
                }
                mConversationAdapter.setNewData(mConversationEntities);
                ((MainActivity)getActivity()).changeBadegeBottomUi();
            }
        }
    }
}
