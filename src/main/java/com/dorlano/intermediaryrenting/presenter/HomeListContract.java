/*
 * Declares a paged list of recommended houses: first and later loads take a page number, a page
 * size and a house type id, and the view gets a RecommendHouseEntity or a failure for each. The
 * view also handles item clicks, shows swipe-refresh start and end, and updates its UI from a
 * LoginEvent.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.RecommendHouseEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.ui.home.entity.RecommendHouseItemEntity;

public interface HomeListContract {
    interface Presenter extends BasePresenter<View>{

        void firstLoadRecommendHouseData(int pageNo, int pageSize, int houseTypeId);

        void loadMoreRecommendHouseData(int pageNo, int pageSize, int houseTypeId);
    }

    interface View extends BaseView{

        void onItemClick(RecommendHouseItemEntity item);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadSuccess(RecommendHouseEntity data);

        void firstLoadFail();

        void loadMoreSuccess(RecommendHouseEntity data);

        void loadMoreFail();

        /**
         * Takes the LoginEvent itself, so the view can react to what the event holds rather than
         * just being told to refresh.
         */
        void changeUIByLogin(LoginEvent event);
    }
}
