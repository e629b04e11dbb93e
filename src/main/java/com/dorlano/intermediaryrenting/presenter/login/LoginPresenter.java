/*
 * Drives the login screen: it requests a verification code by phone and logs in either a client
 * (accountType 0) or an agent (accountType 1). Each login is a two-step chain. The token from the
 * login response is saved to DataManager, and then the matching profile request runs. The profile
 * is saved as JSON under "USER" or "AGENT", together with the account type and user id. On success
 * a LoginEvent carrying the account type is posted on RxBus and the view gets LoginSuccess. Every
 * subscription is handed to addSubscribe, and the view's loading dialog is shown when a login
 * starts.
 */
package com.dorlano.intermediaryrenting.presenter.login;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;
import com.dorlano.intermediaryrenting.presenter.LoginContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {
    private final DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getVerificationCode(String phone) {
        // The server message is shown whatever the response code, since no code check is made
        // here.
        addSubscribe(mDataManager.getVerificationCode(phone)
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        mView.showToastMessage(objectHttpResponse.getMsg());
                    }
                }));
    }

    @Override
    public void login(String username, String password,int accountType,String phone) {
        // Shown before the branch, so an accountType other than 0 or 1 shows the dialog but starts
        // no request.
        mView.showLoadingDialog();
        if (accountType==0){
            addSubscribe(mDataManager.login(username, password)
                    .flatMap(new Function<HttpResponse<ClientEntity>, Flowable<HttpResponse<ClientEntity.ClientBean>>>() {

                        @Override
                        public Flowable<HttpResponse<ClientEntity.ClientBean>> apply(HttpResponse<ClientEntity> httpResponse) throws Exception {
                            ClientEntity data = httpResponse.getData();
                            // Codes 0 and 1001 both count as a successful login here. Any other
                            // code becomes an error carrying the server message, which skips
                            // onNext and goes to the subscriber's error path. data is read before
                            // this check, and an exception thrown inside apply also ends on that
                            // error path.
                            if (httpResponse.getCode() == 0||httpResponse.getCode()==1001){
                                String token = data.getToken();
                                // The token is saved before the profile request is returned, the
                                // order to keep if that request reads the stored token.
                                mDataManager.setToken("TOKEN", token);
                                return mDataManager.getHttpClientInfo();
                            }
                            return Flowable.error(new Throwable(httpResponse.getMsg()));
                        }
                    }).compose(RxUtil.<HttpResponse<ClientEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<ClientEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<ClientEntity.ClientBean> httpResponse) {
                            // Unlike the login step, only code 0 is accepted for the profile; for
                            // example, code 1001 here only shows the message.
                            if (httpResponse.getCode()==0){
                                ClientEntity.ClientBean data = httpResponse.getData();
                                Gson gson = new Gson();
                                // The profile is stored as Gson JSON under "USER", with account
                                // type 0 and the user id stored beside it under their own keys.
                                String json = gson.toJson(data);
                                mDataManager.setClientInfo("USER",json);
                                mDataManager.setLoginAccountType("ACCOUNTTYPE",0);
                                mDataManager.setUserId("USER_ID",data.getUserId());
                                mView.showToastMessage(httpResponse.getMsg());
                                // Other RxBus subscribers are told of the login before the view
                                // is. LoginSuccess receives the client bean in the second slot and
                                // null for the agent.
                                RxBus.getDefault().post(new LoginEvent(0));
                                mView.LoginSuccess(null,data,0);
                            }else {
                                mView.showToastMessage(httpResponse.getMsg());
                            }
                            // Reached on both outcomes of onNext, but not when the chain ends in
                            // an error.
                            mView.dimissLoadingDialog();
                        }
                    }));
        }else if (accountType==1){
            addSubscribe(mDataManager.loginAgent(username, password,phone)
                    .flatMap(new Function<HttpResponse<AgentEntity>, Flowable<HttpResponse<AgentEntity.ClientBean>>>() {
                        @Override
                        public Flowable<HttpResponse<AgentEntity.ClientBean>> apply(HttpResponse<AgentEntity> agentEntityHttpResponse) throws Exception {
                            // The agent login step accepts only code 0, while the profile step
                            // below accepts 0 or 1001, the reverse of the client path.
                            if (agentEntityHttpResponse.getCode() == 0){
                                AgentEntity data = agentEntityHttpResponse.getData();
                                String token = data.getToken();
                                mDataManager.setToken("TOKEN", token);
                                return mDataManager.getHttpAgentInfo();
                            }
                            return Flowable.error(new Throwable(agentEntityHttpResponse.getMsg()));
                        }
                    }).compose(RxUtil.<HttpResponse<AgentEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<AgentEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<AgentEntity.ClientBean> agentEntityHttpResponse) {
                            if (agentEntityHttpResponse.getCode() == 0||agentEntityHttpResponse.getCode()==1001){
                                AgentEntity.ClientBean data = agentEntityHttpResponse.getData();
                                Gson gson = new Gson();
                                // The avatar, the bean JSON and the whole response JSON are
                                // written to Logcat at error level; only the bean JSON is stored.
                                Log.e("agentData",String.valueOf(data.getAvatar()));
                                String json = gson.toJson(data);
                                String json1 = gson.toJson(agentEntityHttpResponse);
                                Log.e("agentJson",json);
                                Log.e("json",json1);
                                mDataManager.setAgentInfo("AGENT",json);
                                mDataManager.setLoginAccountType("ACCOUNTTYPE",1);
                                mDataManager.setUserId("USER_ID",data.getUserId());
                                mView.showToastMessage(agentEntityHttpResponse.getMsg());
                                RxBus.getDefault().post(new LoginEvent(1));
                                // The agent bean goes in the first slot and the client slot is
                                // null, mirroring the client branch.
                                mView.LoginSuccess(data,null,1);
                            }else {
                                mView.showToastMessage(agentEntityHttpResponse.getMsg());
                            }
                            mView.dimissLoadingDialog();
                        }
                    }));
        }


    }
}
