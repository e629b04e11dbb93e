/*
 * Attaching a view subscribes to LoginEvent and UserInfoUpdateEvent on the default RxBus and
 * forwards each event to that view. The presenter can also request the agent's information from
 * DataManager or overwrite the stored token. The event subscriptions are registered through
 * addSubscribe, the same way as the network call. The event handlers use mView, so they depend on
 * attachView having run.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.model.event.UserInfoUpdateEvent;
import com.dorlano.intermediaryrenting.presenter.MyContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class MyPresenter extends RxPresenter<MyContract.View> implements MyContract.Presenter {

    private final DataManager mDataManager;

    @Inject
    public MyPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MyContract.View view) {
        // super.attachView runs first so the view is attached before registerEvent passes mView to
        // the new subscribers.
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent(){
        // Each LoginEvent goes unchanged to changeUIByLogin. This subscriber is given a fixed
        // message as a second argument, which the user-info subscriber is not.
        addSubscribe(RxBus.getDefault().toFlowable(LoginEvent.class)
                .compose(RxUtil.<LoginEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<LoginEvent>(mView, "登录失败"){

                    @Override
                    public void onNext(LoginEvent loginEvent) {
                        mView.changeUIByLogin(loginEvent);
                    }
                }));


        // Splits each event into login account type, data and agent bean for updateUserInfo.
        addSubscribe(RxBus.getDefault().toFlowable(UserInfoUpdateEvent.class)
                .compose(RxUtil.<UserInfoUpdateEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UserInfoUpdateEvent>(mView){

                    @Override
                    public void onNext(UserInfoUpdateEvent event) {
                        mView.updateUserInfo(event.getLoginAccountType(), event.getData(), event.getAgentBean());
                    }
                }));
    }

    /**
     * Overwrites the value stored under the TOKEN key, which is the same key startLoadUI reads.
     */
    public void tokenClear(){
        mDataManager.setToken("TOKEN", "");
    }


    /**
     * Reads the TOKEN value and then puts the view into its logged-out state through unLogin.
     */
    @Override
    public void startLoadUI() {

        String token = mDataManager.getToken("TOKEN");

        mView.unLogin();

        token.equals("");

    }

    /**
     * Requests the agent's information. Only code 0 reaches getMyAgentSuccess, and other codes
     * produce no callback. Errors are left to CommonSubscriber's own onError, since it is not
     * overridden here.
     */
    public void getMyAgentInfomation(){
        addSubscribe(mDataManager.getMyAgentInformation()
                .compose(RxUtil.<MyAgentEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyAgentEntity>(mView){

                    @Override
                    public void onNext(MyAgentEntity myAgentEntity) {

                        if (myAgentEntity.getCode() == 0) {

                            mView.getMyAgentSuccess(myAgentEntity);
                        }
                    }

                }));
    }

}
