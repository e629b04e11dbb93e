/*
 * Searches houses by name in one of three categories. The user picks the category in a dialog and
 * types a name, and the keyboard's search action stores the name and calls refresh, which asks the
 * presenter for page 1. firstLoadSuccess and loadMoreSuccess pass rows to setData, which replaces
 * or appends items whose type follows the category and then ends or completes load-more. The
 * category used for loading is copied into mSearchType at each search, so picking another category
 * affects only the next search. Item clicks open a detail screen chosen by item type, and the
 * clear button leaves through the host activity's back handling.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.SearchHouseEntity;
import com.dorlano.intermediaryrenting.presenter.SearchHouseContract;
import com.dorlano.intermediaryrenting.presenter.home.SearchHousePresenter;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.SearchHouseListAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.SearchHouseItemEntity;
import com.dorlano.intermediaryrenting.util.DialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchHouseFragment extends BaseFragment<SearchHousePresenter> implements SearchHouseContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @BindView(R.id.tool_bar_search)
    LinearLayout toolBarSearch;
    @BindView(R.id.tv_filter_clear)
    TextView tvFilterClear;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    /**
     * Created in initAdapter before any load can start.
     */
    private SearchHouseListAdapter mAdapter;

    private int mType = 1; //1二手房2租房3新房
    /**
     * A copy of mType taken at each refresh; load-more and setData read this copy and not mType.
     */
    private int mSearchType = 1;
    /**
     * The 1-based page of the next request; refresh sets it to 1 and setData adds one after each
     * page.
     */
    private int mNextRequestPage = 1;
    private int mPageSize = 10;

    /**
     * The name from the last search action; while it is empty, refresh only shows a message.
     */
    private String houseName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_house;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Any value other than 1 or 2 shows the third label.
     */
    public void changeSelectTv() {
        if (mType == 1) {
            tvSelect.setText("二手房");
        } else if (mType == 2) {
            tvSelect.setText("租房");
        } else {
            tvSelect.setText("新房");
        }
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Taken from the TYPE_SEARCH argument, and 1 when the key is absent.
            mType = arguments.getInt("TYPE_SEARCH", 1);
        }
        changeSelectTv();
        initAdapter();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        tvFilterClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearch.setText("");
                houseName = "";
                ((FragmentContainerActivity) getActivity()).onBackPressed();
            }
        });


        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> types = new ArrayList<>();
                types.add("二手房");
                types.add("租房");
                types.add("新房");
                // The dialog is 0-based and mType is 1-based, so the preselected index is mType -
                // 1, and choosing index 1 sets mType to 2.
                DialogUtils.createSingleChoice(getContext(), "请选择房源条件", types, mType - 1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Only the label changes; the list is not reloaded until the next search.
                        mType = which + 1;
                        changeSelectTv();
                        return true;
                    }
                });
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action triggers a request, but returning true consumes every
                // editor action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    houseName = etSearch.getText().toString();
                    refresh();
                    // The keyboard is hidden after the request has been sent.
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }//隐藏软键盘
                }
                return true;
            }
        });
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        List<SearchHouseItemEntity> datas = new ArrayList<>();
        mAdapter = new SearchHouseListAdapter(datas, this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void refresh() {
        // An empty name stops the spinner and leaves the current list and page counter as they
        // are; a name of only spaces is not empty and is sent.
        if (houseName.equals("")) {
            Toast.makeText(getActivity(), "搜索不能为空", Toast.LENGTH_SHORT).show();
            srl.setRefreshing(false);
            return;
        }
        mNextRequestPage = 1;
        mSearchType = mType;
        // Load-more stays off until firstLoadSuccess or firstLoadFail turns it back on, so pages
        // still in flight are dropped.
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mSearchType, mNextRequestPage, mPageSize, houseName);
    }

    private void loadMore() {
        // The category of the last search is used, so a category picked since then applies only
        // after the next search.
        mPresenter.loadMoreData(mSearchType, mNextRequestPage, mPageSize, houseName);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The status bar style is applied again each time the fragment is shown.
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
    public void firstLoadSuccess(SearchHouseEntity searchHouseEntity) {
        setData(true, searchHouseEntity.getRows());
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * Unlike a status-view list, this only changes the adapter. The counter goes up first, even
     * for an empty page. A full page of 10 calls loadMoreComplete; 3 rows call loadMoreEnd with
     * isRefresh.
     */
    private void setData(boolean isRefresh, List<SearchHouseEntity.RowsBean> searchHouseBeans) {
        mNextRequestPage++;
        // A null list counts as zero rows for the page-size check below.
        final int size = searchHouseBeans == null ? 0 : searchHouseBeans.size();
        if (isRefresh) {
            List<SearchHouseItemEntity> homeListItemEntities = new ArrayList<>();
            for (SearchHouseEntity.RowsBean item : searchHouseBeans) {
                // The item type comes from mSearchType: 1 gives 3, 2 gives 4, and anything else gives 2.
                // onItemClick routes on these values.
                if (mSearchType == 1) {
                    SearchHouseItemEntity searchHouseItemEntity = new SearchHouseItemEntity(3);
                    searchHouseItemEntity.setEntity(item);
                    homeListItemEntities.add(searchHouseItemEntity);
                } else if (mSearchType == 2) {
                    SearchHouseItemEntity searchHouseItemEntity = new SearchHouseItemEntity(4);
                    searchHouseItemEntity.setEntity(item);
                    homeListItemEntities.add(searchHouseItemEntity);
                } else {
                    SearchHouseItemEntity searchHouseItemEntity = new SearchHouseItemEntity(2);
                    searchHouseItemEntity.setEntity(item);
                    homeListItemEntities.add(searchHouseItemEntity);
                }
            }
            // setNewData replaces all earlier results, so an empty first page clears the list.
            mAdapter.setNewData(homeListItemEntities);
        } else {
            // A later page adds items only when it has rows.
            if (size > 0) {
                List<SearchHouseItemEntity> homeListItemEntities = new ArrayList<>();
                for (SearchHouseEntity.RowsBean item : searchHouseBeans) {
                    if (mSearchType == 1) {
                        SearchHouseItemEntity searchHouseItemEntity = new SearchHouseItemEntity(3);
                        searchHouseItemEntity.setEntity(item);
                        homeListItemEntities.add(searchHouseItemEntity);
                    } else if (mSearchType == 2) {
                        SearchHouseItemEntity searchHouseItemEntity = new SearchHouseItemEntity(4);
                        searchHouseItemEntity.setEntity(item);
                        homeListItemEntities.add(searchHouseItemEntity);
                    } else {
                        SearchHouseItemEntity searchHouseItemEntity = new SearchHouseItemEntity(2);
                        searchHouseItemEntity.setEntity(item);
                        homeListItemEntities.add(searchHouseItemEntity);
                    }
                }
                mAdapter.addData(homeListItemEntities);
            }
        }

        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void firstLoadFail() {
        // Only load-more is turned back on; the earlier results stay on screen and the counter
        // stays at 1.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreSuccess(SearchHouseEntity searchHouseEntity) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // The counter is 1 here only if no page has been applied since the last refresh; otherwise
        // the rows are appended.
        setData(mNextRequestPage == 1, searchHouseEntity.getRows());
    }

    @Override
    public void loadMoreFail() {
        // The counter is unchanged, so the adapter's retry requests the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(SearchHouseItemEntity searchHouseItemEntity) {
        // Types 3 and 4 open the detail screen by houseId, type 2 opens it by areaId, and any
        // other type is ignored.
        SearchHouseEntity.RowsBean row = searchHouseItemEntity.getRow();
        if (4 == searchHouseItemEntity.getItemType()) {
            RentHousingDetailActivity.gotoRentHandHousingActivity(getActivity(), row.getHouseId());
        } else if (3 == searchHouseItemEntity.getItemType()) {
            SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getActivity(), row.getHouseId());
        } else if (2 == searchHouseItemEntity.getItemType()) {
            AreaDetailActivity.gotoAreaDetailActivity(getActivity(), row.getAreaId());
        }
    }
}
