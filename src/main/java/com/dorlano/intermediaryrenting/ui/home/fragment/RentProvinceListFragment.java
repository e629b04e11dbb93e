/*
 * Shows a paged rental list limited to a province and/or area passed in through the fragment
 * arguments, using the same presenter contract as the searchable list. initEventAndData reads the
 * title, province and area once, builds a single search map from them and issues the first
 * refresh. That map is sent unchanged on every later refresh and load-more. Results come back
 * through the contract callbacks into setData, which replaces rows on page 1, appends them
 * afterwards and ends paging when a page is shorter than the page size.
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
import com.dorlano.intermediaryrenting.model.bean.RentHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.RentHousingListContract;
import com.dorlano.intermediaryrenting.presenter.home.RentHousingListPresenter;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.RentHouseSearchListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHouseSearchItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 省 租房列表
 */
public class RentProvinceListFragment extends BaseFragment<RentHousingListPresenter> implements RentHousingListContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    public static String TYPE_ONLY_ENTRUST_LIST = "ONLY_ENTRUST_LIST_TYPE";
    /**
     * Next page to request; refresh resets it to 1 and setData advances it.
     */
    private int mNextRequestPage = 1;
    private int mPageSize = 10;

    private RentHouseSearchListAdapter mAdapter;
    /**
     * Built once from the arguments; the same map instance goes to every request.
     */
    private HashMap<String, String> searchMap;
    private int mType;
    private String mPrivoince;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * The arguments bundle must be present; a key missing from it leaves the matching filter out.
     */
    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        Bundle arguments = getArguments();
        String title = arguments.getString("TITLE_ID");
        mPrivoince = arguments.getString("PROVINCE_ID");
        // -1 marks an absent area, so an area id of -1 would be read as no area.
        int areaId = arguments.getInt("AREA_ID", -1);

        tvTitle.setText(title);

        searchMap = new HashMap<>();
        // Example: PROVINCE_ID set and no AREA_ID gives a map with only province; both absent
        // gives an empty map and an unfiltered list.
        if (mPrivoince != null) {
            searchMap.put("province", mPrivoince);
        }
        if (areaId != -1) {
            searchMap.put("areaId", String.valueOf(areaId));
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

    /**
     * Turning load-more off before asking for page 1 keeps a scroll from appending to the list
     * being replaced; the first-load callbacks turn it back on.
     */
    private void refresh() {
        mNextRequestPage = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }

    /**
     * Sends the page the counter holds, with the same fixed map.
     */
    private void loadMore() {
        mPresenter.loadMoreSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }

    /**
     * The counter always advances, a refresh replaces rows even with an empty list, a non-empty
     * later page is appended, and fewer than 10 rows ends paging, with the footer hidden after a
     * refresh and shown after a load-more. Example: 10 rows and then 3 rows fill pages 1 and 2,
     * then loadMoreEnd runs with the counter at 3.
     */
    private void setData(boolean isRefresh, List<RentHouseListEntity.RowsBean> data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            List<RentHouseSearchItemEntity> entityList = new ArrayList<>();
            if (data != null) {
                for (RentHouseListEntity.RowsBean bean : data) {
                    RentHouseSearchItemEntity itemEntity = new RentHouseSearchItemEntity(4);
                    itemEntity.setEntity(bean);
                    entityList.add(itemEntity);
                }
            }
            mAdapter.setNewData(entityList);
        } else {
            if (size > 0) {
                List<RentHouseSearchItemEntity> entityList = new ArrayList<>();
                for (RentHouseListEntity.RowsBean bean : data) {
                    RentHouseSearchItemEntity itemEntity = new RentHouseSearchItemEntity(4);
                    itemEntity.setEntity(bean);
                    entityList.add(itemEntity);
                }
                mAdapter.addData(entityList);
            }
        }
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        List<RentHouseSearchItemEntity> entityList = new ArrayList<>();
        mAdapter = new RentHouseSearchListAdapter(entityList, this);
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
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_rent_province;
    }

    @Override
    public void swipeStartRefresh() {
        srl.setRefreshing(true);
    }

    @Override
    public void swipeEndRefresh() {
        srl.setRefreshing(false);
    }

    /**
     * Load-more comes back on only after the first page has been placed.
     */
    @Override
    public void firstLoadSuccess(List<RentHouseListEntity.RowsBean> data) {
        setData(true, data);
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * The list keeps whatever it showed before, no error view appears, and the counter stays at 1.
     */
    @Override
    public void firstLoadFail() {
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreSuccess(List<RentHouseListEntity.RowsBean> data) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // A result that arrives while the counter is 1, a retry after a failed first load,
        // replaces the list rather than appending.
        setData(mNextRequestPage == 1, data);
    }

    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    /**
     * Opens the detail screen keyed by the clicked row's house id.
     */
    @Override
    public void setOnitemClick(RentHouseSearchItemEntity entity) {
        RentHousingDetailActivity.gotoRentHandHousingActivity(getContext(), entity.getRow().getHouseId());
    }
}
