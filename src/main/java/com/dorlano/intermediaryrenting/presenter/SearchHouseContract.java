/*
 * Contract for a paged search by house name within a city, where the Presenter takes page, rows,
 * cityId and houseName and the View receives SearchHouseEntity pages. First load and load-more
 * report success and failure through separate callbacks, and item clicks pass a
 * SearchHouseItemEntity.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.SearchHouseEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.SearchHouseItemEntity;

public interface SearchHouseContract {
    interface View extends BaseView {
        void onItemClick(SearchHouseItemEntity searchHouseItemEntity);

        void firstLoadSuccess(SearchHouseEntity searchHouseEntity);

        void loadMoreSuccess(SearchHouseEntity searchHouseEntity);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();
    }

    interface Presenter extends BasePresenter<View> {
        void firstLoadData(int page, int rows, int cityId,String houseName);

        void loadMoreData(int page, int rows, int cityId,String houseName);
    }
}
