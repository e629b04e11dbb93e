/*
 * Declares both sides of the home screen: loadHomeData asks for a HomeDataEntity, and
 * getHomeDataSuccess receives it.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.HomeDataEntity;

public interface HomeContract {
    interface Presenter extends BasePresenter<View> {
        void loadHomeData();
    }

    interface View extends BaseView {
        void getHomeDataSuccess(HomeDataEntity entity);
    }
}
