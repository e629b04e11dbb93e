/*
 * Shows one agent's profile. On setup it reads the user id from the fragment arguments and, only
 * when one is present, asks the injected AgentDetailPresenter for that agent's details.
 * getDataSuccess stores the returned user in mUser, fills the avatar and name, and builds a flat
 * list of row entities that the AgentDetailAdapter displays in the RecyclerView. The call and
 * message buttons both depend on mUser, so before data arrives they only show a toast. The
 * remaining View methods open detail screens for a new area, a rent house or a second-hand house,
 * or a one-picture viewer for the avatar.
 */
package com.dorlano.intermediaryrenting.ui.contact.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.AgentDetailContract;
import com.dorlano.intermediaryrenting.presenter.contact.AgentDetailPresenter;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.contact.adapter.AgentDetailAdapter;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailContentEntity;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailItemNewHouseEntity;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailItemOldHouseEntity;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailItemRentHouseEntity;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AgentDetailFragment extends BaseFragment<AgentDetailPresenter> implements AgentDetailContract.View {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_jing_ji_ren_name)
    TextView tvJingJiRenName;
    /**
     * Backing list handed to the adapter at construction; getDataSuccess appends to it and then
     * passes it to setNewData.
     */
    private ArrayList<MyAgentDetailBaseEntity> mBaseEntities;
    /**
     * -1 means no id was supplied; initEventAndData then sends no request and the list stays
     * empty.
     */
    private int mUserId = -1;
    private AgentDetailAdapter mAgentDetailAdapter;
    /**
     * Agent from the last successful load; null until then, and the click handlers check for that
     * null.
     */
    private AgentDetailEntity.DataBean.UserBean mUser;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        changeStatusBarTransLate();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key also yields -1, the same result as having no arguments at all.
            mUserId = arguments.getInt(AgentDetailActivity.KEY_USER_ID, -1);
        }

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBaseEntities = new ArrayList<>();

        // Created before the request is sent, so the adapter already exists when getDataSuccess
        // appends rows.
        mAgentDetailAdapter = new AgentDetailAdapter(mBaseEntities, this);
        rvContent.setAdapter(mAgentDetailAdapter);

        if (mUserId != -1) {
            mPresenter.getAgentDeatilsByUserId(mUserId);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agent_detail;
    }

    @OnClick({R.id.ll_telephone, R.id.ll_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_telephone:
                // Without a loaded agent there is no number to dial, so only a toast is shown.
                if (mUser != null) {
                    PhoneUtils.callPhonePermission(getContext(), mUser.getPhonenumber(), this);
                } else {
                    Toast.makeText(getContext(), "未获取到手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_message:
                // The App instance is needed only for its shared preferences in the
                // expired-session branch.
                final App application = (App) getActivity().getApplication();

                if (mUser == null) {
                    Toast.makeText(getContext(), "未获取到经纪人信息", Toast.LENGTH_SHORT).show();
                } else if (mUser != null) {
                    // The chat SDK's current user; null means no chat login is active.
                    final UserInfo myInfo = JMessageClient.getMyInfo();
                    if (myInfo != null) {
                        // The chat target is the agent's login name prefixed with "user", e.g.
                        // login name "a42" gives "usera42"; the app key is taken from the current
                        // chat user's account.
                        final String targetId = "user" + mUser.getLoginName();
                        String targetAppKey = myInfo.getAppKey();
                        ChatActivity.gotoChatActivity(getContext(), targetId, targetAppKey, mUser.getUserName(), "tenbird");
                    } else {
                        // With no chat user, a LoginEvent(-1) is posted on RxBus and -1 is stored
                        // under ACCOUNTTYPE; commit writes the preference synchronously before
                        // returning.
                        Toast.makeText(getContext(), "当前登录用户已过期", Toast.LENGTH_SHORT).show();
                        RxBus.getDefault().post(new LoginEvent(-1));
                        application.getSp().edit().putInt("ACCOUNTTYPE", -1).commit();
                    }
                }

                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the translucent status bar set in initEventAndData each time the fragment is
        // shown again after being hidden.
        if (!hidden) {
            changeStatusBarTransLate();
        }
    }

    @Override
    public void getDataSuccess(AgentDetailEntity agentDetailEntity) {
        // mUser is set first, so the call and message buttons work as soon as the data has
        // arrived.
        mUser = agentDetailEntity.getData().getUser();

        // The avatar URL is the base from MyUDID plus the user's avatar path; the logo shows until
        // loading finishes, and the image is cropped to a circle.
        Glide.with(getContext())
                .load(MyUDID.getAvatarUrl() + mUser.getAvatar())
                .placeholder(R.drawable.logo)
                .apply(RequestOptions.circleCropTransform())
                .into(ivAvatar);

        tvJingJiRenName.setText(mUser.getUserName());
        Log.e(AgentDetailFragment.class.getSimpleName(), "获取数据成功了");
        // The content entry, built from the whole response, is the first row, so rows run:
        // content, every new area, then old houses in server order.
        MyAgentDetailContentEntity myAgentDetailContentEntity = new MyAgentDetailContentEntity(100);
        myAgentDetailContentEntity.setUserContent(agentDetailEntity);
        mBaseEntities.add(myAgentDetailContentEntity);
        AgentDetailEntity.DataBean data = agentDetailEntity.getData();
        MyAgentDetailItemNewHouseEntity newHouseEntity = null;
        MyAgentDetailItemOldHouseEntity oldHouseEntity = null;
        MyAgentDetailItemRentHouseEntity rentHouseEntity = null;
        // Each new-area bean becomes one row built with 200, and all of them come before any
        // old-house row.
        for (AgentDetailEntity.DataBean.NewAreaBean newAreaBean : data.getNewArea()) {
            newHouseEntity = new MyAgentDetailItemNewHouseEntity(200);
            newHouseEntity.setNewHouse(newAreaBean);
            mBaseEntities.add(newHouseEntity);
        }

        for (AgentDetailEntity.DataBean.OldHouseBean oldHouseBean : data.getOldHouse()) {
            // Only houseType 1 becomes a rent row (400); every other value becomes a second-hand
            // row (300), and the server's order between the two kinds is kept.
            if (oldHouseBean.getHouseType() == 1) {
                //租房
                rentHouseEntity = new MyAgentDetailItemRentHouseEntity(400);
                rentHouseEntity.setOldHouse(oldHouseBean);
                mBaseEntities.add(rentHouseEntity);
            } else {
                //二手房
                oldHouseEntity = new MyAgentDetailItemOldHouseEntity(300);
                oldHouseEntity.setOldHouse(oldHouseBean);
                mBaseEntities.add(oldHouseEntity);
            }
        }
        // Hands the filled list to the adapter once, after all rows have been appended.
        mAgentDetailAdapter.setNewData(mBaseEntities);
    }

    @Override
    public void setOnRentclick(MyAgentDetailItemRentHouseEntity entity) {
        // Opens the rent detail screen using the house id from the entity's old-house bean.
        RentHousingDetailActivity.gotoRentHandHousingActivity(getContext(), entity.getOldHouseBean().getHouseId());
    }

    @Override
    public void onNewClick(MyAgentDetailItemNewHouseEntity entity) {
        // Opens the area detail screen by the new-area bean's area id.
        AreaDetailActivity.gotoAreaDetailActivity(getContext(),entity.getNewHouseBean().getAreaId());
    }

    @Override
    public void onSecondClick(MyAgentDetailItemOldHouseEntity entity) {
        // Second-hand rows carry the same OldHouseBean type as rent rows but open the second-hand
        // detail screen.
        SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getContext(),entity.getOldHouseBean().getHouseId());
    }

    @Override
    public void onHeadClick(String avatar) {
        // The avatar URL is wrapped in a one-item picture list, and the viewer opens at index 0.
        DetailViewPagerModel.ItemModel itemModel = new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_PIC);
        itemModel.setUrl(avatar);
        ArrayList<DetailViewPagerModel.ItemModel> list = new ArrayList<>();
        list.add(itemModel);
        DetaiPicActivity.gotoDetailPicActivity(getContext(),list,0);
    }
}
