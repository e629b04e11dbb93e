/*
 * Loads, uploads and edits the signed-in profile, choosing client or agent endpoints by the stored
 * account type, where 0 means client and 1 means agent. Each successful server change is followed
 * by a fresh profile fetch. That profile is serialized with Gson and saved through DataManager
 * under "USER" or "AGENT", then posted on RxBus as a UserInfoUpdateEvent. The view never gets the
 * profile directly: the bus subscription made in attachView turns each posted event into
 * loadInfoSuccess. attachView must therefore run before any load or update for the result to reach
 * this view.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import android.util.Log;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.event.AvatarPathEvent;
import com.dorlano.intermediaryrenting.model.event.UserInfoUpdateEvent;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;
import com.dorlano.intermediaryrenting.presenter.UserInfomationContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 个人信息详情
 */
public class UserInfoDetailPresenter extends RxPresenter<UserInfomationContract.View>
        implements UserInfomationContract.Presenter {

    private final DataManager mDataManager;
    /**
     * Read once at construction and used by both update paths; loadUserInfoData reads the type
     * again on each call instead.
     */
    private final int mLoginAccountType;

    @Inject
    public UserInfoDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
        mLoginAccountType = mDataManager.getLoginAccountType("ACCOUNTTYPE");
    }

    /**
     * register RxBus events
     */
    @Override
    public void attachView(UserInfomationContract.View view) {
        // The view is attached first, and only then are the bus subscribers created with it.
        super.attachView(view);
        registerEvent();
    }

    /**
     * Each call adds two bus subscriptions to the presenter's set, so a second attach adds a
     * second pair.
     */
    private void registerEvent() {

        // This subscriber is the only place in this class where profile results reach the view.
        Disposable infoUpdateSubscription = RxBus.getDefault()
                .toFlowable(UserInfoUpdateEvent.class)
                .compose(RxUtil.<UserInfoUpdateEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UserInfoUpdateEvent>(mView) {
                    @Override
                    public void onNext(UserInfoUpdateEvent userInfoUpdateEvent) {
                        // The arguments are the account type, the client bean (getData) and the
                        // agent bean. The posts in this class leave the other type's bean null.
                        mView.loadInfoSuccess(userInfoUpdateEvent.getLoginAccountType(), userInfoUpdateEvent.getData(), userInfoUpdateEvent.getAgentBean());
                    }
                });

        // Avatar path events are only logged here and change no view state.
        Disposable avatarSubscription = RxBus.getDefault()
                .toFlowable(AvatarPathEvent.class)
                .compose(RxUtil.<AvatarPathEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<AvatarPathEvent>(mView) {
                    @Override
                    public void onNext(AvatarPathEvent avatarPathEvent) {
                        Log.e("userinfo",avatarPathEvent.getPath());
                    }
                });

        // The subscriptions are registered through addSubscribe, like every request in this class.
        addSubscribe(infoUpdateSubscription);
        addSubscribe(avatarSubscription);
    }

    /**
     * get user info data
     */
    @Override
    public void loadUserInfoData() {

        // A type other than 0 or 1 matches neither branch, so no request is made.
        final int loginAccountType = mDataManager.getLoginAccountType("ACCOUNTTYPE");

        //user
        if (loginAccountType == 0) {
            addSubscribe(mDataManager.getHttpClientInfo()
                    .compose(RxUtil.<HttpResponse<ClientEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<ClientEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<ClientEntity.ClientBean> bean) {
                            // On a non-zero code nothing is saved, nothing is posted and the view
                            // is not called.
                            if (bean.getCode() != 0) {
                                return;
                            }
                            ClientEntity.ClientBean clientBean = bean.getData();
                            Gson gson = new Gson();
                            // The bean is stored as a JSON string under "USER", replacing whatever
                            // was saved there before.
                            String jsonStr = gson.toJson(clientBean);
                            //save data
                            mDataManager.setClientInfo("USER", jsonStr);
                            // The type is captured as a final local so the inner class can pass it
                            // along with the event.
                            RxBus.getDefault().post(new UserInfoUpdateEvent(null, clientBean, loginAccountType));
                        }
                    }));

        }
        //agent
        if (loginAccountType == 1) {
            // This branch mirrors the client one but uses the agent endpoint and the "AGENT" key.
            addSubscribe(mDataManager.getHttpAgentInfo()
                    .compose(RxUtil.<HttpResponse<AgentEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<AgentEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<AgentEntity.ClientBean> bean) {

                            if (bean.getCode() != 0) {
                                return;
                            }
                            AgentEntity.ClientBean agentBean = bean.getData();
                            Gson gson = new Gson();
                            String jsonStr = gson.toJson(agentBean);

                            mDataManager.setAgentInfo("AGENT", jsonStr);
                            RxBus.getDefault().post(new UserInfoUpdateEvent(agentBean, null, loginAccountType));
                        }
                    }));
        }

    }

    /**
     * update avatar
     */
    @Override
    public void uploadAvatar(String path) {

        // The dialog is closed only in onNext. An upload code other than 0 becomes a stream error,
        // which goes to the inherited onError instead.
        mView.startLoadDialog();
        //user
        if (mLoginAccountType == 0) {
            //build param
            File file = new File(path);
            // The file's bytes go out under the form field "file", named by the last part of the
            // path. For example, "/sdcard/a.jpg" is sent as "a.jpg".
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            // The profile is fetched only after the upload reports success. flatMap chains the two
            // calls so that only the refreshed profile reaches onNext.
            addSubscribe(mDataManager.uploadClientAvatar(part)
                    .flatMap(new Function<HttpResponse<Object>, Flowable<HttpResponse<ClientEntity.ClientBean>>>() {
                        @Override
                        public Flowable<HttpResponse<ClientEntity.ClientBean>> apply(HttpResponse<Object> responseBodyHttpResponse) throws Exception {

                            if (responseBodyHttpResponse.getCode() == 0) {
                                return mDataManager.getHttpClientInfo();
                            }
                            // Turning the failure into an error skips onNext, so nothing is saved
                            // or posted.
                            return Flowable.error(new Throwable("上传失败"));
                        }
                    })
                    .compose(RxUtil.<HttpResponse<ClientEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<ClientEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<ClientEntity.ClientBean> bean) {
                            // If the refetch returns a non-zero code, nothing is stored, but the
                            // dialog still closes.
                            if (bean.getCode() == 0) {
                                ClientEntity.ClientBean clientBean = bean.getData();
                                Gson gson = new Gson();
                                String jsonStr = gson.toJson(clientBean);
                                //save data
                                mDataManager.setClientInfo("USER", jsonStr);
                                // The event uses the type cached at construction rather than a
                                // fresh read.
                                RxBus.getDefault().post(new UserInfoUpdateEvent(null, clientBean, mLoginAccountType));
                            }

                            mView.endLoadDialog();

                        }
                    }));

        } else if (mLoginAccountType == 1) {
            //build param
            File file = new File(path);
            // This is the same multipart build as the client branch, followed by the agent upload
            // and profile endpoints.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            addSubscribe(mDataManager.uploadAgentAvatar(part)
                    .flatMap(new Function<HttpResponse<Object>, Flowable<HttpResponse<AgentEntity.ClientBean>>>() {
                        @Override
                        public Flowable<HttpResponse<AgentEntity.ClientBean>> apply(HttpResponse<Object> responseBodyHttpResponse) throws Exception {

                            if (responseBodyHttpResponse.getCode() == 0) {
                                return mDataManager.getHttpAgentInfo();
                            }
                            return Flowable.error(new Throwable("上传失败"));

                        }
                    })
                    .compose(RxUtil.<HttpResponse<AgentEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<AgentEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<AgentEntity.ClientBean> bean) {
                            if (bean.getCode() == 0) {
                                AgentEntity.ClientBean agentBean = bean.getData();
                                Gson gson = new Gson();
                                String jsonStr = gson.toJson(agentBean);

                                // The agent profile is stored as JSON under "AGENT" before the bus
                                // event is posted.
                                mDataManager.setAgentInfo("AGENT", jsonStr);
                                RxBus.getDefault().post(new UserInfoUpdateEvent(agentBean, null, mLoginAccountType));

                            }
                            mView.endLoadDialog();
                        }
                    }));

        }

    }

    /**
     * update user info
     */
    @Override
    public void uploadUserInfoParam(Map<String, String> info) {

        // As with the avatar upload, only onNext closes this dialog.
        mView.startLoadDialog();
        //user
        if (mLoginAccountType == 0) {

            // The field map is sent to DataManager unchanged; on a code of 0 the full client
            // profile is fetched again.
            addSubscribe(mDataManager.updateClientInfo(info)
                    .flatMap(new Function<HttpResponse<Object>, Flowable<HttpResponse<ClientEntity.ClientBean>>>() {
                        @Override
                        public Flowable<HttpResponse<ClientEntity.ClientBean>> apply(HttpResponse<Object> responseBodyHttpResponse) throws Exception {

                            if (responseBodyHttpResponse.getCode() == 0) {
                                return mDataManager.getHttpClientInfo();
                            }
                            // A failed update skips the refetch and ends the stream with an error.
                            return Flowable.error(new Throwable("上传失败"));
                        }
                    })
                    .compose(RxUtil.<HttpResponse<ClientEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<ClientEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<ClientEntity.ClientBean> bean) {
                            // The saved copy and the event come only from the refetched profile,
                            // never from the submitted map.
                            if (bean.getCode() == 0) {
                                ClientEntity.ClientBean clientBean = bean.getData();
                                Gson gson = new Gson();
                                String jsonStr = gson.toJson(clientBean);
                                //save data
                                mDataManager.setClientInfo("USER", jsonStr);
                                RxBus.getDefault().post(new UserInfoUpdateEvent(null, clientBean, mLoginAccountType));
                            }

                            mView.endLoadDialog();

                        }
                    }));

        } else if (mLoginAccountType == 1) {

            // This is the agent counterpart: it updates the agent record, then refetches the agent
            // profile on a code of 0.
            addSubscribe(mDataManager.updateAgentInfo(info)
                    .flatMap(new Function<HttpResponse<Object>, Flowable<HttpResponse<AgentEntity.ClientBean>>>() {
                        @Override
                        public Flowable<HttpResponse<AgentEntity.ClientBean>> apply(HttpResponse<Object> responseBodyHttpResponse) throws Exception {

                            if (responseBodyHttpResponse.getCode() == 0) {
                                return mDataManager.getHttpAgentInfo();
                            }
                            return Flowable.error(new Throwable("上传失败"));

                        }
                    })
                    .compose(RxUtil.<HttpResponse<AgentEntity.ClientBean>>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<HttpResponse<AgentEntity.ClientBean>>(mView) {
                        @Override
                        public void onNext(HttpResponse<AgentEntity.ClientBean> bean) {
                            // A non-zero refetch code leaves the stored agent data unchanged but
                            // still closes the dialog.
                            if (bean.getCode() == 0) {
                                AgentEntity.ClientBean agentBean = bean.getData();
                                Gson gson = new Gson();
                                String jsonStr = gson.toJson(agentBean);
                                //save data
                                mDataManager.setAgentInfo("AGENT", jsonStr);
                                RxBus.getDefault().post(new UserInfoUpdateEvent(agentBean, null, mLoginAccountType));

                            }
                            mView.endLoadDialog();
                        }
                    }));
        }
    }

}
