/*
 * Shows the detail page of one old area: a header entry followed by one row per house, loaded
 * through the presenter for the area id passed in the arguments. initEventAndData requests the
 * first load and attaches the adapter to mList. Later loads come from swipe-to-refresh or from the
 * two house-type toggles, each using the current mAreaId and houseType. The presenter reports
 * progress through SwipeStartLoad/SwipeEndLoad and delivers data to getDataSuccess, which rebuilds
 * mList in place. The remaining View callbacks turn taps into navigation to video, picture, agent,
 * area, apartment and house detail screens.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailModel;
import com.dorlano.intermediaryrenting.model.bean.OldAreaHouseEntity;
import com.dorlano.intermediaryrenting.presenter.OldAreaDetailContract;
import com.dorlano.intermediaryrenting.presenter.home.OldAreaDetailPresenter;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.ApartmentActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaInformationActivity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.OldAreaPicListActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.OldAreaDetailAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaHouseItemEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.OldAreaDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.OldAreaDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.OldAreaDetailItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OldAreaDetailFragment extends BaseFragment<OldAreaDetailPresenter> implements OldAreaDetailContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.iv_back)
    TextView ivBack;

    private OldAreaDetailAdapter mAreaDetailAdapter;
    /**
     * Read once from the arguments and reused by every reload; it is -1 when the "AREA_ID" key is
     * absent.
     */
    private int mAreaId;
    /**
     * The same list instance backs the adapter from construction on; getDataSuccess clears and
     * refills it, so index 0 always holds the header entry (view type 100) and the following
     * entries hold house rows (view type 200).
     */
    private List<OldAreaDetailBaseEntity> mList = new ArrayList<>();
    /**
     * Starts at 2, so the first load and any refresh before a toggle request the type that
     * onErShouFangClick selects; onZuFangClick switches it to 1, and refresh keeps whatever value
     * was set last.
     */
    private int houseType = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_area_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        // The same two status bar calls are repeated in onHiddenChanged, so this style is
        // reapplied each time the fragment becomes visible again.
        changeStatusBarTransLate();
        StatusBarCompat.cancelLightStatusBar(getActivity());
        ivBack.setOnClickListener((v) -> {
            getActivity().finish();
        });
        Bundle arguments = getArguments();
        // getArguments() must be non-null here, or this line throws.
        mAreaId = arguments.getInt("AREA_ID", -1);
        // The load is requested before the adapter exists; the values 1000 and 1 are the same ones
        // refresh sends.
        mPresenter.startLoadData(mAreaId, 1000, 1, houseType);
        mAreaDetailAdapter = new OldAreaDetailAdapter(mList, this);
        mAreaDetailAdapter.openLoadAnimation();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAreaDetailAdapter);
        // Refresh repeats the load with the current mAreaId and houseType, so it reloads whichever
        // house type was selected last.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.startLoadData(mAreaId, 1000, 1, houseType);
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

    public void onClick(View v) {

    }

    @Override
    public void onViewPagerClick(int position, int type, DetailViewPagerModel.ItemModel item, DetailViewPagerModel pagerModel) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        if (type == 0) {
            String url = item.getUrl();
            DetailVideoActivity.gotoDetailVideoActivity(getContext(), url);
        } else if (type == 1) {
            ArrayList<DetailViewPagerModel.ItemModel> picList = pagerModel.getPicList();
            int currentPicPosition = pagerModel.getCurrentPicPosition(position);
            DetaiPicActivity.gotoDetailPicActivity(getContext(), picList, currentPicPosition);

        }
    }

    @Override
    public void onManagerItemClick(AreaDetailEntity.DataBean.ManagerBean bean) {
        int accounttype = App.getInstance().getAccounttype();
        String myAgent = App.getInstance().getMyAgent();
        if (accounttype == 0) {
            if (myAgent != null) {
                MyAgentEntity myAgentEntity = new Gson().fromJson(myAgent, MyAgentEntity.class);
                MyAgentEntity.DataBean data = myAgentEntity.getData();
                AgentDetailActivity.gotoAgentDetailActivity(mContext, data.getUserId());
            }
        } else {
            AgentDetailActivity.gotoAgentDetailActivity(mContext, bean.getUserId());
        }
    }

    @Override
    public void onLoadMore(AreaDetailEntity.DataBean.NewAreaBean bean) {
        AreaInformationActivity.gotoAreaInformationActivity(mContext, bean.getAreaId());
    }

    @Override
    public void onApartMentClick(AreaHouseItemEntity entity) {
        ApartmentActivity.gotoApartMentActivity(mContext, entity.getHouseId());
    }

    @Override
    public void onErShouFangClick() {
        houseType = 2;
        mPresenter.startLoadData(mAreaId, 1000, 1, houseType);
    }

    @Override
    public void onZuFangClick() {
        houseType = 1;
        // This call passes 2 as the third argument, where every other load passes 1; a later
        // refresh sends 1 together with houseType 1.
        mPresenter.startLoadData(mAreaId, 1000, 2, houseType);
    }

    @Override
    public void onPagerClick(OldAreaDetailEntity.DataBean bean) {
        // The bean is turned into a JSON string for the picture list screen;
        // OldAreaPicListFragment parses such a string back into OldAreaDetailEntity.DataBean with
        // Gson.
        String s = new Gson().toJson(bean);
        OldAreaPicListActivity.gotoOldAreaPicListActivity(getContext(), s);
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
    public void getDataSuccess(OldAreaDetailModel model) {
        OldAreaDetailEntity oldAreaDetailEntity = model.getOldAreaDetailEntity();

        OldAreaDetailContentEntity entity = new OldAreaDetailContentEntity(100);
        entity.setData(oldAreaDetailEntity);
        OldAreaHouseEntity oldAreaHouseEntity = model.getOldAreaHouseEntity();
        // The house type comes from the response rather than the houseType field, so rows are
        // tagged with the type they were actually loaded for.
        int houseType1 = model.getHouseType();
        // Clearing before adding makes each response replace the content instead of appending to
        // it. For example, a response with 3 rows leaves mList with 4 entries: the header plus 3
        // items.
        mList.clear();
        mList.add(entity);
        for (OldAreaHouseEntity.RowsBean bean : oldAreaHouseEntity.getRows()) {
            OldAreaDetailItemEntity entity1 = new OldAreaDetailItemEntity(200, houseType1);
            entity1.setEntity(bean);
            mList.add(entity1);
        }
        Log.e("oldAreaDetail:", "row:" + oldAreaHouseEntity.getRows().size());
        mAreaDetailAdapter.setNewData(mList);

    }

    @Override
    public void onGuessItemLick(int houseId, int type) {
        int houseType = type;
        if (houseType == 2) {
            SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getContext(), houseId);
        } else {
            RentHousingDetailActivity.gotoRentHandHousingActivity(getContext(), houseId);
        }
    }
}
