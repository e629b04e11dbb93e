/*
 * Shows a searchable, filterable, paged list of areas. refresh resets to page 1, turns load-more
 * off, builds the query from the filter controller's map plus the typed area name, shows the
 * loading state and asks the presenter for the first page. firstLoadSuccess and firstLoadFail turn
 * load-more back on. Scrolling to the end calls loadMore for mNextRequestPage with the same query.
 * Every page result goes through setData, which replaces or appends rows and ends load-more on a
 * short page. Filter changes and the search key each trigger refresh.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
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
import com.dorlano.intermediaryrenting.model.bean.AreaListEntity;
import com.dorlano.intermediaryrenting.presenter.AreaListContract;
import com.dorlano.intermediaryrenting.presenter.home.AreaListPresenter;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.OldAreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.AreaSearchListAdapter;
import com.dorlano.intermediaryrenting.ui.home.controller.NewHousingFilterController;
import com.dorlano.intermediaryrenting.ui.home.controller.OnPopListener;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaSearchItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AreaListFragment extends BaseFragment<AreaListPresenter> implements AreaListContract.View, OnPopListener {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_mianji)
    TextView tvMianji;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.cl_housing_filter)
    ConstraintLayout clHousingFilter;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Search text last read from the field; an empty string means no areaName parameter is sent.
     */
    private String mHouseName = "";
    /**
     * Page number the next request uses; refresh sets it to 1 and each setData call advances it.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows per page; a page with fewer rows marks the end of the list.
     */
    private int mPageSize = 10;
    private NewHousingFilterController mNewHousingFilterController;
    private AreaSearchListAdapter mAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.iv_cancel, R.id.tv_back, R.id.tv_filter_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_filter_clear:
                MapFindRoomActivity.gotoMapFindRoomActivity(getContext());
                break;
            case R.id.tv_back:
                getActivity().finish();
                break;
            case R.id.iv_cancel:
                // Clearing the field is enough for the following refresh, which rereads the name
                // from the field and then leaves out areaName.
                etSearch.setText("");
                mHouseName = "";
                refresh();
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        initHousingFilterController();
        initAdapter();
        //刷新监听
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key reloads and hides the keyboard, but the listener returns
                // true for every action, so other editor actions are consumed too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                }
                return true;
            }
        });
        refresh();
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Load-more stays off until the first page answers, so no load-more request starts while
        // the reset first page is loading.
        mAdapter.setEnableLoadMore(false);
        Map<String, String> searchMap = mNewHousingFilterController.getSearchMap();
        mHouseName = etSearch.getText().toString();
        // The name is added only when it is not empty; the other parameters come from the filter
        // controller.
        if (!mHouseName.equals("")) {
            //将输入的小区名字装入参数集合
            searchMap.put("areaName", mHouseName);
        }
        mStatusView.showLoading();
        mPresenter.firstLoadSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }

    private void loadMore() {
        Map<String, String> searchMap = mNewHousingFilterController.getSearchMap();
        mHouseName = etSearch.getText().toString();
        if (!mHouseName.equals("")) {
            searchMap.put("areaName", mHouseName);
        }
        mPresenter.loadMoreSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }

    private void setData(boolean isRefresh, List<AreaListEntity.RowsBean> data) {
        // The page advances on every result, including an empty one; for example, after a full
        // first page of 10 rows the next load asks for page 2.
        mNextRequestPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            List<AreaSearchItemEntity> list = new ArrayList<>();
            if (data != null) {
                for (AreaListEntity.RowsBean datum : data) {
                    AreaSearchItemEntity areaSearchItemEntity = new AreaSearchItemEntity(5);
                    areaSearchItemEntity.setEntity(datum);
                    list.add(areaSearchItemEntity);
                }
            }
            // Only a refresh switches between the empty and content states; a later page with no
            // rows leaves the list as it is.
            if (size == 0) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
            mAdapter.setNewData(list);
        } else {
            if (size > 0) {
                List<AreaSearchItemEntity> list = new ArrayList<>();
                for (AreaListEntity.RowsBean datum : data) {
                    AreaSearchItemEntity areaSearchItemEntity = new AreaSearchItemEntity(5);
                    areaSearchItemEntity.setEntity(datum);
                    list.add(areaSearchItemEntity);
                }
                mAdapter.addData(list);
            }
        }
        // A page shorter than mPageSize ends loading more: with a size of 10, 7 rows end the list
        // and 10 rows allow another request. On a refresh, true is passed so the end footer is
        // hidden.
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    //初始化适配器
    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        List<AreaSearchItemEntity> list = new ArrayList<>();
        mAdapter = new AreaSearchListAdapter(list, this);
        // Adapter load-more requests go to loadMore, which reuses the current filters and typed
        // name.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void initHousingFilterController() {
        mNewHousingFilterController = new NewHousingFilterController(tvPaixu, tvPrice, tvRegion, tvRoomType, tvMianji,
                getActivity(), this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    /**
     * Each filter callback from the controller reloads from page 1; onMoreSelect is the only one
     * that does nothing.
     */
    @Override
    public void onRoomSelect() {
        refresh();
    }

    @Override
    public void onMoreSelect() {
    }

    @Override
    public void onPriceSelect() {
        refresh();
    }

    @Override
    public void onRegionSelect() {
        refresh();
    }

    @Override
    public void onMianjiSelect() {
        refresh();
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
    public void firstLoadSuccess(List<AreaListEntity.RowsBean> rows) {
        setData(true, rows);
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // On failure load-more is still turned back on, and the error state replaces the list.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(List<AreaListEntity.RowsBean> rows) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // mNextRequestPage equals 1 only right after a refresh has reset it, and in that case the
        // rows replace the list instead of being appended.
        setData(mNextRequestPage == 1, rows);
    }

    @Override
    public void loadMoreFail() {
        // A failed later page leaves mNextRequestPage unchanged, so a retry asks for the same page
        // again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(AreaListEntity.RowsBean rowsBean) {
        // Opens the older detail screen keyed by the row's area id.
        OldAreaDetailActivity.gotoAreaDetailActivity(getContext(), rowsBean.getAreaId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_area_list;
    }

}
