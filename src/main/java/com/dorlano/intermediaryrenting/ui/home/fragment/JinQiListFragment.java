/*
 * Shows a paged, searchable list of rows fetched through the injected presenter, with
 * pull-to-refresh, load-more paging and a status view for loading, empty, error and content
 * states. refresh() resets paging to page 1, switches load-more off and asks the presenter for the
 * first page filtered by the search text. The presenter answers through the contract callbacks,
 * and those callbacks pass rows into setData. setData advances mNextRequestPage after each
 * delivered page, wraps every row in an item entity, and either replaces or appends the adapter's
 * data. Load-more is switched back on only when a first-page result or failure arrives.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.JinQiEntity;
import com.dorlano.intermediaryrenting.presenter.JinQiContract;
import com.dorlano.intermediaryrenting.presenter.home.JinqiPresenter;
import com.dorlano.intermediaryrenting.ui.home.adapter.JinqiListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.JinQiItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class JinQiListFragment extends BaseFragment<JinqiPresenter> implements JinQiContract.View {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private JinqiListAdapter mAdapter;
    /**
     * Initial backing list handed to the adapter. setData builds its own local list of the same
     * name, which shadows this field, and passes that list to setNewData.
     */
    private ArrayList<JinQiItemEntity> mJinQiItemEntities;
    /**
     * Page the next request asks for. refresh resets it to 1 and setData adds one per delivered
     * page, so it becomes 2 once the first page arrives.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows per request, and also the threshold setData uses to decide whether more pages remain.
     */
    private int mPageSize = 10;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jinqi;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();

        // Must run before any refresh(), because refresh dereferences mAdapter.
        initAdapter();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                    // After a search the soft keyboard is hidden so the refreshed list is not
                    // covered.
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                }
                // Returning true consumes every editor action, not only search, so the default IME
                // handling never runs here.
                return true;
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // The first page loads as soon as the views are set up.
        refresh();

    }


    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mJinQiItemEntities = new ArrayList<>();
        mAdapter = new JinqiListAdapter(mJinQiItemEntities, this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);

    }

    /**
     * Requests whichever page mNextRequestPage points at, using the current search text.
     */
    private void loadMore() {
        mPresenter.loadMoreData(mNextRequestPage, mPageSize, etSearch.getText().toString());

    }

    private void refresh() {
        mNextRequestPage = 1;
        // Load-more stays off until a first-page callback arrives, so the adapter asks for no
        // further pages while a refresh is pending.
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mNextRequestPage, mPageSize, etSearch.getText().toString());
        // Called after the request is issued; a callback that runs synchronously inside
        // firstLoadData would therefore be followed by the loading view.
        mStatusView.showLoading();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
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
    public void firstLoadSuccess(JinQiEntity houseListEntity) {
        setData(true, houseListEntity.getRows());
        // Re-enabled only after setData has replaced the list and updated the paging state.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // Load-more is turned back on even after a failure, and mNextRequestPage stays 1, so a
        // later load-more asks for page 1 again.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(JinQiEntity houseListEntity) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // mNextRequestPage is still 1 only when no page has been delivered since the last refresh,
        // and in that case the rows replace the list instead of being appended.
        setData(mNextRequestPage == 1, houseListEntity.getRows());
    }

    private void setData(boolean isRefresh, List<JinQiEntity.RowsBean> data) {

        // Incremented before the rows are examined, so an empty or null page still advances the
        // page number.
        mNextRequestPage++;

        // A null row list counts as an empty page.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            ArrayList<JinQiItemEntity> mJinQiItemEntities = new ArrayList<>();
            if (data != null) {
                for (JinQiEntity.RowsBean bean : data) {
                    JinQiItemEntity jinQiItemEntity = new JinQiItemEntity();
                    jinQiItemEntity.setData(bean);
                    mJinQiItemEntities.add(jinQiItemEntity);
                }
            }
            mAdapter.setNewData(mJinQiItemEntities);
            if (size == 0) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        } else {
            // The size check also keeps the loop from iterating a null list.
            if (size > 0) {
                List<JinQiItemEntity> items = new ArrayList<>();
                for (JinQiEntity.RowsBean bean : data) {
                    JinQiItemEntity jinQiItemEntity = new JinQiItemEntity();
                    jinQiItemEntity.setData(bean);
                    items.add(jinQiItemEntity);
                }
                mAdapter.addData(items);
            }
            mStatusView.showContent();
        }
        // With mPageSize 10, a page of 7 rows ends paging through loadMoreEnd, while exactly 10
        // rows calls loadMoreComplete and leaves load-more armed for the next page.
        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * mNextRequestPage is not advanced on failure, so a retry asks for the same page.
     */
    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    @OnClick(R.id.tv_back)
    public void onClick(View v) {
        // The cast requires the host activity to be a FragmentContainerActivity; any other host
        // throws ClassCastException when the button is tapped.
        FragmentContainerActivity containerActivity = (FragmentContainerActivity) getActivity();
        switch (v.getId()) {
            case R.id.tv_back:
                containerActivity.onBackPressed();
            default:
                break;
        }
    }

    @Override
    public void onImteClick(JinQiItemEntity jinQiItemEntity) {

    }
}
