/*
 * Declares a paged commission list filtered by a state string: first and later loads take a page
 * number, a page size and the state. The view gets a MyCommissionEntity or a failure for each,
 * with swipe-refresh start and end around them.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.MyCommissionEntity;

public interface MyCommissionContract {

    interface Presenter extends BasePresenter<View> {

        void firstLoadData(int pageNo, int pageSize, String state);

        void loadMoreData(int pageNo, int pageSize, String state);

    }

    interface View extends BaseView {

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadSuccess(MyCommissionEntity data);

        void firstLoadFail();

        void loadMoreSuccess(MyCommissionEntity data);

        void loadMoreFail();

    }
}
