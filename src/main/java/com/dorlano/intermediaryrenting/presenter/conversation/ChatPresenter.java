/*
 * Presenter for the chat view. It holds the injected DataManager but defines no requests of its
 * own, relying only on what it inherits from RxPresenter.
 */
package com.dorlano.intermediaryrenting.presenter.conversation;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.presenter.ChatContract;

import javax.inject.Inject;

public class ChatPresenter extends RxPresenter<ChatContract.View> implements ChatContract.Presenter {
    private final DataManager mManager;

    @Inject
    public ChatPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

}
