/*
 * Forwards login events to the attached view. Once a view attaches, the presenter subscribes to
 * LoginEvent posts on the default RxBus and passes each event to changeUIByLogin. It needs no
 * constructor dependencies, and the string given to CommonSubscriber is the message that
 * subscriber is configured with.
 */
package com.dorlano.intermediaryrenting.presenter.conversation;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.ConversationContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class ConversationPresenter extends RxPresenter<ConversationContract.View> implements ConversationContract.Presenter {

    @Inject
    public ConversationPresenter() {
    }

    @Override
    public void attachView(ConversationContract.View view) {
        super.attachView(view);
        // Registration follows super.attachView, so the base class has taken the view before any
        // event is forwarded. Each attach adds another subscription through addSubscribe.
        registerListener();
    }

    /**
     * 监听事件
     */
    private void registerListener() {
        addSubscribe(RxBus.getDefault()
                .toFlowable(LoginEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<LoginEvent>(mView, "登录失败") {
                    @Override
                    public void onNext(LoginEvent loginEvent) {
                        mView.changeUIByLogin(loginEvent);
                    }
                })
        );
    }
}
