/*
 * Contract for a filtered, paged house list. The Presenter takes a map of string query parameters
 * plus page and rows. The View receives the SecondHandHouseListEntity RowsBean list for the first
 * page and for later pages. Each kind of failure has its own callback, and clicks arrive as
 * SecondHouseSearchItemEntity.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHouseListEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHouseSearchItemEntity;

import java.util.List;
import java.util.Map;

public interface SecondHandHousingListContract {
    interface View extends BaseView {
        void onItemClick(SecondHouseSearchItemEntity searchItemEntity);

        void firstLoadSuccess(List<SecondHandHouseListEntity.RowsBean> rows);

        void loadMoreSuccess(List<SecondHandHouseListEntity.RowsBean> rows);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();
    }

    interface Presenter extends BasePresenter<View> {
        void firstLoadSecondHouseData(Map<String, String> params, int page, int rows);

        void loadMoreSecondHouseData(Map<String, String> params, int page, int rows);
    }
}
