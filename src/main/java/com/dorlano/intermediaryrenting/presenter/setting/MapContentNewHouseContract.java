/*
 * Pairs a view that receives a NewXYEntity through onSuccess with a presenter whose loadData takes
 * an integer id. Both extend the base view and base presenter types, and the presenter is typed to
 * this contract's view.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.ui.home.bean.NewXYEntity;

public interface MapContentNewHouseContract {
    interface View extends BaseView {

        void onSuccess(NewXYEntity newXYEntity);

    }

    interface Presenter extends BasePresenter<MapContentNewHouseContract.View> {

        void loadData(int id);

    }
}
