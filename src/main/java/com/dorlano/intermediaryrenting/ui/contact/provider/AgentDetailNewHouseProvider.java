/*
 * Binds one new-development listing row in the agent detail list: name, average unit price,
 * comma-separated tags, address and a cover image. Tapping the row hands the row entity back to
 * the contract view through onNewClick.
 */
package com.dorlano.intermediaryrenting.ui.contact.provider;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AgentDetailContract;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailItemNewHouseEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class AgentDetailNewHouseProvider extends BaseItemProvider<MyAgentDetailItemNewHouseEntity, BaseViewHolder> {
    private final AgentDetailContract.View mView;

    public AgentDetailNewHouseProvider(AgentDetailContract.View view) {
        mView  =view;
    }

    @Override
    public int viewType() {
        // Differs from the other agent detail providers (100, 300, 400) so the adapter routes
        // new-house rows here.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_guess_housing;
    }

    @Override
    public void convert(final BaseViewHolder helper, final MyAgentDetailItemNewHouseEntity data, int position) {
        AgentDetailEntity.DataBean.NewAreaBean newHouseBean = data.getNewHouseBean();
        //小区名称
        helper.setText(R.id.tv_housing_name, newHouseBean.getAreaName());
        //小区单价
        helper.setText(R.id.tv_money, String.valueOf(newHouseBean.getPrice()) + "元/㎡(楼盘均价)");

        TagContainerLayout customTagContainerLayout =(TagContainerLayout) helper.getView(R.id.tg_container);

        // Labels arrive as one comma-joined string, so "a,b" becomes two tags. getLabel() must not
        // be null.
        customTagContainerLayout.setTags(newHouseBean.getLabel().split(","));
        //地址
        helper.setText(R.id.tv_address, newHouseBean.getProvinceString());

        // Only the first picture is shown: for "x.jpg,y.jpg" the substring before the first comma
        // gives "x.jpg", while a value without a comma is loaded whole.
        if (newHouseBean.getPicUrl().indexOf(",")!=-1){
            //得到","的位置
            //小区图片
            Glide.with(helper.getConvertView()).
                    load(newHouseBean.getPicUrl().substring(0,newHouseBean.getPicUrl().indexOf(","))).
                    placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));

        }else {
            //小区图片
            Glide.with(helper.getConvertView()).
                    load(newHouseBean.getPicUrl()).
                    placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
        }

        // The listener is set on every bind so a recycled view reports the entity it currently
        // shows, not an earlier one.
        helper.getView(R.id.cl_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onNewClick(data);
            }
        });

    }
}
