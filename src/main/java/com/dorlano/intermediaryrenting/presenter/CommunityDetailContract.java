/*
 * Declares both sides of the community detail screen: startLoadData takes an id, and
 * getDataSuccess delivers a VillageEntity. The view also handles clicks on pager images and shows
 * swipe-loading start and end.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.VillageEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;

public interface CommunityDetailContract {
    interface Presenter extends BasePresenter<View>{

        void startLoadData(int id);

    }

    interface View extends BaseView{



        void onViewPagerClick(int apartment, int position, DetailViewPagerModel.ItemModel itemModel, DetailViewPagerModel model);

        void getDataSuccess(VillageEntity data);

        void SwipeStartLoad();

        void SwipeEndLoad();
    }
}
