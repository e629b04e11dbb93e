/*
 * Binds one house row from the detail data's guess list. The row shows name, first picture, rent
 * with area, address, community and comma-separated tags. The building and room appear only for
 * account type 1. Tapping the row passes the house id to the contract view.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.RentHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.presenter.RentHandHousingDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHousingDetailItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class RentHousingDetailItemProvider extends BaseItemProvider<RentHousingDetailItemEntity, BaseViewHolder> {
    private final RentHandHousingDetailContract.View mView;

    public RentHousingDetailItemProvider(RentHandHousingDetailContract.View view) {
        mView = view;
    }

    @Override
    public void convert(BaseViewHolder helper, RentHousingDetailItemEntity item, int position) {
        RentHandHousingDetailEntity.DataBean.GuessBean entity = item.getGuessBean();
        helper.setText(R.id.tv_housing_name, entity.getHouseName());
        ImageView imageView = helper.getView(R.id.iv_housing);
        String picUrl = entity.getPicUrl();
        // only the first of several comma-separated pictures is shown
        if (picUrl.indexOf(",") != -1) {
            // For example, "a.jpg,b.jpg" loads "a.jpg". A string without commas is loaded as it
            // is.
            String substring = picUrl.substring(0, picUrl.indexOf(","));
            Glide.with(helper.getConvertView())
                    .load(substring)
                    .placeholder(R.drawable.landscape)
                    .into(imageView);
        } else {
            Glide.with(helper.getConvertView())
                    .load(picUrl)
                    .placeholder(R.drawable.landscape)
                    .into(imageView);
        }

        int accountType = App.getInstance().getAccounttype();

        // Both branches set the same rent, address and community. Only account type 1 also gets
        // building and room; for example, building 3 and room 502 give |3栋502.
        if (accountType == 1) {
            helper.setText(R.id.tv_money, String.valueOf(entity.getRental()) + " 元/月" + "(" + entity.getAcreage() + "㎡)");
            helper.setText(R.id.tv_address, entity.getProvinceString());
            helper.setText(R.id.tv_xiaoqu, "|" + entity.getAreaName());
            helper.setText(R.id.tv_room, "|" + entity.getBuildNum() + "栋" + entity.getRoomNum());

        } else {
            helper.setText(R.id.tv_money, String.valueOf(entity.getRental()) + " 元/月" + "(" + entity.getAcreage() + "㎡)");
            helper.setText(R.id.tv_address, entity.getProvinceString());
            helper.setText(R.id.tv_xiaoqu, "|" + entity.getAreaName());
            // Other accounts get an empty room field rather than the bound view's previous text.
            helper.setText(R.id.tv_room, "");
        }
        TagContainerLayout tagContainerLayout = helper.getView(R.id.tg_container);
        // Each comma-separated label becomes one tag.
        tagContainerLayout.setTags(entity.getLabel().split(","));
        helper.getView(R.id.cl_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("onclick ", "onClick");
                // Reports the tapped house to the contract view by its id only.
                mView.onGuessItemLick(entity.getHouseId());
            }
        });
    }

    @Override
    public int viewType() {
        // Differs from the content provider's 100 so the adapter can tell the two row kinds apart.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_guess_housing;
    }

}
