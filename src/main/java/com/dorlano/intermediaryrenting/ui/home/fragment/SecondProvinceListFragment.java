/*
 * Shows a paged list of second-hand houses for a place passed in the arguments, with
 * pull-to-refresh but no search box or filters. initEventAndData builds one search map from the
 * province and area arguments, and every request reuses it. refresh and loadMore differ only in
 * the page they ask for and in whether load-more stays on. The presenter answers through the View
 * callbacks, and setData advances the page counter and sets the adapter's paging state.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.SecondHandHousingListContract;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingListPresenter;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.SecondListSearchListHouseListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHouseSearchItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondProvinceListFragment extends BaseFragment<SecondHandHousingListPresenter> implements SecondHandHousingListContract.View{
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private SecondListSearchListHouseListAdapter mAdapter;

    /**
     * Province value from the arguments; it is added to the query only when present.
     */
    private String mPrivoince;
    private int mType;
    /**
     * Next page to ask for: 1 after refresh, and raised by one in setData for each page received.
     */
    private int mNextRequestPage = 1;
    private int mPageSize = 10;

    /**
     * Built once in initEventAndData and reused unchanged by every request.
     */
    private HashMap<String, String> searchMap;



    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_rent_province;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        Bundle bundle = getArguments();
        // getArguments must return a bundle here. TITLE_ID holds the text shown as the title.
        String province = bundle.getString("TITLE_ID");
        mPrivoince = bundle.getString("PROVINCE_ID");
        int mAreaId = bundle.getInt("AREA_ID",-1);
        tvTitle.setText(province);
        searchMap = new HashMap<>();
        if (mPrivoince != null){
            searchMap.put("province",mPrivoince);
        }
        // -1 marks a missing area, so no areaId key is sent.
        if (mAreaId != -1){
            searchMap.put("areaId",String.valueOf(mAreaId));

        }

        initAdapter();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_back:
                getActivity().finish();
                break;
        }
    }


    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<SecondHouseSearchItemEntity> shop = new ArrayList<>();
        mAdapter = new SecondListSearchListHouseListAdapter(shop,this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            changeStatusBarLightWhite();
    }




    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    private void refresh() {
        mNextRequestPage = 1;
        // Load-more stays off until the first page answers, so no later page is requested in the
        // meantime.
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }
    /**
     * Asks for the page held in mNextRequestPage, using the same map as refresh.
     */
    private void loadMore() {
        mPresenter.loadMoreSecondHouseData(searchMap, mNextRequestPage, mPageSize);


    }

    /**
     * Raises the counter first, then replaces the list on refresh or appends to it otherwise; a
     * null page counts as 0 rows. Unlike the other list, an empty first page just clears the list.
     * Example with a page size of 10: a first page of 3 rows replaces the list with 3 items,
     * leaves the counter at 2 and ends paging.
     */
    private void setData(boolean isRefresh, List<SecondHandHouseListEntity.RowsBean> data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh){
            List<SecondHouseSearchItemEntity> multipleData = new ArrayList<>();
            if (size > 0) {
                for (SecondHandHouseListEntity.RowsBean  item:data){
                    final SecondHouseSearchItemEntity multipleItem = new SecondHouseSearchItemEntity(3);
                    multipleItem.setEntity(item);
                    multipleData.add(multipleItem);
                }
            }
            mAdapter.setNewData(multipleData);
        }
        else {
            if (size > 0) {
                final ArrayList<SecondHouseSearchItemEntity> tmp = new ArrayList<>();
                for (SecondHandHouseListEntity.RowsBean  item:data){
                    final SecondHouseSearchItemEntity multipleItem = new SecondHouseSearchItemEntity(3);
                    multipleItem.setEntity(item);
                    tmp.add(multipleItem);
                }
                mAdapter.addData(tmp);
            }
        }
        // A page shorter than the page size ends paging; a full page lets the adapter ask for the
        // next one.
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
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
    public void firstLoadSuccess(List<SecondHandHouseListEntity.RowsBean> data) {
        setData(true,data);
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // Only load-more is re-enabled; the list keeps the rows it already showed.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreSuccess(List<SecondHandHouseListEntity.RowsBean> data) {
        // Load-more is off while a refresh is pending, so a page asked for before it is dropped and
        // the refresh reply fills the list. A counter of 1 otherwise means page 1 is retried after
        // a failed first load, and the rows replace the list.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        setData(mNextRequestPage == 1,data);
    }

    @Override
    public void loadMoreFail() {
        // Marks load-more as failed; the counter is not raised, so a retry asks for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(SecondHouseSearchItemEntity item) {
        // Opens the detail screen for the tapped row's house id.
        int id = item.getRow().getHouseId();
        SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getContext(),id);

    }
}
