/*
 * Contract for a house detail screen fetched by houseId, whose result reaches the View whole as
 * RentHandHousingDetailEntity through getDataSuccess. The View adds click handlers for the nested
 * OldHouseBean and ManagerBean parts, position-only list clicks and a scroll-to-top request. It
 * also takes BaseEntity results for adding and removing a collection entry.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.RentHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;

public interface RentHandHousingDetailContract {
    interface View extends BaseView {
        void onXiaoquClick(RentHandHousingDetailEntity.DataBean.OldHouseBean oldHouse);

        void onMapClick(RentHandHousingDetailEntity.DataBean.OldHouseBean oldHouse);

        void getDataSuccess(RentHandHousingDetailEntity rentHandHousingDetailEntity);

        void onViewPagerClick(int position, int num, DetailViewPagerModel.ItemModel itemModel, DetailViewPagerModel model);

        /**
         * onGuessItemLick and onGenJinItemClick pass only a list position, so the handler has to
         * index into data it already holds.
         */
        void onGuessItemLick(int position);

        void onGenJinItemClick(int position);

        void SwipeStartLoad();

        void SwipeEndLoad();

        void goToRecyclerViewTop();

        void getAddSuccess(BaseEntity baseEntity);
        void getRemoveSuccess(BaseEntity baseEntity);

        void onManagerItemClick(RentHandHousingDetailEntity.DataBean.ManagerBean mangerBean);
    }

    interface Presenter extends BasePresenter<View> {
        //初始化数据
        void startLoadData(int houseId);


        /**
         * removeCollect takes cityId alongside houseId, unlike startLoadData, which takes houseId
         * alone.
         */
        void removeCollect(int houseId, int cityId);

    }
}
