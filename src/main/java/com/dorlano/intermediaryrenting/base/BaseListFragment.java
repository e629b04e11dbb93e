/*
 * Drives a paged list: refresh resets the page counter to 1 and asks the presenter for the first
 * page, and load-more asks for the counter's page, each of PAGE_SIZE rows. The presenter answers
 * through firstLoadSuccess/Fail and loadMoreSuccess/Fail; setData then advances the counter,
 * replaces or appends rows, and closes load-more when a page comes back short. Load-more is turned
 * off while a refresh is pending and back on once the first page answers, so a load-more request
 * is not sent while the list is being replaced.
 */
package com.dorlano.intermediaryrenting.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.adapter.BaseListAdapter;
import com.dorlano.intermediaryrenting.base.presenter.BaseListContract;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list with pull-to-refresh and load-more. The subclass says how a loaded page splits into
 * rows, how rows become adapter items and which adapter shows them.
 */
public abstract class BaseListFragment<T extends BaseListContract.Presenter> extends BaseFragment<T>
        implements BaseListContract.View<Object> {

    /**
     * A page with fewer rows than this is read as the last one, which ends load-more.
     */
    protected static final int PAGE_SIZE = 10;

    @BindView(R.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.view_main)
    RecyclerView mRecyclerView;

    protected BaseListAdapter mAdapter;
    /**
     * The 1-based page of the next request.
     */
    private int mNextRequestPage = 1;

    protected abstract void changeStatusBar();

    protected abstract List<Object> getRows(Object data);

    protected abstract List createItemEntityByRows(List rows);

    protected abstract BaseListAdapter createAdapter();

    /**
     * Called after the presenter is attached, so the initial refresh here can reach it.
     */
    @Override
    protected void initEventAndData() {
        changeStatusBar();
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreData(mNextRequestPage, PAGE_SIZE);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
    }

    /**
     * Load-more stays off until firstLoadSuccess or firstLoadFail turns it back on.
     */
    protected void refresh() {
        mNextRequestPage = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mNextRequestPage, PAGE_SIZE);
    }

    /**
     * Example: a refresh returns 10 rows, which replace the list; the next page becomes 2 and
     * load-more stays open. A later page of 4 rows is appended and closes it. An empty refresh
     * shows an empty list, and the counter still advances on an empty page.
     */
    private void setData(boolean isRefresh, List<Object> rows) {
        mNextRequestPage++;
        int size = rows == null ? 0 : rows.size();
        if (isRefresh) {
            mAdapter.setNewData(size == 0 ? new ArrayList() : createItemEntityByRows(rows));
        } else if (size > 0) {
            mAdapter.addData(createItemEntityByRows(rows));
        }
        if (size < PAGE_SIZE) {
            // On a refresh the end footer is hidden, so a short first page shows no end-of-list
            // view; after a load-more it is shown.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void firstLoadSuccess(Object data) {
        setData(true, getRows(data));
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // The counter stays at 1 after a failed first load, so the next load-more asks for page 1
        // again.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreSuccess(Object data) {
        setData(false, getRows(data));
    }

    @Override
    public void loadMoreFail() {
        // The counter is not advanced, so a retried load-more asks for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void swipeStartRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void swipeEndRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
