/*
 * Shows a paged, pull-to-refresh list of house rows from the presenter, and wraps each row as an
 * item whose type follows the house_type argument. refresh resets paging to page 1, turns
 * load-more off and asks for the first page. firstLoadSuccess and loadMoreSuccess both pass rows
 * to setData, which advances the page counter, replaces or appends the adapter data, and ends or
 * completes load-more by comparing the row count with the page size. Removing a row goes from
 * onRemoveCollectClick through a confirm dialog to the presenter, and getRemoveSuccess then
 * updates the list. Item clicks open a detail screen picked by item type, and a login event
 * reloads the list.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.model.bean.ScAndlIuLangJiLuEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.ScAndLiuLangjiluListContract;
import com.dorlano.intermediaryrenting.presenter.home.ScAndLiuLangjiluListPresenter;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.MyScHouseListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.ScAndLiuLangjiluHouseItemEntity;
import com.dorlano.intermediaryrenting.util.DialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class ScAndLiulangjiluHouseFragment extends BaseFragment<ScAndLiuLangjiluListPresenter> implements ScAndLiuLangjiluListContract.View {

    /**
     * Does not remove anything by itself; it only opens the confirmation step in removeCollect.
     */
    @Override
    public void onRemoveCollectClick(ScAndlIuLangJiLuEntity.RowsBean baseBean) {
        removeCollect(baseBean);
    }

    @Override
    public void getRemoveSuccess(ScAndlIuLangJiLuEntity.RowsBean baseBean) {
        showToastMessage("删除收藏成功");
        // If an adapter item wraps baseBean, that row is removed in place. Otherwise the whole
        // list is reloaded from page 1.
        int index = -1;
        // The search stops at the first match, so only one row is removed even if the same bean
        // appears more than once.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (baseBean.equals(mAdapter.getData().get(i).getRow())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            mAdapter.remove(index);
        } else {
            // A fallback reload resets paging to page 1 and shows the loading view until the first
            // page answers.
            refresh();
        }

    }

    @Override
    public void showToastMessage(String message) {
        // The message also goes to a long Toast here, on top of whatever the base implementation
        // does with it.
        super.showToastMessage(message);
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * No request is sent unless the user confirms; cancelling the dialog leaves the list
     * unchanged.
     */
    void removeCollect(ScAndlIuLangJiLuEntity.RowsBean baseBean) {
        DialogUtils.createConfirmDialog(getContext(), "是否删除该房源", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // mType is read when the button is pressed and tells the presenter which kind of
                // list the removal belongs to.
                mPresenter.removeCollect(baseBean, mType);
            }
        }).show();
    }

    public static String TYPE_RECOMMEND_HOUSE = "recommend_house_type";

    /**
     * These fields are filled from the inflated layout by the view binding and set back to null
     * when it unbinds.
     */
    @BindView(R.id.view_main)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;


    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Created in initAdapter; refresh and every callback use it, so initAdapter must run before
     * the first refresh.
     */
    private MyScHouseListAdapter mAdapter;

    /**
     * Read from the house_type argument; setData maps it to an item type: 1 gives 4, 2 gives 3,
     * and anything else gives 2.
     */
    private int mHouseType;
    /**
     * Read from the type argument; it is passed on every load and removal, and a value of 1 sets
     * the adapter's third constructor argument to true.
     */
    private int mType;

    /**
     * Read from the favoriteId argument, and 0 when the key is absent; it is the first argument of
     * every page request.
     */
    private int mFavoriteId;

    /**
     * The 1-based page of the next request: refresh sets it to 1 and each setData adds one, so
     * after the first page it is 2 and after one more page it is 3.
     */
    private int mNextRequestPage = 1;
    /**
     * A response with fewer rows than this ends load-more.
     */
    private int mPageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        Bundle arguments = getArguments();
        // Without arguments, all three fields stay 0, so every row becomes a type 2 item and the
        // adapter flag is false.
        if (arguments != null) {
            mHouseType = arguments.getInt("house_type", 1);
            mType = arguments.getInt("type", 1);
            mFavoriteId = arguments.getInt("favoriteId");
        }

        // The adapter must exist before refresh, which disables its load-more.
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
        List<ScAndLiuLangjiluHouseItemEntity> datas = new ArrayList<>();
        // The list starts empty; the flag is true only when mType is 1.
        mAdapter = new MyScHouseListAdapter(datas, this, mType == 1);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void loadMore() {
        Log.e("loadmore", "mtype" + mType);
          // The page counter is advanced only in setData, so after a failed page the retry asks
          // for the same page number.
          mPresenter.loadMoreRecommendHouseData(mFavoriteId,mType,mHouseType,mNextRequestPage, mPageSize);

    }

    private void refresh() {
        mNextRequestPage = 1;
        // With load-more off, loadMoreSuccess drops any page still in flight from before this
        // refresh.
        mAdapter.setEnableLoadMore(false);
        // The loading view is replaced later by the empty or content view in setData, or by the
        // error view in firstLoadFail.
        mStatusView.showLoading();
        mPresenter.firstLoadRecommendHouseData(mFavoriteId,mType,mHouseType, mNextRequestPage, mPageSize);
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
    public void firstLoadSuccess(ScAndlIuLangJiLuEntity scHouseEntity) {
        setData(true, scHouseEntity.getRows());
        // Load-more is turned back on only after the first page has been applied.
        mAdapter.setEnableLoadMore(true);
    }


    /**
     * Both first and later pages pass through here. The counter goes up even for an empty page. A
     * full page of 10 rows calls loadMoreComplete so the next page can be requested, while 7 rows
     * call loadMoreEnd with isRefresh, which treats a short first page differently from a short
     * later page.
     */
    private void setData(boolean isRefresh, List<ScAndlIuLangJiLuEntity.RowsBean> recommendHouseBeans) {
        mNextRequestPage++;
        // A null list counts as zero rows for the page-size check at the end.
        final int size = recommendHouseBeans == null ? 0 : recommendHouseBeans.size();
        if (isRefresh) {
            List<ScAndLiuLangjiluHouseItemEntity> houseItemEntities = new ArrayList<>();
            for (ScAndlIuLangJiLuEntity.RowsBean recommendHouseBean : recommendHouseBeans) {
                if (mHouseType == 1) {
                    ScAndLiuLangjiluHouseItemEntity scAndLiuLangjiluHouseItemEntity = new ScAndLiuLangjiluHouseItemEntity(4);
                    scAndLiuLangjiluHouseItemEntity.setEntity(recommendHouseBean);
                    houseItemEntities.add(scAndLiuLangjiluHouseItemEntity);
                } else if (mHouseType == 2) {
                    ScAndLiuLangjiluHouseItemEntity scAndLiuLangjiluHouseItemEntity = new ScAndLiuLangjiluHouseItemEntity(3);
                    scAndLiuLangjiluHouseItemEntity.setEntity(recommendHouseBean);
                    houseItemEntities.add(scAndLiuLangjiluHouseItemEntity);
                } else {
                    ScAndLiuLangjiluHouseItemEntity scAndLiuLangjiluHouseItemEntity = new ScAndLiuLangjiluHouseItemEntity(2);
                    scAndLiuLangjiluHouseItemEntity.setEntity(recommendHouseBean);
                    houseItemEntities.add(scAndLiuLangjiluHouseItemEntity);
                }
            }
            // An empty first page shows the empty view in place of the list.
            if (recommendHouseBeans.size() == 0) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();}
            // setNewData replaces all earlier rows.
            mAdapter.setNewData(houseItemEntities);
        } else {
            // A later page is appended only when it has rows, but the content view is shown either
            // way.
            if (size > 0) {
                List<ScAndLiuLangjiluHouseItemEntity> houseItemEntities = new ArrayList<>();
                for (ScAndlIuLangJiLuEntity.RowsBean recommendHouseBean : recommendHouseBeans) {
                    if (mHouseType == 1) {
                        ScAndLiuLangjiluHouseItemEntity scAndLiuLangjiluHouseItemEntity = new ScAndLiuLangjiluHouseItemEntity(4);
                        scAndLiuLangjiluHouseItemEntity.setEntity(recommendHouseBean);
                        houseItemEntities.add(scAndLiuLangjiluHouseItemEntity);
                    } else if (mHouseType == 2) {
                        ScAndLiuLangjiluHouseItemEntity scAndLiuLangjiluHouseItemEntity = new ScAndLiuLangjiluHouseItemEntity(3);
                        scAndLiuLangjiluHouseItemEntity.setEntity(recommendHouseBean);
                        houseItemEntities.add(scAndLiuLangjiluHouseItemEntity);
                    } else {
                        ScAndLiuLangjiluHouseItemEntity scAndLiuLangjiluHouseItemEntity = new ScAndLiuLangjiluHouseItemEntity(2);
                        scAndLiuLangjiluHouseItemEntity.setEntity(recommendHouseBean);
                        houseItemEntities.add(scAndLiuLangjiluHouseItemEntity);
                    }
                }
                mAdapter.addData(houseItemEntities);
            }
            mStatusView.showContent();
        }
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void firstLoadFail() {
        // The page counter stays at 1 because setData did not run, and the error view replaces the
        // loading view.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(ScAndlIuLangJiLuEntity recommendHouseEntity) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // The counter is 1 here only if no page has been applied since the last refresh; otherwise
        // the rows are appended.
        setData(mNextRequestPage == 1, recommendHouseEntity.getRows());
    }

    @Override
    public void loadMoreFail() {
        // The page counter is left unchanged, so the adapter's retry loads the same page again.
        mAdapter.loadMoreFail();
    }


    @Override
    public void onItemClick(ScAndLiuLangjiluHouseItemEntity entity) {
        int itemType = entity.getItemType();
        // Any item type other than 2, 3 or 4 falls through the switch, and the click does nothing.
        ScAndlIuLangJiLuEntity.RowsBean recommendHouseBean = entity.getRow();
        // Types 2, 3 and 4 open a detail screen; a type 2 row's houseId is the project's area id.
        switch (itemType) {
            case 2:
                AreaDetailActivity.gotoAreaDetailActivity(getContext(),recommendHouseBean.getHouseId());
                break;
            case 3:
                SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getContext(),recommendHouseBean.getHouseId());
                break;
            case 4:
                RentHousingDetailActivity.gotoRentHandHousingActivity(getContext(),recommendHouseBean.getHouseId());
                break;
        }

    }

    @Override
    public void changeUIByLogin(LoginEvent loginEvent) {
        // Any delivered login event reloads the list from page 1.
        refresh();
    }
}
