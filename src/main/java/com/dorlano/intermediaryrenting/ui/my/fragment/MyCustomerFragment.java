/*
 * Shows a paged customer list with loading, empty, error and content states; each row can open a
 * follow-up screen or be renamed. Paging is driven by mNextRequestPage. refresh resets it to 1 and
 * turns off load-more. The presenter's firstLoadSuccess or loadMoreSuccess then calls setData,
 * which replaces or appends rows, advances the page and tells the adapter whether more may follow.
 * The adapter's end-of-list requests call loadMore with the current page. A rename goes to the
 * presenter with the row's index, and updateClientData writes the new name back into that row.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.MyCustomerEntity;
import com.dorlano.intermediaryrenting.presenter.MyCustomerContract;
import com.dorlano.intermediaryrenting.presenter.setting.MyCustomerPresenter;
import com.dorlano.intermediaryrenting.ui.my.MyCustomerGenJinActivity;
import com.dorlano.intermediaryrenting.ui.my.adapter.MyCustomerListAdapter;
import com.dorlano.intermediaryrenting.ui.my.entity.MyCustomerItemEntity;
import com.dorlano.intermediaryrenting.util.DialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerFragment extends BaseFragment<MyCustomerPresenter> implements MyCustomerContract.View {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Created in initAdapter; refresh touches it, so initAdapter must run first.
     */
    private MyCustomerListAdapter mAdapter;
    private ArrayList<MyCustomerItemEntity> mMyCustomerItemEntities;
    /**
     * Page number the next request asks for. setData raises it after every page, so it is 2 once
     * the first page has arrived.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows per request; a page with fewer rows than this ends paging.
     */
    private int mPageSize = 10;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_customer;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        // The adapter must exist before refresh turns off its load-more.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mMyCustomerItemEntities = new ArrayList<>();
        mAdapter = new MyCustomerListAdapter(mMyCustomerItemEntities, this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    private void loadMore() {
        mPresenter.loadMoreData(mNextRequestPage, mPageSize);
    }

    private void refresh() {
        // Restarts from page 1 and turns off load-more so scrolling cannot request page 2 while
        // the first page is pending; firstLoadSuccess or firstLoadFail turns it back on.
        mNextRequestPage = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.firstLoadData(mNextRequestPage, mPageSize);
        mStatusView.showLoading();
    }

    @Override
    public void swipeStartRefresh() {

    }

    @Override
    public void swipeEndRefresh() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            changeStatusBarLightWhite();
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_back:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void firstLoadSuccess(MyCustomerEntity myCustomerEntity) {
        // The title shows the total reported in the response, not the number of rows loaded so
        // far.
        tvTitle.setText("我的客户(共" + myCustomerEntity.getTotal() + "人)");
        setData(true, myCustomerEntity.getRows());
        mAdapter.setEnableLoadMore(true);

    }

    @Override
    public void firstLoadFail() {
        // Load-more is turned back on even on failure, undoing what refresh turned off.
        mAdapter.setEnableLoadMore(true);
        mStatusView.showError();
    }

    @Override
    public void loadMoreSuccess(MyCustomerEntity myCustomerEntity) {
        // A page asked for before a refresh arrives while load-more is off, and is dropped.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // Normally false here, since the first page already moved the counter to 2, so the page is
        // appended rather than replacing the list.
        setData(mNextRequestPage == 1, myCustomerEntity.getRows());
    }

    private void setData(boolean refresh, List<MyCustomerEntity.RowsBean> data) {
        // The counter rises before the rows are applied, for both replace and append.
        mNextRequestPage++;
        // A null list is treated as an empty page.
        final int size = data == null ? 0 : data.size();
        if (refresh) {
            ArrayList<MyCustomerItemEntity> newDatas = new ArrayList<>();
            if (data != null) {
                for (MyCustomerEntity.RowsBean rowsBean:data) {
                    MyCustomerItemEntity customerItemEntity = new MyCustomerItemEntity();
                    customerItemEntity.setData(rowsBean);
                    newDatas.add(customerItemEntity);
                }
            }
            mAdapter.setNewData(newDatas);
            // An empty first page shows the empty state instead of the list.
            if (size == 0){
                mStatusView.showEmpty();
            }else {
                mStatusView.showContent();
            }
        } else {
            // An empty later page adds nothing but still shows content, and the size check below
            // then ends paging.
            if (size > 0) {
                //添加
                ArrayList<MyCustomerItemEntity> addDatas = new ArrayList<>();
                for (MyCustomerEntity.RowsBean rowsBean:data) {
                    MyCustomerItemEntity customerItemEntity = new MyCustomerItemEntity();
                    customerItemEntity.setData(rowsBean);
                    addDatas.add(customerItemEntity);
                }
                mAdapter.addData(addDatas);
            }
            mStatusView.showContent();
        }
        // With mPageSize 10, a page of 10 rows calls loadMoreComplete so another page can be
        // requested, while a page of 7 calls loadMoreEnd and no further page is requested.
        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(refresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreFail() {
        // The adapter shows its load-more failure state. mNextRequestPage is unchanged, so a retry
        // asks for the same page.
        mAdapter.loadMoreFail();
    }

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Override
    public void showToastMessage(String message) {
        super.showToastMessage(message);
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onImteClick(MyCustomerItemEntity entity) {
        // Opens the follow-up activity for the tapped customer's id.
        MyCustomerGenJinActivity.gotoMyCustomerGenJinActivity(getActivity(), entity.getRow().getId());
    }

    /**
     * 修改客户数据
     * @param position
     * @param name
     */
    @Override
    public void updateClientData(int position, String name) {
        // The row object is changed in place and then set back at the same position so the adapter
        // redraws that row.
        MyCustomerItemEntity myCustomerItemEntity = mAdapter.getData().get(position);
        myCustomerItemEntity.getRow().setName(name);
        mAdapter.setData(position, myCustomerItemEntity);
    }

    @Override
    public void onChangeNameClick(MyCustomerItemEntity item) {
        DialogUtils.createInputDialog(getContext(), "修改客户名称", "修改客户名称", "", 0, 30, new MaterialDialog.InputCallback() {
            @Override
            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                // The index is looked up when the input arrives, not when the dialog opened, so it
                // reflects the list as it is at that moment.
                mPresenter.changeClientName(item.getRow().getId(), input.toString(), mAdapter.getData().indexOf(item));
            }
        }).show();
    }
}
