/*
 * Shows a paged, searchable, filterable list of rental houses and reacts to the presenter's load
 * callbacks. refresh builds a search map from the filter controller plus the search box text and
 * asks the presenter for page 1. loadMore, triggered by the adapter when the list nears its end,
 * asks for the page held in mNextRequestPage. The presenter reports back through the contract's
 * success and fail methods, which go through setData to replace or append rows and to decide
 * whether more pages remain. Filter selections, the search key, the clear icon and
 * swipe-to-refresh all restart at page 1.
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
import com.dorlano.intermediaryrenting.model.bean.RentHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.RentHousingListContract;
import com.dorlano.intermediaryrenting.presenter.home.RentHousingListPresenter;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.RentHouseSearchListAdapter;
import com.dorlano.intermediaryrenting.ui.home.controller.OnPopListener;
import com.dorlano.intermediaryrenting.ui.home.controller.RentHousingFilterController;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHouseSearchItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 租房列表
 */
public class RentHousingListFragment extends BaseFragment<RentHousingListPresenter> implements RentHousingListContract.View, OnPopListener {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_gengduo)
    TextView tvGengduo;
    @BindView(R.id.tv_mianji)
    TextView tvMianji;
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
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

    /**
     * Page number the next request asks for; refresh resets it to 1 and setData advances it by one
     * after each successful page.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows per request; a page shorter than this is taken as the last one.
     */
    private int mPageSize = 10;
    private RentHouseSearchListAdapter mAdapter;
    private RentHousingFilterController mRentHousingFilterController;
    /**
     * Search text sent as houseName; it is re-read from the search box on every refresh and
     * load-more, so it is empty whenever the box is.
     */
    private String mHouseName = "";

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The three bound views share this handler and are told apart by id. Clearing the search
     * empties the box before reloading, so refresh reads an empty box and adds no houseName key.
     */
    @OnClick({R.id.tv_back, R.id.iv_cancel, R.id.tv_filter_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
            case R.id.iv_cancel:
                etSearch.setText("");
                mHouseName = "";
                refresh();
                break;
            case R.id.tv_filter_clear:
                MapFindRoomActivity.gotoMapFindRoomActivity(getContext());
                break;
        }
    }

    /**
     * Order matters: the filter controller and adapter must exist before the listeners are set and
     * the first refresh runs, since refresh reads both.
     */
    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        initHousingFilterController();
        initAdapter();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Only the keyboard's search action reloads and hides the keyboard; returning true for
        // every action also consumes the other editor actions.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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

    /**
     * Load-more is switched off before asking for page 1 so a scroll cannot append a page while
     * the fresh first page is in flight; firstLoadSuccess or firstLoadFail switches it back on.
     */
    private void refresh() {
        mNextRequestPage = 1;
        mAdapter.setEnableLoadMore(false);
        Map<String, String> searchMap = mRentHousingFilterController.getSearchMap();
        mHouseName = etSearch.getText().toString();
        // An empty box adds no houseName key, so the request carries only the controller's
        // selections.
        if (!mHouseName.equals("")) {
            searchMap.put("houseName", mHouseName);
        }
        // The loading view covers the list until setData or firstLoadFail swaps in content, empty
        // or error.
        mStatusView.showLoading();
        mPresenter.firstLoadSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }

    /**
     * Unlike refresh, this neither resets the counter nor touches the status view or the load-more
     * switch; it asks for whatever page setData last advanced to.
     */
    private void loadMore() {
        Map<String, String> searchMap = mRentHousingFilterController.getSearchMap();
        mHouseName = etSearch.getText().toString();
        if (!mHouseName.equals("")) {
            searchMap.put("houseName", mHouseName);
        }
        mPresenter.loadMoreSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }

    /**
     * Turns presenter rows into adapter items; the counter goes up even when the page is empty or
     * null. Example with page size 10: refresh asks for page 1, 10 rows arrive, the counter
     * becomes 2 and loadMoreComplete lets the next scroll ask for page 2; if page 2 brings 7 rows,
     * the counter becomes 3 and loadMoreEnd marks the end.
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
            // The empty or content state is set only on a refresh; appended pages leave the status
            // view as it is.
            if (size == 0) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
            // setNewData replaces all rows, even with an empty list, so results from an earlier
            // filter disappear.
            mAdapter.setNewData(entityList);
        } else {
            // A null or empty appended page adds nothing but still ends the loading state below.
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
        // On a refresh, loadMoreEnd(true) hides the end footer, so a short first page shows no
        // end-of-list marker; after a load-more it stays visible.
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * The adapter starts empty and is handed this fragment; its load-more listener is the only
     * path into loadMore.
     */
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

    /**
     * The controller drives the six filter text views and calls back through OnPopListener, which
     * this fragment answers by refreshing.
     */
    private void initHousingFilterController() {
        mRentHousingFilterController = new RentHousingFilterController(tvPrice, tvRegion, tvRoomType, tvMianji, getActivity(), this,
                tvGengduo, tvPaixu);
    }

    /**
     * Reapplies the light status bar each time the fragment becomes visible again, not only on
     * first setup.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rent_house_list;
    }

    /**
     * Every filter callback below restarts at page 1 with the controller's current search map.
     */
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

    @Override
    public void onMianjiSelect() {
        refresh();
    }

    @Override
    public void onMoreSelect() {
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

    /**
     * Load-more is re-enabled only after setData has replaced the rows and set the footer state.
     */
    @Override
    public void firstLoadSuccess(List<RentHouseListEntity.RowsBean> data) {
        setData(true, data);
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * Re-enabling load-more on failure keeps the counter at 1, so a later scroll-triggered load
     * asks for page 1 again.
     */
    @Override
    public void firstLoadFail() {
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(List<RentHouseListEntity.RowsBean> data) {
        // A load-more result that arrives while a refresh is pending (load-more switched off) is
        // stale and dropped. One that arrives while the counter is 1 replaces the list instead
        // of appending.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        setData(mNextRequestPage == 1, data);
    }

    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    /**
     * Opens the detail screen for the row wrapped by the clicked item, keyed by its house id.
     */
    @Override
    public void setOnitemClick(RentHouseSearchItemEntity entity) {
        RentHousingDetailActivity.gotoRentHandHousingActivity(getContext(), entity.getRow().getHouseId());
    }

}
