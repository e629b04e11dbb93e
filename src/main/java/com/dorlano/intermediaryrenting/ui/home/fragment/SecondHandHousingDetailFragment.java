/*
 * Shows one second-hand house: it reads the house id from the fragment arguments, asks the
 * presenter to load it, and fills a RecyclerView with one content row followed by one row per
 * suggested house. The presenter reports back through getDataSuccess, getAddSuccess,
 * getRemoveSuccess and the two Swipe methods. getDataSuccess stores the share text, the manager,
 * the owner name and the favourite state in fields. The share, favourite, call and chat handlers
 * read those fields later, so until the first load succeeds they see null or -1 and mostly do
 * nothing or show a toast.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.bean.BaseEntity;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.SecondHandHousingDetailContract;
import com.dorlano.intermediaryrenting.presenter.home.SecondHandHousingDetailPresenter;
import com.dorlano.intermediaryrenting.ui.GenJinActivity;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.MapDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.OldAreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.SecondHousingDetailAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.IRecommendEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHousingDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHousingDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHousingDetailItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.ui.home.popwindow.SharePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.ShouCangTypePopupWindows;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.dorlano.intermediaryrenting.util.PhoneUtils;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the adapter's content listener, so both data callbacks and
 * row clicks arrive here.
 */
public class SecondHandHousingDetailFragment extends BaseFragment<SecondHandHousingDetailPresenter> implements SecondHandHousingDetailContract.View, SecondHousingDetailAdapter.OnContentListener {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Created in initEventAndData over mList, so it exists only after that method has run.
     */
    private SecondHousingDetailAdapter mSecondHousingDetailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_hand_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Backing list for the adapter; getDataSuccess empties it and rebuilds it on each load.
     */
    private List<SecondHousingDetailBaseEntity> mList = new ArrayList<>();

    //携带数据：标题 副标题 主图
    private int mHouseId;
    /**
     * shareTitle, shareSubTitle and shareImagePath stay null until getDataSuccess fills them, and
     * the share popup receives whatever they hold at click time.
     */
    private String shareTitle;
    private String shareSubTitle;
    private String shareImagePath;
    private MyAgentEntity mMyAgentEntity;
    private String mOwnerName;
    /**
     * Created on the first accepted favourite click and reused after that.
     */
    private ShouCangTypePopupWindows mIShouCangPopupWindows;
    private ArrayList<IRecommendEntity> mTypeEntities;
    /**
     * getDataSuccess sets this from the server, getAddSuccess sets it to 1 and getRemoveSuccess
     * sets it to 0.
     */
    private int collect = -1;//-1:为初始状态，即点击无效  0:没有收藏  1：已收藏

    /**
     * Builds nine entries in array order, each with type 1 and unselected.
     */
    void initShouCangList() {
        String[] ss = new String[]{"取消选择", "住宅", "商住", "商业", "公寓", "酒店", "店连屋", "车库", "别墅"};
        mTypeEntities = new ArrayList<>();
        //初始化数据
        for (int i = 0; i < ss.length; i++) {
            IRecommendEntity entity = new IRecommendEntity(1, ss[i], false);
            mTypeEntities.add(entity);
        }
    }

