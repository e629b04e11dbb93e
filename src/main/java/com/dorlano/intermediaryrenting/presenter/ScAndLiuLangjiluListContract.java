/*
 * Contract for a paged house list keyed by clientId, houseType and cityId, with pages delivered as
 * ScAndlIuLangJiLuEntity. Besides the load callbacks, the View reacts to a LoginEvent and to
 * removing a single RowsBean. Removal has both a click callback and a success callback.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.ScAndlIuLangJiLuEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.ui.home.entity.ScAndLiuLangjiluHouseItemEntity;

public interface ScAndLiuLangjiluListContract {
    interface View extends BaseView {
        void onItemClick(ScAndLiuLangjiluHouseItemEntity item);

        void firstLoadSuccess(ScAndlIuLangJiLuEntity entity);

        void loadMoreSuccess(ScAndlIuLangJiLuEntity entity);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();

        void changeUIByLogin(LoginEvent loginEvent);

        void getRemoveSuccess(ScAndlIuLangJiLuEntity.RowsBean rowsBean);

        void onRemoveCollectClick(ScAndlIuLangJiLuEntity.RowsBean rowsBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Both load methods take the same five ints in the same order: clientId, houseType,
         * cityId, page, rows.
         */
        void firstLoadRecommendHouseData(int clientId, int houseType,int cityId, int page, int rows);

        void loadMoreRecommendHouseData(int clientId,  int houseType,int cityId,int page, int rows);
    }
}
