/*
 * Shows a paged list of commission records with pull-to-refresh and load-more. refresh resets to
 * page 1 and asks the presenter for the first page, while the adapter's load-more callback asks
 * for the page in mNextRequestPage. The presenter answers through the first-load and load-more
 * callbacks and starts and stops the swipe spinner. setData wraps each record in a
 * DetailCommissionEntity, replaces or appends the adapter data, advances the page counter and
 * tells the adapter whether more pages may follow. The MultipleStatusView shows the loading,
 * empty, error and content states around the list.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.RewardEntity;
import com.dorlano.intermediaryrenting.presenter.DetailsCommissionContract;
import com.dorlano.intermediaryrenting.presenter.setting.DetailsCommissionPresenter;
import com.dorlano.intermediaryrenting.ui.my.adapter.DetailsCommissionAdapter;
import com.dorlano.intermediaryrenting.ui.my.entity.DetailCommissionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class DetailsCommissionFragment extends BaseFragment<DetailsCommissionPresenter> implements DetailsCommissionContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private DetailsCommissionAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_commission;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        // The adapter must exist before refresh runs, because refresh calls
        // mAdapter.setEnableLoadMore.
        initAdapter();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    /**
     * Page number of the next request. It starts at 1 and each setData call adds one, so after the
     * first page arrives it is 2.
     */
    private int mNextRequestPage=1;
    private int mPageSize=10;
    private void refresh() {
        mNextRequestPage = 1;
        // Load-more is off while page 1 loads, so the adapter requests no further page meanwhile;
        // firstLoadSuccess or firstLoadFail turns it back on.
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mNextRequestPage, mPageSize);
        // The loading state stays until setData or firstLoadFail switches the status view.
        mStatusView.showLoading();
    }

    private void loadMore(){
        int page = mNextRequestPage;
        mPresenter.loadMoreData(mNextRequestPage,mPageSize);
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        List<DetailCommissionEntity> data = new ArrayList<>();
        mAdapter = new DetailsCommissionAdapter(data);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }


    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_back:
                activity.onBackPressed();
                break;
        }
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
    @BindView(R.id.status_view)
    com.classic.common.MultipleStatusView mStatusView;

    @Override
    public void firstLoadSuccess(RewardEntity entity) {
        // Passing true makes setData replace the list instead of appending to it.
        setData(true, entity.getRows());
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // Load-more is turned back on even on failure, and the adapter keeps whatever data it
        // held.
        mStatusView.showError();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreSuccess(RewardEntity entity) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // The page replaces the list instead of being appended only when mNextRequestPage is still
        // 1.
        setData(mNextRequestPage == 1,entity.getRows());
    }

    @Override
    public void loadMoreFail() {
        // mNextRequestPage is not advanced, so a retry asks for the same page again.
        mAdapter.loadMoreFail();
    }


    private void setData(boolean isRefresh, List<RewardEntity.RowsBean> data) {
        // The counter goes up before anything else, even for an empty page. Example: refresh sets
        // it to 1, and when the first page arrives it becomes 2, so the next load-more asks for
        // page 2.
        mNextRequestPage++;
        // A null list counts as 0 rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            List<DetailCommissionEntity> list = new ArrayList<>();
            if (data != null) {
                for (RewardEntity.RowsBean datum : data) {
                    // Records with type 2 become DetailCommissionEntity(2) and all others
                    // DetailCommissionEntity(1), each wrapping one record.
                    if (datum.getType() == 2) {
                        DetailCommissionEntity entity = new DetailCommissionEntity(2);
                        entity.addData(datum);
                        list.add(entity);
                    }else {
                        DetailCommissionEntity entity = new DetailCommissionEntity(1);
                        entity.addData(datum);
                        list.add(entity);
                    }
                }
            }
            // An empty first page switches the status view to its empty state.
            if (size == 0) {
                mStatusView.showEmpty();
            }else {
                mStatusView.showContent();
            }
            mAdapter.setNewData(list);

        } else {
            if (size > 0) {
                List<DetailCommissionEntity> list = new ArrayList<>();
                for (RewardEntity.RowsBean datum : data) {
                    if (datum.getType() == 2) {
                        DetailCommissionEntity entity = new DetailCommissionEntity(2);
                        entity.addData(datum);
                        list.add(entity);
                    }else {
                        DetailCommissionEntity entity = new DetailCommissionEntity(1);
                        entity.addData(datum);
                        list.add(entity);
                    }
                }
                mAdapter.addData(list);
            }
            // Appended pages always switch to content, even when they add no rows.
            mStatusView.showContent();
        }

        // A short page ends paging. Example: with mPageSize 10, a page of 7 rows calls
        // loadMoreEnd, while a full page of 10 calls loadMoreComplete so that another page can be
        // requested.
        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }


}
