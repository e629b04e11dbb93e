/*
 * Fetches one agent's details by user id and hands them to the attached view. The DataManager
 * request runs through RxUtil's scheduler transformer and is registered with addSubscribe. Only a
 * reply with code 0 reaches the view; errors are left to CommonSubscriber's default handling.
 */
package com.dorlano.intermediaryrenting.presenter.contact;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AgentDetailContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;

import javax.inject.Inject;

public class AgentDetailPresenter extends RxPresenter<AgentDetailContract.View> implements AgentDetailContract.Presenter {
    private final DataManager mManager;

    @Inject
    public AgentDetailPresenter(DataManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public void getAgentDeatilsByUserId(int userId) {
        // The subscription goes through addSubscribe so that the RxPresenter base class holds it
        // along with the presenter's other subscriptions.
        addSubscribe(mManager.getAgentDetailsByUserId(userId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<AgentDetailEntity>(mView) {
                    @Override
                    public void onNext(AgentDetailEntity entity) {
                        // Any non-zero code produces no view callback at all, so on that path the
                        // view gets neither a success call nor a failure call.
                        if (entity.getCode() == 0) {
                            mView.getDataSuccess(entity);
                        }
                    }
                }));
    }
}
