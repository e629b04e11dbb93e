/*
 * Binds one recommended-house row in the detail list: name, region, price with area and unit
 * price, a comma-separated label list as tags, and the first listing photo. Taps are reported to
 * the detail screen's view by house id. Account type 1 also sees building and room numbers, while
 * other types get an empty room field.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.presenter.SecondHandHousingDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHousingDetailItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DetailItemProvider extends BaseItemProvider<SecondHousingDetailItemEntity, BaseViewHolder> {

    /**
     * Receives the tapped house id through onGuessItemLick.
     */
    private final SecondHandHousingDetailContract.View mView;

    public DetailItemProvider(SecondHandHousingDetailContract.View view) {
        mView = view;
    }

    @Override
    public int viewType() {
        // Type key 200 routes guess entries here, apart from the content provider's 100.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_guess_housing;
    }

    @Override
    public void convert(BaseViewHolder helper, SecondHousingDetailItemEntity data, int position) {
        final SecondHandHousingDetailEntity.DataBean.GuessBean bean = data.getGuessBean();
        helper.setText(R.id.tv_housing_name, bean.getHouseName());
        helper.setText(R.id.tv_address, bean.getProvinceString());
        helper.setText(R.id.tv_money, String.valueOf(bean.getPrice()) + " 万");
        // Both branches write the same price, region and estate text. Only account type 1 gets
        // building and room: building 3, room 502 gives "|3栋502".
        if (App.getInstance().getAccounttype() == 1) {
            helper.setText(R.id.tv_money, String.valueOf(bean.getPrice()) +
                    " 万(" + bean.getAcreage() + "㎡|" + bean.getUnitPrice() + "元/㎡)");
            helper.setText(R.id.tv_address, bean.getProvinceString());
            helper.setText(R.id.tv_xiaoqu, "|" + bean.getAreaName());
            helper.setText(R.id.tv_room, "|" + bean.getBuildNum() + "栋" + bean.getRoomNum());
        } else {
            helper.setText(R.id.tv_money, String.valueOf(bean.getPrice()) +
                    " 万(" + bean.getAcreage() + "㎡|" + bean.getUnitPrice() + "元/㎡)");
            helper.setText(R.id.tv_address, bean.getProvinceString());
            helper.setText(R.id.tv_xiaoqu, "|" + bean.getAreaName());
            helper.setText(R.id.tv_room, "");
        }
        TagContainerLayout tagContainerLayout = helper.getView(R.id.tg_container);
        String urls = bean.getLabel();
        // Labels are comma-separated, one tag per piece: "A,B" gives two tags.
        String[] url = urls.split(",");
        // Only the URL before the first comma is loaded, so "x.jpg,y.jpg" loads x.jpg, and a
        // single URL is loaded as is. The landscape drawable is the placeholder in both cases.
        if(bean.getPicUrl().indexOf(",")!=-1){
            String pics=bean.getPicUrl().substring(0, bean.getPicUrl().indexOf(","));
            Glide.with(helper.getConvertView())
                    .load(pics)
                    .placeholder(R.drawable.landscape)
                    .into((ImageView) helper.getView(R.id.iv_housing));
        }else{
            Glide.with(helper.getConvertView())
                    .load(bean.getPicUrl())
                    .placeholder(R.drawable.landscape)
                    .into((ImageView) helper.getView(R.id.iv_housing));
        }


        tagContainerLayout.setTags(url);
        // Tapping the row passes this bean's house id to the view.
        helper.getView(R.id.cl_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("onclick ","onClick");
                mView.onGuessItemLick(bean.getHouseId());
            }
        });

    }
}
