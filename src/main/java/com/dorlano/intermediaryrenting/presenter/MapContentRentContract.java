/*
 * Declares both sides of a rental map: loadData takes an id, and onSuccess receives a
 * RentXYEntity.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.ui.home.bean.RentXYEntity;

public interface MapContentRentContract {
    interface Presenter extends BasePresenter<View>{

        void loadData(int id);

    }

    interface View extends BaseView{

        void onSuccess(RentXYEntity data);
    }
}
