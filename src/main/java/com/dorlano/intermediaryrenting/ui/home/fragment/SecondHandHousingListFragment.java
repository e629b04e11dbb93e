/*
 * Shows a paged, searchable list of second-hand houses and connects the list, the filter bar, the
 * search box and pull-to-refresh to one presenter. Each query starts in refresh or loadMore. Both
 * build a search map from the filter controller, the flags passed in the arguments and the typed
 * text, then ask the presenter for a page. The presenter answers through the View callbacks, which
 * feed setData; setData advances the shared page counter and tells the adapter whether more pages
 * remain. Filter selections come back through the OnPopListener callbacks, and each one restarts
 * the list from page 1.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dorlano.intermediaryrenting.model.bean.SecondHandHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.SecondHandHousingListContract;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingListPresenter;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingListActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.SecondListSearchListHouseListAdapter;
import com.dorlano.intermediaryrenting.ui.home.controller.OnPopListener;
import com.dorlano.intermediaryrenting.ui.home.controller.SecondHandHousingFilterController;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHouseSearchItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as both the presenter's view and the filter controller's listener, so query results and
 * filter changes both arrive here.
 */
public class SecondHandHousingListFragment extends BaseFragment<SecondHandHousingListPresenter> implements SecondHandHousingListContract.View, OnPopListener {

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_mianji)
    TextView tvMianji;
    @BindView(R.id.tv_gengduo)
    TextView tvGengduo;
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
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

    /**
     * Created in initAdapter; refresh and setData both use it.
     */
    private SecondListSearchListHouseListAdapter mAdapter;
    private SecondHandHousingFilterController mSecondHandHousingFilterController;

    private String mHouseName = "";
    /**
     * Read from the arguments; a value of 1 hides the back button and adds entrust=1 to every
     * query.
     */
    private int mIsEntrust;
    /**
     * Page number for the next request: refresh resets it to 1 and setData raises it by one per
     * page received, so it is 2 once the first page arrives.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows asked for per page; a reply with fewer rows than this ends paging.
     */
    private int mPageSize = 10;

    /**
     * Flags from the arguments, -1 when absent: isXialvpu of 1 adds a fixed province value, and
     * isXuequ of 1 or 2 sends that number as sdistrict.
     */
    private int isXialvpu = -1;
    private int isXuequ = -1;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.tv_back, R.id.iv_cancel,R.id.tv_filter_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
            case R.id.iv_cancel:
                // Clearing the field is what drops houseName from the next query, because refresh
                // rereads the field.
                etSearch.setText("");
                mHouseName = "";
                refresh();
                break;
            case R.id.tv_filter_clear:
                // Opens the map search screen instead of changing the filters here.
                MapFindRoomActivity.gotoMapFindRoomActivity(getContext());
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_hand_list;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        changeStatusBarLightWhite();
        Bundle bundle = getArguments();
        // getArguments must return a bundle here; missing keys fall back to -1, which matches no
        // flag's active value.
        mIsEntrust = bundle.getInt(SecondHandHousingListActivity.TYPE_IS_ENTRUST, -1);
        isXialvpu = bundle.getInt(SecondHandHousingListActivity.TYPE_IS_XIALVPU, -1);
        isXuequ = bundle.getInt(SecondHandHousingListActivity.TYPE_IS_XUEQU, -1);
        Log.e("second","xialvpu:"+isXialvpu);
        if (mIsEntrust == 1)
            tvBack.setVisibility(View.INVISIBLE);
        // The controller and the adapter must exist before the refresh at the end of this method,
        // which reads both.
        initHousingFilterController();
        initAdapter();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard's search action starts a query, but returning true below
                // consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                    InputMethodManager imm = (InputMethodManager) textView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);

                    // The keyboard is hidden after the query starts so the results can be seen.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);

                    }
                }

                return true;
            }
        });

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
    }

    /**
     * Starts over at page 1 with load-more turned off, so reaching the list's end can't request
     * page 2 until firstLoadSuccess or firstLoadFail turns it back on.
     */
    private void refresh() {
        mNextRequestPage = 1;
        mAdapter.setEnableLoadMore(false);
        Map<String, String> searchMap = mSecondHandHousingFilterController.getSearchMap();
        // The flags are put after the controller's filters, so they replace any same-named key the
        // controller already placed in the map.
        if (mIsEntrust == 1)
            searchMap.put("entrust", "1");
        // The search text is read from the field at call time, not from a saved value.
        mHouseName = etSearch.getText().toString();
        if (!mHouseName.equals("")) {
            searchMap.put("houseName", mHouseName);
        }
        if (isXialvpu ==1){
            searchMap.put("province", "33030201");

        }
        if (isXuequ == 1){
            searchMap.put("sdistrict","1");
        }else if (isXuequ == 2){
            searchMap.put("sdistrict","2");
        }
        // Shows the loading view; the reply replaces it with content, empty or error.
        mStatusView.showLoading();
        mPresenter.firstLoadSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }
    /**
     * Builds the same query as refresh but keeps the page counter and the status view, and asks
     * for the page after the last one received.
     */
    private void loadMore() {
        Map<String, String> searchMap = mSecondHandHousingFilterController.getSearchMap();
        if (mIsEntrust == 1)
            searchMap.put("entrust", "1");
        mHouseName = etSearch.getText().toString();
        if (!mHouseName.equals("")) {
            searchMap.put("houseName", mHouseName);
        }
        if (isXialvpu ==1){
            searchMap.put("province", "33030201");

        }
        if (isXuequ == 1){
            searchMap.put("sdistrict","1");
        }else if (isXuequ == 2){
            searchMap.put("sdistrict","2");
        }
        mPresenter.loadMoreSecondHouseData(searchMap, mNextRequestPage, mPageSize);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            changeStatusBarLightWhite();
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

    @Override
    public void onMianjiSelect() {
        refresh();

    }

    @Override
    public void onMoreSelect() {
        refresh();
    }

    /**
     * Counts the page by raising the counter first, wraps each row as a list item, then replaces
     * the list on refresh or appends to it otherwise. Example with a page size of 10: a refresh
     * with 10 rows leaves the counter at 2 and calls loadMoreComplete, so page 2 may follow; a
     * later page of 4 rows is appended and calls loadMoreEnd, which ends paging.
     */
    private void setData(boolean isRefresh, List<SecondHandHouseListEntity.RowsBean> data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh){
            List<SecondHouseSearchItemEntity> multipleData = new ArrayList<>();
            for (SecondHandHouseListEntity.RowsBean  item:data){
                final SecondHouseSearchItemEntity multipleItem = new SecondHouseSearchItemEntity(3);
                multipleItem.setEntity(item);
                multipleData.add(multipleItem);
            }
            // An empty first page shows the empty view instead of a blank list.
            if (data.size() == 0){
                mStatusView.showEmpty();
            }else {
                mStatusView.showContent();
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
            // A load-more reply always shows the content view, even when it adds no rows.
            mStatusView.showContent();
        }
        if (size < mPageSize) {
            // The flag is true only for a refresh, so the adapter ends paging differently for a
            // short first page than for a short later page.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list starts empty, and the load-more listener pages through loadMore.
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

    private void initHousingFilterController() {
        // The controller gets the filter text views and this fragment as its listener. Its
        // selections arrive as the on...Select callbacks, and its state is read back through
        // getSearchMap.
        mSecondHandHousingFilterController = new SecondHandHousingFilterController(tvPrice,tvRegion,tvRoomType,tvMianji,
                getActivity(),this,tvGengduo,tvPaixu);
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
        // Load-more is re-enabled only after setData has set the adapter's paging state for the
        // new list.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // Load-more is turned back on even after a failure, with the counter still at 1.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();

    }

    @Override
    public void loadMoreSuccess(List<SecondHandHouseListEntity.RowsBean> data) {
        // If a refresh reset the counter to 1 while this request was pending, the rows belong to
        // the old query and are dropped.
        if (mNextRequestPage == 1)
            return;
        setData(false,data);
    }

    @Override
    public void loadMoreFail() {
        // Marks the adapter's load-more as failed; the counter is not raised, so the next attempt
        // asks for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(SecondHouseSearchItemEntity item) {
        // Opens the detail screen for the tapped row's house id.
        int id = item.getRow().getHouseId();
        SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getContext(),id);
    }
}
