/*
 * Declares a paged list of area rows: the first load and each later load take the same filter map,
 * house type id and district id. Each load reports back either a list of RowsBean items or a
 * failure through its own pair of view callbacks, with swipe-refresh start and end shown around
 * them.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AreaListEntity;

import java.util.List;
import java.util.Map;

public interface AreaListContract {
    interface Presenter extends BasePresenter<View>{

        void firstLoadSecondHouseData(Map<String, String> areaName, int houseTypeId, int districtId);

        /**
         * Takes no page number, so the presenter itself must track which page comes next.
         */
        void loadMoreSecondHouseData(Map<String, String> areaName, int houseTypeId, int districtId);
    }

    interface View extends BaseView{

        void onItemClick(AreaListEntity.RowsBean item);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadSuccess(List<AreaListEntity.RowsBean> rows);

        /**
         * The fail callbacks take no argument, so the view does not learn why a load failed.
         */
        void firstLoadFail();

        void loadMoreSuccess(List<AreaListEntity.RowsBean> rows);

        void loadMoreFail();

    }
}
