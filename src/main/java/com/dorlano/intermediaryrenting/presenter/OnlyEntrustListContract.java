/*
 * Contract for a paged list filtered by city, with the Presenter taking page, rows and cityId in
 * that order and the View receiving each page as an OnlyEntrustEntity. Item clicks pass an
 * OnlyEnusrtHouseItemEntity, a different type from the loaded page entity.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.OnlyEntrustEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.OnlyEnusrtHouseItemEntity;

public interface OnlyEntrustListContract {
    interface View extends BaseView {
        void onItemClick(OnlyEnusrtHouseItemEntity onlyEnusrtHouseItemEntity);

        void firstLoadSuccess(OnlyEntrustEntity onlyEntrustEntity);

        void loadMoreSuccess(OnlyEntrustEntity onlyEntrustEntity);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();
    }

    interface Presenter extends BasePresenter<View> {
        void firstLoadOnlyEntrustData( int page, int rows,int cityId);

        void loadMoreOnlyEntrustData( int page, int rows,int cityId);
    }
}
