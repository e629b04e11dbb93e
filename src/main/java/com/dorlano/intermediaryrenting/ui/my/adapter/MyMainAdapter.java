/*
 * Builds the header of the "my" screen in one of two forms. Item type 1 uses fragment_main_setting
 * with the client profile stored in App, and type 2 uses fragment_main_agent_setting with the
 * agent profile. Both forms load a circular avatar with Glide, show the name and reward, and route
 * each tap to a method of the owning MyFragment. Types other than 1 and 2 bind nothing.
 */
package com.dorlano.intermediaryrenting.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.AgentEntity;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.ui.my.entity.MyMainItemEntity;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyMainAdapter extends BaseMultiItemQuickAdapter<MyMainItemEntity, BaseViewHolder> {


    /**
     * Serves three roles: it supplies the Activity whose App holds the profile, it is the
     * lifecycle owner for Glide loads, and it receives every click.
     */
    private final MyFragment mView;

    public MyMainAdapter(List<MyMainItemEntity> data, MyFragment view) {
        super(data);
        addItemType(1, R.layout.fragment_main_setting);
        addItemType(2, R.layout.fragment_main_agent_setting);
        mView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMainItemEntity item) {
        if (item.getItemType() == 1) {
            // These defaults apply when no profile is stored: an empty avatar path, the generic
            // user name and a reward of "0".
            String avatarUrl = "";
            String userName = "用户";
            String rewardNumber = "0";
            // getActivity() is dereferenced here, so rows must only bind while the fragment is
            // attached.
            ClientEntity.ClientBean clientBean = ((App) mView.getActivity().getApplication()).getClientBean();
            // If the bean is null the defaults stay. The Glide load below then requests just the
            // MyUDID base URL, with the logo as placeholder; with an avatar path such as "a.png"
            // it requests the base plus "a.png" and crops the result to a circle.
            if (clientBean != null) {
                avatarUrl = clientBean.getAvatar();
                userName = clientBean.getUserName();
                rewardNumber = String.valueOf(clientBean.getReward());
            }
            ((RequestBuilder) Glide.with(mView)
                    .load(MyUDID.getAvatarUrl() + avatarUrl)
                    .placeholder(R.drawable.logo))
                    .apply(RequestOptions.circleCropTransform())
                    .into((ImageView) helper.getView(R.id.iv_avatar));

            helper.setText(R.id.tv_user_name, userName);
            helper.setText(R.id.tv_money_number_new, rewardNumber);
            // Listeners are set again on each bind, replacing any left on a recycled view. This
            // form wires eight targets, including ll_wo_tuijian to onClickMyRecommend and
            // ll_my_agent to onClickMyAgent.
            helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickUserDetailInfo();
                }
            });
            helper.getView(R.id.tv_tixian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickCashWithdrawal();
                }
            });
            helper.getView(R.id.tv_setting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickSetting();
                }
            });
            helper.getView(R.id.ll_yongjin_mingxi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickDetailsCommission();
                }
            });
            helper.getView(R.id.ll_wo_tuijian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickMyRecommend();
                }
            });
            helper.getView(R.id.ll_my_agent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickMyAgent();
                }
            });
            helper.getView(R.id.ll_my_liulanjilu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickliulanjilu();
                }
            });
            helper.getView(R.id.ll_my_shoucang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickMyCollection();
                }
            });
        } else if (item.getItemType() == 2) {
            // The agent form repeats the same defaulting but reads getAgentBean(), so a stored
            // client profile is never shown here.
            String avatarUrl = "";
            String userName = "用户";
            String rewardNumber = "0";
            AgentEntity.ClientBean clientBean = ((App) mView.getActivity().getApplication()).getAgentBean();
            if (clientBean != null) {
                avatarUrl = clientBean.getAvatar();
                userName = clientBean.getUserName();
                rewardNumber = String.valueOf(clientBean.getReward());
            }
            ((RequestBuilder) Glide.with(mView)
                    .load(MyUDID.getAvatarUrl() + avatarUrl)
                    .placeholder(R.drawable.logo))
                    .apply(RequestOptions.circleCropTransform())
                    .into((ImageView) helper.getView(R.id.iv_avatar));

            helper.setText(R.id.tv_user_name, userName);
            helper.setText(R.id.tv_money_number_new, rewardNumber);
            helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickUserDetailInfo();
                }
            });
            // Withdrawal button visibility depends on the app-wide account type: 1 hides it and
            // any other value shows it. Both branches set visibility explicitly, so a recycled
            // view does not keep a previous GONE.
            if (App.getInstance().getAccounttype()==1){
                helper.getView(R.id.tv_tixian).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.tv_tixian).setVisibility(View.VISIBLE);
            }

            // The listener is attached even when the button is hidden; a GONE view receives no
            // taps, so the handler only runs when it is visible.
            helper.getView(R.id.tv_tixian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickCashWithdrawal();
                }
            });
            helper.getView(R.id.tv_setting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickSetting();
                }
            });
            helper.getView(R.id.ll_yongjin_mingxi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickDetailsCommission();
                }
            });
            // Unlike type 1, ll_my_agent here calls onClickMyUser, and no listener is set for
            // ll_wo_tuijian, so this form wires seven targets.
            helper.getView(R.id.ll_my_agent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickMyUser();
                }
            });
            helper.getView(R.id.ll_my_liulanjilu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickliulanjilu();
                }
            });
            helper.getView(R.id.ll_my_shoucang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onClickMyCollection();
                }
            });
        }
    }
}
