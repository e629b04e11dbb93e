/*
 * Pairs a customer list screen's View callbacks with its Presenter, which BasePresenter<View> ties
 * to the nested View. Paged loading is split into a first load and a load-more, each with its own
 * success and fail callback. A rename request carries a list position as well as the client id.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.MyCustomerEntity;
import com.dorlano.intermediaryrenting.ui.my.entity.MyCustomerItemEntity;

public interface MyCustomerContract {
    interface View extends BaseView {
        void onChangeNameClick(MyCustomerItemEntity item);

        void firstLoadSuccess(MyCustomerEntity myCustomerEntity);

        void loadMoreSuccess(MyCustomerEntity myCustomerEntity);

        void onImteClick(MyCustomerItemEntity item);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();

        void updateClientData(int position, String clientName);
    }

    interface Presenter extends BasePresenter<View> {
        void loadMoreData(int pageNo, int pageSize);

        void firstLoadData(int pageNo, int pageSize);

        /**
         * clientId selects the customer record, while position is an int index of the same kind
         * that View.updateClientData takes.
         */
        void changeClientName(int clientId, String clientName, int position);
    }
}
