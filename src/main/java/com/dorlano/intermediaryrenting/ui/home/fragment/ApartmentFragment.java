/*
 * Shows one apartment listing, fetched by house id through the presenter, as a list with the
 * listing's content as the first row and suggested listings as the rows after it. A footer lets
 * the user call or message the listing's manager. initEventAndData reads the id, starts the first
 * load, and wires the adapter and pull-to-refresh, which repeats the same load. The presenter
 * reports back through SwipeStartLoad, SwipeEndLoad and getDataSuccess. getDataSuccess stores the
 * manager in mManager, and the footer click handlers need it: until a load has succeeded they only
 * show a toast and return.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.bean.ApartmentEntity;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.ApartmentContract;
import com.dorlano.intermediaryrenting.presenter.home.ApartmentPresenter;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.ApartmentlAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.ApartmentBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.ApartmentContentEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.ApartmentItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.dorlano.intermediaryrenting.util.PhoneUtils;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class ApartmentFragment extends BaseFragment<ApartmentPresenter> implements ApartmentContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_jing_ji_ren_name)
    TextView tvJingJiRenName;

    /**
     * Displays mList; getDataSuccess refills that same list and hands it back through setNewData.
     */
    private ApartmentlAdapter mAreaDetailAdapter;
    /**
     * Row models in display order: one content row, then one row per suggested listing.
     */
    private List<ApartmentBaseEntity> mList = new ArrayList<>();
    /**
     * Holds -1 when the arguments carry no HOUSE_ID; the value goes to the presenter unchanged, on
     * the first load and on every refresh.
     */
    private int mHouseId;
    /**
     * Stays null until the first successful load; the null checks in onClick depend on this.
     */
    private ApartmentEntity.DataBean.ManagerBean mManager;
    /**
     * Read only for account type 1, and only if non-null; otherwise the manager's number is
     * dialled.
     */
    private MyAgentEntity mMyAgentEntity;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // Makes the status bar translucent with dark icons for this screen's header;
        // onHiddenChanged repeats these two calls.
        changeStatusBarTransLate();
        StatusBarCompat.cancelLightStatusBar(getActivity());
        // Assumes the fragment was created with an arguments bundle; only the key may be absent,
        // and then it falls back to -1.
        mHouseId = getArguments().getInt("HOUSE_ID",-1);
        mPresenter.startLoadData(mHouseId);
        mAreaDetailAdapter = new ApartmentlAdapter(mList,this);
        mAreaDetailAdapter.openLoadAnimation();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAreaDetailAdapter);
        // A pull-to-refresh runs the same load with the same id; the new result replaces the rows
        // instead of adding to them.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.startLoadData(mHouseId);
            }
        });
    }

    /**
     * Showing a hidden fragment does not run initEventAndData again, so the status bar style is
     * re-applied here each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
        {
            changeStatusBarTransLate();
            StatusBarCompat.cancelLightStatusBar(getActivity());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_hand_detail;
    }

    /**
     * Type 0 opens the item's video URL. Type 1 opens the full picture list, with the pager
     * position turned into an index within the pictures by model.getCurrentPicPosition. Any other
     * type does nothing.
     */
    @Override
    public void onViewPagerClick(int position, int type, DetailViewPagerModel.ItemModel itemModel,DetailViewPagerModel model) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        if(type==0){
            String url = itemModel.getUrl();
            DetailVideoActivity.gotoDetailVideoActivity(getContext(),url);
        }else if(type==1){
            ArrayList<DetailViewPagerModel.ItemModel> picList = model.getPicList();
            int currentPicPosition = model.getCurrentPicPosition(position);
            DetaiPicActivity.gotoDetailPicActivity(getContext(),picList,currentPicPosition);
        }
    }

    @Override
    public void onGuessItemLick(int position) {
        // The adapter position of the suggested row is passed on as is.
        AreaDetailActivity.gotoAreaDetailActivity(getContext(),position);
    }

    @Override
    public void onManagerItemClick(ApartmentEntity.DataBean.ManagerBean manager) {
        // Opens the agent screen keyed by the manager's user id.
        AgentDetailActivity.gotoAgentDetailActivity(mContext,manager.getUserId());
    }

    @Override
    public void SwipeStartLoad() {
        srl.setRefreshing(true);
    }

    @Override
    public void SwipeEndLoad() {
        srl.setRefreshing(false);
    }

    /**
     * Assumes data, manager and the guess list are all non-null. View type 100 marks the content
     * row and 200 marks each suggested row. For example, a response with 3 guesses gives 4 rows:
     * content, then the 3 items in response order. An empty guess list leaves only the content
     * row.
     */
    @Override
    public void getDataSuccess(ApartmentEntity entity) {
        ApartmentEntity.DataBean data = entity.getData();
        mManager = data.getManager();
        List<ApartmentEntity.DataBean.GuessBean> guess = data.getGuess();
        ApartmentContentEntity contentEntity = new ApartmentContentEntity(100);
        contentEntity.setData(data);
        // Clearing first keeps a refresh from appending a second copy of the rows.
        mList.clear();
        mList.add(contentEntity);
        for (ApartmentEntity.DataBean.GuessBean guessBean:guess){
            ApartmentItemEntity itemEntity = new ApartmentItemEntity(200);
            itemEntity.setEntity(guessBean);
            mList.add(itemEntity);
        }
        mAreaDetailAdapter.setNewData(mList);

        tvJingJiRenName.setText(mManager.getUserName());
        // The avatar URL is the shared base URL followed by the manager's relative avatar path,
        // with the app logo as the placeholder.
        GildeUtils.avatarLoad(getContext(),MyUDID.getAvatarUrl()+mManager.getAvatar(),R.drawable.logo,ivAvatar);

    }
    /**
     * The view binding routes both footer views here, with debounced clicks.
     */
    @OnClick({R.id.ll_telephone, R.id.ll_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_telephone:
                if(mManager==null){
                    Toast.makeText(getContext(),"未获取到手机号码",Toast.LENGTH_SHORT).show();
                    return;
                }
                App application = (App) getActivity().getApplication();
                // Any account type other than 1 dials the manager. Type 1 uses the number in
                // mMyAgentEntity when that is set and falls back to the manager otherwise. Passing
                // this lets PhoneUtils request the call permission from this fragment.
                if (application.getAccounttype()!=1){
                    PhoneUtils.callPhonePermission(getContext(),mManager.getPhonenumber(),this);
                }else{
                    if(mMyAgentEntity!=null){
                        MyAgentEntity.DataBean data = mMyAgentEntity.getData();
                        PhoneUtils.callPhonePermission(getContext(),data.getPhonenumber(),this);
                    }else{
                        PhoneUtils.callPhonePermission(getContext(),mManager.getPhonenumber(),this);
                    }
                }
                break;
            case R.id.ll_message:
                App app = (App) getActivity().getApplication();
                if(mManager==null){
                    Toast.makeText(getContext(),"未获取到经纪人信息",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(mManager!=null){
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    // With no logged-in messaging user, the handler posts a LoginEvent(-1) and
                    // stores ACCOUNTTYPE -1 before returning. commit writes the preference
                    // synchronously, so the reset is saved before the click returns.
                    if(myInfo == null){
                        Toast.makeText(getContext(),"当前登录用户已过期",Toast.LENGTH_SHORT).show();
                        RxBus.getDefault().post(new LoginEvent(-1));
                        app.getSp().edit().putInt("ACCOUNTTYPE",-1).commit();
                        return;
                    }
                    // The chat target id is "user" followed by the manager's login name, so a
                    // login name of "abc" gives "userabc". The app key comes from the current
                    // user, so the chat stays within the same app.
                    String targetId = "user"+mManager.getLoginName();
                    String targetAppKey = myInfo.getAppKey();
                    ChatActivity.gotoChatActivity(getContext(),
                            targetId,
                            targetAppKey,
                            mManager.getUserName(),
                            "tenbird");
                }
                break;
        }
    }
}
