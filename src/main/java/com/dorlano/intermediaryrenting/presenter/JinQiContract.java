/*
 * Declares a paged JinQi list whose first and later loads take a page number, a page size and a
 * type string. The view gets a JinQiEntity or a failure for each, shows swipe-refresh start and
 * end, and handles item clicks.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.JinQiEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.JinQiItemEntity;

public interface JinQiContract {
    interface  Presenter extends BasePresenter<View>{

        /**
         * Here the type is a String, not an int as in the other paged lists.
         */
        void firstLoadData(int pageNo, int pageSize, String type);

        void loadMoreData(int pageNo, int pageSize, String type);

    }

    interface  View extends BaseView{

        void onImteClick(JinQiItemEntity item);

        void firstLoadFail();

        void loadMoreSuccess(JinQiEntity data);

        void loadMoreFail();

        void firstLoadSuccess(JinQiEntity data);

        void swipeStartRefresh();

        void swipeEndRefresh();





    }
}
