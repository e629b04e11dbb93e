/*
 * Contract for an area detail screen loaded by a single startLoadData call. The result reaches the
 * View as one OldAreaDetailModel through getDataSuccess. Most other View methods are click
 * handlers for parts of that screen. They take their arguments from the AreaDetailEntity,
 * OldAreaDetailEntity, AreaHouseItemEntity and DetailViewPagerModel types.
 */
package com.dorlano.intermediaryrenting.presenter;

import com.dorlano.intermediaryrenting.base.BasePresenter;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailModel;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaHouseItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;

public interface OldAreaDetailContract {
    interface View extends BaseView {

        /**
         * SwipeStartLoad and SwipeEndLoad form a start/end pair around loading.
         */
        void SwipeStartLoad();

        void SwipeEndLoad();

        /**
         * 点击看楼盘
         */
        void onLoadMore(AreaDetailEntity.DataBean.NewAreaBean newAreaBean);


        void getDataSuccess(OldAreaDetailModel model);//获取数据

        /**
         * position and num come with both the clicked ItemModel and the whole
         * DetailViewPagerModel, so the handler can reach the full set of pager items and not just
         * the tapped one.
         */
        void onViewPagerClick(int position, int num, DetailViewPagerModel.ItemModel itemModel, DetailViewPagerModel model);//点击顶部轮播图

        void onGuessItemLick(int position, int houseId);//点击置换房源

        void onPagerClick(OldAreaDetailEntity.DataBean dataBean);


        void onManagerItemClick(AreaDetailEntity.DataBean.ManagerBean mangerBean);//点击经纪人

        void onApartMentClick(AreaHouseItemEntity areaHouseItemEntity);//户型点详情

        void onZuFangClick();//出租

        void onErShouFangClick();//出售

    }

    interface Presenter extends BasePresenter<View> {
        //初始化数据
        void startLoadData(int houseId, int currentPage, int pageSize,int areaId);


    }
}
