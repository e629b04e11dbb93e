/*
 * Declares a paged agent list that can be searched by keyword: first and later loads take a page
 * number, a page size and the keyword. The view gets a MainAgentEntity or a failure for each,
 * shows swipe-refresh start and end, and handles item clicks.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.dorlano.intermediaryrenting.ui.contact.entity.MainAgentItemEntity;

public interface MainAgentContract {
    interface Presenter extends BasePresenter<View>{

        void firstLoadData(int pageNo, int pageSize, String keyword);

        /**
         * Pass the same keyword used for the first load, or the next pages come from a different
         * search.
         */
        void loadMoreData(int pageNo, int pageSize, String keyword);

    }

    interface View extends BaseView{

        void onItemClick(MainAgentItemEntity item);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadSuccess(MainAgentEntity data);

        void firstLoadFail();

        void loadMoreSuccess(MainAgentEntity data);

        void loadMoreFail();
    }
}