    @Override
    protected void initEventAndData() {
        initShouCangList();
        // Falls back to -1 when the argument is absent, and that value is passed unchanged to the
        // presenter and to both popups.
        mHouseId = getArguments().getInt("HOUSE_ID", -1);
        tvBack.setOnClickListener((v) -> getActivity().finish());

        // A new share popup is built on every tap from the current share fields, so a tap before
        // data arrives passes nulls.
        ivShare.setOnClickListener((v) -> {
            SharePopupWindows sharePopupWindows = new SharePopupWindows(v.getContext(), 2, mHouseId, shareTitle, shareSubTitle, shareImagePath);
            sharePopupWindows.setPopupGravity(Gravity.BOTTOM);
            sharePopupWindows.showPopupWindow();
        });
        ivCollect.setOnClickListener((v) -> {
            // Taps are ignored until getDataSuccess has set the favourite state.
            if (collect == -1) {
                return;
            }
            // Builds the popup once; if it later holds no data, updateData reloads it before it is
            // shown.
            if (mIShouCangPopupWindows == null) {
                mIShouCangPopupWindows = new ShouCangTypePopupWindows(v.getContext(), 2, mHouseId, getFragmentManager());
                mIShouCangPopupWindows.setPopupGravity(Gravity.BOTTOM);
            } else if (mIShouCangPopupWindows.getDataSize() <= 0) {
                mIShouCangPopupWindows.updateData();
            }
            // Shown only to a logged-in user; otherwise the tap has no visible effect, although
            // the popup may already have been created.
            if (MyUDID.isUserLogIn()) {
                mIShouCangPopupWindows.showPopupWindow();
            }
        });
        // Makes the status bar translucent with light content; onHiddenChanged repeats this each
        // time the fragment becomes visible again.
        changeStatusBarTransLate();
        StatusBarCompat.cancelLightStatusBar(getActivity());
        //开始加载数据
        mPresenter.startLoadData(mHouseId);

        // The fragment is passed for both of the last two parameters, so the adapter's row clicks
        // come back to the listener methods below.
        mSecondHousingDetailAdapter = new SecondHousingDetailAdapter(mList, SecondHandHousingDetailFragment.this, this);
        mSecondHousingDetailAdapter.openLoadAnimation();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mSecondHousingDetailAdapter);

