/*
 * Declares conversation list sides: the presenter adds nothing, and the view handles clicks on
 * cn.jpush IM Conversation items and updates its UI from a LoginEvent.
 */
package com.dorlano.intermediaryrenting.presenter;

import cn.jpush.im.android.api.model.Conversation;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;

public interface ConversationContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {

        void onItemClick(Conversation item);

        void changeUIByLogin(LoginEvent event);
    }
}
