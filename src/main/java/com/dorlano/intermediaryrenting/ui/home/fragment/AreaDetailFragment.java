/*
 * Shows the detail screen for one area. The fragment reads an area id from its arguments and asks
 * the injected presenter to load it. Results come back through the contract callbacks, which
 * rebuild a list holding one content row followed by one row per guess entry and pass it to the
 * adapter. The loaded manager, collect flag and share fields are shared state that the share,
 * collect, phone, message and agent handlers read later, so those handlers behave differently
 * before the first load arrives. Pull-to-refresh reruns the same load, and the swipe callbacks
 * drive the refresh spinner.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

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

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.AreaDetailContract;
import com.dorlano.intermediaryrenting.presenter.home.AreaDetailPresenter;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;
import com.dorlano.intermediaryrenting.ui.home.ApartmentActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaInformationActivity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.AreaDetailAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaDetailItemEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaHouseItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.ui.home.popwindow.SharePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.ShouCangTypePopupWindows;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.dorlano.intermediaryrenting.util.PhoneUtils;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AreaDetailFragment extends BaseFragment<AreaDetailPresenter> implements AreaDetailContract.View {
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
     * Area id taken from the "AREA_ID" argument. It is -1 when the argument is missing, and -1 is
     * still passed on to the presenter and the popups.
     */
    private int mAreaId;
    private AreaDetailAdapter mAreaDetailAdapter;
    /**
     * Manager from the last successful load. Until one arrives it is null, so the phone and
     * message clicks only show a toast and the agent click does nothing.
     */
    private AreaDetailEntity.DataBean.ManagerBean mManager;
    /**
     * The share title, subtitle and image path are filled in by getDataSuccess and stay null if
     * the share button is tapped before the first load.
     */
    private String shareTitle;
    private String shareSubTitle;
    private String shareImagePath;
    /**
     * Collect state. -1 means not loaded yet and blocks the collect button, and 0 means not
     * collected (set by a load or by getRemoveSuccess). A loaded value other than 0 shows the
     * selected icon, and getAddSuccess sets 1.
     */
    private int collect = -1;
    /**
     * One list is reused across loads: the adapter is built over it, and getDataSuccess clears and
     * refills it.
     */
    private List<AreaDetailBaseEntity> mList = new ArrayList<>();
    /**
     * Created on the first collect tap after a load and kept for later taps.
     */
    ShouCangTypePopupWindows mIShouCangPopupWindows;
    /**
     * Source of the phone number when the account type is 1; while it is null, the manager's
     * number is used instead.
     */
    private MyAgentEntity mMyAgentEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_hand_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // Requires arguments to be set on the fragment; a missing "AREA_ID" key gives -1.
        mAreaId = getArguments().getInt("AREA_ID", -1);
        tvBack.setOnClickListener(v->{
            getActivity().finish();
        });
        ivShare.setOnClickListener(v -> {
            // The share fields are read at tap time, so a tap before the first load passes nulls.
            SharePopupWindows popupWindows = new SharePopupWindows(v.getContext(), 3, mAreaId, shareTitle, shareSubTitle, shareImagePath);
            popupWindows.setPopupGravity(Gravity.BOTTOM);
            popupWindows.showPopupWindow();
        });

        ivCollect.setOnClickListener(v -> {
            // Taps are ignored until a load has set the collect state.
            if (collect == -1) {
                return;
            }
            if (mIShouCangPopupWindows == null) {
                mIShouCangPopupWindows = new ShouCangTypePopupWindows(v.getContext(), 3, mAreaId, getFragmentManager());
                mIShouCangPopupWindows.setPopupGravity(Gravity.BOTTOM);
            } else {
                // On later taps, the popup reloads its data only when getDataSize() reports zero
                // or less.
                if (mIShouCangPopupWindows.getDataSize() <= 0) {
                    mIShouCangPopupWindows.updateData();
                }
            }
            // The popup is built and refreshed even when logged out, but it is shown only to a
            // logged-in user.
            if (MyUDID.isUserLogIn())
                mIShouCangPopupWindows.showPopupWindow();
        });


        // The same status bar styling is applied again in onHiddenChanged, because showing the
        // fragment again does not rerun this method.
        changeStatusBarTransLate();
        StatusBarCompat.cancelLightStatusBar(getActivity());
        // getDataSuccess uses mAreaDetailAdapter, which is assigned on the next line, so the load
        // result has to arrive after this method returns.
        mPresenter.startLoadData(mAreaId);
        mAreaDetailAdapter = new AreaDetailAdapter(mList, this);
        mAreaDetailAdapter.openLoadAnimation();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAreaDetailAdapter);
        // A refresh reruns the same load, and getDataSuccess rebuilds the list from scratch
        // instead of appending.
        srl.setOnRefreshListener(() -> mPresenter.startLoadData(mAreaId));
    }

    /**
     * Handles the three bound clicks; each one depends on mManager from the last load.
     */
    @OnClick({R.id.ll_telephone, R.id.ll_message, R.id.fl_agent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_telephone:
                if (mManager == null) {
                    Toast.makeText(getContext(), "未获取到手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    // Account type 1 prefers the agent's number from mMyAgentEntity, and every
                    // other type dials the manager. Example: type 0 with a manager loaded dials
                    // mManager.getPhonenumber().
                    int accounttype = ((App) getActivity().getApplication()).getAccounttype();
                    if (accounttype != 1) {
                        PhoneUtils.callPhonePermission(getContext(), mManager.getPhonenumber(), this);

                    } else {
                        if (mMyAgentEntity != null) {
                            MyAgentEntity.DataBean data = mMyAgentEntity.getData();
                            PhoneUtils.callPhonePermission(getContext(), data.getPhonenumber(), this);
                        } else {
                            PhoneUtils.callPhonePermission(getContext(), mManager.getPhonenumber(), this);
                        }

                    }
                }
                break;
            case R.id.ll_message:
                App application = (App) getActivity().getApplication();

                if (mManager == null) {
                    Toast.makeText(getContext(), "未获取到经纪人信息", Toast.LENGTH_SHORT).show();
                } else {
                    if (mManager != null) {
                        // The chat user name is the manager's login name prefixed with "user", so
                        // login name "abc" gives "userabc".
                        String userName = "user" + mManager.getLoginName();
                        final UserInfo myInfo = JMessageClient.getMyInfo();
                        if (myInfo != null) {
                            final String mAppKey = myInfo.getAppKey();
                            // The app key comes from the currently signed-in IM user, so the chat
                            // opens under the same key.
                            ChatActivity.gotoChatActivity(getContext(), userName, mAppKey, mManager.getUserName(), "tenbird");
                        } else {
                            // IM session lost: drop back to logged-out state
                            Toast.makeText(getContext(), "当前登录用户已过期", Toast.LENGTH_SHORT).show();
                            RxBus.getDefault().post(new LoginEvent(-1));
                            // commit() writes the account type synchronously, so -1 is stored
                            // before the click handler returns.
                            application.getSp().edit().putInt("ACCOUNTTYPE", -1).commit();
                        }
                    }

                }
                break;
            case R.id.fl_agent:
                if (mManager != null) {
                    AgentDetailActivity.gotoAgentDetailActivity(getContext(), mManager.getUserId());
                }
                break;
        }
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
    public void onGuessItemLick(int topEntity) {
        // Opens a fresh area detail screen for the tapped guess's area id.
        AreaDetailActivity.gotoAreaDetailActivity(getContext(), topEntity);
    }

    @Override
    public void onViewPagerClick(int topEntity, int tag, DetailViewPagerModel.ItemModel item, DetailViewPagerModel model) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        // Tag 0 plays the item's video URL. Tag 1 opens the full picture list at the position the
        // model reports for topEntity. Any other tag does nothing.
        if (tag == 0) {
            String url = item.getUrl();
            DetailVideoActivity.gotoDetailVideoActivity(getContext(), url);
        } else if (tag == 1) {
            ArrayList<DetailViewPagerModel.ItemModel> picList = model.getPicList();
            int currentPicPosition = model.getCurrentPicPosition(topEntity);
            DetaiPicActivity.gotoDetailPicActivity(getContext(), picList, currentPicPosition);
        }
    }

    @Override
    public void onManagerItemClick(AreaDetailEntity.DataBean.ManagerBean item) {
        App app = App.getInstance();
        int accounttype = app.getAccounttype();
        String myAgent = app.getMyAgent();
        // For any non-zero account type, the clicked manager's detail opens. For type 0 the item
        // is ignored and the agent stored as JSON in App.getMyAgent() opens instead; nothing
        // happens when no agent is stored.
        if (accounttype != 0) {
            AgentDetailActivity.gotoAgentDetailActivity(mContext, item.getUserId());
        } else {
            if (myAgent != null) {
                MyAgentEntity.DataBean data = new Gson().fromJson(myAgent, MyAgentEntity.class).getData();
                AgentDetailActivity.gotoAgentDetailActivity(mContext, data.getUserId());
            }
        }
    }

    @Override
    public void onLoadMore(AreaDetailEntity.DataBean.NewAreaBean item) {
        // Opens the information screen for the item's area id.
        AreaInformationActivity.gotoAreaInformationActivity(mContext, item.getAreaId());
    }

    @Override
    public void onApartMentClick(AreaHouseItemEntity data) {
        ApartmentActivity.gotoApartMentActivity(mContext, data.getHouseId());
    }

    @Override
    public void getAddSuccess(BaseEntity data) {
        // One callback carries two outcomes. A payload of "hidePopWindows" only closes the popup;
        // any other payload marks the area collected, switches the icon and closes the popup.
        if (data.getData().equals("hidePopWindows")) {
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
    public void getRemoveSuccess(BaseEntity data) {
        // Marks the area as not collected and leaves the popup as it is.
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
    public void getDataSuccess(AreaDetailEntity data) {
        // Sets the collect state and icon first, then stores the manager and share fields, and
        // finally replaces mList with the content row followed by one row per guess.
        collect = data.getData().getCollect();
        // The collect button becomes visible only once data has loaded.
        ivCollect.setVisibility(View.VISIBLE);
        if (collect == 0) {
            ivCollect.setImageResource(R.drawable.ic_shoucang_unselect);
        } else {
            ivCollect.setImageResource(R.drawable.ic_shoucang_select);
        }
        AreaDetailEntity.DataBean mData = data.getData();
        mManager = mData.getManager();
        List<AreaDetailEntity.DataBean.GuessBean> guessBeans = mData.getGuess();

        AreaDetailContentEntity mContentEntity = new AreaDetailContentEntity(100);
        mContentEntity.setData(mData);
        shareTitle = mData.getNewArea().getAreaName();
        shareSubTitle = mData.getNewArea().getLabel();
        // only the first of the comma-separated pictures is shared
        shareImagePath = mData.getNewArea().getPicUrl();
        // Example: "a.jpg,b.jpg" gives "a.jpg", and a path with no comma is used whole.
        int index = shareImagePath.indexOf(",");
        if (index != -1) {
            shareImagePath = shareImagePath.substring(0, shareImagePath.indexOf(","));
        }
        // Clearing first keeps each refresh from stacking duplicate rows.
        mList.clear();
        mList.add(mContentEntity);

        for (AreaDetailEntity.DataBean.GuessBean item : guessBeans) {
            AreaDetailItemEntity mItemEntity = new AreaDetailItemEntity(200);
            mItemEntity.setEntity(item);
            mList.add(mItemEntity);
        }
        if (mManager != null) {
            tvJingJiRenName.setText(mManager.getUserName());
            // The avatar URL is the configured base plus the manager's avatar path, with the logo
            // drawable passed along with it.
            GildeUtils.avatarLoad(getContext(), MyUDID.getAvatarUrl() + mManager.getAvatar(), com.dorlano.intermediaryrenting.R.drawable.logo, ivAvatar);
        }

        // Gives the rebuilt list to the adapter so the RecyclerView redraws from it.
        mAreaDetailAdapter.setNewData(mList);
    }
}
