/*
 * Shows one customer's follow-up records as a paged list with swipe-to-refresh and
 * scroll-triggered load-more. refresh resets the page counter to 1, turns load-more off and asks
 * the presenter for the first page. The presenter answers through the View callbacks, which pass
 * the rows to setData. setData wraps each row, replaces or appends the adapter data, advances
 * mNextRequestPage and tells the adapter whether more pages may follow.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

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
import com.dorlano.intermediaryrenting.model.bean.MyCustomerGenJinEntity;
import com.dorlano.intermediaryrenting.presenter.MyCustomerGenJinListContract;
import com.dorlano.intermediaryrenting.presenter.setting.MyCustomerGenJinListPresenter;
import com.dorlano.intermediaryrenting.ui.my.adapter.MyCustomerGenJinListAdapter;
import com.dorlano.intermediaryrenting.ui.my.entity.MyCustomerGenJinItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerGenJinListFragment extends BaseFragment<MyCustomerGenJinListPresenter> implements MyCustomerGenJinListContract.View {
    private MyCustomerGenJinListAdapter mAdapter;

    /**
     * Page the next request asks for. refresh resets it to 1 and setData adds one per reply, so it
     * is 2 once the first page has arrived.
     */
    private int mNextRequestPage=1;
    private int mPageSize=10;
    @BindView(R.id.view_main)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Sent with every request. It comes from the USER_ID argument with a default of 1, and stays 0
     * when the fragment has no arguments.
     */
    private int mType;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
            changeStatusBarLightWhite();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_genjin_list;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        tvTitle.setText( "客户跟进记录");

        // Assumes the host is a FragmentContainerActivity; with any other host this cast fails on
        // tap.
        ivBack.setOnClickListener(view -> ((FragmentContainerActivity)MyCustomerGenJinListFragment.this.getActivity()).onBackPressed());

        //接收上个页面传递过来的 UserID
        Bundle arguments = getArguments();
        if(arguments!=null)
            mType= arguments.getInt("USER_ID", 1);

        initAdapter();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        refresh();
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        List<MyCustomerGenJinItemEntity> data=new ArrayList<>();
        mAdapter = new MyCustomerGenJinListAdapter(data);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void loadMore() {
        Log.e("loadmore","mtype"+mType);
        mPresenter.loadMoreData(mType,mNextRequestPage,mPageSize);
    }

    private void refresh() {
        mNextRequestPage=1;
        // Load-more stays off until firstLoadSuccess or firstLoadFail turns it back on, so no page
        // request overlaps the reset.
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mType,mNextRequestPage,mPageSize);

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
    public void firstLoadSuccess(MyCustomerGenJinEntity myCustomerGenJinEntity) {
        setData(true, myCustomerGenJinEntity.getRows());
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * The counter rises before anything else, even for an empty reply, and a null list counts as
     * size 0. Example: a refresh returning 10 rows moves the counter from 1 to 2 and, as 10 is not
     * below mPageSize, calls loadMoreComplete; a later reply of 4 rows is appended, moves it to 3
     * and calls loadMoreEnd.
     */
    private void setData(boolean isRefresh, List<MyCustomerGenJinEntity.RowsBean> rowsBeans) {
        mNextRequestPage++;
        final int size= rowsBeans == null ? 0 : rowsBeans.size();
        if(isRefresh){
            List<MyCustomerGenJinItemEntity> data=new ArrayList<>();
            if(rowsBeans!=null){
                for (MyCustomerGenJinEntity.RowsBean rowsBean:
                     rowsBeans) {
                    MyCustomerGenJinItemEntity myCustomerGenJinItemEntity=new MyCustomerGenJinItemEntity(2);
                    myCustomerGenJinItemEntity.setItems(rowsBean);
                    data.add(myCustomerGenJinItemEntity);
                }
            }
            // On refresh the adapter data is replaced even with an empty list, which clears the
            // old rows.
            mAdapter.setNewData(data);
        }else{
            if(size>0){
                List<MyCustomerGenJinItemEntity> data=new ArrayList<>();
                for (MyCustomerGenJinEntity.RowsBean rowsBean:
                        rowsBeans) {
                    MyCustomerGenJinItemEntity myCustomerGenJinItemEntity=new MyCustomerGenJinItemEntity(2);
                    myCustomerGenJinItemEntity.setItems(rowsBean);
                    data.add(myCustomerGenJinItemEntity);
                }
                mAdapter.addData(data);
            }
        }

        if(size<mPageSize){
            // isRefresh is passed through, so a short first page and a short later page reach the
            // adapter with different flags.
            mAdapter.loadMoreEnd(isRefresh);
        }else{
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void firstLoadFail() {
        // Turning load-more back on lets a scroll retry. The counter is still 1, so the retry
        // fetches page 1 and replaces the list.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreSuccess(MyCustomerGenJinEntity myCustomerGenJinEntity) {
        // While a refresh is pending load-more is off, and a reply to an earlier load-more is
        // dropped so it cannot replace the list or advance the counter.
        if(!mAdapter.isLoadMoreEnable())
            return;
        // The counter is 1 only if no page has loaded yet. The reply then replaces the list
        // instead of appending.
        setData(mNextRequestPage==1,myCustomerGenJinEntity.getRows());
    }

    @Override
    public void loadMoreFail() {
        // The counter is untouched, so the next load-more asks for the same page again.
        mAdapter.loadMoreFail();
    }
}
