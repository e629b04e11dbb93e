/*
 * Handles a withdrawal form. On start it asks the presenter for the user's info, and
 * loadUserInfoSuccess fills the four inputs and the balance text from a client bean (type 0) or an
 * agent bean (type 1), also storing that bean on the App. The confirm button validates the inputs,
 * checks the amount against the stored balance and passes a CashWithEntity to the presenter. The
 * presenter reports back through the loading-dialog methods and then drwaCashSuccess or
 * drawCashFail; on success the updated bean is stored on the App and the screen closes through the
 * host activity.
 */
package com.dorlano.intermediaryrenting.ui.my.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.CashWithEntity;
import com.dorlano.intermediaryrenting.presenter.CashWithdrawalContract;
import com.dorlano.intermediaryrenting.presenter.setting.CashWithdrawalPresenter;
import com.dorlano.intermediaryrenting.util.DialogUtils;

public class CashWithdrawalFragment extends BaseFragment<CashWithdrawalPresenter> implements CashWithdrawalContract.View {
    @BindView(R.id.et_kaihu_xing_ming)
    EditText etKaihuXingMing;
    @BindView(R.id.et_ka_hao)
    EditText etKaHao;
    @BindView(R.id.et_zhihang_ming_chen)
    EditText etZhihangMingChen;
    @BindView(R.id.tv_ti_xian_money)
    EditText tvTiXianMoney;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;

    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private MaterialDialog mLoadingDialog;
    /**
     * mData and mClientBean are the balance sources for the confirm check. Both stay null until
     * loadUserInfoSuccess runs, and then reward stays 0, so any amount above 0 is refused.
     */
    private ClientEntity.ClientBean mData;
    private AgentEntity.ClientBean mClientBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_withdrawal;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        // The form stays empty until the presenter answers through loadUserInfoSuccess.
        mPresenter.getUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.tv_back, R.id.btn_confirm})
    public void onClick(View view) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_back:
                activity.onBackPressed();
                break;
            case R.id.btn_confirm:
                String name = etKaihuXingMing.getText().toString();
                String cardId = etKaHao.getText().toString();
                String bank = etZhihangMingChen.getText().toString();
                String money = tvTiXianMoney.getText().toString();
                // Each of the four fields must be non-empty; text made only of spaces passes this
                // check.
                if (name.equals("") || cardId.equals("") || bank.equals("")
                        || money.equals("")) {
                    Toast.makeText(getContext(), "请填写完整数据", Toast.LENGTH_LONG).show();
                    return;
                }
                // money is never empty at this point, but it may still not be a number.
                double d;
                try {
                    d = money.equals("") ? 0 : Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "请填写完整数据", Toast.LENGTH_LONG).show();
                    return;
                }
                // mData takes precedence over mClientBean when both are set.
                double reward = 0;
                if (mData != null){
                    reward = mData.getReward();
                } else if (mClientBean != null){
                    reward = mClientBean.getReward();
                }
                // Example: with a balance of 100.0, an amount of 150 is refused, and an amount of
                // 100 equals the balance and goes through.
                if (reward < d){
                    Toast.makeText(getContext(),"提现金额不能大于余额",Toast.LENGTH_LONG).show();
                    return;
                }
                // Argument order is bank, name, card number, amount; the card number text is
                // parsed as a long.
                CashWithEntity cashWithEntity = new CashWithEntity(bank,name,Long.parseLong(cardId),d);
                mPresenter.withdrawCash(cashWithEntity);

                break;
        }
    }

    @Override
    public void loadUserInfoSuccess(int type, ClientEntity.ClientBean clientBean, AgentEntity.ClientBean agentBean) {
        // type picks which bean is used: 0 uses clientBean, 1 uses agentBean, and any other value
        // leaves the form and stored beans unchanged.
        if (type == 0){
            ((App)getActivity().getApplication()).setClientBean(clientBean);
            this.mData = clientBean;
            etKaihuXingMing.setText(clientBean.getCardName());
            etKaHao.setText(String.valueOf(clientBean.getCardId()));
            etZhihangMingChen.setText(clientBean.getCardBank());
            tvYuE.setText(String.valueOf(clientBean.getReward()));
        }else if (type == 1){
            ((App)getActivity().getApplication()).setAgentBean(agentBean);
            // For type 1, mData still takes clientBean, while the form and the balance text show
            // agentBean's values.
            this.mData = clientBean;
            this.mClientBean = agentBean;
            etKaihuXingMing.setText(mClientBean.getCardName());
            etKaHao.setText(String.valueOf(mClientBean.getCardId()));
            etZhihangMingChen.setText(mClientBean.getCardBank());
            tvYuE.setText(String.valueOf(mClientBean.getReward()));
        }

    }

    @Override
    public void showLoadingDialog() {
        // Calls the base version first, then shows this fragment's own loading dialog.
        super.showLoadingDialog();
        if (mLoadingDialog == null){
            mLoadingDialog = DialogUtils.createLoadingDialog(getContext(),"提现中");
        }
        mLoadingDialog.show();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
        // The null check covers a dismiss that comes before any show.
        if (mLoadingDialog != null){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void drwaCashSuccess(AgentEntity.ClientBean clientBeanAgent,ClientEntity.ClientBean clientBean, int type) {
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        App app= (App)getActivity().getApplication();
        // Uses the same type convention as loadUserInfoSuccess: 0 stores clientBean and 1 stores
        // clientBeanAgent on the App.
        if (type == 0){
            app.setClientBean(clientBean);
        }else  if (type == 1){
            app.setAgentBean(clientBeanAgent);
        }
        // The toast uses the application context, which is not tied to this fragment, and the
        // onBackPressed call below closes the screen.
        Toast.makeText(getActivity().getApplicationContext(),"提现成功",Toast.LENGTH_LONG).show();
        activity.onBackPressed();
    }

    @Override
    public void drawCashFail() {
        // The form keeps its contents, so the user can confirm again.
        Toast.makeText(getActivity().getApplicationContext(),"提现失败",Toast.LENGTH_LONG).show();
    }
}
