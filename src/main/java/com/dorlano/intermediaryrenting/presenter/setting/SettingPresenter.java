/*
 * Presenter for the settings view that only stores the DataManager it is constructed with. It
 * declares no methods of its own beyond those inherited from RxPresenter.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.presenter.SettingContract;

import javax.inject.Inject;

/**
 * @Description: 设置
 */
public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {

    private final DataManager mManager;

    @Inject
    public SettingPresenter(DataManager manager) {
        this.mManager = manager;
    }
}
