/*
 * Binds one second-hand sale listing row in the agent detail list with the same housing layout as
 * rentals. It shows name, tags, address, total price with area and unit price, community, picture
 * and, for account type 1, the building and room. Taps are reported through onSecondClick.
 */
package com.dorlano.intermediaryrenting.ui.contact.provider;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AgentDetailContract;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailItemOldHouseEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class AgentDetailSecondHouseProvider extends BaseItemProvider<MyAgentDetailItemOldHouseEntity, BaseViewHolder> {
    private final AgentDetailContract.View mView;

    public AgentDetailSecondHouseProvider(AgentDetailContract.View view) {
        mView = view;
    }

    @Override
    public int viewType() {
        // Separates second-hand rows from the header (100), new-house (200) and rental (400)
        // providers, even though the rental provider inflates the same layout.
        return 300;
    }

    @Override
    public int layout() {
        return R.layout.item_main_housing;
    }

    @Override
    public void convert(BaseViewHolder helper, final MyAgentDetailItemOldHouseEntity data, int position) {
        AgentDetailEntity.DataBean.OldHouseBean oldHouseBean = data.getOldHouseBean();
        //房源名称
        helper.setText(R.id.tv_housing_name, oldHouseBean.getHouseName());

        TagContainerLayout tagContainerLayout = (TagContainerLayout) helper.getView(R.id.tg_container);

        // The comma-joined label string is split into one tag per entry. getLabel() must not be
        // null.
        tagContainerLayout.setTags(oldHouseBean.getLabel().split(","));
        //房源地址
        helper.setText(R.id.tv_address, oldHouseBean.getProvinceString());
        //房源图片
        Glide.with(helper.getConvertView()).
                load(oldHouseBean.getPicUrl()).
                placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));



        // The account type from the App singleton is checked on every bind. Price text is built
        // the same way in both branches, e.g. price 150, acreage 90 and unit price 16667 give "150
        // 万(90㎡|16667元/㎡)".
        if (App.getInstance().getAccounttype() == 1) {
            //房源价格，面积
            helper.setText(R.id.tv_money, String.valueOf(oldHouseBean.getPrice()) + " 万" + "(" + oldHouseBean.getAcreage() + "㎡" + "|" + oldHouseBean.getUnitPrice() + "元/㎡)");
            //房源地址
            helper.setText(R.id.tv_address, oldHouseBean.getProvinceString());
            //房源小区
            helper.setText(R.id.tv_xiaoqu, "|" + oldHouseBean.getAreaName());

            //房源几栋几室
            helper.setText(R.id.tv_room, "|" + oldHouseBean.getBuildNum() + "栋" + oldHouseBean.getRoomNum());
        } else {
            //房源价格，面积
            helper.setText(R.id.tv_money, String.valueOf(oldHouseBean.getPrice()) + " 万" + "(" + oldHouseBean.getAcreage() + "㎡" + "|" + oldHouseBean.getUnitPrice() + "元/㎡)");
            //房源地址
            helper.setText(R.id.tv_address, oldHouseBean.getProvinceString());
            //房源小区
            helper.setText(R.id.tv_xiaoqu, "|" + oldHouseBean.getAreaName());

            // Emptied so a recycled row does not keep building and room text, such as "|5栋302"
            // built for account type 1 from build number 5 and room 302.
            helper.setText(R.id.tv_room, "");
        }
        // Picks the first of several comma-separated picture URLs, e.g. "x.jpg" from
        // "x.jpg,y.jpg", and leaves a single URL unchanged.
        if (oldHouseBean.getPicUrl().indexOf(",") != -1) {
            Glide.with(helper.getConvertView()).
                    load(oldHouseBean.getPicUrl().substring(0, oldHouseBean.getPicUrl().indexOf(","))).
                    placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
        } else {
            Glide.with(helper.getConvertView()).
                    load(oldHouseBean.getPicUrl()).
                    placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
        }



        // Rebound on each convert so a recycled row reports the entity it currently shows.
        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onSecondClick(data);
            }
        });
    }
}
