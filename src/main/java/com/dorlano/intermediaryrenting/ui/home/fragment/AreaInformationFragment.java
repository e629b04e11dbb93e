/*
 * Shows one area's details followed by a list of recommended areas, with a bar for contacting an
 * agent by phone or chat. initEventAndData reads the area id, asks the presenter to load it, and
 * wires pull-to-refresh to reload the same id. The presenter reports back through SwipeStartLoad,
 * SwipeEndLoad and getDataSuccess. getDataSuccess rebuilds the list the adapter was built on and
 * stores the area manager and the user's own agent, which onClick later reads to dial or open a
 * chat. Until a load succeeds the manager is null, so both contact actions only show a toast.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.AreaInformationContract;
import com.dorlano.intermediaryrenting.presenter.home.AreaInformationPresenter;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.AreaInformationAdapter;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaInformationBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaInformationContentEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaInformationItemEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class AreaInformationFragment extends BaseFragment<AreaInformationPresenter> implements AreaInformationContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_jing_ji_ren_name)
    TextView tvJingJiRenName;


    /**
     * Area id from the fragment arguments, or -1 when the key is absent; every load and refresh
     * requests this same id.
     */
    private int mAreaId;
    private AreaInformationAdapter mAreaInformationAdapter;
    /**
     * Row list handed to the adapter at construction; getDataSuccess clears and refills this same
     * instance, so after a load it holds one details row followed by the recommendation rows.
     */
    private List<AreaInformationBaseEntity> mList = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        mAreaId = getArguments().getInt("AREA_ID", -1);
        mPresenter.startLoadData(mAreaId);
        mAreaInformationAdapter = new AreaInformationAdapter(mList, this);
        mAreaInformationAdapter.openLoadAnimation();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAreaInformationAdapter);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.startLoadData(mAreaId);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing does not rerun initEventAndData, so the light status bar is restored
        // here each time the fragment becomes visible again.
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    /**
     * 播放内容点击监听
     *
     * @param id         点击的位置
     * @param type       item类型  0为视频 1为图片
     * @param itemModel  点击数据  包含视频图片
     * @param pagerModel 全部轮播图对象
     */
    @Override
    public void onViewPagerClick(int id, int type, DetailViewPagerModel.ItemModel itemModel, DetailViewPagerModel pagerModel) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        // Type 0 opens the video player with the item's own URL, type 1 opens the picture viewer
        // on the full picture list, and any other type does nothing.
        if (type == 0) {
            String url = itemModel.getUrl();
            DetailVideoActivity.gotoDetailVideoActivity(getContext(), url);
        } else if (type == 1) {
            ArrayList<DetailViewPagerModel.ItemModel> picList = pagerModel.getPicList();
            // The clicked position is remapped by the pager model before it is passed as the
            // picture viewer's start index.
            id = pagerModel.getCurrentPicPosition(id);
            DetaiPicActivity.gotoDetailPicActivity(getContext(), picList, id);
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
    public void getDataSuccess(AreaDetailEntity areaDetailEntity) {
        // Rebuilds the rows as one content entity of type 100 carrying the whole data bean, then
        // one item entity of type 200 per recommendation; for example, three recommendations give
        // four rows.
        AreaDetailEntity.DataBean dataBean = areaDetailEntity.getData();
        //经纪人
        mManager = dataBean.getManager();
        List<AreaDetailEntity.DataBean.GuessBean> guess = dataBean.getGuess();
        AreaInformationContentEntity entity1 = new AreaInformationContentEntity(100);
        entity1.setData(dataBean);
        mList.clear();
        mList.add(entity1);
        //猜你喜欢
        for (AreaDetailEntity.DataBean.GuessBean guessBean : guess) {
            AreaInformationItemEntity areaInformationItemEntity = new AreaInformationItemEntity(200);
            areaInformationItemEntity.setEntity(guessBean);
            mList.add(areaInformationItemEntity);
        }
        mAreaInformationAdapter.setNewData(mList);
        // When the login type is 0, any stored agent JSON is parsed into mMyAgentEntity; nothing
        // here clears that field, so a parsed agent stays in use on later loads.
        App app = (App) getActivity().getApplication();
        int loginType = app.getLoginType();
        if (loginType == 0) {
            String myAgent = app.getMyAgent();
            if (myAgent != null) {
                mMyAgentEntity = new Gson().fromJson(myAgent, MyAgentEntity.class);
            }
        }
        // The bar shows the user's own agent when one is known, otherwise the area manager; the
        // avatar URL is the configured prefix joined with the stored avatar path, and the logo is
        // the fallback image.
        if (mMyAgentEntity != null) {
            //我的经纪人存在
            MyAgentEntity.DataBean data = mMyAgentEntity.getData();
            tvJingJiRenName.setText(data.getUserName());
            GildeUtils.avatarLoad(getContext(), MyUDID.getAvatarUrl() + data.getAvatar(), R.drawable.logo, ivAvatar);
        } else {
            tvJingJiRenName.setText(mManager.getUserName());
            GildeUtils.avatarLoad(getContext(), MyUDID.getAvatarUrl() + mManager.getAvatar(), R.drawable.logo, ivAvatar);
        }
    }

    /**
     * Area manager from the last successful load; it is null until then, and onClick checks it
     * before any call or chat.
     */
    private AreaDetailEntity.DataBean.ManagerBean mManager;
    /**
     * The user's own agent parsed from the App; when set, it takes precedence over the manager in
     * the contact bar and, for account type 1, for dialling.
     */
    private MyAgentEntity mMyAgentEntity;

    @OnClick({R.id.tv_back, R.id.ll_telephone, R.id.ll_message})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                FragmentContainerActivity activity1 = (FragmentContainerActivity) getActivity();
                activity1.onBackPressed();
                break;
            case R.id.ll_telephone:
                if (mManager == null) {
                    Toast.makeText(getContext(), "未获取到手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dialling needs the CALL_PHONE runtime permission; the number is chosen only once
                // the permission is granted, and a denial does nothing.
                AndPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.CALL_PHONE)
                        .onGranted(permissions -> {
                            App app = (App) getActivity().getApplication();
                            int accounttype = app.getAccounttype();
                            // Only account type 1 with a known agent dials the agent; every other
                            // case dials the area manager.
                            if (accounttype == 1) {
                                //开始拨号
                                if (mMyAgentEntity != null) {
                                    MyAgentEntity.DataBean data = mMyAgentEntity.getData();
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + data.getPhonenumber()));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + mManager.getPhonenumber()));
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + mManager.getPhonenumber()));
                                startActivity(intent);
                            }
                        })
                        .onDenied(permissions -> {
                        })
                        .start();
                break;
            case R.id.ll_message:
                App app = (App) getActivity().getApplication();
                if (mManager == null) {
                    Toast.makeText(getContext(), "未获取到经纪人信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mManager != null) {
                    // A null IM user info means there is no current chat login, so the chat is not
                    // opened.
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    if (myInfo != null) {
                        // The chat peer's user name is the manager's login name prefixed with
                        // "user", and the app key is taken from the current IM user.
                        String userNameInLogin = "user" + mManager.getLoginName();
                        String appKey = myInfo.getAppKey();
                        ChatActivity.gotoChatActivity(getContext(), userNameInLogin, appKey, mManager.getUserName(), "tenbird");
                    } else {
                        // Treats the login as expired: it posts a LoginEvent with -1 to other
                        // subscribers and writes -1 under ACCOUNTTYPE with commit, which writes
                        // synchronously before returning.
                        Toast.makeText(getContext(), "当前登录用户已过期", Toast.LENGTH_SHORT).show();
                        RxBus.getDefault().post(new LoginEvent(-1));
                        app.getSp().edit().putInt("ACCOUNTTYPE", -1).commit();
                        return;
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_area_informationl;
    }

    @Override
    public void onGuessItemLick(int id) {
        AreaDetailActivity.gotoAreaDetailActivity(getContext(), id);
    }
}
