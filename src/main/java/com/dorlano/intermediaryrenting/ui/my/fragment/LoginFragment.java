/*
 * Drives a login screen for two account types, chosen by an int type that comes from the
 * "login_type" argument and can be flipped by tapping the login image or text. The bound views go
 * to a LoginController, which calls back through onClickGetCode and onLogin; those calls reach the
 * injected LoginPresenter, which answers through the LoginContract.View methods. On LoginSuccess
 * the returned entities and type are stored in the App and a JMessageClient chat login is started.
 * A LoginEvent is posted and the screen is popped only after that chat login succeeds. The
 * fragment and its controller each hold a copy of the type, and the toggle keeps both copies
 * equal.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.LoginContract;
import com.dorlano.intermediaryrenting.presenter.login.LoginPresenter;
import com.dorlano.intermediaryrenting.ui.my.controller.LoginController;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Wave;

/**
 * Serves as both the presenter's view and the controller's listener, so input flows controller to
 * fragment to presenter and results flow presenter to fragment.
 */
public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.View, LoginController.onLoginListener {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_type_ke_hu)
    LinearLayout llTypeKeHu;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_type_jing_ji_ren)
    LinearLayout llTypeJingJiRen;
    @BindView(R.id.image_login)
    ImageView imageLogin;
    @BindView(R.id.text_login)
    TextView textLogin;

    private LoginController mLoginController;
    /**
     * Account type sent with every login request; it stays 0 when no argument is given and is
     * switched between 0 and 1 by onClick.
     */
    private int mType;
    /**
     * Built on the first showLoadingDialog call and reused afterwards; null until then.
     */
    private MaterialDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarTransLate();

        //获取传递的参数,来判断是经纪人还是客户
        Bundle arguments = getArguments();
        // Without arguments, or without the "login_type" key, mType stays 0.
        if (arguments != null){
            mType = arguments.getInt("login_type", 0);
        }
        // mType is read before this point because the controller takes its starting type as a
        // constructor argument.
        mLoginController = new LoginController(etAccount, etPhone, etCode, btnGetCode, btnLogin, etPassword
                , llTypeKeHu, llTypeJingJiRen, mType,this, imageLogin, textLogin);
        mLoginController.setOnLoginListener(this);

        //初始化ui
        mLoginController.changeUIByEvent(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The translucent status bar is reapplied each time the fragment becomes visible again,
        // not when it is hidden.
        if (!hidden){
            changeStatusBarTransLate();
        }
    }

    @OnClick({R.id.tv_back, R.id.image_login, R.id.text_login})
    public void onClick(View view) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_back:
                activity.onBackPressed();
                break;
            case R.id.image_login:
            case R.id.text_login:
                //切换身份
                if (mLoginController.mType == 0){
                    mLoginController.mType = 1;
                    mType = 1;
                }else {
                    mLoginController.mType = 0;
                    mType = 0;
                }
                mLoginController.changeUIByEvent(0);
                mLoginController.changeConfirmStatus();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The controller's Dispose runs before the base class teardown.
        mLoginController.Dispose();
        super.onDestroy();
    }

    @Override
    public void showToastMessage(String message) {
        super.showToastMessage(message);
        // After the base handling, the message is also shown as a long toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClickGetCode(String phoneNumber) {
        mPresenter.getVerificationCode(phoneNumber);
    }

    @Override
    public void onLogin(String mAccount, String mPassword, String mCode) {
        // The type sent is the fragment's mType, not the controller's copy, which is why the
        // toggle updates both.
        mPresenter.login(mAccount, mPassword, mType, mCode);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        // The dialog is built only once; later calls reuse it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.layout_loading_dialog, true)
                    .backgroundColorRes(R.color.transparent)
                    .build();
        }

        // Each call installs a fresh Wave drawable and resets the message text, even on a reused
        // dialog.
        SpinKitView viewById = (SpinKitView) mLoadingDialog.findViewById(R.id.loadingBar);
        Wave wave = new Wave();
        viewById.setIndeterminateDrawable(wave);

        TextView loadingMessage = (TextView) mLoadingDialog.findViewById(R.id.loadingMessage);
        loadingMessage.setText("登陆中。。。");

        mLoadingDialog.show();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
        // Guards the case where dismissal is requested before any dialog was ever shown.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void LoginSuccess(AgentEntity.ClientBean agentEntity, ClientEntity.ClientBean clientEntity, int type) {
        // Both entities and the type are stored before the chat login starts, so they stay set
        // even if the chat login later fails.
        App mApplication = (App) getActivity().getApplication();
        mApplication.setClientBean(clientEntity);
        mApplication.setAccountType(type);
        mApplication.setAgentBean(agentEntity);

        //登陆极光聊天系统
        UserInfo myInfo = JMessageClient.getMyInfo();
        // The current chat user is only logged here; nothing logs it out before the new login.
        if (myInfo != null) {
            Log.e("myInfo:", myInfo.getUserName());
        }
        // Type 1 logs in with the agent entity's login name prefixed by "user", and type 0 uses
        // the client entity's login name prefixed by "client", as both name and password. Any
        // other type skips the chat login and leaves the screen open.
        if (type == 1) {
            //经纪人登陆
            JMessageClient.login("user" + agentEntity.getLoginName(), "user" + agentEntity.getLoginName(), new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    Log.e("jpush", "成功登陆" + s);
                    // Only result code 0 counts as success; for any other code nothing is posted
                    // and the screen stays open.
                    if (i == 0) {
                        RxBus.getDefault().post(new LoginEvent(2));
                        FragmentContainerActivity activity1 = (FragmentContainerActivity) getActivity();
                        // The callback can arrive after the fragment is detached, when getActivity
                        // returns null, so the back press is skipped in that case.
                        if (activity1 != null) {
                            activity1.onBackPressed();
                        }
                    }
                }
            });
        } else if (type == 0) {
            //客户登陆
            JMessageClient.login("client" + clientEntity.getLoginName(), "client" + clientEntity.getLoginName(), new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    Log.e("jpush", "成功登陆" + s);
                    if (i == 0) {
                        // Same success handling as the agent branch: post the event, then leave
                        // the screen if the activity still exists.
                        RxBus.getDefault().post(new LoginEvent(2));
                        FragmentContainerActivity activity1 = (FragmentContainerActivity) getActivity();
                        if (activity1 != null) {
                            activity1.onBackPressed();
                        }
                    }
                }
            });
        }
    }
}
