/*
 * Backs the main screen. It fetches the latest APK version and hands it to the view, and it loads
 * map level values from DataManager into the App singleton. It can also subscribe to LogoutEvent
 * on RxBus to forward logouts to the view. Subscriptions go through addSubscribe, and attachView
 * also calls registerEvent after the view is attached.
 */
package com.dorlano.intermediaryrenting.presenter.main;

import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.ApkVersionEntity;
import com.dorlano.intermediaryrenting.model.bean.MapEntity;
import com.dorlano.intermediaryrenting.model.event.LogoutEvent;
import com.dorlano.intermediaryrenting.presenter.MainContract;
import com.dorlano.intermediaryrenting.util.CommonSubscriber;
import com.dorlano.intermediaryrenting.util.RxUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MainContract.View view) {
        // super.attachView runs first so that mView is set before anything registered afterwards
        // uses it.
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
    }


    @Override
    public void getLastVersion() {

        // The whole ApkVersionEntity goes to the view with no code check, and errors are left to
        // CommonSubscriber.
        addSubscribe(mDataManager.getAPKVersion()
                .compose(RxUtil.<ApkVersionEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApkVersionEntity>(mView) {
                    @Override
                    public void onNext(ApkVersionEntity entity) {
                        mView.onDataSuccess(entity);
                    }
                }));
    }



    @Override
    public void setNightModeState(boolean isChecked) {
    }

    @Override
    public void getMapData() {
        // Errors from this stream are handled by the onError consumer below.
        addSubscribe(mDataManager.getMapData()
        .compose(RxUtil.<MapEntity>rxSchedulerHelper())
        .subscribe(new Consumer<MapEntity>() {
            @Override
            public void accept(MapEntity mapEntity) throws Exception {
                // The values are stored on the application-wide App instance rather than on the
                // view, so they outlive this presenter. getLevelMiddle is stored through setMid.
                App instance = App.getInstance();
                MapEntity.DataBean data = mapEntity.getData();
                instance.setInitial(data.getInitial());
                instance.setLevelMax(data.getLevelMax());
                instance.setLevelSmall(data.getLevelSmall());
                instance.setMid(data.getLevelMiddle());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the App singleton keeps its current map level values.
            }
        }));
    }

    @Override
    public void checkVersion(String versionCode) {
    }

    /**
     * After this call, each LogoutEvent posted on RxBus reaches mView.logout. It must run after
     * attachView, because mView is passed to the CommonSubscriber when the subscriber is built.
     */
    public void registerLogout() {
       addSubscribe(RxBus.getDefault().toFlowable(LogoutEvent.class).
               compose(RxUtil.<LogoutEvent>rxSchedulerHelper())
               .subscribeWith(new CommonSubscriber<LogoutEvent>(mView,"登录失败") {
                   @Override
                   public void onNext(LogoutEvent logoutEvent) {
                       mView.logout(logoutEvent);
                   }
               }));
    }
}
