/*
 * Defines the presenter and view pair for paged lists. The presenter starts a first load or loads
 * a further page by page and pageSize, and the view receives success or failure for each and
 * starts and stops its swipe-refresh indicator around the work.
 */
package com.dorlano.intermediaryrenting.base.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;

public interface BaseListContract {

    interface Presenter extends BasePresenter<View> {
        void firstLoadData(int page, int pageSize);

        void loadMoreData(int page, int pageSize);
    }

    interface View<T> extends BaseView {
        void firstLoadSuccess(T data);

        void firstLoadFail();

        void loadMoreSuccess(T data);

        void loadMoreFail();

        void swipeStartRefresh();

        void swipeEndRefresh();

    }
}
