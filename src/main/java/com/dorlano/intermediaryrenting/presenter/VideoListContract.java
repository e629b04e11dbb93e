/*
 * Contract for a filtered, paged video list. The Presenter takes a map of string query parameters
 * with page and rows. The View receives the VideoListEntity RowsBean list for first and later
 * pages. Clicks arrive as VideoSearchItemEntity, and each kind of load reports its failure
 * separately.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.VideoListEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.VideoSearchItemEntity;

import java.util.List;
import java.util.Map;

public interface VideoListContract {
    interface View extends BaseView {
        void onItemClick(VideoSearchItemEntity searchItemEntity);

        void firstLoadSuccess(List<VideoListEntity.RowsBean> rows);

        void loadMoreSuccess(List<VideoListEntity.RowsBean> rows);

        void swipeStartRefresh();

        void swipeEndRefresh();

        void firstLoadFail();

        void loadMoreFail();
    }

    interface Presenter extends BasePresenter<View> {
        void firstLoadSecondHouseData(Map<String, String> params, int page, int rows);

        void loadMoreSecondHouseData(Map<String, String> params, int page, int rows);
    }
}
