/*
 * Settings screen: it shows a version label and the size of a picture cache folder, and handles
 * back, logout, about and clear-cache clicks. initEventAndData fills both labels once the views
 * are bound. onClick sends each bound view to its action through dialogs. The logout path clears
 * the app's login state, tells subscribers through RxBus, opens the login screen and then leaves
 * this fragment.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.presenter.SettingContract;
import com.dorlano.intermediaryrenting.presenter.setting.SettingPresenter;
import com.dorlano.intermediaryrenting.ui.my.AboutActivity;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;
import com.dorlano.intermediaryrenting.util.PackageUtils;
import com.dorlano.intermediaryrenting.util.StorageCleanUtils;

import java.io.File;

public class SettingFragment extends BaseFragment<SettingPresenter> implements
        SettingContract.View {

    /**
     * Restores the light status bar each time the fragment is shown again, because
     * initEventAndData sets it only once.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Cached in initEventAndData and used by the logout callback to clear the login state.
     */
    private App mApplication;


    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        mApplication = (App) getActivity().getApplication();
        // The label shows whatever PackageUtils.packageName returns for this context.
        tvVersion.setText(PackageUtils.packageName(getContext()));
        // The cache path is the "test" subfolder of the public pictures directory.
        // The clear-cache branch builds the same path, and the two must stay in step.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + "test";
        // 获取文件缓存大小
        long mCache = StorageCleanUtils.getFolderSize(new File(path));
        // The byte count is turned into display text. If the folder is empty or missing, the label
        // shows whatever getFormatSize gives for the size it receives.
        String mCacheFile = StorageCleanUtils.getFormatSize(mCache);
        tvCache.setText(mCacheFile);
    }


    @OnClick({R.id.tv_back, R.id.tv_logout, R.id.ll_about, R.id.ll_clear_cache})
    public void onClick(View view) {
        // The cast assumes the host activity is a FragmentContainerActivity, and back, and both
        // logout choices, rely on it.
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_back:
                activity.onBackPressed();
                break;
            case R.id.tv_logout:

                // The list items come from R.array.login_type. The chosen position decides which
                // login mode the login screen opens in.
                new MaterialDialog.Builder(getContext()).title("重新选择登陆账户").items(R.array.login_type).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The two branches differ only in the int passed to gotoLoginActivity. For
                        // example, picking the second item (position 1) opens the login screen
                        // with 1, and any position other than 0 is treated the same way.
                        if (position == 0) {
                            mApplication.unLogin();
                            //  登出极光账户
                            RxBus.getDefault().post(new LoginEvent(-1));
                            LoginActivity.gotoLoginActivity(getContext(), 0);
                            JMessageClient.logout();
                            // Popping this fragment comes last. The login screen is already
                            // started by then, and the user does not come back to settings after
                            // logging in.
                            activity.onBackPressed();
                        } else {
                            mApplication.unLogin();
                            //  登出极光账户
                            RxBus.getDefault().post(new LoginEvent(-1));
                            LoginActivity.gotoLoginActivity(getContext(), 1);
                            JMessageClient.logout();
                            activity.onBackPressed();
                        }
                    }
                }).show();
                break;
            case R.id.ll_about:
                AboutActivity.gotoAboutActivity(getContext());
                break;

            case R.id.ll_clear_cache:
                // Must match the path sized in initEventAndData. It is final so the dialog
                // callback can capture it.
                final String pathb = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        + File.separator + "test";
                new MaterialDialog.Builder(getContext())
                        .title("是否删除缓存")
                        .negativeText("取消")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Deletion runs only after the user confirms with the positive
                                // button. Cancelling leaves the folder and the label as they are.
                                StorageCleanUtils.deleteFolderFile(pathb, false);
                                Toast.makeText(getContext(), "清除缓存成功", Toast.LENGTH_SHORT).show();
                                // The label is emptied instead of being measured again, so it
                                // shows no size until initEventAndData runs again.
                                tvCache.setText("");
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }


    /**
     * Hands the fragment to the fragment component so its presenter gets injected.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_setting;
    }
}
