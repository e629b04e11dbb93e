/*
 * Declares both sides of the about-me screen: the presenter offers one load request, and the view
 * offers one callback that takes the loaded AboutEntity.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AboutEntity;

public interface AboutMeContract {
    public interface Presenter extends BasePresenter<AboutMeContract.View>{

        void getAboutMe();
    }

    public interface View extends BaseView{

        void getDataOk(AboutEntity o);
    }
}
