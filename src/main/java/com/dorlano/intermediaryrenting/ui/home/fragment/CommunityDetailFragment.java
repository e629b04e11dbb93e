/*
 * Shows a community's detail as a pull-to-refresh RecyclerView list. initEventAndData reads
 * COMMUNITY_ID from the arguments, asks the presenter to load it and wires up the adapter, which
 * is given this fragment. The presenter then drives the refresh spinner through SwipeStartLoad and
 * SwipeEndLoad and delivers the result to getDataSuccess, which rebuilds the list. Pager taps
 * arrive through onViewPagerClick and open either the video player or the picture viewer.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.VillageEntity;
import com.dorlano.intermediaryrenting.presenter.CommunityDetailContract;
import com.dorlano.intermediaryrenting.presenter.home.CommunityDetailPresenter;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.CommunityDetailAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.CommunityDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.CommunityDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区详情
 */
public class CommunityDetailFragment extends BaseFragment<CommunityDetailPresenter> implements CommunityDetailContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private CommunityDetailAdapter mCommunityDetailAdapter;
    /**
     * This same list instance is passed to the adapter at construction and again to setNewData,
     * and getDataSuccess refills it in place.
     */
    private List<CommunityDetailBaseEntity> mList = new ArrayList<>();
    private ArrayList<CommunityDetailBaseEntity> mContentList;
    /**
     * Read once from the arguments and reused for every pull-to-refresh. It is -1 when
     * COMMUNITY_ID was not supplied.
     */
    private int mHouseId;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_detail;
    }

    @Override
    protected void initEventAndData() {
        // The status bar styling is applied here and again in onHiddenChanged, because other
        // fragments such as DetailPicFragment set a different style on the same activity.
        changeStatusBarTransLate();
        StatusBarCompat.cancelLightStatusBar(getActivity());
        mHouseId = getArguments().getInt("COMMUNITY_ID", -1);
        mPresenter.startLoadData(mHouseId);
        mCommunityDetailAdapter = new CommunityDetailAdapter(mList, this);
        mCommunityDetailAdapter.openLoadAnimation();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mCommunityDetailAdapter);
        // A pull reloads the same id, and the results come back through getDataSuccess just as on
        // the first load.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.startLoadData(mHouseId);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarTransLate();
            StatusBarCompat.cancelLightStatusBar(getActivity());
        }
    }

    @Override
    public void SwipeStartLoad() {
        srl.setRefreshing(true);
    }

    @Override
    public void SwipeEndLoad() {
        srl.setRefreshing(false);
    }

    @Override
    public void onViewPagerClick(int position, int type, DetailViewPagerModel.ItemModel itemModel, DetailViewPagerModel detailViewPagerModel) {
        FragmentContainerActivity containerActivity = (FragmentContainerActivity) getActivity();

        //点击pager滑块打开视频
        if (type == 0) {
            String url = itemModel.getUrl();
            DetailVideoActivity.gotoDetailVideoActivity(getContext(), url);
        } else if (type == 1) {

            //点击图片打开图片页面
            ArrayList<DetailViewPagerModel.ItemModel> picList = detailViewPagerModel.getPicList();
            // The index handed to the picture screen comes from the model's getCurrentPicPosition,
            // not from the raw pager position.
            int currentPicPosition = detailViewPagerModel.getCurrentPicPosition(position);
            DetaiPicActivity.gotoDetailPicActivity(getContext(), picList, currentPicPosition);
        }


    }

    @Override
    public void getDataSuccess(VillageEntity entity) {
        VillageEntity.DataBean data = entity.getData();
        CommunityDetailContentEntity contentEntity = new CommunityDetailContentEntity(100);
        contentEntity.setData(data);
        // The list is cleared and given a single content entry, so each refresh replaces the list
        // rather than appending to it. The entry is built with the constant 100 and wraps the
        // response's data bean.
        mList.clear();
        mList.add(contentEntity);
        mCommunityDetailAdapter.setNewData(mList);
    }
}
