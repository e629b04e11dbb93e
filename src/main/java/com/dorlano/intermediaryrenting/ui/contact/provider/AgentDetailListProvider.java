/*
 * Binds the header row of the agent detail list from one AgentDetailEntity held by the row entity.
 * It shows the agent's avatar, profile fields and a count of their listings. Tapping the avatar
 * passes the full avatar URL back to the contract view, which decides what to show.
 */
package com.dorlano.intermediaryrenting.ui.contact.provider;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AgentDetailContract;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailContentEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class AgentDetailListProvider extends BaseItemProvider<MyAgentDetailContentEntity, BaseViewHolder> {
    private final AgentDetailContract.View mView;

    public AgentDetailListProvider(AgentDetailContract.View view) {
        mView = view;
    }

    @Override
    public int viewType() {
        // The multi-provider adapter routes rows to providers by this value, so it must differ
        // from the 200, 300 and 400 returned by the listing providers.
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_agent_detail_content;
    }

    @Override
    public void convert(BaseViewHolder helper, MyAgentDetailContentEntity data, int position) {
        AgentDetailEntity.DataBean.UserBean userBean = data.getAgentDetailEntity().getData().getUser();
        // Held final so the click listener below builds the same URL that Glide loads, namely the
        // shared prefix from MyUDID followed by this relative avatar path.
        final String avatar = userBean.getAvatar();
        Glide.with(helper.getConvertView())
                .load(MyUDID.getAvatarUrl() + avatar)
                .placeholder(R.drawable.logo)
                .apply(RequestOptions.circleCropTransform())
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_agent_name, userBean.getUserName());
        helper.setText(R.id.tv_nian_xian, userBean.getYears());

        helper.setText(R.id.tv_fu_wu_ren_shu, userBean.getTimes());
        helper.setText(R.id.tv_dai_kan_ren_shu, userBean.getVisitTimes());
        helper.setText(R.id.tv_gong_si, userBean.getCompany());
        // getDept() must not return null here, or binding the row throws.
        helper.setText(R.id.tv_men_dian, userBean.getDept().getDeptName());
        helper.setText(R.id.tv_zhuying_bankuai, userBean.getPlate());
        helper.setText(R.id.tv_zhuying_xiaoqu, userBean.getDistrict());

        AgentDetailEntity agentDetailEntity = data.getAgentDetailEntity();
        List<AgentDetailEntity.DataBean.NewAreaBean> newArea = agentDetailEntity.getData().getNewArea();
        List<AgentDetailEntity.DataBean.OldHouseBean> oldHouse = agentDetailEntity.getData().getOldHouse();

        // The title shows the sum of both listing lists, e.g. 2 new-area entries and 3 old-house
        // entries give 5. Neither list may be null.
        helper.setText(R.id.tv_fangyuan, "TA的房源("+(newArea.size()+oldHouse.size())+")");
        helper.setText(R.id.tv_zhiwu, userBean.getPostName());
        helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onHeadClick(MyUDID.getAvatarUrl() + avatar);
            }
        });
    }
}
