/*
 * Screen for submitting a recommendation. It loads the agent list through the presenter, lets the
 * user pick an agent from a bottom popup, validates the form and hands an IRecommendAddEntity to
 * the presenter for upload. The agent list arrives in loadAgentSuccess and becomes the popup's
 * entries. The popup's dismiss callback records the chosen agent's user id in agentId, which the
 * confirm branch requires. The loading-dialog, toast and uploadSuccess overrides implement the
 * view side of IRecommendContract, and uploadSuccess leaves the screen through the host activity's
 * back handling.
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
import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.dorlano.intermediaryrenting.model.jsonbody.IRecommendAddEntity;
import com.dorlano.intermediaryrenting.presenter.IRecommendContract;
import com.dorlano.intermediaryrenting.presenter.home.IRecommendPresenter;
import com.dorlano.intermediaryrenting.ui.home.entity.IRecommendEntity;
import com.dorlano.intermediaryrenting.ui.home.popwindow.IRecommendTypePopupWindows;
import com.dorlano.intermediaryrenting.util.DialogUtils;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class IRecommendFragment extends BaseFragment<IRecommendPresenter> implements IRecommendContract.View {


    @BindView(R.id.tv_gen_ban_type)
    TextView tvGenBanType;
    @BindView(R.id.et_ke_hu_name)
    EditText etKeHuName;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.et_men_pai)
    EditText etMenPai;
    @BindView(R.id.et_suggestion_content)
    EditText etSuggestionContent;
    private MaterialDialog mLoadingDialog;
    /**
     * Both lists start empty in initEventAndData, so the tv_gen_ban_type branch can check the size
     * before any agents arrive; loadAgentSuccess replaces both lists.
     */
    private List<MainAgentEntity.RowsBean> mRowsBeans;
    private ArrayList<IRecommendEntity> mIRecommendEntities;
    private IRecommendTypePopupWindows mIRecommendTypePopupWindows;

    /**
     * -1 means that no agent has been chosen yet. The confirm branch refuses to submit while
     * agentId holds that value, and only the popup's dismiss callback changes it.
     */
    private int agentId = -1;

    @Override
    protected void initEventAndData() {
        changeStatusBarTransLate();
        StatusBarCompat.cancelLightStatusBar(getActivity());
        mRowsBeans=new ArrayList<>();
        mIRecommendEntities=new ArrayList<>();
        // Requests agents with 1 and Integer.MAX_VALUE. Until loadAgentSuccess fills
        // mIRecommendEntities, tapping the agent field opens nothing.
        mPresenter.getAgentList(1, Integer.MAX_VALUE);
    }

    /**
     * Reapplies the translucent, non-light status bar when the fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            changeStatusBarTransLate();
            StatusBarCompat.cancelLightStatusBar(getActivity());
        }
    }


    @OnClick({R.id.tv_gen_ban_type,R.id.tv_back,R.id.btn_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_gen_ban_type:
                // The popup is built once, on the first tap after the entries are non-empty, and
                // is reused on later taps. It keeps the list it was given at that point, so a
                // later loadAgentSuccess does not change its entries.
                if(mIRecommendEntities.size()!=0&&mIRecommendTypePopupWindows==null){
                    mIRecommendTypePopupWindows  =new IRecommendTypePopupWindows(mContext,mIRecommendEntities);
                    mIRecommendTypePopupWindows.setPopupGravity( Gravity.BOTTOM);
                    mIRecommendTypePopupWindows.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            List<IRecommendEntity> clickEntities = mIRecommendTypePopupWindows.getClickEntities();
                            // Every entry is scanned. If several are marked selected, the last one
                            // sets both the label and agentId; if none is selected, both stay as
                            // they were.
                            for (IRecommendEntity IRecommendEntity :clickEntities){
                                if(IRecommendEntity.isSelect()){
                                    tvGenBanType.setText(IRecommendEntity.getName());
                                    agentId=IRecommendEntity.getRowsBean().getUserId();
                                }
                            }
                        }
                    });
                }
                // the agent list may not have loaded yet
                if(mIRecommendTypePopupWindows!=null){
                    mIRecommendTypePopupWindows.showPopupWindow();
                }
                break;
            // Going back through onBackPressed requires the host to be a
            // FragmentContainerActivity; any other host throws ClassCastException at the cast.
            case R.id.tv_back:
                ((FragmentContainerActivity)getActivity()).onBackPressed();
                break;
            case R.id.btn_confirm:
                String name = etKeHuName.getText().toString();
                String telephone = etTelephone.getText().toString();
                String menPai = etMenPai.getText().toString();
                String suggestion = etSuggestionContent.getText().toString();
                // The checks run in order, and each failure shows a toast and returns before the
                // upload, so only the first problem is reported. The suggestion text is never
                // checked and may be empty.
                if(name.equals("")){
                    Toast.makeText(getContext(),"请填写业主姓名",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the length is checked, and it must be exactly 11. So "12345678901" passes,
                // while a 10-character number or letters of the wrong length are rejected.
                if(telephone.equals("")||telephone.length()!=11){
                    Toast.makeText(getContext(),"手机号码为空或请输入正常手机号码",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(menPai.equals("")){
                    Toast.makeText(getContext(),"请填写物业地址",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(agentId==-1){
                    Toast.makeText(getContext(),"请选择跟办经纪人",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The constructor takes address, agentId, telephone, name and suggestion in that
                // order, which differs from the order in which the fields were read above.
                IRecommendAddEntity iRecommendAddEntity = new IRecommendAddEntity(menPai, agentId, telephone, name, suggestion);
                mPresenter.uploadIRecommendData(iRecommendAddEntity);
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_i_recommend;
    }

    @Override
    public void loadAgentSuccess(MainAgentEntity entity) {
        mRowsBeans = entity.getRows();
        mIRecommendEntities = new ArrayList<>();
        for(MainAgentEntity.RowsBean rowsBean:mRowsBeans){
            IRecommendEntity IRecommendEntity = new IRecommendEntity(1, rowsBean.getUserName(), false);
            IRecommendEntity.setEntity(rowsBean);
            mIRecommendEntities.add(IRecommendEntity);
        }
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        // The dialog is created on first use and reused afterwards, so repeated uploads show the
        // same instance.
        if(mLoadingDialog==null){
            mLoadingDialog = DialogUtils.createLoadingDialog(getActivity(), "上传业主信息中。。");
        }
        mLoadingDialog.show();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
        // The guard covers a dismiss that arrives before any show, when no dialog exists yet.
        if(mLoadingDialog!=null){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showToastMessage(String msg) {
        super.showToastMessage(msg);
        // The toast is built from the application context, but getActivity must still be non-null
        // when this runs.
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void uploadSuccess() {
        ((FragmentContainerActivity)getActivity()).onBackPressed();
    }
}
