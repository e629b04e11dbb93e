/*
 * Shows a paged, pull-to-refresh list of new-house rows that the user narrows with a name search
 * box and a row of filter tabs. The tabs are handed to NewHousingFilterController, which calls
 * back through OnPopListener when a choice changes. That callback, the search key, the clear icon
 * and a pull all end in refresh. refresh and loadMore each build the query from the controller's
 * current map plus the search text, so a load-more page uses the same filters as the list on
 * screen. The presenter reports back through the contract callbacks, which fill the list and
 * switch the status view between loading, empty, content and error. mNextRequestPage is the page
 * cursor they share.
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
import com.dorlano.intermediaryrenting.model.bean.NewHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.NewHousingListContract;
import com.dorlano.intermediaryrenting.presenter.home.NewHousingListPresenter;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.NewHouseSearchListAdapter;
import com.dorlano.intermediaryrenting.ui.home.controller.NewHousingFilterController;
import com.dorlano.intermediaryrenting.ui.home.controller.OnPopListener;
import com.dorlano.intermediaryrenting.ui.home.entity.NewHouseSearchItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 可按名称搜索和条件筛选的新房列表 Fragment
 **/
public class NewHousingListFragment extends BaseFragment<NewHousingListPresenter> implements NewHousingListContract.View, OnPopListener {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_mianji)
    TextView tvMianji;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.cl_housing_filter)
    ConstraintLayout clHousingFilter;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    private NewHouseSearchListAdapter mAdapter;
    /**
     * Page number the next request asks for; refresh sets it to 1 and setData advances it after
     * each page.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows per page; a shorter page means the list has ended.
     */
    private int mPageSize = 10;
    /**
     * Search text last read from the box. It is reread on every request, and empty means no name
     * filter.
     */
    private String mHouseName = "";
    private NewHousingFilterController mNewHousingFilterController;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_house_list;
    }

    @OnClick({R.id.tv_back, R.id.iv_cancel, R.id.tv_filter_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
            case R.id.iv_cancel:
                // Clearing the box matters more than clearing mHouseName, because refresh rereads
                // the box; the next query then carries no areaName.
                etSearch.setText("");
                mHouseName = "";
                refresh();
                break;
            case R.id.tv_filter_clear:
                // Opens the map-based room search screen.
                MapFindRoomActivity.gotoMapFindRoomActivity(getContext());
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        // The controller must exist before the first refresh, which reads its search map, and the
        // adapter before refresh enables or disables load-more.
        initHousingFilterController();
        initAdapter();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning true for every
                // action consumes the other editor actions as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the input method reports itself active.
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
        // Load-more stays off until firstLoadSuccess or firstLoadFail, so scrolling cannot ask for
        // page 2 while page 1 is loading.
        mAdapter.setEnableLoadMore(false);
        Map<String, String> filterMap = mNewHousingFilterController.getSearchMap();
        mHouseName = etSearch.getText().toString();
        // The name goes in as areaName only when the box is not empty; an empty box leaves the
        // controller's filters as they are.
        if (!mHouseName.equals("")) {
            filterMap.put("areaName", mHouseName);
        }
        // The loading view stays until setData shows the content or empty view, or firstLoadFail
        // shows the error view.
        mStatusView.showLoading();
        mPresenter.firstLoadSecondHouseData(filterMap, mNextRequestPage, mPageSize);
    }

    private void loadMore() {
        // The map is rebuilt from the current filters and box text, so text typed but not yet
        // searched also goes out with a load-more request.
        Map<String, String> filterMap = mNewHousingFilterController.getSearchMap();
        mHouseName = etSearch.getText().toString();
        if (!mHouseName.equals("")) {
            filterMap.put("areaName", mHouseName);
        }
        mPresenter.loadMoreSecondHouseData(filterMap, mNextRequestPage, mPageSize);
    }

    /**
     * Wraps one page of rows as list items, replacing the list on refresh and appending otherwise,
     * then sets the footer state. Example: a refresh returning 0 rows shows the empty view, clears
     * the list, moves the next page to 2 and, since 0 < 10, calls loadMoreEnd(true).
     */
    private void setData(boolean isRefresh, List<NewHouseListEntity.RowsBean> data) {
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
            // Only a refresh changes the status view; an empty later page leaves the rows already
            // shown and the view as they are.
            if (size == 0)
                mStatusView.showEmpty();
            else
                mStatusView.showContent();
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
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void initHousingFilterController() {
        // The controller gets the five filter tab views, the activity, and this fragment as its
        // OnPopListener.
        mNewHousingFilterController = new NewHousingFilterController(tvPaixu, tvPrice, tvRegion, tvRoomType, tvMianji, getActivity(), this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @Override
    public void onRoomSelect() {
        refresh();
    }

    @Override
    public void onPriceSelect() {
        refresh();
    }

    @Override
    public void onRegionSelect() {
        refresh();
    }

    /**
     * A "more" choice starts no reload.
     */
    @Override
    public void onMoreSelect() {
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
    public void firstLoadSuccess(List<NewHouseListEntity.RowsBean> list) {
        // setData runs first, so its end-or-complete state is already set when load-more is
        // enabled again.
        setData(true, list);
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // The counter stays at 1 after a failed refresh, so the next load-more asks for page 1
        // again while the error view is shown.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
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
