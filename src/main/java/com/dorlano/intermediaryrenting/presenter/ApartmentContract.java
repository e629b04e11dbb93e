/*
 * Declares both sides of the apartment detail screen: startLoadData takes an apartment id, and
 * getDataSuccess delivers an ApartmentEntity. The view also handles clicks on managers, guess
 * items and pager images, and can start or stop a swipe-loading indicator.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.ApartmentEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;

public interface ApartmentContract {
    interface Presenter extends BasePresenter<View> {

        void startLoadData(int id);
    }

    interface View extends BaseView{

        void onManagerItemClick(ApartmentEntity.DataBean.ManagerBean manager);

        void onGuessItemLick(int index);

        /**
         * Gives the handler the click position together with both the clicked item and the whole
         * pager model.
         */
        void onViewPagerClick(int apartment, int position, DetailViewPagerModel.ItemModel itemModel, DetailViewPagerModel model);

        void getDataSuccess(ApartmentEntity data);

        /**
         * SwipeStartLoad and SwipeEndLoad form a pair; each start needs a matching end, or the
         * indicator stays shown.
         */
        void SwipeStartLoad();

        void SwipeEndLoad();
    }
}
