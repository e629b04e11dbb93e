/*
 * Shows a paged, searchable list of commission records with pull-to-refresh and
 * scroll-to-load-more. refresh asks the presenter for page 1, and loadMore asks for the next page.
 * The presenter answers through the contract callbacks, which pass the rows to setData to replace
 * or extend the adapter's list. mNextRequestPage, mLoadMoreInFlight and mStaleLoadMores are shared
 * by these paths, so a load-more answer that arrives after a refresh is dropped instead of being
 * mixed into the new list. The search name from et_search goes with every request.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.MyCommissionEntity;
import com.dorlano.intermediaryrenting.presenter.MyCommissionContract;
import com.dorlano.intermediaryrenting.presenter.home.MyCommissionPresenter;
import com.dorlano.intermediaryrenting.ui.home.IRecommendActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.MyCommissionAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.CommissionItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCommissionFragment extends BaseFragment<MyCommissionPresenter> implements MyCommissionContract.View {


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_my_commission;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarTransLate();
        // Only the keyboard's search action reads the field, reloads from page 1 and hides the
        // soft keyboard. Returning true consumes every editor action, whether or not it is a
        // search.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mMsearchUserName = etSearch.getText().toString();
                    refresh();
                    InputMethodManager imm = (InputMethodManager) textView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                }
                return true;
            }
        });
        // Set before the first refresh so that the first request carries an empty name rather than
        // null.
        mMsearchUserName = "";
        initAdapter();
        // A pull-to-refresh drops the search name but leaves the typed text in et_search.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mMsearchUserName = "";
                refresh();
            }
        });
        refresh();
    }

    /**
     * Page to ask for next. refresh resets it to 1, and setData moves it up by one for each answer
     * it handles.
     */
    private int mNextRequestPage = 1;

    /**
     * Whether a load-more request is waiting for its answer, and how many answers still due
     * belong to requests sent before the last refresh().
     */
    private boolean mLoadMoreInFlight;
    private int mStaleLoadMores;

    /**
     * 分页大小
     */
    private int mPageSize = 10;
    private MyCommissionAdapter mAdapter;
    private ArrayList<CommissionItemEntity> mCommissionItemEntities;
    private String mMsearchUserName;

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommissionItemEntities = new ArrayList<>();
        mAdapter = new MyCommissionAdapter(mCommissionItemEntities);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Starting over while a load-more is pending marks that request stale. For example, with
        // page 3 in flight, mStaleLoadMores goes from 0 to 1, and the later answer is discarded by
        // loadMoreSuccess or loadMoreFail.
        if (mLoadMoreInFlight) {
            mStaleLoadMores++;
            mLoadMoreInFlight = false;
        }
        // Load-more stays off until firstLoadSuccess turns it back on, so the adapter cannot ask
        // for another page while page 1 is loading.
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mNextRequestPage, mPageSize,mMsearchUserName);
    }

    /**
     * Called by the adapter when the list end is reached. It sends the current page and flags the
     * request as pending until its answer or a refresh clears the flag.
     */
    private void loadMore() {
        mLoadMoreInFlight = true;
        mPresenter.loadMoreData(mNextRequestPage, mPageSize,mMsearchUserName);
    }


    /**
     * 设置adapter数据
     *
     * @param isRefresh 是刷新，还是加载更多
     * @param data      新数据
     */
    private void setData(boolean isRefresh, List<MyCommissionEntity.RowsBean> data) {
        // This increment makes the next loadMore ask for the following page. refresh sets 1, the
        // first page's answer makes it 2, and page 2's answer makes it 3.
        mNextRequestPage++;
        // A null row list is treated like an empty one, which also ends paging below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            ArrayList<CommissionItemEntity> mCommissionItemEntities = new ArrayList<>();
            if (size > 0) {
                for (MyCommissionEntity.RowsBean rowsBean : data) {
                    CommissionItemEntity entity = new CommissionItemEntity();
                    entity.setEntity(rowsBean);
                    mCommissionItemEntities.add(entity);
                }
            }
            // A refresh replaces the whole list, so an empty answer clears it.
            mAdapter.setNewData(mCommissionItemEntities);
        } else {
            ArrayList<CommissionItemEntity> adapterData = new ArrayList<>();
            if (size > 0) {
                for (MyCommissionEntity.RowsBean rowsBean : data) {
                    CommissionItemEntity entity = new CommissionItemEntity();
                    entity.setEntity(rowsBean);
                    adapterData.add(entity);
                }
            }
            mAdapter.addData(adapterData);
        }
        // A short page means there is nothing more to fetch. With mPageSize 10, 7 rows end paging.
        // Exactly 10 rows mark the load complete and allow another request, even if that request
        // then returns 0 rows.
        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reapplies the status bar change from initEventAndData each time the fragment is
            // shown again after being hidden.
            changeStatusBarTransLate();
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_go, R.id.tv_filter_clear})
    public void onClick(View view) {
        // The cast runs for every tap, so the host must be a FragmentContainerActivity whichever
        // view was tapped.
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_back:
                activity.onBackPressed();
                break;
            case R.id.btn_go:
                IRecommendActivity.gotoIRecommondActivity(mContext);
                break;
            // Resets the field and the search name but does not reload, so the list keeps its rows
            // until the next refresh.
            case R.id.tv_filter_clear:
                etSearch.setText("");
                mMsearchUserName = "";
                break;
        }
    }

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    public void swipeStartRefresh() {
        srl.setRefreshing(true);
    }

    @Override
    public void swipeEndRefresh() {
        srl.setRefreshing(false);
    }

    @Override
    public void firstLoadSuccess(MyCommissionEntity data) {
        // setData moves the page counter from 1 to 2 before load-more is switched back on, so the
        // first scroll to the end asks for page 2.
        setData(true, data.getRows());
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreSuccess(MyCommissionEntity myTaskEntity) {
        // Answers owed to requests sent before a refresh are counted off and ignored, leaving the
        // pending flag and the page counter untouched.
        if (mStaleLoadMores > 0) {
            mStaleLoadMores--;
            return;
        }
        mLoadMoreInFlight = false;
        // The counter is still 1 only if no page has been handled since the last refresh. In that
        // case the rows replace the list instead of extending it.
        setData(mNextRequestPage == 1, myTaskEntity.getRows());
    }

    @Override
    public void firstLoadFail() {
    }

    @Override
    public void loadMoreFail() {
        // Same stale check as loadMoreSuccess. A current failure clears the pending flag and puts
        // the adapter into its failed-load state.
        if (mStaleLoadMores > 0) {
            mStaleLoadMores--;
            return;
        }
        mLoadMoreInFlight = false;
        mAdapter.loadMoreFail();
    }
}
