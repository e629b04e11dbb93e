/*
 * Lists agents in a three-column grid, with pull-to-refresh, paging and a name search. refresh
 * resets to page 1 and asks the MainAgentPresenter for the first page. Results come back through
 * firstLoadSuccess, loadMoreSuccess and their fail counterparts, and setData turns each RowsBean
 * into a MainAgentItemEntity for the adapter. mNextRequestPage, mPageSize and mMsearchUserName are
 * shared by every request, so search text chosen in the dialog applies to later pages too, while a
 * swipe refresh clears it. Tapping an item opens the agent detail screen with that agent's user
 * id.
 */
package com.dorlano.intermediaryrenting.ui.contact.fragment;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.dorlano.intermediaryrenting.presenter.MainAgentContract;
import com.dorlano.intermediaryrenting.presenter.contact.MainAgentPresenter;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.contact.adapter.MainAgentAdapter;
import com.dorlano.intermediaryrenting.ui.contact.entity.MainAgentItemEntity;
import com.dorlano.intermediaryrenting.util.DialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class MainAgentFragment extends BaseFragment<MainAgentPresenter> implements MainAgentContract.View {


    @BindView(R.id.view_main)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    private MainAgentAdapter mAdapter;
    /**
     * Page number for the next request; starts at 1, is reset by refresh, and is advanced by one
     * in setData for each page received.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows per request; a page shorter than this ends paging.
     */
    private int mPageSize = 10;
    private ArrayList<MainAgentItemEntity> mMainAgentItemEntities;
    /**
     * Name filter sent with every request; empty means no filter.
     */
    private String mMsearchUserName;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        changeStatusBarLightWhite();

        mMsearchUserName = "";
        initAdapter();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh drops any search text, so it reloads the unfiltered list.
                mMsearchUserName="";
                refresh();
            }
        });
        refresh();
    }

    private void initAdapter() {
        // Each span lookup returns 1, so every item fills exactly one of the three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rvContent.setLayoutManager(gridLayoutManager);
        mMainAgentItemEntities = new ArrayList<>();
        mAdapter = new MainAgentAdapter(mMainAgentItemEntities, this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_agent;
    }

    //调用关于搜索的方法
    @OnClick(R.id.tv_agent_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agent_search:
                // The dialog is prefilled with the current search text; a confirmed entry replaces
                // it and reloads from page 1.
                DialogUtils.createInputDialog(getContext(), "请输入经纪人姓名", "请输入经纪人姓名", mMsearchUserName, 0, 10, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        mMsearchUserName = input.toString();
                        refresh();
                    }
                }).show();
                break;
        }
    }

    private void loadMore() {
        // Requests whatever page the counter currently holds, with the current search name.
        mPresenter.loadMoreData(mNextRequestPage, mPageSize, mMsearchUserName);
    }

    private void refresh() {
        // Load-more is switched off while page 1 reloads, so reaching the end cannot request a
        // page against the reset counter; firstLoadSuccess turns it back on.
        mNextRequestPage = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mNextRequestPage, mPageSize, mMsearchUserName);
        mStatusView.showLoading();
    }

    private void setData(boolean isFirstPage, List<MainAgentEntity.RowsBean> data) {
        // The counter advances even for an empty page; e.g. after the first page it is 2, so the
        // next load-more asks for page 2.
        mNextRequestPage++;
        // A null row list counts as zero rows.
        int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            ArrayList<MainAgentItemEntity> firstPageData = new ArrayList<>();
            if (size > 0) {
                for (MainAgentEntity.RowsBean rowsBean : data) {
                    MainAgentItemEntity mainAgentItemEntity = new MainAgentItemEntity();
                    mainAgentItemEntity.setMainAgent(rowsBean);
                    firstPageData.add(mainAgentItemEntity);
                }
            }

            // The first page replaces the adapter's data; the status view then shows empty for
            // zero rows and the content otherwise.
            mAdapter.setNewData(firstPageData);
            if (size == 0) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        } else {
            List<MainAgentItemEntity> newData = new ArrayList<>();
            if (size > 0) {
                for (MainAgentEntity.RowsBean rowsBean : data) {
                    MainAgentItemEntity mainAgentItemEntity = new MainAgentItemEntity();
                    mainAgentItemEntity.setMainAgent(rowsBean);
                    newData.add(mainAgentItemEntity);
                }
            }
            mStatusView.showContent();
            // Later pages are appended to the rows already shown.
            mAdapter.addData(newData);
        }
        // With mPageSize 10, a page of 7 rows ends paging through loadMoreEnd, with isFirstPage as
        // its flag; exactly 10 rows calls loadMoreComplete, so another page can be requested.
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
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
        // View callbacks that show and hide the pull-to-refresh spinner.
        srl.setRefreshing(true);
    }

    @Override
    public void swipeEndRefresh() {
        srl.setRefreshing(false);
    }

    @Override
    public void firstLoadSuccess(MainAgentEntity data) {
        setData(true, data.getRows());
        // Re-enables the load-more that refresh turned off, only after the first page is in place.
        mAdapter.setEnableLoadMore(true);

        // The header shows the total reported in the response, not the number of rows loaded so
        // far.
        mTextView.setText("经纪人（共" + data.getTotal() + "人)");
    }

    @Override
    public void firstLoadFail() {
        // Only first-page failures switch to the error view; a failed later page is reported to
        // the adapter's load-more footer instead.
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(MainAgentEntity data) {
        // While a reload from page 1 is pending the counter is back at 1, so an older page is dropped.
        if (mNextRequestPage == 1) {
            return;
        }
        setData(mNextRequestPage == 1, data.getRows());
    }

    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(MainAgentItemEntity item) {
        // Only the row's user id is passed to the agent detail screen.
        int userId = item.getRow().getUserId();
        AgentDetailActivity.gotoAgentDetailActivity(getContext(), userId);
    }

}
