/*
 * Lists the user's recommendations as a paged list with swipe-to-refresh, load-more and a status
 * view for the loading, empty, content and error states. refresh resets the page to 1, turns
 * load-more off, asks the presenter for page 1 and shows loading. The presenter callbacks feed
 * rows into setData, which maps each row's status to an item kind, replaces or appends the adapter
 * data, advances the page and tells the adapter whether more may follow. mLoadMorePending ties
 * each load-more reply to a request made since the last refresh.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.MyRecommendEntity;
import com.dorlano.intermediaryrenting.presenter.MyRecommendListContract;
import com.dorlano.intermediaryrenting.presenter.setting.MyRecommendListPresenter;
import com.dorlano.intermediaryrenting.ui.my.adapter.MyRecommendListAdapter;
import com.dorlano.intermediaryrenting.ui.my.entity.RecommendItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendListFragment extends BaseFragment<MyRecommendListPresenter> implements MyRecommendListContract.View {

    @BindView(R.id.swl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    private MyRecommendListAdapter mAdapter;

    private int mNextRequestPage=1;
    /**
     * Rows asked for per page; a reply with fewer rows ends paging.
     */
    private int mPageSize=10;
    /**
     * Set when a load-more request goes out, and cleared by refresh and by the reply that consumes
     * it.
     */
    private boolean mLoadMorePending;
    @BindView(R.id.tv_back)
    TextView tvBack;


    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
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
        List<RecommendItemEntity> data=new ArrayList<>();
        mAdapter = new MyRecommendListAdapter(data);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void loadMore() {
        mLoadMorePending=true;
        mPresenter.loadMoreData(mNextRequestPage,mPageSize);
    }

    private void refresh() {
        mNextRequestPage=1;
        // Clearing the flag here makes loadMoreSuccess ignore any reply to a load-more sent before
        // this refresh.
        mLoadMorePending=false;
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mNextRequestPage,mPageSize);
        mStatusView.showLoading();
    }


    private void setData(boolean isRefresh, List<MyRecommendEntity.RowsBean> rowsBeans) {
        // The counter rises first, even on an empty reply, and a null list counts as 0. Example: a
        // refresh with 10 rows sets it to 2, shows content and calls loadMoreComplete; a refresh
        // with no rows sets it to 2, shows the empty state and calls loadMoreEnd.
        mNextRequestPage++;
        final int size= rowsBeans == null ? 0 : rowsBeans.size();
        if(isRefresh){
            List<RecommendItemEntity> data=new ArrayList<>();
            if(rowsBeans!=null){
                for (MyRecommendEntity.RowsBean rowsBean:
                        rowsBeans) {
                    // Status 1 maps to item kind 2, status 10 to kind 3, and any other status to
                    // kind 4.
                    if(rowsBean.getStatus()==1){
                        data.add(new RecommendItemEntity(rowsBean.getName(),rowsBean.getMobile(),2));
                    }else if(rowsBean.getStatus()==10){
                        data.add(new RecommendItemEntity(rowsBean.getName(),rowsBean.getMobile(),3));
                    }else{
                        data.add(new RecommendItemEntity(rowsBean.getName(),rowsBean.getMobile(),4));
                    }

                }
            }
            // Only a first page decides between the empty and content states.
            if(size==0){
                mStatusView.showEmpty();
            }else{
                mStatusView.showContent();
            }
            mAdapter.setNewData(data);
        }else{
            if(size>0){
                List<RecommendItemEntity> data=new ArrayList<>();
                for (MyRecommendEntity.RowsBean rowsBean:
                        rowsBeans) {
                    if(rowsBean.getStatus()==1){
                        data.add(new RecommendItemEntity(rowsBean.getName(),rowsBean.getMobile(),2));
                    }else if(rowsBean.getStatus()==10){
                        data.add(new RecommendItemEntity(rowsBean.getName(),rowsBean.getMobile(),3));
                    }else{
                        data.add(new RecommendItemEntity(rowsBean.getName(),rowsBean.getMobile(),4));
                    }
                }
                mAdapter.addData(data);
            }
            // Later pages always switch to content, even when they added no rows.
            mStatusView.showContent();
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
            changeStatusBarLightWhite();
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view){
        // The host must be a FragmentContainerActivity; this cast runs on every click.
        FragmentContainerActivity fragmentContainerActivity = (FragmentContainerActivity) getActivity();
        switch (view.getId()){
            case R.id.tv_back:
                fragmentContainerActivity.onBackPressed();
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_recommendlist;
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
    public void firstLoadSuccess(MyRecommendEntity myRecommendEntity) {
        setData(true,myRecommendEntity.getRows());
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // Re-enabling load-more after a failure lets a scroll retry while the counter is still 1.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(MyRecommendEntity myRecommendEntity) {
        // A reply to a request made before the latest refresh is dropped.
        if(!mLoadMorePending){
            return;
        }
        mLoadMorePending=false;
        // True only when the first load failed and this retry fetched page 1; the reply then
        // replaces the list.
        setData(mNextRequestPage==1,myRecommendEntity.getRows());
    }

    @Override
    public void loadMoreFail() {
        // The counter is unchanged and mLoadMorePending stays set, so the retry asks for the same
        // page.
        mAdapter.loadMoreFail();
    }
}
