/*
 * Builds the account screen, whose single list item depends on the account type. At setup, type 0
 * adds item kind 1 and requests the bound agent, type 1 adds item kind 2, and any other type
 * leaves the list empty. The presenter updates the screen through unLogin, changeUIByLogin and
 * updateUserInfo, which swap in a rebuilt list or install an empty view whose tap offers login.
 * The onClick overrides each open another screen. The fragment also registers with the app's
 * global listener and acts only on logout.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.jpush.GlobalEventListener;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.bean.MyAgentEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.MyContract;
import com.dorlano.intermediaryrenting.presenter.setting.MyPresenter;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.FavoriteListActivity;
import com.dorlano.intermediaryrenting.ui.home.LiulanjiluAndShoucangActivity;
import com.dorlano.intermediaryrenting.ui.my.CashWithdrawalActivity;
import com.dorlano.intermediaryrenting.ui.my.DetailsCommissionActivity;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;
import com.dorlano.intermediaryrenting.ui.my.MyCustomerActivity;
import com.dorlano.intermediaryrenting.ui.my.MyRecommendListActivity;
import com.dorlano.intermediaryrenting.ui.my.SettingActivity;
import com.dorlano.intermediaryrenting.ui.my.UserInformationActivity;
import com.dorlano.intermediaryrenting.ui.my.adapter.MyMainAdapter;
import com.dorlano.intermediaryrenting.ui.my.entity.MyMainItemEntity;
import com.dorlano.intermediaryrenting.util.LogUtil;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View, GlobalEventListener.onMessageListener {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private MyMainAdapter mAdapter;
    /**
     * Backing list handed to the adapter. The update methods replace it with a fresh list instead
     * of changing it in place.
     */
    private ArrayList<MyMainItemEntity> mMyMainItemEntities;

    /**
     * Inflated once in initRecy but attached only by unLogin.
     */
    private View emptyView;

    private App mApplication;


    /**
     * User id of the bound agent. 0 means none has been loaded, and onClickMyAgent treats that as
     * no agent.
     */
    private int managerId=0;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarTransLate();
        StatusBarCompat.cancelLightStatusBar(getActivity());
        // Must be set before initRecy, which reads the account type from it.
        mApplication = (App) this.getActivity().getApplication();

        ((App) this.getActivity().getApplication()).getListener().setMessageListener(MyFragment.class.getSimpleName(), this);

        initRecy();

        // Runs after initRecy, so mAdapter exists before any presenter callback such as unLogin
        // uses it.
        mPresenter.startLoadUI();
    }

    private void initRecy() {
        mMyMainItemEntities = new ArrayList<>();
        if (mApplication.getAccounttype() == 0) {
            MyMainItemEntity itemSmall = new MyMainItemEntity(1);
            mMyMainItemEntities.add(itemSmall);

            // The agent is requested only for account type 0; its reply sets managerId in
            // getMyAgentSuccess.
            mPresenter.getMyAgentInfomation();

        } else if (mApplication.getAccounttype() == 1) {
            MyMainItemEntity itemBig = new MyMainItemEntity(2);
            mMyMainItemEntities.add(itemBig);
        }

        mAdapter = new MyMainAdapter(mMyMainItemEntities, MyFragment.this);
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // come from that parent but the view is not added to it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvContent.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MaterialDialog.Builder(MyFragment.this.getContext())
                        .title("请选择登陆方式")
                        .items(R.array.login_type)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                // Dialog position 0 opens login with type 0; any other choice
                                // opens it with type 1.
                                if (position == 0) {
                                    LoginActivity.gotoLoginActivity(MyFragment.this.getContext(), 0);
                                } else {
                                    LoginActivity.gotoLoginActivity(MyFragment.this.getContext(), 1);
                                }
                            }
                        })
                        .show();
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Restores the status bar look that initEventAndData set, each time the fragment is
            // shown again.
            StatusBarCompat.cancelLightStatusBar(getActivity());
            changeStatusBarTransLate();
        }
    }



    @Override
    public void onSingleMessageReciver(MessageEvent event) {

    }

    @Override
    public void onConversationMessageReciver(MessageEvent event) {

    }

    @Override
    public void onUserInfoUpdate(LoginStateChangeEvent event) {

    }

    @Override
    public void onlogout(LoginStateChangeEvent event) {
        // Only forwards to the presenter's tokenClear; the other listener callbacks here do
        // nothing.
        mPresenter.tokenClear();
    }

    @Override
    public void unLogin() {
        LogUtil.e(MyFragment.class.getSimpleName(), "进来了");

        mAdapter.notifyDataSetChanged();
        // The empty view installed here carries the click handler that opens the login-type
        // dialog.
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void changeUIByLogin(LoginEvent event) {
        // Follows the same mapping as initRecy, plus -1, which clears the list. Other values leave
        // the screen unchanged. Example: a login event with type 1 swaps in a single item of kind
        // 2, and no agent request is made.
        if (event.getAccounttype() == 0) {
            mMyMainItemEntities = new ArrayList<>();

            MyMainItemEntity itemSamll = new MyMainItemEntity(1);
            mMyMainItemEntities.add(itemSamll);
            mPresenter.getMyAgentInfomation();
            mAdapter.setNewData(mMyMainItemEntities);
        } else if (event.getAccounttype() == -1) {
            mMyMainItemEntities = new ArrayList<>();
            mAdapter.setNewData(mMyMainItemEntities);
        } else if (event.getAccounttype() == 1) {
            mMyMainItemEntities = new ArrayList<>();
            MyMainItemEntity itemBIG = new MyMainItemEntity(2);
            mMyMainItemEntities.add(itemBIG);
            mAdapter.setNewData(mMyMainItemEntities);
        }
    }


    @Override
    public void updateUserInfo(int accountType, ClientEntity.ClientBean clientBean, AgentEntity.ClientBean agentBean) {
        // Rebuilds the list like changeUIByLogin for types 0 and 1, but does not request the agent
        // again. Other types leave the list as it is.
        if (accountType == 0) {
            mMyMainItemEntities = new ArrayList<>();

            MyMainItemEntity itemSamll = new MyMainItemEntity(1);
            mMyMainItemEntities.add(itemSamll);
            mAdapter.setNewData(mMyMainItemEntities);
        } else if (accountType == 1) {
            mMyMainItemEntities = new ArrayList<>();
            MyMainItemEntity itemBIG = new MyMainItemEntity(2);
            mMyMainItemEntities.add(itemBIG);
            mAdapter.setNewData(mMyMainItemEntities);
        }
    }

    @Override
    public void getMyAgentSuccess(MyAgentEntity myAgentEntity) {
        // A reply without data changes nothing, so managerId keeps its earlier value. Otherwise
        // the whole entity is stored in the App as JSON.
        if(myAgentEntity.getData()!=null){
            ((App) this.getActivity().getApplication()).putMyAgent(new Gson().toJson(myAgentEntity));
            managerId=myAgentEntity.getData().getUserId();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_main;
    }




    @Override
    public void onClickliulanjilu() {
        LiulanjiluAndShoucangActivity.gotoLiulanjiluAndShoucangActivity(getContext(),0,0);
    }

    @Override
    public void onClickMyCollection() {
        FavoriteListActivity.gotoFavoriteListActivity(getContext());
    }

    @Override
    public void onClickMyUser() {
        MyCustomerActivity.gotoMyCustomerActivity(getContext());
    }


    @Override
    public void onClickUserDetailInfo() {
        UserInformationActivity.gotoUserInformationActivity(getContext());
    }

    @Override
    public void onClickSetting() {
        SettingActivity.gotoSettingActivity(getContext());
    }

    @Override
    public void onClickCashWithdrawal() {
        CashWithdrawalActivity.gotoCashWithdrawalActivity(getContext());
    }

    @Override
    public void onClickDetailsCommission() {
        DetailsCommissionActivity.gotoDetailsCommissionActivity(getContext());
    }

    @Override
    public void onClickMyRecommend() {
        MyRecommendListActivity.gotoMyRecommendListActivity(getContext());
    }

@Override
public void onClickMyAgent() {
    // Without a loaded agent id, a toast is shown instead of opening the agent detail screen.
    if(managerId!=0)
        AgentDetailActivity.gotoAgentDetailActivity(getContext(),managerId);
    else {
        Toast.makeText(getActivity().getApplicationContext(),"当前未绑定经纪人",Toast.LENGTH_SHORT).show();
    }
}

}
