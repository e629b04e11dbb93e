/*
 * Shows a paged list of follow-up records in a RecyclerView, with pull-to-refresh and load-more.
 * initEventAndData reads the id argument, builds the adapter and calls refresh. The presenter then
 * reports results back through the view callbacks, such as firstLoadSuccess and loadMoreSuccess.
 * The page counter and the adapter's load-more flag are the state these callbacks share. A refresh
 * turns load-more off until the first page has been handled.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.GenJinEntity;
import com.dorlano.intermediaryrenting.presenter.GenJinListContract;
import com.dorlano.intermediaryrenting.presenter.home.GenJinListPresenter;
import com.dorlano.intermediaryrenting.ui.home.adapter.GenJinListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.GenJinItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class GenJinListFragment extends BaseFragment<GenJinListPresenter> implements GenJinListContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.view_main)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private GenJinListAdapter mAdapter;
    /**
     * The page number the next request will ask for. refresh resets it to 1, and every successful
     * setData adds one. For example, after the first page arrives it is 2.
     */
    private int mNextRequestPage = 1;
    private int mPageSize = 10;
    /**
     * Holds the HOUSE_ID argument, which is passed to every presenter request. It stays 0 when the
     * fragment has no arguments bundle.
     */
    private int mType;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        tvTitle.setText("跟进记录");
        ivBack.setOnClickListener(v -> ((FragmentContainerActivity) getActivity()).onBackPressed());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle exists but lacks the key, 1 is used.
            mType = bundle.getInt("HOUSE_ID", 1);
        }
        initAdapter();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The first page is requested at once, without waiting for a swipe.
        refresh();
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        List<GenJinItemEntity> list = new ArrayList<>();
        mAdapter = new GenJinListAdapter(list);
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
        mPresenter.loadMoreData(mType, mNextRequestPage, mPageSize);
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Turning load-more off stops a scroll-triggered page request from overlapping the
        // refresh. loadMoreSuccess also checks this flag to discard stale pages.
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mType, mNextRequestPage, mPageSize);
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
    public void firstLoadSuccess(GenJinEntity entity) {
        setData(true, entity.getRows());
        mAdapter.setEnableLoadMore(true);
    }

    private void setData(boolean isRefresh, List<GenJinEntity.RowsBean> newData) {
        // The counter advances even when the page is empty or null, so a retry after an empty page
        // asks for the following page.
        mNextRequestPage++;
        final int size = newData == null ? 0 : newData.size();

        if (isRefresh) {
            List<GenJinItemEntity> list = new ArrayList<>();
            if (newData != null) {
                for (GenJinEntity.RowsBean rowsBean : newData) {
                    // Every row is wrapped the same way, in an item built with the constant 2,
                    // before it reaches the adapter.
                    GenJinItemEntity entity = new GenJinItemEntity(2);
                    entity.setItems(rowsBean);
                    list.add(entity);
                }
            }
            // A refresh replaces the whole list, even with an empty one, so old rows never survive
            // a refresh.
            mAdapter.setNewData(list);
        } else {
            if (size > 0) {
                List<GenJinItemEntity> list = new ArrayList<>();
                for (GenJinEntity.RowsBean rowsBean : newData) {
                    GenJinItemEntity entity = new GenJinItemEntity(2);
                    entity.setItems(rowsBean);
                    list.add(entity);
                }
                mAdapter.addData(list);
            }
        }
        // A page shorter than mPageSize means there is no more data. For example, 7 rows against
        // 10 calls loadMoreEnd. A full page of 10 calls loadMoreComplete, and the next scroll asks
        // for the page after it.
        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);

        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void firstLoadFail() {
        // Load-more is turned back on although the counter is still 1. The next load-more
        // therefore asks for page 1 again.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreSuccess(GenJinEntity entity) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // A counter of 1 here means no first page has been stored yet, for example after
        // firstLoadFail. The result then replaces the list instead of being appended.
        setData(mNextRequestPage == 1, entity.getRows());
    }

    @Override
    public void loadMoreFail() {
        // The counter is not advanced on failure, so the next request repeats the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_genjin_list;
    }
}
