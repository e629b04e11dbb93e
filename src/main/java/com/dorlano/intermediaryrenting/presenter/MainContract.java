/*
 * Declares both sides of the main screen. The presenter sets night mode, checks the client
 * version, requests permissions through RxPermissions, fetches the latest version and loads map
 * data. The view starts a download service, shows an update dialog for a version, gets an
 * ApkVersionEntity, jumps to DuJia and handles a LogoutEvent.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.ApkVersionEntity;
import com.dorlano.intermediaryrenting.model.event.LogoutEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MainContract {
    interface Presenter extends BasePresenter<MainContract.View> {
        void setNightModeState(boolean isNightMode);

        void checkVersion(String clientVersion);

        /**
         * Takes the caller's RxPermissions instance, so the presenter holds no screen-bound object
         * of its own to request permissions.
         */
        void checkPermissions(RxPermissions rxPermissions);

        void getLastVersion();

        /**
         * 获取地图数据
         */
        void getMapData();
    }

    interface View extends BaseView {
        void startDownloadService();

        void showUpdateDialog(String clientVersion);

        void onDataSuccess(ApkVersionEntity entity);

        void jumpDuJia();

        void logout(LogoutEvent event);
    }
}
