/*
 * Contract for a paged list scoped to one client, where the View receives MyCustomerGenJinEntity
 * pages and the Presenter takes clientId with page and rows. First load and load-more have
 * separate success and fail callbacks, so a refresh and an append are reported separately.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.MyCustomerGenJinEntity;

public interface MyCustomerGenJinListContract {
    interface View extends BaseView {
        void firstLoadSuccess(MyCustomerGenJinEntity myCustomerGenJinEntity);

        void loadMoreSuccess(MyCustomerGenJinEntity myCustomerGenJinEntity);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Every call passes clientId again, since an interface holds no instance state to remember
         * it.
         */
        void loadMoreData(int clientId, int page, int rows);

        void firstLoadData(int clientId, int page, int rows);
    }
}
