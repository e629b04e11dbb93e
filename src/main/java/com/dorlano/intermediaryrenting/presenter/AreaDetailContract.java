/*
 * Declares both sides of the area detail screen: the presenter loads an area by id and can remove
 * a collected entry, and the view gets the AreaDetailEntity through getDataSuccess. The view also
 * handles clicks on managers, guess items, pager images, load-more entries and apartments, shows
 * swipe-loading start and end, and gets add and remove results.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaHouseItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;

public interface AreaDetailContract {
    interface Presenter extends BasePresenter<View>{

        void startLoadData(int id);

        /**
         * Both arguments are ints: first the collect type, then the id of the collected item.
         */
        void removeCollect(int collecttype, int collectid);

    }

    interface View extends BaseView{

        void onManagerItemClick(AreaDetailEntity.DataBean.ManagerBean manager);

        void onGuessItemLick(int index);

        void onViewPagerClick(int apartment, int position, DetailViewPagerModel.ItemModel itemModel, DetailViewPagerModel model);

        void getDataSuccess(AreaDetailEntity data);

        /**
         * Takes the NewAreaBean whose further content should be loaded.
         */
        void onLoadMore(AreaDetailEntity.DataBean.NewAreaBean item);

        void onApartMentClick(AreaHouseItemEntity item);

        void SwipeStartLoad();

        void SwipeEndLoad();

        /**
         * Add and remove results both arrive as a plain BaseEntity, so only the method that is
         * called tells them apart.
         */
        void getAddSuccess(BaseEntity data);

        void getRemoveSuccess(BaseEntity data);
    }
}
