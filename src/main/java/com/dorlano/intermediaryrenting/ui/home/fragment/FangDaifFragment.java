/*
 * Calculator screen built around FangdaiController. The fragment binds its views and hands all of
 * them to the controller, then never touches them itself. On confirm it checks the inputs through
 * the controller and sends the controller's parameter map and type to FangdaiPresenter. A loading
 * dialog is shown while the presenter works. The returned JsqEntity arrives in getDataOk and is
 * passed straight back to the controller, so the controller both supplies the request and displays
 * the answer.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.model.bean.JsqEntity;
import com.dorlano.intermediaryrenting.presenter.FangDaiContract;
import com.dorlano.intermediaryrenting.presenter.home.FangdaiPresenter;
import com.dorlano.intermediaryrenting.ui.home.controller.FangdaiController;
import com.dorlano.intermediaryrenting.util.DialogUtils;

import java.util.Map;

public class FangDaifFragment extends BaseFragment<FangdaiPresenter> implements FangDaiContract.View {

    /**
     * Every bound view below is only passed to FangdaiController, and the fragment reads none of
     * them directly.
     */
    @BindView(R.id.tab_benxi)
    TextView mTabBenxi;
    @BindView(R.id.tab_benjin)
    TextView mTabBenjin;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.cl_benxi)
    ConstraintLayout mClBenxi;
    @BindView(R.id.cl_benjin)
    ConstraintLayout mClBenjin;
    @BindView(R.id.tv_daikuan_type)
    TextView mDaiKuanType;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    /**
     * Created in initEventAndData. Both onClick and getDataOk use it, so both depend on that
     * method having run first.
     */
    private FangdaiController mFangdaiController;
    @BindView(R.id.tv_benxi_yuegong)
    TextView mTvBenxiYueGong;
    @BindView(R.id.tv_benxi_lixi)
    TextView mTvBenxiLiXi;
    @BindView(R.id.tv_benxi_zonge)
    TextView mTvBenxiZonge;
    @BindView(R.id.tv_benjin_yuegong)
    TextView mTVBenjinYueGong;
    @BindView(R.id.tv_benjin_lixi)
    TextView mTvBenjinLixi;
    @BindView(R.id.tv_benjin_dijian)
    TextView mTvBenjinDijian;
    @BindView(R.id.tv_benjin_zonge)
    TextView mTvBenjinZonge;


    @BindView(R.id.et_gongjijin_gongjijin)
    EditText mEtGongjijin;
    @BindView(R.id.et_shandai_shandai)
    EditText meTShandai;
    @BindView(R.id.et_zuhe_gongjijin)
    EditText mEtZUheGongjijin;
    @BindView(R.id.et_zuhe_shandai)
    EditText mEtZuheShandai;

    @BindView(R.id.ll_zuhe_nianxian)
    LinearLayout mLlNianxian;
    @BindView(R.id.tv_zuhe_nianxian)
    TextView mZuHeNianxian;

    @BindView(R.id.ll_zuhe_gongjijin_lilv)
    LinearLayout mllZuheGongjijinLiLv;
    @BindView(R.id.tv_zuhe_gongjijin_lilv)
    TextView mTvZuheGongjijinLilv;

    @BindView(R.id.ll_zuhe_shandai_lilv)
    LinearLayout mllZuheshandaiLiLv;
    @BindView(R.id.tv_zuhe_shandai_lilv)
    TextView mTvzuheShandaililv;

    @BindView(R.id.ll_zuhe)
    LinearLayout mLlZuhe;

    @BindView(R.id.ll_gongjijin)
    LinearLayout mLlGongjijin;
    @BindView(R.id.ll_gongjijin_gongjijin_nianxian)
    LinearLayout mLlGongjijinNianxian;
    @BindView(R.id.tv_gongjijin_gongjijin_nianxian)
    TextView mTvGongjiJinNianxian;

    @BindView(R.id.ll_gongjijin_gongjijin_lilv)
    LinearLayout mLlGongjijinLilv;
    @BindView(R.id.tv_gongjijin_gongjijin_lilv)
    TextView mTvGongjijinLilv;


    @BindView(R.id.ll_shandai)
    LinearLayout mLlshandai;
    @BindView(R.id.ll__shandai_shandai_nianxian)
    LinearLayout mLlshandaiNianxian;
    @BindView(R.id.tv_shan_nianxian)
    TextView mTvShandainianxian;

    @BindView(R.id.ll_shandai_shandai_lilv)
    LinearLayout mLlShandaiLilv;
    @BindView(R.id.tv_shandai_shandai_lilv)
    TextView mTvShandailiLv;
    /**
     * Holds the most recent loading dialog. showLoadingDialog replaces the reference each time,
     * and dimissLoadingDialog closes the one stored last.
     */
    private MaterialDialog dialog;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fang_dai;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        // Many arguments share a type (TextView, LinearLayout, EditText), so this order must match
        // the controller's constructor exactly. Swapping two arguments of the same type still
        // compiles but wires the wrong view.
        mFangdaiController = new FangdaiController(getContext(),
                mTabBenxi,//本/息
                mTabBenjin,
                mClBenxi,//本息布局
                mClBenjin, //本/金布局
                mTvDetail,//计算明细

                mLlType,//贷款类型布局
                mDaiKuanType,//贷款类型

                mLlZuhe,//组合
                mLlGongjijin,
                mLlshandai,
                mTvBenxiYueGong,//本息月供
                mTvBenxiLiXi,//本息 利息
                mTvBenxiZonge,//本息总额

                mTVBenjinYueGong,//本金月供
                mTvBenjinLixi,//本金利息
                mTvBenjinDijian,//本金递减
                mTvBenjinZonge,//本金总额

                mEtZUheGongjijin,//组合公积金额
                mEtZuheShandai,//组合商贷金额
                mLlNianxian,//组合贷款年限
                mZuHeNianxian,//组合贷款年限TV
                mllZuheGongjijinLiLv,//组合公积金贷款lv
                mTvZuheGongjijinLilv,//组合公积金贷款Tvlv
                mllZuheshandaiLiLv,//组合商贷lv
                mTvzuheShandaililv,//组合商贷Tvlv


                mEtGongjijin,//公积贷金额
                mLlGongjijinNianxian,//公积贷年限
                mTvGongjiJinNianxian,//公积贷年限tv
                mLlGongjijinLilv,//公积贷利率
                mTvGongjijinLilv,//公积贷利率tv

                meTShandai,//商贷贷款金额
                mLlshandaiNianxian,//商贷年限
                mTvShandainianxian,//商贷年限tv
                mLlShandaiLilv,//商贷利率
                mTvShandailiLv//商贷利率tv

        );
        // init runs only after construction, once the controller holds every view.
        mFangdaiController.init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplied when the fragment is shown again, because other fragments in the host set
        // different status bar styles.
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_back})
    public void onClick(View view) {
        // Requires the host to be a FragmentContainerActivity, and the cast runs for both buttons,
        // not only for back.
        FragmentContainerActivity containerActivity = (FragmentContainerActivity) getActivity();

        switch (view.getId()) {
            case R.id.tv_back:
                containerActivity.onBackPressed();

                break;
            case R.id.tv_confirm:
                // Incomplete input stops here with a short toast, so the presenter is never called
                // when this check fails.
                if (!mFangdaiController.isvaildDataNotEmpty()) {
                    Toast.makeText(getActivity().getApplicationContext(), "请填写完整数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The map and the type are read from the controller at click time rather than
                // cached, and they are sent together in one presenter call. The answer returns
                // through getDataOk.
                Map<String, String> map = mFangdaiController.getMap();
                int type = mFangdaiController.getType();
                mPresenter.loadData(map, type);
                break;
        }
    }

    @Override
    public void getDataOk(JsqEntity response, int index) {
        // The response goes straight to the controller, which holds the result views passed in at
        // construction.
        mFangdaiController.ChangeTabContent(response);
    }

    @Override
    public void showLoadingDialog() {
        // The base behaviour runs first, then a fresh dialog is built and shown.
        super.showLoadingDialog();
        dialog = DialogUtils.createLoadingDialog(getActivity(), "查询信息中");
        dialog.show();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
        // Skips dismissal when no dialog has been shown yet or when the stored one is already
        // cancelled.
        if (dialog != null && !dialog.isCancelled()) {
            dialog.dismiss();
        }
    }
}
