/*
 * Holds a DataManager for the OnlyEntrust contract's view but issues no requests. It only binds
 * the RxPresenter base to that view type so it can be injected.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.base.RxPresenter;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.presenter.OnlyEntrustContract;

import javax.inject.Inject;

public class OnlyEntrustPresenter extends RxPresenter<OnlyEntrustContract.View> implements OnlyEntrustContract.Presenter {

    private final DataManager mManager;

    @Inject
    public OnlyEntrustPresenter(DataManager dataManager){
        mManager=dataManager;
    }
}
