/*
 * Contract for a paged recommendation list where both Presenter calls take pageNo and pageSize,
 * and the View receives each page as a whole MyRecommendEntity. swipeStartRefresh and
 * swipeEndRefresh form a start/end pair, and first-load and load-more failures have separate
 * callbacks.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.MyRecommendEntity;

public interface MyRecommendListContract {
    interface View extends BaseView {
        void firstLoadSuccess(MyRecommendEntity myRecommendEntity);

        void loadMoreSuccess(MyRecommendEntity myRecommendEntity);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();
    }

    interface Presenter extends BasePresenter<View> {
        void loadMoreData(int pageNo, int pageSize);

        void firstLoadData(int pageNo, int pageSize);
    }
}
