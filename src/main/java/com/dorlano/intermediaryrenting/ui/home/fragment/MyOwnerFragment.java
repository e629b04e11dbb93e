/*
 * Collects an owner's name, phone, property address, door number and business type, checks them,
 * and sends them to the presenter as an OwnerAddEntity. The business type comes from a
 * YeWuTypePopupWindows created on the first tap of tv_ye_wu_type and reused after that. Its
 * selected entry labels tv_ye_wu_type and decides the numeric type at submit time. The presenter
 * reports back through the contract: the loading dialog is shown and hidden around the upload,
 * messages are toasted, and uploadSuccess leaves the screen by going back.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.jsonbody.OwnerAddEntity;
import com.dorlano.intermediaryrenting.presenter.MyOwnerContract;
import com.dorlano.intermediaryrenting.presenter.home.MyOwnerPresenter;
import com.dorlano.intermediaryrenting.ui.home.entity.ClickEntity;
import com.dorlano.intermediaryrenting.ui.home.popwindow.YeWuTypePopupWindows;
import com.dorlano.intermediaryrenting.util.DialogUtils;

import razerdp.basepopup.BasePopupWindow;

public class MyOwnerFragment extends BaseFragment<MyOwnerPresenter> implements MyOwnerContract.View {
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {


        return R.layout.fragment_my_owner;
    }

    @Override
    protected void initEventAndData() {
        // Runs once at setup. onHiddenChanged reapplies the same status bar change whenever the
        // fragment is shown again.
        changeStatusBarLightWhite();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    /**
     * Null until the type selector is first opened. A submit before that leaves the type at -1,
     * and the submit is rejected.
     */
    private YeWuTypePopupWindows mYeWuTypePopupWindows;

    @OnClick({R.id.tv_back, R.id.btn_confirm, R.id.tv_ye_wu_type})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_back:
                ((FragmentContainerActivity) getActivity()).onBackPressed();
                break;
            case R.id.btn_confirm://开始验证信息合法性 上传业主
                String yezhuName = etYeZhuName.getText().toString();
                String telePhoen = etTelephone.getText().toString();
                String wuYeDizhi = etWuYeDizhi.getText().toString();
                String menPai = etMenPai.getText().toString();
                // -1 means no business type has been chosen.
                int type = -1;
                if (mYeWuTypePopupWindows != null) {
                    // A selected 出售 gives 2 and a selected 出租 gives 1. Selected entries with any
                    // other name leave type unchanged. If several match, the last one wins.
                    for (ClickEntity entity : mYeWuTypePopupWindows.getClickEntities()) {
                        if (entity.isSelect()) {
                            if (entity.getName().equals("出售")) {
                                type = 2;
                            } else if (entity.getName().equals("出租")) {
                                type = 1;
                            }
                        }
                    }
                }
                // The checks run in this order and stop at the first failure, so only one toast
                // appears per tap. For example, an empty name hides any phone error.
                if (yezhuName.equals("")) {
                    Toast.makeText(getContext(), "请填写业主姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the length is checked: any 11 characters pass, whatever they are.
                if (telePhoen.equals("") || telePhoen.length() != 11) {
                    Toast.makeText(getContext(), "手机号码为空或请输入正常手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (wuYeDizhi.equals("")) {
                    Toast.makeText(getContext(), "请填写物业地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (menPai.equals("")) {
                    Toast.makeText(getContext(), "请填写物业门牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (type == -1) {
                    Toast.makeText(getContext(), "请选择业务类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The constructor takes address, door number, phone, name and type in that order,
                // which differs from the order the fields are read above. With 出租 selected, type
                // is 1.
                OwnerAddEntity entity = new OwnerAddEntity(wuYeDizhi, menPai, telePhoen, yezhuName, type);
                mPresenter.uploadOwnerInformation(entity);
                break;
            case R.id.tv_ye_wu_type:
                // The popup and its dismiss listener are built once, and later taps show the same
                // instance again.
                if (mYeWuTypePopupWindows == null) {
                    mYeWuTypePopupWindows = new YeWuTypePopupWindows(getContext());
                    mYeWuTypePopupWindows.setPopupGravity(Gravity.BOTTOM);
                    mYeWuTypePopupWindows.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // On dismiss, the label takes the name of the last selected entry. If
                            // no entry is selected, the label keeps its previous text.
                            for (ClickEntity entity : mYeWuTypePopupWindows.getClickEntities()) {
                                if (entity.isSelect()) {
                                    tvYeWuType.setText(entity.getName());
                                }
                            }
                        }
                    });
                }
                mYeWuTypePopupWindows.showPopupWindow();
                break;
        }
    }

    @BindView(R.id.tv_ye_wu_type)
    TextView tvYeWuType;
    @BindView(R.id.et_ye_zhu_name)
    EditText etYeZhuName;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.et_wu_ye_dizhi)
    EditText etWuYeDizhi;
    @BindView(R.id.et_men_pai)
    EditText etMenPai;
    private MaterialDialog mLoadingDialog;

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        // The dialog is built on first use and reused for later uploads.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.createLoadingDialog(getActivity(), "上传业主信息中。。");
        }
        mLoadingDialog.show();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
        // There is nothing to dismiss if the dialog was never built.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showToastMessage(String message) {
        super.showToastMessage(message);
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }

    /**
     * A successful upload leaves the form by the same back path as tv_back.
     */
    @Override
    public void uploadSuccess() {
        ((FragmentContainerActivity) getActivity()).onBackPressed();
    }
}
