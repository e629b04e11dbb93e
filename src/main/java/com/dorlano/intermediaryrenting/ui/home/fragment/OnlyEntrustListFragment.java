/*
 * Shows a paged, pull-to-refresh list of houses for one entrust type, loaded through
 * OnlyEntrustListPresenter. initEventAndData reads the type, builds the adapter and calls refresh,
 * which resets to page 1 and asks the presenter for the first page. The presenter answers through
 * firstLoadSuccess or firstLoadFail; scrolling to the end triggers loadMore, which is answered
 * through loadMoreSuccess or loadMoreFail. Both success paths feed setData, which turns rows into
 * adapter items, advances mNextRequestPage and tells the adapter whether more pages may exist. The
 * adapter's load-more flag also acts as a guard: refresh turns it off, and a finished first load
 * turns it on again.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.model.bean.OnlyEntrustEntity;
import com.dorlano.intermediaryrenting.presenter.OnlyEntrustListContract;
import com.dorlano.intermediaryrenting.presenter.home.OnlyEntrustListPresenter;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.OnlyEntrustListHouseListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.OnlyEnusrtHouseItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class OnlyEntrustListFragment extends BaseFragment<OnlyEntrustListPresenter> implements OnlyEntrustListContract.View {

    /**
     * Bundle key for the type argument; the value picks which houses the presenter loads and, in
     * setData, whether rows become rent items (1) or second-hand items.
     */
    public static String TYPE_ONLY_ENTRUST_LIST = "ONLY_ENTRUST_LIST_TYPE";

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Stays 0 when no arguments are set, and setData treats 0 as second-hand.
     */
    private int mType;
    private OnlyEntrustListHouseListAdapter mAdapter;
    /**
     * Page number for the next request; refresh resets it to 1 and setData advances it after every
     * successful page.
     */
    private int mNextRequestPage = 1;
    private int mPageSize = 10;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to 1, the rent list.
            mType = bundle.getInt(TYPE_ONLY_ENTRUST_LIST, 1);
        }

        initAdapter();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Loads the first page right away, so the adapter must already exist; that is why
        // initAdapter runs first.
        refresh();
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));

        ArrayList<OnlyEnusrtHouseItemEntity> items = new ArrayList<>();
        mAdapter = new OnlyEntrustListHouseListAdapter(items, this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void loadMore() {
        mPresenter.loadMoreOnlyEntrustData(mType, mNextRequestPage, mPageSize);
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Turning load-more off first makes loadMoreSuccess drop any page still in flight from
        // before the refresh.
        mAdapter.setEnableLoadMore(false);
        mStatusView.showLoading();
        mPresenter.firstLoadOnlyEntrustData(mType, mNextRequestPage, mPageSize);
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
    public void firstLoadSuccess(OnlyEntrustEntity onlyEntrustEntity) {
        setData(true, onlyEntrustEntity.getRows());
        // Load-more is enabled again only after setData has moved the page counter to 2, so the
        // next load-more asks for page 2.
        mAdapter.setEnableLoadMore(true);
    }

    private void setData(boolean isRefresh, List<OnlyEntrustEntity.RowsBean> rows) {
        // Example: a first page of 10 rows with mPageSize 10 moves mNextRequestPage from 1 to 2.
        // Since 10 is not below 10, loadMoreComplete lets the next scroll request page 2. A first
        // page of 7 rows calls loadMoreEnd instead.
        mNextRequestPage++;
        final int size = rows == null ? 0 : rows.size();
        if (isRefresh) {
            ArrayList<OnlyEnusrtHouseItemEntity> items = new ArrayList<>();
            if (rows != null) {
                for (OnlyEntrustEntity.RowsBean row : rows) {
                    // type 1 lists rent houses (item type 4), everything else second-hand houses (item type 3)
                    if (mType == 1) {
                        OnlyEnusrtHouseItemEntity entity = new OnlyEnusrtHouseItemEntity(4);
                        entity.setEntity(row);

                        items.add(entity);
                    } else {
                        OnlyEnusrtHouseItemEntity entity = new OnlyEnusrtHouseItemEntity(3);
                        entity.setEntity(row);

                        items.add(entity);
                    }
                }
            }

            if (size == 0) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }

            mAdapter.setNewData(items);


        } else {
            // Rows are appended only when present; an empty later page adds nothing but still
            // shows content, and because it is short it ends loading.
            if (size > 0) {
                ArrayList<OnlyEnusrtHouseItemEntity> items = new ArrayList<>();
                for (OnlyEntrustEntity.RowsBean row : rows) {
                    if (mType == 1) {
                        OnlyEnusrtHouseItemEntity entity = new OnlyEnusrtHouseItemEntity(4);
                        entity.setEntity(row);

                        items.add(entity);
                    } else {
                        OnlyEnusrtHouseItemEntity entity = new OnlyEnusrtHouseItemEntity(3);
                        entity.setEntity(row);

                        items.add(entity);
                    }
                }
                mAdapter.addData(items);
            }

            mStatusView.showContent();
        }

        // A page with fewer than mPageSize rows, including 0, counts as the last one. loadMoreEnd
        // receives isRefresh, so BaseQuickAdapter hides its end footer after a first load but
        // shows it after appended pages.
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void firstLoadFail() {
        // Load-more is turned back on while the counter stays at 1. A later scroll to the end then
        // requests page 1 again, and loadMoreSuccess treats that result as a refresh.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(OnlyEntrustEntity onlyEntrustEntity) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // mNextRequestPage is 1 only when no first page has succeeded since the last refresh, for
        // example after firstLoadFail; that result replaces the list instead of being appended.
        setData(mNextRequestPage == 1, onlyEntrustEntity.getRows());
    }

    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(OnlyEnusrtHouseItemEntity data) {
        OnlyEntrustEntity.RowsBean row = data.getRow();
        // Item type 3 opens the second-hand detail and type 4 the rent detail; any other type does
        // nothing.
        if (data.getItemType() == 3) {
            SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getContext(), row.getHouseId());
        } else if (data.getItemType() == 4) {
            RentHousingDetailActivity.gotoRentHandHousingActivity(getContext(), row.getHouseId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_only_entrust_list;
    }
}
