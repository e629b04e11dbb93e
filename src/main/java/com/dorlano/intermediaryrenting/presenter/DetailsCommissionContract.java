/*
 * Declares a paged commission-detail list: first and later loads each take a page number and size,
 * and report a RewardEntity or a failure through matching view callbacks.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.RewardEntity;

public interface DetailsCommissionContract {
    interface Presenter extends BasePresenter<View>{

        /**
         * The caller passes the page number itself, unlike lists that load more without a page
         * argument.
         */
        void firstLoadData(int pageNo, int pageSize);

        void loadMoreData(int pageNo, int pageSize);
    }

    interface View extends BaseView{

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadSuccess(RewardEntity data);

        void firstLoadFail();

        void loadMoreSuccess(RewardEntity data);

        void loadMoreFail();
    }
}
