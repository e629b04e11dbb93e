/*
 * Shows a paged, searchable list of videos with pull-to-refresh and load-more. refresh and
 * loadMore build the same filter map from the entrust flag, the search text and, when the xialvpu
 * argument is 1, a fixed province code, then ask the presenter for a page. The presenter answers
 * through the VideoListContract.View callbacks, which feed setData. mNextRequestPage is the shared
 * state: refresh resets it to 1, each setData call advances it, and loadMoreSuccess uses the reset
 * value to discard stale pages. The five filter callbacks, the search key, the clear icon and the
 * swipe gesture all reload through refresh.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.content.Context;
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
import com.dorlano.intermediaryrenting.model.bean.VideoListEntity;
import com.dorlano.intermediaryrenting.presenter.VideoListContract;
import com.dorlano.intermediaryrenting.presenter.home.VideoListPresenter;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.VideoListActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.VideoListAdapter;
import com.dorlano.intermediaryrenting.ui.home.controller.OnPopListener;
import com.dorlano.intermediaryrenting.ui.home.entity.VideoSearchItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListFragment extends BaseFragment<VideoListPresenter> implements VideoListContract.View, OnPopListener {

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

    private VideoListAdapter mAdapter;

    /**
     * Last search text read from etSearch; an empty string means no houseName filter is sent. It
     * is re-read from the box on every request, so it only mirrors the box and never keeps a value
     * of its own.
     */
    private String mHouseName = "";

    /**
     * Page number the next request asks for. It starts at 1, is reset to 1 by refresh and is
     * advanced only by setData.
     */
    private int mNextRequestPage = 1;

    /**
     * Rows per page. A response shorter than this marks the end of the list.
     */
    private int mPageSize = 10;

    /**
     * Read from the TYPE_IS_ENTRUST argument with a default of -1; only the value 1 adds entrust=1
     * to requests.
     */
    private int mIsEntrust;

    /**
     * Read from the TYPE_IS_XIALVPU argument; only 1 adds the province filter, and any other
     * value, including the -1 default, leaves it out.
     */
    private int isXialvpu = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.tv_back, R.id.iv_cancel, R.id.tv_filter_clear})
    public void onClick(View view) {
        // One handler serves three views, told apart by id; the view binding wires all three to
        // it.
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;

            case R.id.iv_cancel:
                // Clearing the box is enough to drop the name filter because refresh reads
                // etSearch again before building the request.
                etSearch.setText("");
                mHouseName = "";
                refresh();
                break;

            case R.id.tv_filter_clear:
                MapFindRoomActivity.gotoMapFindRoomActivity(getContext());
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();

        changeStatusBarLightWhite();

        // getArguments() must be non-null here, so the fragment has to be created with a Bundle or
        // these calls throw NullPointerException.
        mIsEntrust = getArguments().getInt(VideoListActivity.TYPE_IS_ENTRUST, -1);

        isXialvpu = getArguments().getInt(VideoListActivity.TYPE_IS_XIALVPU, -1);
        Log.e("second", "xialvpu:" + isXialvpu);

        // initAdapter must run before the first refresh below, because refresh calls
        // mAdapter.setEnableLoadMore.
        initAdapter();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search action reloads, but returning true marks every editor action as
                // handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();

                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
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

        // 首次进去时, 加载数据
        refresh();
    }

    /**
     * Starts over from page 1. Load-more is disabled while the first page is in flight so the
     * adapter cannot request page 2 against old data; firstLoadSuccess or firstLoadFail turns it
     * back on. Example: with search text "abc" and mIsEntrust 1, the presenter gets {entrust=1,
     * houseName=abc}, page 1, size 10.
     */
    private void refresh() {
        mNextRequestPage = 1;
        mAdapter.setEnableLoadMore(false);

        Map<String, String> params = new HashMap<>();
        if (mIsEntrust == 1) {
            params.put("entrust", "1");
        }

        mHouseName = etSearch.getText().toString();
        if (!mHouseName.equals("")) {
            params.put("houseName", mHouseName);
        }
        if (isXialvpu == 1) {
            params.put("province", "33030201");
        }

        // The loading view stays until setData shows content or empty, or firstLoadFail shows the
        // error view.
        mStatusView.showLoading();
        mPresenter.firstLoadSecondHouseData(params, mNextRequestPage, mPageSize);
    }

    /**
     * Builds the same filter map as refresh but leaves mNextRequestPage alone, so it asks for the
     * page that the last setData advanced to. The search text is read again, so editing the box
     * without pressing search changes the filter for the next page.
     */
    private void loadMore() {
        Map<String, String> params = new HashMap<>();
        if (mIsEntrust == 1) {
            params.put("entrust", "1");
        }

        mHouseName = etSearch.getText().toString();
        if (!mHouseName.equals("")) {
            params.put("houseName", mHouseName);
        }
        if (isXialvpu == 1) {
            params.put("province", "33030201");
        }

        mPresenter.loadMoreSecondHouseData(params, mNextRequestPage, mPageSize);
    }

    /**
     * Replaces the adapter contents with ten fixed rows, five per sample address, all of item type
     * 3, without going through the presenter or the status view.
     */
    private void setLocalData() {
        ArrayList<VideoSearchItemEntity> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            VideoSearchItemEntity item = new VideoSearchItemEntity(3);
            VideoListEntity.RowsBean videoListBean = new VideoListEntity.RowsBean();
            videoListBean.setName("视频列表eiei");
            videoListBean.setUrl("http://img.media-host.example/lhgV3qCmfusSHm_DcSaDmVKoSjek");
            videoListBean.setCreateTime("2009-10-11");
            item.setEntity(videoListBean);
            list.add(item);
        }
        for (int i = 0; i < 5; i++) {
            VideoSearchItemEntity item = new VideoSearchItemEntity(3);
            VideoListEntity.RowsBean videoListBean = new VideoListEntity.RowsBean();
            videoListBean.setName("视频列表eiei");
            videoListBean.setUrl("http://img.media-host.example/luk9vaX9rKbM9nF-dc__U9JxOWZM");
            videoListBean.setCreateTime("2009-10-11");
            item.setEntity(videoListBean);
            list.add(item);
        }
        mAdapter.setNewData(list);
    }

    /**
     * Wraps rows in VideoSearchItemEntity items of type 3 and either replaces the list on a first
     * load or appends on a load-more. The page counter advances on every call, even for an empty
     * result. Example: after refresh the page is 1; a first load of 10 rows sets it to 2 and calls
     * loadMoreComplete; a later load of 4 rows sets it to 3 and calls loadMoreEnd(false).
     */
    private void setData(boolean isFirstLoad, List<VideoListEntity.RowsBean> list) {
        mNextRequestPage++;
        int size = list == null ? 0 : list.size();
        if (isFirstLoad) {
            /**
             * 第一次获取到的数据
             */
            ArrayList<VideoSearchItemEntity> items = new ArrayList<>();
            // A null list is treated as empty, so the loop still runs and the empty view is shown.
            for (VideoListEntity.RowsBean row: list == null ? new ArrayList<VideoListEntity.RowsBean>() : list) {
                VideoSearchItemEntity item = new VideoSearchItemEntity(3);
                item.setEntity(row);
                items.add(item);
            }

            if (size == 0) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
            mAdapter.setNewData(items);
        } else {
            /**
             * 加载更多的数据
             */
            if (size > 0) {
                List<VideoSearchItemEntity> items = new ArrayList<>();
                for (VideoListEntity.RowsBean row: list) {
                    VideoSearchItemEntity item = new VideoSearchItemEntity(3);
                    item.setEntity(row);
                    items.add(item);
                }
                mAdapter.addData(items);
            }

            // On a load-more the content view stays even with zero new rows, since earlier pages
            // are still on screen.
            mStatusView.showContent();
        }

        // With a page size of 10, any response of 0 to 9 rows ends paging. A full page of exactly
        // 10 keeps paging on, and only the next, empty response ends it.
        if (size < mPageSize) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirstLoad);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        // The adapter starts with an empty list that the first refresh replaces; its load-more
        // requests are sent to loadMore.
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));

        ArrayList<VideoSearchItemEntity> list = new ArrayList<>();
        mAdapter = new VideoListAdapter(list, this, getContext());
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
        // 界面显示时，改变状态栏颜色
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    /**
     * 筛选的点击回调
     */
    @Override
    public void onRoomSelect() {
        // None of the filter callbacks reads a selection; each one reloads from page 1 with the
        // current search text and arguments.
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
        // The presenter drives the swipe spinner through this pair, including on requests not
        // started by a swipe.
        srl.setRefreshing(true);
    }

    @Override
    public void swipeEndRefresh() {
        srl.setRefreshing(false);
    }

    @Override
    public void firstLoadSuccess(List<VideoListEntity.RowsBean> list) {
        setData(true, list);
        // Load-more is switched back on only after setData has placed the new first page and set
        // its end state.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void firstLoadFail() {
        // setData is not called on failure, so mNextRequestPage stays at 1.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(List<VideoListEntity.RowsBean> list) {
        // mNextRequestPage is 1 here only after a refresh reset it while this load-more was
        // pending. The rows then belong to the old request and are dropped.
        if (mNextRequestPage == 1) {
            return;
        }
        setData(false, list);
    }

    @Override
    public void loadMoreFail() {
        // The page counter is unchanged on failure, so the next load-more request asks for the
        // same page again.
        mAdapter.loadMoreFail();
    }

    /**
     * RecyclerView中item的点击事件
     */
    @Override
    public void onItemClick(VideoSearchItemEntity item) {
        // 视频播放网址
        String videoUrl = item.getRow().getUrl();
        // The row stored by setData supplies the URL handed to DetailVideoActivity.
        DetailVideoActivity.gotoDetailVideoActivity(getContext(), videoUrl);
    }
}
