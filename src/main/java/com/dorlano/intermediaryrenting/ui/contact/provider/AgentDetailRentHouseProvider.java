/*
 * Binds one rental listing row in the agent detail list, reusing the main housing row layout. It
 * shows name, first picture, monthly rent with area, address, community, tags and, for one account
 * type, the building and room. The account type is read from the App singleton at each bind.
 * Tapping the row sends the entity to the contract view via setOnRentclick.
 */
package com.dorlano.intermediaryrenting.ui.contact.provider;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AgentDetailContract;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailItemRentHouseEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class AgentDetailRentHouseProvider extends BaseItemProvider<MyAgentDetailItemRentHouseEntity, BaseViewHolder> {
    private final AgentDetailContract.View mView;

    public AgentDetailRentHouseProvider(AgentDetailContract.View view) {
        mView = view;
    }

    @Override
    public int viewType() {
        // Distinct from the header (100), new-house (200) and second-hand (300) providers so the
        // adapter routes rental rows here.
        return 400;
    }

    @Override
    public int layout() {
        return R.layout.item_main_housing;
    }

    @Override
    public void convert(BaseViewHolder helper, final MyAgentDetailItemRentHouseEntity data, int position) {
        AgentDetailEntity.DataBean.OldHouseBean oldHouseBean = data.getOldHouseBean();
        //房源名称
        helper.setText(R.id.tv_housing_name, oldHouseBean.getHouseName());
        //房源图片
        if (oldHouseBean.getPicUrl().indexOf(",") != -1) {
            // Loads only the part before the first comma, e.g. "x.jpg" from "x.jpg,y.jpg".
            Glide.with(helper.getConvertView()).
                    load(oldHouseBean.getPicUrl().substring(0, oldHouseBean.getPicUrl().indexOf(","))).
                    placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
        } else {
            Glide.with(helper.getConvertView()).
                    load(oldHouseBean.getPicUrl()).
                    placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
        }


        // Both branches write the same rent, address and community text and differ only in
        // tv_room. For example, rental 3000 and acreage 85 give "3000 元/月(85㎡)".
        if (App.getInstance().getAccounttype() == 1) {
            //房源价格,面积
            helper.setText(R.id.tv_money,String.valueOf(oldHouseBean.getRental()) + " 元/月" +"("+oldHouseBean.getAcreage()+"㎡)");

            //房源地址
            helper.setText(R.id.tv_address, oldHouseBean.getProvinceString());
            //房源小区
            helper.setText(R.id.tv_xiaoqu, "|" + oldHouseBean.getAreaName());

            //房源几栋几室
            helper.setText(R.id.tv_room, "|"+oldHouseBean.getBuildNum()+"栋"+oldHouseBean.getRoomNum());
        } else {
            //房源价格,面积
            helper.setText(R.id.tv_money,String.valueOf(oldHouseBean.getRental()) + " 元/月" +"("+oldHouseBean.getAcreage()+"㎡)");
            //房源地址
            helper.setText(R.id.tv_address, oldHouseBean.getProvinceString());
            //房源小区
            helper.setText(R.id.tv_xiaoqu, "|" + oldHouseBean.getAreaName());

            // Cleared explicitly because the row view is recycled; without this, a building and
            // room bound for account type 1 could linger.
            helper.setText(R.id.tv_room, "");
        }

        TagContainerLayout tagContainerLayout = (TagContainerLayout) helper.getView(R.id.tg_container);

        // Each comma-separated label becomes one tag. getLabel() must not be null.
        tagContainerLayout.setTags(oldHouseBean.getLabel().split(","));

        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.setOnRentclick(data);
            }
        });
    }
}
