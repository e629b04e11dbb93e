/*
 * Contract for a filtered, paged rental list. The Presenter takes a string map of query parameters
 * with page and rows. The View gets the RowsBean list directly for both the first page and later
 * pages. Item clicks arrive as a RentHouseSearchItemEntity through setOnitemClick.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.RentHouseListEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHouseSearchItemEntity;

import java.util.List;
import java.util.Map;

public interface RentHousingListContract {
    interface View extends BaseView {
        void setOnitemClick(RentHouseSearchItemEntity item);

        void firstLoadSuccess(List<RentHouseListEntity.RowsBean> rows);

        void loadMoreSuccess(List<RentHouseListEntity.RowsBean> rows);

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
