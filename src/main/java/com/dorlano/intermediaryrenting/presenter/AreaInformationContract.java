/*
 * Declares both sides of the area information screen: startLoadData takes an id, and
 * getDataSuccess delivers the same AreaDetailEntity the area detail screen uses. The view also
 * handles clicks on guess items and pager images and shows swipe-loading start and end.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;

public interface AreaInformationContract {
    interface Presenter extends BasePresenter<View>{

        void startLoadData(int id);

    }

    interface View extends BaseView{



        void onGuessItemLick(int index);

        void onViewPagerClick(int apartment, int position, DetailViewPagerModel.ItemModel itemModel, DetailViewPagerModel model);

        void getDataSuccess(AreaDetailEntity data);


        void SwipeStartLoad();

        void SwipeEndLoad();

    }
}
