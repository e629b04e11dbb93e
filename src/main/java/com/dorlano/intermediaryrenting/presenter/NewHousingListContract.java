/*
 * Contract for a filtered, paged house list. The Presenter takes a map of string query parameters
 * plus page and rows. The View receives the RowsBean list itself rather than the wrapping
 * NewHouseListEntity, and onItemClick hands back a single RowsBean.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.NewHouseListEntity;

import java.util.List;
import java.util.Map;

public interface NewHousingListContract {
    interface View extends BaseView {
        void onItemClick(NewHouseListEntity.RowsBean row);

        void firstLoadSuccess(List<NewHouseListEntity.RowsBean> rows);

        void loadMoreSuccess(List<NewHouseListEntity.RowsBean> rows);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * params holds filter keys and values as strings, and page and rows are passed apart from
         * the map.
         */
        void firstLoadSecondHouseData(Map<String, String> params, int page, int rows);

        void loadMoreSecondHouseData(Map<String, String> params, int page, int rows);
    }
}
