/*
 * Declares both sides of the favorites screen: favoriteList loads a FavoriteEntity for getDataOk.
 * The view also handles item button clicks with a type, deletions, refreshes through
 * updateFavorite, and add results through getAddSuccess.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.FavoriteEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.IRecommendEntity;

public interface FavoriteContract {
    interface Presenter extends BasePresenter<View> {
        void favoriteList();
    }

    interface View extends BaseView {
        void getDataOk(FavoriteEntity data);

        /**
         * The int type tells apart which button on the IRecommendEntity item was pressed.
         */
        void onItemBtnClick(IRecommendEntity item, int type);

        void deleteFavorite(IRecommendEntity item);

        void updateFavorite();

        void getAddSuccess(BaseEntity data);
    }
}
