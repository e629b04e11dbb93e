/*
 * Drives a login form with two modes held in mType: mode 0 takes a phone number and a 4-character
 * code, and mode 1 takes an account and a password and also sends the Android ID. Text watchers on
 * the four inputs call changeConfirmStatus, which sets canConfirm and the login button background.
 * The get-code button starts a 60-second RxJava countdown and uses isRequestCode to refuse repeat
 * requests. Both click handlers report to onLoginListener, which must be set before either button
 * is clicked. changeUIByEvent shows the inputs for the current mode, and Dispose stops a running
 * countdown.
 */
package com.dorlano.intermediaryrenting.ui.my.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.base.BaseView;
import com.dorlano.intermediaryrenting.util.LogUtil;
import com.dorlano.intermediaryrenting.util.ResourceUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 登录的逻辑控制
 */

public class LoginController {

    private final EditText mEtPhone;
    private final EditText mEtCode;
    private final TextView mBtnGetCode;
    private final Button mBtnLogin;
    /**
     * Login mode: 0 means phone and code, and 1 means account and password. Any other value makes
     * changeConfirmStatus and the login click do nothing.
     */
    public int mType;
    private final EditText mEtPassword;
    private final LinearLayout mLlTypeKeHu;
    private final LinearLayout mLlTypeJingJiRen;
    private final EditText mEtAccount;
    private final ImageView mImageLogin;
    private final TextView mTextLogin;
    private final BaseView mView;
    /**
     * Set to true by a get-code click and back to false only when the countdown completes.
     */
    private boolean isRequestCode=false;//是否发送验证码
    private boolean enableClick=false;//是否可以点击发送验证码
    private boolean canConfirm=false;//是否可以点击确认
    /**
     * Subscription of the latest countdown, kept so Dispose can cancel it. Each accepted get-code
     * click replaces it.
     */
    private Disposable mDisposable;


