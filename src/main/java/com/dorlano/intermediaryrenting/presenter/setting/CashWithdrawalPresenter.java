/*
 * Runs the cash-withdrawal screen for both account kinds stored at login, client (0) and agent
 * (1). The account type is read once from DataManager in the constructor and decides which
 * endpoints each call uses. getUserInfo refreshes the profile, while withdrawCash posts a
 * withdrawal and, only if it succeeds, chains a profile refresh. In both cases a fresh profile is
 * saved as JSON under "USER" or "AGENT", sent to the view and announced with a UserInfoUpdateEvent
 * on RxBus. For any other stored type both methods do nothing.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.event.UserInfoUpdateEvent;
import com.dorlano.intermediaryrenting.model.jsonbody.CashWithEntity;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;
import com.dorlano.intermediaryrenting.presenter.CashWithdrawalContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class CashWithdrawalPresenter extends RxPresenter<CashWithdrawalContract.View> implements CashWithdrawalContract.Presenter {
    private final DataManager mDataManager;
    /**
     * Read once at construction from the "ACCOUNTTYPE" key that LoginPresenter writes, so a later
     * login does not change it for an existing presenter.
     */
    private final int mLoginAccountType;//账号类型，0租客，1佣金人

    @Inject
    public CashWithdrawalPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
        mLoginAccountType = this.mDataManager.getLoginAccountType("ACCOUNTTYPE");
    }

    @Override
    public void getUserInfo() {
        // The two branches differ in endpoint, bean type and storage key, and in which slot gets
        // the bean: client beans go second, agent beans go first.
        if (mLoginAccountType==0){
            addSubscribe(mDataManager.getHttpClientInfo()
                    .compose(RxUtil.<HttpResponse<ClientEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<ClientEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<ClientEntity.ClientBean> clientBeanHttpResponse) {
                            // Only a response with code 0 is stored, shown and broadcast.
                            if (clientBeanHttpResponse.getCode()!=0){
                                return;
                            }
                            ClientEntity.ClientBean data = clientBeanHttpResponse.getData();
                            Gson gson = new Gson();
                            String json = gson.toJson(data);
                            mDataManager.setClientInfo("USER",json);
                            // Here the view is told before the event is posted, whereas
                            // withdrawCash does the reverse.
                            mView.loadUserInfoSuccess(mLoginAccountType,data,null);
                            RxBus.getDefault().post(new UserInfoUpdateEvent(null,data,mLoginAccountType));
                        }
                    }));
        }else if (mLoginAccountType==1){
            addSubscribe(mDataManager.getHttpAgentInfo().compose(RxUtil.<HttpResponse<AgentEntity.ClientBean>>rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<HttpResponse<AgentEntity.ClientBean>>(mView) {
                @Override
                public void onNext(HttpResponse<AgentEntity.ClientBean> agentClientBeanHttpResponse) {
                    // The same code-0 rule as the client branch applies.
                    if (agentClientBeanHttpResponse.getCode()!=0){
                        return;
                    }
                    AgentEntity.ClientBean data = agentClientBeanHttpResponse.getData();
                    Gson gson = new Gson();
                    String json = gson.toJson(data);
                    mDataManager.setAgentInfo("AGENT",json);
                    mView.loadUserInfoSuccess(mLoginAccountType,null,data);
                    RxBus.getDefault().post(new UserInfoUpdateEvent(data,null,mLoginAccountType));
                }
            }));
        }
    }

    @Override
    public void withdrawCash(CashWithEntity cashWithEntity) {//提现
        if (mLoginAccountType==0){
            // The dialog is shown only inside a branch, so another account type shows nothing.
            mView.showLoadingDialog();
            addSubscribe(mDataManager.withdrawCash(cashWithEntity).
                    flatMap(new Function<HttpResponse<Object>, Flowable<HttpResponse<ClientEntity.ClientBean>>>() {
                        @Override
                        public Flowable<HttpResponse<ClientEntity.ClientBean>> apply(HttpResponse<Object> objectHttpResponse) throws Exception {
                            // A failed withdrawal turns into an error with a fixed message, so the
                            // profile request is skipped and onNext never runs. Only a successful
                            // withdrawal triggers the refresh.
                            if (objectHttpResponse.getCode()==0){
                                return mDataManager.getHttpClientInfo();
                            }
                            return Flowable.error(new Throwable("提现失败"));
                        }
                    }).compose(RxUtil.<HttpResponse<ClientEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<ClientEntity.ClientBean>>(mView) {


                        @Override
                        public void onNext(HttpResponse<ClientEntity.ClientBean> clientBeanHttpResponse) {
                            // Even after a successful withdrawal the profile response is checked.
                            // Code 0 saves the profile and reports success, and any other code
                            // calls drawCashFail; for example, a withdrawal that went through
                            // followed by a profile fetch with a non-zero code is reported as a
                            // failure.
                            if (clientBeanHttpResponse.getCode()==0){
                                ClientEntity.ClientBean data = clientBeanHttpResponse.getData();
                                Gson gson = new Gson();
                                String json = gson.toJson(data);
                                mDataManager.setClientInfo("USER",json);
                                // The event is posted before the view callback, so other RxBus
                                // subscribers are notified first.
                                RxBus.getDefault().post(new UserInfoUpdateEvent(null,data,mLoginAccountType));
                                mView.drwaCashSuccess(null,data,mLoginAccountType);
                            }else {
                                mView.drawCashFail();
                            }
                            // Runs on both onNext outcomes, but an error from the chain bypasses
                            // it.
                            mView.dimissLoadingDialog();
                        }
                    }));
        }else if (mLoginAccountType==1){
            mView.showLoadingDialog();
            // Same two-step chain as the client branch, through the agent withdrawal and agent
            // profile endpoints and the "AGENT" key.
            addSubscribe(mDataManager.agentWithdrawCash(cashWithEntity)
                    .flatMap(new Function<HttpResponse<Object>, Flowable<HttpResponse<AgentEntity.ClientBean>>>() {
                        @Override
                        public Flowable<HttpResponse<AgentEntity.ClientBean>> apply(HttpResponse<Object> objectHttpResponse) throws Exception {
                            if (objectHttpResponse.getCode()==0){
                                return mDataManager.getHttpAgentInfo();
                            }
                            return Flowable.error(new Throwable("提现失败"));
                        }
                    }).compose(RxUtil.<HttpResponse<AgentEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<AgentEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<AgentEntity.ClientBean> agentClientBeanHttpResponse) {
                            if (agentClientBeanHttpResponse.getCode()==0){
                                AgentEntity.ClientBean data = agentClientBeanHttpResponse.getData();
                                Gson gson = new Gson();
                                String json = gson.toJson(data);
                                mDataManager.setAgentInfo("AGENT",json);
                                RxBus.getDefault().post(new UserInfoUpdateEvent(data,null,mLoginAccountType));
                                // The agent bean goes first and the client slot is null.
                                mView.drwaCashSuccess(data,null,mLoginAccountType);
                            }else {
                                mView.drawCashFail();
                            }
                            mView.dimissLoadingDialog();
                        }
                    }));
        }
    }
}
