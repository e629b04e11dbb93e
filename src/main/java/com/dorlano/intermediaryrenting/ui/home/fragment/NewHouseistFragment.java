/*
 * Shows a paged, pull-to-refresh list of new-house rows limited to the province or area passed in
 * the fragment arguments. initEventAndData builds one fixed query map from those arguments, sets
 * up the adapter and asks the presenter for page 1. The presenter answers through the contract
 * callbacks, which feed setData. mNextRequestPage is the shared page cursor: refresh resets it to
 * 1, setData advances it after each page, and loadMore asks for whatever it holds. Load-more is
 * switched off while a refresh is in flight and switched back on when that refresh succeeds or
 * fails.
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
import com.dorlano.intermediaryrenting.model.bean.NewHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.NewHousingListContract;
import com.dorlano.intermediaryrenting.presenter.home.NewHousingListPresenter;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.NewHouseSearchListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.NewHouseSearchItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按省份或区域筛选的新房列表 Fragment
 **/
public class NewHouseistFragment extends BaseFragment<NewHousingListPresenter> implements NewHousingListContract.View {
    public static String TYPE_ONLY_ENTRUST_LIST = "ONLY_ENTRUST_LIST_TYPE";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Page number the next load-more will request; it starts at 1 and each refresh sets it back to
     * 1.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows asked for per request; a page shorter than this marks the end of the list.
     */
    private int mPageSize = 10;
    private NewHouseSearchListAdapter mAdapter;
    private String mPrivoince;
    /**
     * Query sent with every request. It is built once in initEventAndData and reused unchanged by
     * refresh and loadMore.
     */
    private HashMap<String, String> searchMap;
    private int mType;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_rent_province;
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        Bundle arguments = getArguments();
        String title = arguments.getString("TITLE_ID");
        mPrivoince = arguments.getString("PROVINCE_ID");
        // AREA_ID falls back to -1 when it is absent, and -1 then means no area filter, so only
        // keys that were actually supplied reach the query.
        int areaId = arguments.getInt("AREA_ID", -1);
        tvTitle.setText(title);
        searchMap = new HashMap<>();
        if (mPrivoince != null)
            searchMap.put("province", mPrivoince);
        if (areaId != -1)
            searchMap.put("areaId", String.valueOf(areaId));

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

    private void refresh() {
        mNextRequestPage = 1;
        // With load-more off, scrolling cannot start a loadMore for page 2 while page 1 is still
        // loading; firstLoadSuccess or firstLoadFail turns it back on.
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }

    private void loadMore() {
        mPresenter.loadMoreSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }

    /**
     * Wraps one page of rows as list items, replacing the list when isRefresh is true and
     * appending otherwise, then tells the adapter whether more pages may follow. Example: a
     * refresh returning 10 rows replaces the list, moves the next page to 2 and calls
     * loadMoreComplete; a following page of 3 rows is appended, moves the page to 3 and, since 3 <
     * 10, calls loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List<NewHouseListEntity.RowsBean> data) {
        // The counter advances even for an empty or null page.
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            List<NewHouseSearchItemEntity> searchEntity = new ArrayList<>();
            if (data != null) {
                for (NewHouseListEntity.RowsBean itemBean : data) {
                    NewHouseSearchItemEntity itemEntity = new NewHouseSearchItemEntity(2);
                    itemEntity.setEntity(itemBean);
                    searchEntity.add(itemEntity);
                }
            }
            // On refresh even a null or empty result replaces the list, so old rows are cleared.
            mAdapter.setNewData(searchEntity);
        } else {
            if (size > 0) {
                List<NewHouseSearchItemEntity> searchEntity = new ArrayList<>();
                for (NewHouseListEntity.RowsBean itemBean : data) {
                    NewHouseSearchItemEntity itemEntity = new NewHouseSearchItemEntity(2);
                    itemEntity.setEntity(itemBean);
                    searchEntity.add(itemEntity);
                }
                mAdapter.addData(searchEntity);
            }
        }
        if (size < mPageSize) {
            // isRefresh is passed on, so a short first page ends differently from a short later
            // page.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        List<NewHouseSearchItemEntity> entities = new ArrayList<>();
        mAdapter = new NewHouseSearchListAdapter(entities, this);
        // The adapter calls this when the list is scrolled to its end while load-more is enabled;
        // it requests mNextRequestPage with the same query.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    /**
     * The light status bar is set again each time the fragment becomes visible, not only once in
     * initEventAndData.
     */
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
    public void firstLoadSuccess(List<NewHouseListEntity.RowsBean> list) {
        // setData runs first, so its end-or-complete state is already set when load-more is
        // enabled again.
        setData(true, list);
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // A failed refresh leaves the counter at 1, so the next load-more asks for page 1 again.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreSuccess(List<NewHouseListEntity.RowsBean> list) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // mNextRequestPage is still 1 only when page 1 is retried after a failed first load. In
        // that case the page replaces the list instead of being appended.
        setData(mNextRequestPage == 1, list);
    }

    @Override
    public void loadMoreFail() {
        // The counter is not advanced, so a retry from the footer asks for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(NewHouseListEntity.RowsBean itemBean) {
        // Opens the detail screen for the tapped row's area id.
        AreaDetailActivity.gotoAreaDetailActivity(getContext(), itemBean.getAreaId());
    }
}