    /**
     * Stores the views and the initial mode, then attaches the watchers and click listeners. The
     * constructor does not change visibility; changeUIByEvent must be called to show the inputs
     * that match the mode.
     */
    public LoginController(EditText etAccount, EditText etPhone, EditText etCode, TextView btnGetCode,
                           Button btnLogin, EditText etPassword, LinearLayout llTypeKeHu,
                           LinearLayout llTypeJingJiRen, int type, BaseView baseView, ImageView ivLoginType, TextView tvLoginType) {
        mEtPhone = etPhone;
        mEtCode = etCode;
        mBtnGetCode = btnGetCode;
        mBtnLogin = btnLogin;
        mType = type;
        mEtPassword = etPassword;
        mLlTypeKeHu = llTypeKeHu;
        mLlTypeJingJiRen = llTypeJingJiRen;
        mEtAccount = etAccount;
        mImageLogin = ivLoginType;
        mTextLogin = tvLoginType;
        this.mView = baseView;

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A phone of exactly 11 characters enables the get-code button. The yellow
                // highlight is skipped while a countdown runs, so the button stays white until the
                // countdown has finished.
                if (11 == mEtPhone.getText().toString().length()) {
                    enableClick=true;
                    if(!isRequestCode) {
                        mBtnGetCode.setTextColor(ResourceUtils.getColor(mBtnGetCode.getContext(),
                                R.color.text_yellow_main));
                    }
                } else {
                    enableClick=false;
                    mBtnGetCode.setTextColor(ResourceUtils.getColor(mBtnGetCode.getContext(),
                            R.color.text_white_main));
                }
                // In mode 0 the phone length also decides whether login is allowed, so the confirm
                // state is rechecked on every phone edit.
                changeConfirmStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeConfirmStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeConfirmStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeConfirmStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //点击发送验证码
        mBtnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("isRequestCode:"+isRequestCode+"enableClick:"+enableClick);
                // One prompt covers two cases: a countdown already running, or a phone that is not
                // 11 characters long.
                if (isRequestCode||!enableClick){
                    mView.showToastMessage("请输入11位手机号");
                    return;
                }
                // Set before the listener call, so a second click during the countdown is refused.
                isRequestCode = true;
                mOnLoginListener.onClickGetCode(etPhone.getText().toString());
                btnGetCode.setText("以发送" + "(" + 60 + "s)");
                mBtnGetCode.setTextColor(ResourceUtils.getColor(mBtnGetCode.getContext(),
                        R.color.text_white_main));
                // intervalRange emits 0 at once and then 1 through 59 one second apart, so the
                // label reads 60s, 59s … 1s. Completion comes right after the value 59, about 59
                // seconds after the click, and it clears isRequestCode and restores the label.
                // observeOn keeps these text updates on the main thread.
                mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long conunt) throws Exception {
                                btnGetCode.setText("已发送" + "(" + String.valueOf(60 - conunt) + "s)");
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                isRequestCode = false;
                                btnGetCode.setText("获取验证码");
                            }
                        }).subscribe();
            }
        });
        //点击确定按钮
        mBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until changeConfirmStatus has accepted the current input for the active
                // mode.
                if (!canConfirm)
                    return;
                if (mType == 0) {
                    mOnLoginListener.onLogin(etPhone.getText().toString(), etCode.getText().toString(), "");
                }else if (mType == 1){
                    // Only account mode sends the device's Android ID; phone mode passes an empty
                    // string as the device id.
                    String id = MyUDID.getAndroidId(mBtnGetCode.getContext());
                    mOnLoginListener.onLogin(etAccount.getText().toString(), etPassword.getText().toString(), id);
                }
            }
        });
    }

    onLoginListener mOnLoginListener;

    public onLoginListener getOnLoginListener() {
        return mOnLoginListener;
    }

    public void setOnLoginListener(onLoginListener onLoginListener) {
        mOnLoginListener = onLoginListener;
    }

    /**
     * The only event value changeUIByEvent acts on; any other value leaves the UI unchanged.
     */
    public static final int TYPE_INIT = 0;

    /**
     * 点击事件的回调接口
     */
    public interface onLoginListener {
        /**
         * Receives the phone text only after it has passed the 11-character check and no countdown
         * is running.
         */
        void onClickGetCode(String Phone);

        /**
         * PassWordOrCode carries the code in mode 0 and the password in mode 1. Deviceid is empty
         * in mode 0.
         */
        void onLogin(String UserName, String PassWordOrCode, String Deviceid);
    }

    /**
     * 改变确定按钮的样式
     */
    public void changeConfirmStatus() {
        // Mode 0 needs a code of exactly 4 characters and a phone of exactly 11. For example, an
        // 11-character phone with a 3-character code keeps canConfirm false and the plain
        // background.
        if (mType == 0) {
            int length1 = mEtCode.getText().toString().length();
            int length2 = mEtPhone.getText().toString().length();
            if (length1 == 4 && length2 == 11) {
                canConfirm=true;
                mBtnLogin.setBackgroundResource(R.drawable.shape_login_button_can_confirm);
            } else {
                canConfirm=false;
                mBtnLogin.setBackgroundResource(R.drawable.shape_login_button);
            }
        } else if (mType == 1) {
            // Mode 1 only requires both fields to be non-empty, with no length limits.
            int length1 = mEtAccount.getText().toString().length();
            int length2 = mEtPassword.getText().toString().length();
            if (length1 != 0 && length2 != 0) {
                canConfirm=true;
                mBtnLogin.setBackgroundResource(R.drawable.shape_login_button_can_confirm);
            } else {
                canConfirm=false;
                mBtnLogin.setBackgroundResource(R.drawable.shape_login_button);
            }
        }
    }


    /**
     * 切换不同登陆类型更改UI
     */
    public void changeUIByEvent(int type) {
        if (type == TYPE_INIT) {
            // Mode 0 also resets the login background and the get-code label and colour. The else
            // branch runs for any nonzero mType and only swaps the label, the icon and the visible
            // views.
            if (mType == 0) {
                mTextLogin.setText("经纪人登录");
                mImageLogin.setImageResource(R.drawable.manager_login);
                mBtnLogin.setBackgroundResource(R.drawable.shape_login_button);
                mBtnGetCode.setText("获取验证码");
                mBtnGetCode.setTextColor(ResourceUtils.getColor(mBtnGetCode.getContext(),
                        R.color.text_white_main));
                mLlTypeKeHu.setVisibility(View.VISIBLE);
                mLlTypeJingJiRen.setVisibility(View.GONE);
                mEtAccount.setVisibility(View.GONE);
                mEtPhone.setVisibility(View.VISIBLE);
            } else {
                mTextLogin.setText("用户登录");
                mImageLogin.setImageResource(R.drawable.user_login);
                mLlTypeKeHu.setVisibility(View.GONE);
                mLlTypeJingJiRen.setVisibility(View.VISIBLE);
                mEtAccount.setVisibility(View.VISIBLE);
                mEtPhone.setVisibility(View.GONE);
            }
        }
    }


    public void Dispose() {
        // Does nothing when no countdown was ever started or it was already disposed, so it can be
        // called at any time.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

}
