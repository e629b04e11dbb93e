/*
 * Shows the detail page for one rented-house listing, driven by a presenter that calls back into
 * this view. On setup it reads HOUSE_ID, asks the presenter to load that house and attaches an
 * adapter over mList. getDataSuccess rebuilds mList as one content row followed by one row per
 * guess entry, and sets the collect icon, the share text and the agent header. The fields collect
 * and mManager, filled by that callback, gate later clicks such as collect, phone and chat, and
 * the click callbacks open other activities.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.Manifest;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.bean.RentHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.RentHandHousingDetailContract;
import com.dorlano.intermediaryrenting.presenter.home.RentHandHousingDetailPresenter;
import com.dorlano.intermediaryrenting.ui.GenJinActivity;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;
import com.dorlano.intermediaryrenting.ui.home.CommunityActivity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.MapDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.RentHousingDetailAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHousingDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHousingDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHousingDetailItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.ui.home.popwindow.SharePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.ShouCangTypePopupWindows;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.dorlano.intermediaryrenting.util.PhoneUtils;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class RentHandHousingDetailFragment extends BaseFragment<RentHandHousingDetailPresenter> implements RentHandHousingDetailContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_jing_ji_ren_name)
    TextView tvJingJiRenName;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * This same list instance is handed to the adapter and is cleared and refilled on every
     * successful load.
     */
    private List<RentHousingDetailBaseEntity> mList = new ArrayList<>();
    private RentHousingDetailAdapter mRentHousingDetailAdapter;
    /**
     * Becomes -1 when the HOUSE_ID argument is absent, and that value is then passed on unchanged
     * to the presenter and the popups.
     */
    private int mHouseId;
    /**
     * Stays null until the first successful load, so every click handler that needs the agent
     * checks it first.
     */
    RentHandHousingDetailEntity.DataBean.ManagerBean mManager;
    private String mOwnerName;

    private ArrayList<RentHousingDetailBaseEntity> mContentList;
    /**
     * Share fields are set only in getDataSuccess; tapping share before the first load passes null
     * values to the popup.
     */
    private String shareTitle;
    private String shareSubTitle;
    private String shareImagePath;
    /**
     * Created on the first collect tap and reused afterwards, so getAddSuccess can dismiss the
     * same instance.
     */
    ShouCangTypePopupWindows mIShouCangPopupWindows;
    /**
     * Collect state: -1 means not yet loaded, 0 means not collected, and any other value from the
     * server is shown as collected.
     */
    private int collect = -1;
    private MyAgentEntity mMyAgentEntity;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(RentHandHousingDetailFragment.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_hand_detail;
    }

    @Override
    protected void initEventAndData() {
        // The status-bar changes are repeated in onHiddenChanged because another fragment in the
        // same activity may change them while this one is hidden.
        changeStatusBarTransLate();
        StatusBarCompat.cancelLightStatusBar(getActivity());
        // getArguments() must be non-null here, so this fragment has to be created with an
        // arguments bundle.
        mHouseId = getArguments().getInt("HOUSE_ID", -1);

        tvBack.setOnClickListener(view -> getActivity().finish());

        ivShare.setOnClickListener(view -> {
            int type = 1;
            SharePopupWindows mIShouCangPopupWindows = new SharePopupWindows(view.getContext(), type, mHouseId, shareTitle, shareSubTitle, shareImagePath);
            mIShouCangPopupWindows.setPopupGravity(Gravity.BOTTOM);
            mIShouCangPopupWindows.showPopupWindow();
        });

        ivCollect.setOnClickListener(view -> {

            // Taps are ignored until getDataSuccess has set the real collect state.
            if (collect == -1) {
                return;
            }
            int type = 1;
            // The popup is built lazily; an existing one whose list is empty is asked to reload
            // its data before it is shown again.
            if (mIShouCangPopupWindows == null) {
                mIShouCangPopupWindows = new ShouCangTypePopupWindows(view.getContext(), type, mHouseId, getFragmentManager());
                mIShouCangPopupWindows.setPopupGravity(Gravity.BOTTOM);
            } else if (mIShouCangPopupWindows.getDataSize() <= 0) {
                mIShouCangPopupWindows.updateData();
            }
            // For a user who is not logged in the popup is prepared but not shown, so the tap has
            // no visible effect.
            if (MyUDID.isUserLogIn()) {
                mIShouCangPopupWindows.showPopupWindow();
            }
        });
        // The same load request runs again on each swipe refresh, and SwipeStartLoad and
        // SwipeEndLoad drive the spinner around it.
        mPresenter.startLoadData(mHouseId);

        // The fragment itself is passed as the adapter's click listener, which is how the
        // onViewPagerClick, onGuessItemLick and other callbacks below are reached.
        mRentHousingDetailAdapter = new RentHousingDetailAdapter(mList, this);
        mRentHousingDetailAdapter.openLoadAnimation();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mRentHousingDetailAdapter);


        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.startLoadData(mHouseId);
            }
        });
    }

    @Override
    public void goToRecyclerViewTop() {
        rvContent.scrollToPosition(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible again is the transparent, non-light status bar
        // restored.
        if (!hidden) {
            changeStatusBarTransLate();
            StatusBarCompat.cancelLightStatusBar(getActivity());
        }
    }

    @Override
    public void onViewPagerClick(final int position, int type, DetailViewPagerModel.ItemModel itemModelList, DetailViewPagerModel viewPagerModel) {
        FragmentContainerActivity fragmentContainerActivity =
                (FragmentContainerActivity) getActivity();
        // Type 0 plays the item's video, type 1 opens the picture list at the clicked picture, and
        // type 3 opens the floor-plan list from its first entry; any other type does nothing.
        if (type == 0) {
            String url = itemModelList.getUrl();

            DetailVideoActivity.gotoDetailVideoActivity(getContext(), url);
        } else if (type == 1) {
            ArrayList<DetailViewPagerModel.ItemModel> picList = viewPagerModel.getPicList();
            int currentPicPosition = viewPagerModel.getCurrentPicPosition(position);
            DetaiPicActivity.gotoDetailPicActivity(getContext(), picList, currentPicPosition);
        } else if (type == 3) {
            ArrayList<DetailViewPagerModel.ItemModel> layoutList = viewPagerModel.getLayoutList();
            int currentPicPosition = 0;
            DetaiPicActivity.gotoDetailPicActivity(getContext(), layoutList, currentPicPosition);
        }
    }

    @Override
    public void onGuessItemLick(int houseId) {
        RentHousingDetailActivity.gotoRentHandHousingActivity(getContext(), houseId);
    }

    @Override
    public void onManagerItemClick(RentHandHousingDetailEntity.DataBean.ManagerBean manager) {
        App.getInstance();
        AgentDetailActivity.gotoAgentDetailActivity(mContext, manager.getUserId());
    }

    @Override
    public void onXiaoquClick(RentHandHousingDetailEntity.DataBean.OldHouseBean oldHouse) {
        // An area id of 0 means the listing has no community attached, so a toast is shown instead
        // of opening the community page.
        if (oldHouse.getAreaId() == 0) {
            Toast.makeText(getActivity().getApplicationContext(), "小区未绑定", Toast.LENGTH_SHORT).show();
        } else {
            CommunityActivity.gotoCommunityActivity(getContext(), oldHouse.getAreaId());
        }
    }

    @Override
    public void onMapClick(RentHandHousingDetailEntity.DataBean.OldHouseBean oldHouse) {
        MapDetailActivity.gotoMapDetailActivity(getContext(), oldHouse.getLatitude(), oldHouse.getLongitude());
    }

    @Override
    public void onGenJinItemClick(int houseId) {
        GenJinActivity.gotoGenJinActivity(getContext(), houseId);
    }

    @Override
    public void getAddSuccess(BaseEntity baseEntity) {
        // The presenter reports a plain "hidePopWindows" result to close the popup only; any other
        // result marks the house as collected and switches the icon.
        if (baseEntity.getData().equals("hidePopWindows")) {
            if (mIShouCangPopupWindows != null) {
                mIShouCangPopupWindows.dismiss();
            }

        } else {
            collect = 1;
            Toast.makeText(getContext(), "操作成功", Toast.LENGTH_LONG).show();
            ivCollect.setImageResource(R.drawable.ic_shoucang_select);
            mIShouCangPopupWindows.dismiss();
        }
    }

    @Override
    public void getRemoveSuccess(BaseEntity baseEntity) {
        // Removal always resets the state to 0 and the icon to unselected, and the popup is left
        // as it is.
        collect = 0;
        ivCollect.setImageResource(R.drawable.ic_shoucang_unselect);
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
    public void getDataSuccess(RentHandHousingDetailEntity mBaseEntity) {
        RentHandHousingDetailEntity.DataBean data = mBaseEntity.getData();
        mManager = data.getManager();
        // The state read here also decides the initial icon: 0 shows the unselected drawable and
        // anything else the selected one.
        collect = mBaseEntity.getData().getCollect();
        ivCollect.setVisibility(View.VISIBLE);
        if (collect == 0) {
            ivCollect.setImageResource(R.drawable.ic_shoucang_unselect);
        } else {
            ivCollect.setImageResource(R.drawable.ic_shoucang_select);
        }
        List<RentHandHousingDetailEntity.DataBean.GuessBean> guess = data.getGuess();
        mOwnerName = data.getOldHouse().getOwnerName();
        // View type 100 marks the single header or content row, and 200 below marks each guess row
        // for the adapter.
        RentHousingDetailContentEntity contentEntity = new RentHousingDetailContentEntity(100);
        contentEntity.setData(data);

        shareTitle = data.getOldHouse().getHouseName();
        shareSubTitle = data.getOldHouse().getLabel();
        String picUrl = data.getOldHouse().getPicUrl();
        // picUrl may hold several comma-separated URLs, and only the first is used for sharing;
        // for example "a.jpg,b.jpg" gives "a.jpg", and a string with no comma is used whole.
        int index = picUrl.indexOf(",");
        if (index != -1) {
            shareImagePath = picUrl.substring(0, picUrl.indexOf(","));
        } else {
            shareImagePath = picUrl;
        }

        // Clearing first means that a refresh replaces the rows instead of appending a second
        // copy.
        mList.clear();
        mList.add(contentEntity);

        for (RentHandHousingDetailEntity.DataBean.GuessBean guessBean : guess) {
            RentHousingDetailItemEntity itemEntity = new RentHousingDetailItemEntity(200);
            itemEntity.setEntity(guessBean);
            mList.add(itemEntity);
        }
        mRentHousingDetailAdapter.setNewData(mList);

        // The agent header is filled only when the response includes a manager; otherwise it keeps
        // its previous content.
        if (mManager != null) {
            tvJingJiRenName.setText(mManager.getUserName());
            // The avatar URL is the shared avatar base from MyUDID followed by the manager's
            // relative path, with the app logo as the placeholder.
            GildeUtils.avatarLoad(getContext(), MyUDID.getAvatarUrl() + mManager.getAvatar(), R.drawable.logo, ivAvatar);
        }
    }

    @OnClick({R.id.ll_telephone, R.id.ll_message, R.id.fl_agent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_telephone:
                if (mManager == null) {
                    Toast.makeText(getContext(), "未获取到手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Accounts whose type is not 1 call the manager's number through PhoneUtils. Type
                // 1 calls the number from mMyAgentEntity when that is set, and otherwise falls
                // through to the permission dialog below.
                if (((App) getActivity().getApplication()).getAccounttype() != 1) {
                    PhoneUtils.callPhonePermission(getContext(), mManager.getPhonenumber(), this);
                    return;
                } else {
                    if (mMyAgentEntity != null) {
                        MyAgentEntity.DataBean data = mMyAgentEntity.getData();
                        PhoneUtils.callPhonePermission(getContext(), data.getPhonenumber(), this);
                        return;
                    }
                }
                // The CALL_PHONE permission is requested at runtime; once it is granted, a
                // confirmation dialog shows the owner's name and the manager's number, and a
                // denial does nothing.
                AndPermission.with(this).runtime().permission(Manifest.permission.CALL_PHONE).onGranted(permissions ->
                        //去电话
                        new MaterialDialog.Builder(getContext())
                                .title("确认拨打?" + "  房东：" + mOwnerName + "\n" + mManager.getPhonenumber() + "吗?")
                                .negativeText("取消")
                                .positiveText("确定")
                                .onPositive((dialog, which) -> {
                                    PhoneUtils.callPhone(getContext(), mManager.getPhonenumber());
                                }).show()).onDenied(permissions -> {
                }).start();
                break;
            case R.id.ll_message:
                App application = (App) getActivity().getApplication();
                if (mManager == null) {
                    Toast.makeText(getContext(), "未获取到经纪人信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mManager != null) {
                    //单聊
                    UserInfo myInfo = JMessageClient.getMyInfo();

                    if (myInfo == null) {
                        Toast.makeText(getContext(), "当前登录用户已过期", Toast.LENGTH_SHORT).show();
                        RxBus.getDefault().post(new LoginEvent(-1));
                        application.getSp().edit().putInt("ACCOUNTTYPE", -1).commit();
                        return;
                    } else {
                        // The chat peer id is the manager's login name prefixed with "user", and
                        // the app key comes from the logged-in JMessage user.
                        String user = "user" + mManager.getLoginName();
                        String appKey = myInfo.getAppKey();
                        String name = mManager.getUserName();

                        String type = "tenbird";
                        ChatActivity.gotoChatActivity(getContext(), user, appKey, name, type);
                    }
                }
                break;

            case R.id.fl_agent:
                // The agent profile opens only after a successful load, and the tap is ignored
                // before that.
                if (mManager != null) {
                    AgentDetailActivity.gotoAgentDetailActivity(getContext(), mManager.getUserId());
                }
                break;
        }
    }

}
