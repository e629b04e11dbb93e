/*
 * Contract for a paged list selected by channelId and threadName. Results arrive as
 * GouFangBaiKeEntity pages and clicks as PurchaseEnyclopediaItemEntity items. Besides the
 * first-load and load-more callbacks, the View accepts a GouFangEvent through refresh.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.GouFangBaiKeEntity;
import com.dorlano.intermediaryrenting.model.event.GouFangEvent;
import com.dorlano.intermediaryrenting.ui.home.entity.PurchaseEnyclopediaItemEntity;

public interface PurchaseListContract {
    interface View extends BaseView {
        void onItemClick(PurchaseEnyclopediaItemEntity purchaseEnyclopediaItemEntity);

        void firstLoadSuccess(GouFangBaiKeEntity purchaseEntrustEntity);

        void loadMoreSuccess(GouFangBaiKeEntity purchaseEntrustEntity);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();
        /**
         * refresh takes the event object itself rather than page data, unlike the load callbacks
         * above it.
         */
        void refresh(GouFangEvent gouFangEvent);
    }

    interface Presenter extends BasePresenter<View> {
        void firstLoadData(int page, int rows, int channelId,String threadName);

        void loadMoreData(int page, int rows, int channelId,String threadName);
    }
}