        // Pull-to-refresh reloads the same house id; SwipeStartLoad and SwipeEndLoad are the view
        // methods that turn the spinner on and off.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.startLoadData(mHouseId);
            }
        });
    }

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_jing_ji_ren_name)
    TextView tvJingJiRenName;
    @BindView(R.id.fl_agent)
    FrameLayout flAgent;


    /**
     * One handler for three views, wired up by the view binding and dispatched on the view id.
     */
    @OnClick({R.id.fl_agent, R.id.ll_message, R.id.ll_telephone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_agent: {
                //跳转到经纪人信息页面
                if (mManager != null) {
                    AgentDetailActivity.gotoAgentDetailActivity(getContext(), mManager.getUserId());
                }
                break;
            }
            //电话咨询
            case R.id.ll_telephone: {
                // mManager stays null until getDataSuccess runs, or when the loaded data has no
                // manager.
                if (mManager == null) {
                    Toast.makeText(getContext(), "未获取到手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An account type other than 1 dials the manager's number. Type 1 dials the agent
                // from mMyAgentEntity when it is present, and otherwise asks for CALL_PHONE and
                // shows a confirm dialog with the owner name and the manager's number.
                if (((App)getActivity().getApplication()).getAccounttype()!=1){
                   PhoneUtils.callPhonePermission(getContext(),mManager.getPhonenumber(),this);
                }else {
                    if (mMyAgentEntity != null) {
                        MyAgentEntity.DataBean data = mMyAgentEntity.getData();
                        PhoneUtils.callPhonePermission(getContext(),data.getPhonenumber(),this);
                    } else {
                        // A denied permission does nothing, and the dialog appears only after
                        // permission is granted.
                        AndPermission.with(this)
                                .runtime()
                                .permission("android.permission.CALL_PHONE")
                                .onGranted(permissions ->
                                        new MaterialDialog.Builder(getContext()).title("确认拨打?  房东：" + mOwnerName + "\n" + mManager.getPhonenumber() + "吗?")
                                                .negativeText("取消").positiveText("确定")
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                        PhoneUtils.callPhone(getContext(), mManager.getPhonenumber());
                                                    }
                                                }).show()
                                )
                                .onDenied(permissions -> {
                                })
                                .start();
                    }
                }

                break;
            }
            //信息咨询
            case R.id.ll_message: {
                App application = (App) getActivity().getApplication();
                if (mManager == null) {
                    Toast.makeText(getContext(), "未获取到经纪人信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mManager != null) {
                    // With no current messaging user the session counts as expired: a
                    // LoginEvent(-1) is posted and ACCOUNTTYPE is stored as -1 with a synchronous
                    // commit before returning.
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    if (null == myInfo) {
                        Toast.makeText(getContext(), "当前登录用户已过期", Toast.LENGTH_SHORT).show();
                        RxBus.getDefault().post(new LoginEvent(-1));
                        application.getSp().edit().putInt("ACCOUNTTYPE", -1).commit();
                        return;
                    }
                    // The chat id is "user" plus the manager's login name, so a login name of
                    // "abc" becomes "userabc"; the app key is taken from the current user's info.
                    String userName = "user" + mManager.getLoginName();
                    String targetAppKey = myInfo.getAppKey();
                    ChatActivity.gotoChatActivity(getContext(), userName, targetAppKey, mManager.getUserName(), "tenbird");
                }
                break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            changeStatusBarTransLate();
            StatusBarCompat.cancelLightStatusBar(getActivity());
        }
    }

    /**
     * Type 0 plays the item's video, and type 1 opens every picture starting at the picture index
     * mapped from the pager position. Type 3 opens the layout pictures from index 0, and any other
     * type is ignored.
     */
    @Override
    public void onViewPagerClick(int position, int type, DetailViewPagerModel.ItemModel item, DetailViewPagerModel viewPagerModel) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        if (type == 0) {
            String url = item.getUrl();
            DetailVideoActivity.gotoDetailVideoActivity(getContext(), url);
        } else if (type == 1) {
            ArrayList<DetailViewPagerModel.ItemModel> picList = viewPagerModel.getPicList();
            int currentPicPosition = viewPagerModel.getCurrentPicPosition(position);
            DetaiPicActivity.gotoDetailPicActivity(getContext(), picList, currentPicPosition);
        } else if (type == 3) {
            ArrayList<DetailViewPagerModel.ItemModel> layoutList = viewPagerModel.getLayoutList();
            DetaiPicActivity.gotoDetailPicActivity(getContext(), layoutList, 0);
        }
    }

    /**
     * The manager for the whole page, set in getDataSuccess and read by every branch of onClick.
     */
    SecondHandHousingDetailEntity.DataBean.ManagerBean mManager;

    @Override
    public void onManagerItemClick(SecondHandHousingDetailEntity.DataBean.ManagerBean managerBean) {
        App instance = App.getInstance();
        instance.getAccounttype();
        instance.getMyAgent();
        AgentDetailActivity.gotoAgentDetailActivity(mContext, managerBean.getUserId());
    }

    @Override
    public void onXiaoquClick(SecondHandHousingDetailEntity.DataBean.OldHouseBean bean) {
        // An area id of 0 means no community is linked, so a toast is shown instead of opening the
        // community page.
        if (bean.getAreaId() == 0) {
            Toast.makeText(getActivity().getApplicationContext(), "小区未绑定", Toast.LENGTH_SHORT).show();
        } else {
            OldAreaDetailActivity.gotoAreaDetailActivity(getContext(), bean.getAreaId());
        }
    }

    @Override
    public void onMapClick(SecondHandHousingDetailEntity.DataBean.OldHouseBean bean) {
        // Opens the map page at the house's latitude and longitude as loaded.
        MapDetailActivity.gotoMapDetailActivity(getContext(), bean.getLatitude(), bean.getLongitude());
    }

    @Override
    public void setOnGenJinClick(int Id) {
        GenJinActivity.gotoGenJinActivity(getContext(), Id);
    }


    @Override
    public void SwipeStartLoad() {
        // Shows the refresh spinner; SwipeEndLoad hides it again.
        srl.setRefreshing(true);
    }

    @Override
    public void SwipeEndLoad() {
        srl.setRefreshing(false);
    }

    @Override
    public void getDataSuccess(SecondHandHousingDetailEntity secondHandHousingDetailEntity) {
        // A value of 0 shows the empty icon and any other value shows the filled one; the icon is
        // made visible only now that the state is known.
        collect = secondHandHousingDetailEntity.getData().getCollect();
        ivCollect.setVisibility(View.VISIBLE);
        if (collect == 0) {
            ivCollect.setImageResource(R.drawable.ic_shoucang_unselect);
        } else {
            ivCollect.setImageResource(R.drawable.ic_shoucang_select);
        }

        SecondHandHousingDetailEntity.DataBean data = secondHandHousingDetailEntity.getData();
        shareTitle = data.getOldHouse().getHouseName();
        shareSubTitle = data.getOldHouse().getLabel();
        String watermarkPicUrl = data.getOldHouse().getPicUrl();
        // picUrl may list several urls separated by commas, and only the first is shared, so
        // "a.jpg,b.jpg" gives "a.jpg".
        if (watermarkPicUrl.indexOf(",")!=-1){
            shareImagePath = watermarkPicUrl.substring(0,watermarkPicUrl.indexOf(","));
        }else{
            shareImagePath = watermarkPicUrl;
        }
        SecondHandHousingDetailEntity.DataBean.ManagerBean manager = data.getManager();
        mManager = manager;
        SecondHandHousingDetailEntity.DataBean.OldHouseBean oldHouse = data.getOldHouse();
        mOwnerName = oldHouse.getOwnerName();
        List<SecondHandHousingDetailEntity.DataBean.GuessBean> guess = data.getGuess();

        // 100: house content item, 200: guess list item
        SecondHousingDetailContentEntity secondHousingDetailContentEntity = new SecondHousingDetailContentEntity(100);
        secondHousingDetailContentEntity.setData(data);
        // Clearing first makes a refresh replace the rows instead of appending them; the content
        // row (type 100) is always at position 0, followed by the suggestions in server order.
        mList.clear();
        mList.add(secondHousingDetailContentEntity);

        for (SecondHandHousingDetailEntity.DataBean.GuessBean guessBean : guess) {
            SecondHousingDetailItemEntity secondHousingDetailItemEntity = new SecondHousingDetailItemEntity(200);
            secondHousingDetailItemEntity.setEntity(guessBean);
            mList.add(secondHousingDetailItemEntity);
        }

        // Hands the rebuilt list to the adapter so it redraws every row.
        mSecondHousingDetailAdapter.setNewData(mList);

        // The header's agent name and avatar are filled only when a manager is present; the avatar
        // url is MyUDID's avatar base joined to the manager's avatar path, with the logo drawable
        // also passed.
        if (mManager != null) {
            tvJingJiRenName.setText(mManager.getUserName());
            GildeUtils.avatarLoad(getContext(),
                    MyUDID.getAvatarUrl() + mManager.getAvatar(),
                    R.drawable.logo, ivAvatar);
        }
    }

    @Override
    public void onGuessItemLick(int position) {
        // Passes the clicked position on unchanged to the second-hand housing activity.
        SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getContext(), position);
    }

    @Override
    public void getAddSuccess(BaseEntity baseEntity) {

        // The data value "hidePopWindows" only closes the popup; any other value counts as a
        // successful add and sets the toast, collect to 1, the filled icon and dismissal.
        if (baseEntity.getData().equals("hidePopWindows")) {
            if (mIShouCangPopupWindows != null) {
                mIShouCangPopupWindows.dismiss();
            }
        } else {
            Toast.makeText(getContext(), "操作成功", Toast.LENGTH_LONG).show();
            collect = 1;
            ivCollect.setImageResource(R.drawable.ic_shoucang_select);
            mIShouCangPopupWindows.dismiss();
        }

    }

    @Override
    public void getRemoveSuccess(BaseEntity baseEntity) {
        // After removal the state and icon return to not-favourited, and the popup is left as it
        // is.
        collect = 0;
        ivCollect.setImageResource(R.drawable.ic_shoucang_unselect);
    }
}
