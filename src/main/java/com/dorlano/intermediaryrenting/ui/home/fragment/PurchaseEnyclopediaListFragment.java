/*
 * Shows one paged, pull-to-refresh list of encyclopedia entries for a type passed in the
 * arguments, loaded through PurchaseListPresenter with an optional search keyword. refresh resets
 * to page 1, disables load-more and requests the first page. The presenter answers through
 * firstLoadSuccess or firstLoadFail; scrolling to the end calls loadMore, which is answered
 * through loadMoreSuccess or loadMoreFail. Both success paths run setData, which wraps rows as
 * adapter items, advances the page counter and decides whether more pages remain. The keyword in
 * search carries over across refreshes until a GouFangEvent replaces it.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.model.bean.GouFangBaiKeEntity;
import com.dorlano.intermediaryrenting.model.event.GouFangEvent;
import com.dorlano.intermediaryrenting.presenter.PurchaseListContract;
import com.dorlano.intermediaryrenting.presenter.home.PurchaseListPresenter;
import com.dorlano.intermediaryrenting.ui.home.GouFangBaikeDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.PurchaseEnyclopediaListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.PurchaseEnyclopediaItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class PurchaseEnyclopediaListFragment extends BaseFragment<PurchaseListPresenter> implements PurchaseListContract.View {
    /**
     * Bundle key for the list type; PurchaseEncyclopediaFragment sets it to 1, 2, 3, 4 or 6, one
     * value per tab.
     */
    public static String TYPE_BAIKE = "TYPE_BAIKE";
    @BindView(R.id.view_main)
    RecyclerView viewMain;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Overwritten from the arguments in initEventAndData; 1 is also the fallback when the key is
     * missing.
     */
    private int type = 1;
    private ArrayList<PurchaseEnyclopediaItemEntity> purchaseEnyclopediaItemEntities;
    private PurchaseEnyclopediaListAdapter mAdapter;
    private int mNextRequestPage = 1;
    private int mPageSize = 10;
    /**
     * Sent with every page request and starts empty; only refresh(GouFangEvent) changes it.
     */
    private String search = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_list;
    }

    @Override
    protected void initEventAndData() {
        // getArguments is used without a null check, so the fragment has to be created with
        // arguments, as PurchaseEncyclopediaFragment does.
        type = getArguments().getInt(TYPE_BAIKE, 1);

        initAdapter();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        refresh();
    }

    private void refresh() {
        mNextRequestPage = 1;
        mAdapter.setEnableLoadMore(false);
        // Load-more is disabled before the request, so a page still in flight from before reaches
        // loadMoreSuccess and is dropped.
        mPresenter.firstLoadData(mNextRequestPage, mPageSize, type, search);

        mStatusView.showLoading();
    }

    private void loadMore() {
        mPresenter.loadMoreData(mNextRequestPage, mPageSize, type, search);
    }

    private void initAdapter() {
        viewMain.setLayoutManager(new LinearLayoutManager(getContext()));

        purchaseEnyclopediaItemEntities = new ArrayList<>();

        mAdapter = new PurchaseEnyclopediaListAdapter(purchaseEnyclopediaItemEntities,this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        viewMain.setAdapter(mAdapter);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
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
    public void firstLoadSuccess(GouFangBaiKeEntity gouFangBaiKeEntity) {
        setData(true, gouFangBaiKeEntity.getRows());
        mAdapter.setEnableLoadMore(true);
    }

    private void setData(boolean isRefresh, List<GouFangBaiKeEntity.RowsBean> data) {
        // Example: with mPageSize 10, a first page of 10 rows moves the counter from 1 to 2 and
        // calls loadMoreComplete. A later page of 4 rows moves it to 3, is appended and, because 4
        // is below 10, calls loadMoreEnd(false).
        mNextRequestPage++;

        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // The field is bound to the new list that is handed to setNewData below.
            purchaseEnyclopediaItemEntities = new ArrayList<>();

            if (data != null && data.size() > 0) {
                for (GouFangBaiKeEntity.RowsBean orderBean : data) {
                    PurchaseEnyclopediaItemEntity homeItemEntity = new PurchaseEnyclopediaItemEntity
                            (PurchaseEnyclopediaItemEntity.ITEM_ZHUN_BEI_MAI_FANG);
                    homeItemEntity.setEntity(orderBean);

                    purchaseEnyclopediaItemEntities.add(homeItemEntity);
                }
            }

            mAdapter.setNewData(purchaseEnyclopediaItemEntities);
            if (size == 0) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        } else {
            ArrayList<PurchaseEnyclopediaItemEntity> purchaseEnyclopediaItemEntities = new ArrayList<>();
            if (size > 0) {
                for (GouFangBaiKeEntity.RowsBean orderBean : data) {
                    PurchaseEnyclopediaItemEntity homeItemEntity = new PurchaseEnyclopediaItemEntity
                            (PurchaseEnyclopediaItemEntity.ITEM_ZHUN_BEI_MAI_FANG);
                    homeItemEntity.setEntity(orderBean);

                    purchaseEnyclopediaItemEntities.add(homeItemEntity);
                }
            }
            mAdapter.addData(purchaseEnyclopediaItemEntities);
        }

        // A page shorter than mPageSize, including an empty one, ends loading. isRefresh is passed
        // through, so BaseQuickAdapter hides the end footer only after a first load.
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void firstLoadFail() {
        // Load-more stays disabled after a failed first load, so only pull-to-refresh or a new
        // search tries again.
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(GouFangBaiKeEntity gouFangBaiKeEntity) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // The counter is 1 only when no first page has succeeded since the last refresh; such a
        // result replaces the list rather than being appended.
        boolean isRefreh = mNextRequestPage == 1 ? true : false;
        setData(isRefreh, gouFangBaiKeEntity.getRows());
    }

    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(PurchaseEnyclopediaItemEntity data) {
        // Opens the detail screen with the clicked row's content, title and id.
        GouFangBaikeDetailActivity.gotoGouFangBaikeDetailActivity(mContext, data.getRow().getContent(), data.getRow().getTitle(), data.getRow().getId());
    }

    @Override
    public void refresh(GouFangEvent event) {
        // The new keyword replaces the old one, and refresh starts again from page 1 with it, so
        // results shown for the previous keyword are replaced.
        search = event.getSearch();
        refresh();
    }
}
