/*
 * Profile screen for the logged-in user: it shows name, sex, birthday, phone and avatar, and lets
 * the user edit each one. On init it asks the presenter to load the data. The presenter answers
 * through loadInfoSuccess with a client bean (type 0) or an agent bean (type 1), which is stored
 * on App and then written to the views. A name, sex or birthday edit sends a one-entry map to
 * uploadUserInfoParam. An avatar pick goes through a permission request, the Matisse picker and
 * onActivityResult to uploadAvatar. The presenter drives the loading dialog through
 * startLoadDialog and endLoadDialog.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.presenter.UserInfomationContract;
import com.dorlano.intermediaryrenting.presenter.setting.UserInfoDetailPresenter;
import com.dorlano.intermediaryrenting.util.DialogUtils;
import com.dorlano.intermediaryrenting.util.DictionariesUtils;
import com.dorlano.intermediaryrenting.util.Glide4Engine;
import com.dorlano.intermediaryrenting.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Wave;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

public class UserInformationFragment extends BaseFragment<UserInfoDetailPresenter> implements
        UserInfomationContract.View {

    /**
     * Filled with a circle-cropped image in loadInfoSuccess. Clicking it opens the photo picker,
     * just like clicking its row.
     */
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;

    /**
     * Built on the first startLoadDialog and reused by later calls.
     */
    private MaterialDialog mLoadingDialog;
    private UserInformationFragment mUserInformationFragment;


    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        initUserInfo();
    }

    private void initUserInfo() {

        // Nothing is shown yet at this point. The views are filled only when loadInfoSuccess is
        // called back.
        mPresenter.loadUserInfoData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @OnClick({R.id.tv_back, R.id.ll_name, R.id.ll_avatar, R.id.ll_sex, R.id.ll_birth, R.id.iv_avatar,
            R.id.ll_telephone})
    public void onClick(View view) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            // The avatar image and its row both open the same picker.
            case R.id.iv_avatar:
                getPhoto(activity);
                break;
            case R.id.ll_avatar:
                getPhoto(activity);
                break;
            case R.id.tv_back:
                activity.onBackPressed();
                break;
            case R.id.ll_name:
                // The dialog is filled in with the current name. Nothing in the callback updates
                // tvName, so the label changes only when data is loaded again.
                DialogUtils.createInputDialog(getContext(), "请输入用户名",
                        "请输入用户名", tvName.getText().toString(), 1, 10,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                // The map holds just the edited field under key userName, so each
                                // upload carries one change.
                                HashMap<String, String> intent = new HashMap<>();
                                intent.put("userName", input.toString());
                                mPresenter.uploadUserInfoParam(intent);

                            }
                        });
                break;

            case R.id.ll_sex:
                List<String> singleChoice = new ArrayList<>();
                singleChoice.add("男");
                singleChoice.add("女");

                // Selects the current sex in advance: "男" gives 0 and "女" gives 1. Any other text,
                // such as an empty label before data loads, falls back to 0.
                int position = 0;
                String sex = tvSex.getText().toString();
                if (sex.equals("男")) {
                    position = 0;
                } else if (sex.equals("女")) {
                    position = 1;
                }
                DialogUtils.createSingleChoice(getContext(), "请选择性别", singleChoice, position,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                HashMap<String, String> intent = new HashMap<>();
                                // The chosen label is turned back into its stored key with
                                // getSexKeyByValue, the reverse of the getSexValueByKey call used
                                // for display.
                                intent.put("sex", DictionariesUtils.getSexKeyByValue(text.toString()));
                                mPresenter.uploadUserInfoParam(intent);
                                // Returning true accepts the selection.
                                return true;
                            }
                        });
                break;
            case R.id.ll_birth:
                new MaterialDialog.Builder(getContext())
                        .title("请输入出生日期")
                        .customView(R.layout.dialog_datepicker, false)
                        .positiveText(android.R.string.ok)
                        .negativeText(android.R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The picker comes from the dialog_datepicker custom view set on
                                // this dialog.
                                DatePicker datePicker = (DatePicker) dialog.getView()
                                        .findViewById(R.id.datePicker);
                                // DatePicker months are 0-based, LocalDate months are 1-based
                                LocalDate localDate = LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1,
                                        datePicker.getDayOfMonth());
                                // Gives midnight UTC of the chosen date in epoch milliseconds. For
                                // example, 2000-01-01 becomes 946684800000. The value is then
                                // formatted to a date string with DEFAULT_DATE_FORMAT.
                                Long timeStamp = localDate.atStartOfDay(
                                        ZoneOffset.UTC).toInstant().toEpochMilli();
                                String time = TimeUtils.getTime(timeStamp,
                                        TimeUtils.DEFAULT_DATE_FORMAT);
                                HashMap<String, String> intent = new HashMap<>();
                                // The formatted date is uploaded under key birthday as the only
                                // entry.
                                intent.put("birthday", time);
                                mPresenter.uploadUserInfoParam(intent);
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the storage and camera permission groups. Only when they are granted does it open
     * the Matisse picker for a single item of any media type, with camera capture allowed.
     * Captured photos use a file provider authority and the "test" directory name, the same folder
     * name that SettingFragment measures and clears. The chosen file comes back through
     * onActivityResult with REQUEST_CODE_CHOOSE. If permission is denied, nothing happens.
     */
    public void getPhoto(FragmentContainerActivity activity) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(permissions -> {
                    Matisse.from(this)
                            .choose(MimeType.ofAll(), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.dorlano.intermediaryrenting.fileprovider", "test")
                            )
                            .maxSelectable(1)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)//单屏幕方向
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .setOnSelectedListener(new OnSelectedListener() {
                                @Override
                                public void onSelected(
                                        @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                    // The selection and check-change listeners only log. The
                                    // result is read in onActivityResult.
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                }
                            })
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(new OnCheckedListener() {
                                @Override
                                public void onCheck(boolean isChecked) {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            })
                            .forResult(REQUEST_CODE_CHOOSE);
                })
                .onDenied(permissions -> {

                })
                .start();

    }

    /**
     * forResult and the check in onActivityResult both read this field, so the two match only
     * while its value stays the same between the request and the result.
     */
    public static int REQUEST_CODE_CHOOSE;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for this request code is handled. Cancelling the picker uploads
        // nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);

            // maxSelectable(1) means the first path is the one chosen file.
            String avatar= mSelected.get(0);
            mPresenter.uploadAvatar(avatar);
            Log.e("userinfo",avatar+"进来了");
        }
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_information;
    }

    @Override
    public void loadInfoSuccess(int type, ClientEntity.ClientBean clientBean, AgentEntity.ClientBean agentBean) {
        // Type 0 stores a client bean and type 1 stores an agent bean. The bean is stored on App
        // before the null check, so a null bean is also stored and then the views are left as they
        // were. Any other type changes nothing.
        if (type == 0) {
            ((App) getActivity().getApplication()).setClientBean(clientBean);
            if (clientBean == null) return;
            // The stored sex key is turned into its display label, the same label the sex dialog
            // matches against.
            String sex = DictionariesUtils.getSexValueByKey(clientBean.getSex());
            tvName.setText(clientBean.getUserName());
            tvSex.setText(sex);
            tvBirth.setText(clientBean.getBirthday());
            tvTelephone.setText(clientBean.getPhonenumber());
            // The image address is the getAvatarUrl prefix followed by the bean's avatar value.
            // The logo is shown while the image loads, and the image is cropped to a circle.
            Glide.with(mView).load(MyUDID.getAvatarUrl() + clientBean.getAvatar()).placeholder(R.drawable.logo)
                    .apply(RequestOptions.circleCropTransform()).into(ivAvatar);
        } else if (type == 1) {
            ((App) getActivity().getApplication()).setAgentBean(agentBean);
            if (agentBean == null) return;
            // Same as the client branch, but it reads the agent bean's fields.
            String sex = DictionariesUtils.getSexValueByKey(agentBean.getSex());
            tvName.setText(agentBean.getUserName());
            tvSex.setText(sex);
            tvBirth.setText(agentBean.getBirthday());
            tvTelephone.setText(agentBean.getPhonenumber());
            Glide.with(mView).load(MyUDID.getAvatarUrl() + agentBean.getAvatar()).placeholder(R.drawable.logo)
                    .apply(RequestOptions.circleCropTransform()).into(ivAvatar);
        }


    }

    @Override
    public void startLoadDialog() {
        if (mLoadingDialog == null) {

            mLoadingDialog = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.layout_loading_dialog, true)
                    .backgroundColorRes(R.color.transparent)
                    .build();
        }
        // The spinner and message views are looked up and reset on every call, so a reused dialog
        // gets a fresh Wave drawable and the upload message each time.
        SpinKitView mSpinKitView = (SpinKitView) mLoadingDialog.findViewById(R.id.loadingBar);
        Wave chasingDotsDrawable = new Wave();
        mSpinKitView.setIndeterminateDrawable(chasingDotsDrawable);
        TextView mTextView = (TextView) mLoadingDialog.findViewById(R.id.loadingMessage);
        mTextView.setText("上传数据中");
        mLoadingDialog.show();
    }

    @Override
    public void endLoadDialog() {
        // Requires that startLoadDialog has run first, because that is the only place the dialog
        // is created.
        mLoadingDialog.dismiss();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
        // The null check allows this call before any loading dialog has been built.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showToastMessage(String message) {
        super.showToastMessage(message);
        // Shows a long toast after the base class has handled the message.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
