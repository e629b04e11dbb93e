/*
 * Shows a paged list of recommended houses that can be refreshed by swiping and extended by
 * scrolling to the end. An int argument picks the list kind, and that kind decides both the
 * presenter query and the item type of each row. refresh() resets paging and asks the presenter
 * for page 1. The presenter answers through firstLoadSuccess/firstLoadFail or
 * loadMoreSuccess/loadMoreFail, and setData turns the rows into adapter items and advances the
 * page. Tapping an item opens a detail screen chosen by its item type, and a login event reloads
 * from the first page.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.model.bean.RecommendHouseEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.HomeListContract;
import com.dorlano.intermediaryrenting.presenter.home.HomeListPresenter;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.MyRecommendHouseListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.RecommendHouseItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class HomeListFragment extends BaseFragment<HomeListPresenter> implements HomeListContract.View {


    @BindView(R.id.view_main)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Next page to request: refresh resets it to 1 and every setData call adds one, even for an
     * empty page.
     */
    private int mNextRequestPage = 1;

    /**
     * Rows asked for per page; a reply with fewer rows than this marks the end of the list.
     */
    private int mPageSize = 10;

    /**
     * Goes up on every refresh; loadMore copies it into mLoadMoreRefreshCount so a reply can be
     * matched to the refresh it started under.
     */
    private int mRefreshCount;

    private int mLoadMoreRefreshCount;

    private MyRecommendHouseListAdapter mAdapter;

    private int mType;

    /**
     * Argument key under which the list kind is passed in.
     */
    public static String TYPE_RECOMMEND_HOUSE = "recommend_house_type";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 1 when the key is absent; with no arguments at all mType stays 0 and
            // rows fall into the area item branch.
            mType = bundle.getInt(TYPE_RECOMMEND_HOUSE, 1);
        }
        initAdapter();


        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Loads the first page as soon as the views are set up.
        refresh();

    }


    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<RecommendHouseItemEntity> items = new ArrayList<>();

        mAdapter = new MyRecommendHouseListAdapter(items, this);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        rvContent.setAdapter(mAdapter);
    }

    private void loadMore() {
        Log.e("loadmore", "mtype" + mType);
        // Snapshot of the refresh generation this request belongs to.
        mLoadMoreRefreshCount = mRefreshCount;
        mPresenter.loadMoreRecommendHouseData(mType, mNextRequestPage, mPageSize);
    }

    private void refresh() {
        mNextRequestPage = 1;
        mRefreshCount++;
        // Load-more stays off while page 1 is loading; it is turned back on in firstLoadSuccess or
        // firstLoadFail.
        mAdapter.setEnableLoadMore(false);
        mStatusView.showLoading();
        mPresenter.firstLoadRecommendHouseData(mType, mNextRequestPage, mPageSize);
    }

    @Override
    public void swipeStartRefresh() {
        srl.setRefreshing(true);
    }

    @Override
    public void swipeEndRefresh() {
        srl.setRefreshing(false);
    }

    @Override
    public void firstLoadSuccess(RecommendHouseEntity data) {
        setData(true, data.getRows());
        mAdapter.setEnableLoadMore(true);
    }

    // Item types: mType 1 -> rent (4), mType 2 -> second-hand (3), otherwise area (2)
    private void setData(boolean isFresh, List<RecommendHouseEntity.RowsBean> info) {

        // Example: refresh sets 1, the first success makes it 2, a load-more then asks for page 2
        // and its success makes it 3.
        mNextRequestPage++;
        int size = info == null ? 0 : info.size();
        if (isFresh) {

            ArrayList<RecommendHouseItemEntity> items = new ArrayList<>();
            if (size > 0) {
                for (RecommendHouseEntity.RowsBean rowsBean : info) {
                    if (mType == 1) {

                        RecommendHouseItemEntity itemEntity = new RecommendHouseItemEntity(4);
                        itemEntity.setEntity(rowsBean);
                        items.add(itemEntity);
                    } else if (mType == 2) {
                        RecommendHouseItemEntity itemEntity = new RecommendHouseItemEntity(3);
                        itemEntity.setEntity(rowsBean);
                        items.add(itemEntity);
                    } else {
                        RecommendHouseItemEntity itemEntity = new RecommendHouseItemEntity(2);
                        itemEntity.setEntity(rowsBean);
                        items.add(itemEntity);
                    }
                }
            }

            // The empty view appears only for a fresh load; an empty later page keeps the current
            // content.
            if (size == 0) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
            mAdapter.setNewData(items);
        } else {
            // Rows are appended only when the page has some.
            if (size > 0) {

                ArrayList<RecommendHouseItemEntity> items = new ArrayList<>();
                for (RecommendHouseEntity.RowsBean rowsBean : info) {
                    if (mType == 1) {

                        RecommendHouseItemEntity itemEntity = new RecommendHouseItemEntity(4);
                        itemEntity.setEntity(rowsBean);
                        items.add(itemEntity);
                    } else if (mType == 2) {
                        RecommendHouseItemEntity itemEntity = new RecommendHouseItemEntity(3);
                        itemEntity.setEntity(rowsBean);
                        items.add(itemEntity);
                    } else {
                        RecommendHouseItemEntity itemEntity = new RecommendHouseItemEntity(2);
                        itemEntity.setEntity(rowsBean);
                        items.add(itemEntity);
                    }
                }

                mAdapter.addData(items);
            }
            mStatusView.showContent();
        }
        // With a page size of 10, 7 rows end loading via loadMoreEnd (passing isFresh), while
        // exactly 10 rows allow another request.
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isFresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void firstLoadFail() {
        // The page counter stays at 1 here, so the next scroll-triggered load-more asks for page 1
        // again.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(RecommendHouseEntity data) {
        // A result requested before the latest refresh is dropped. The counter is at 1 only when
        // page 1 failed to load; the rows then replace the list instead of being appended.
        if (mLoadMoreRefreshCount != mRefreshCount) {
            return;
        }
        setData(mNextRequestPage == 1, data.getRows());
    }

    @Override
    public void loadMoreFail() {
        // The page counter is not advanced, so a retry asks for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(RecommendHouseItemEntity entity) {

        // These type codes are the ones setData assigns; area items open by area id, second-hand
        // and rent items by house id, and any other type does nothing.
        int itemType = entity.getItemType();
        RecommendHouseEntity.RowsBean row = entity.getRow();
        if (itemType == 2) {
            AreaDetailActivity.gotoAreaDetailActivity(getContext(),row.getAreaId());
        }else if (itemType == 3){
            SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getContext(),row.getHouseId());
        }else if (itemType == 4){
            RentHousingDetailActivity.gotoRentHandHousingActivity(getContext(),row.getHouseId());
        }
    }

    @Override
    public void changeUIByLogin(LoginEvent event) {
        // A login change reloads the list from page 1.
        refresh();
    }
}
