/*
 * Declares a paged GenJin list: first and later loads take a page number, a page size and an int
 * type, and the view shows a GenJinEntity or a failure for each, with swipe-refresh start and end
 * around them.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.GenJinEntity;

public interface GenJinListContract {
    interface Presenter extends BasePresenter<View>{

        void firstLoadData(int pageNo, int pageSize, int type);

        void loadMoreData(int pageNo, int pageSize, int type);

    }

    interface View extends BaseView{

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadSuccess(GenJinEntity data);

        void firstLoadFail();

        void loadMoreSuccess(GenJinEntity data);

        void loadMoreFail();
    }
}
