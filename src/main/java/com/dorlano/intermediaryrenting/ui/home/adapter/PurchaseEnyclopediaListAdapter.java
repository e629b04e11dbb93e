/*
 * Binds home-buying guide articles into a list with a single card layout. Each card shows the
 * article's title, creation time and picture. A tap hands the whole item back to the contract
 * view.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.GouFangBaiKeEntity;
import com.dorlano.intermediaryrenting.presenter.PurchaseListContract;
import com.dorlano.intermediaryrenting.ui.home.entity.PurchaseEnyclopediaItemEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseEnyclopediaListAdapter extends BaseMultiItemQuickAdapter<PurchaseEnyclopediaItemEntity, BaseViewHolder> {

    private final PurchaseListContract.View mView;

    public PurchaseEnyclopediaListAdapter(List<PurchaseEnyclopediaItemEntity> data, PurchaseListContract.View view) {
        super(data);
        this.mView = view;

        // The only registered view type; convert does no type check, so every item is bound with
        // this layout.
        addItemType(PurchaseEnyclopediaItemEntity.ITEM_ZHUN_BEI_MAI_FANG, R.layout.item_zhun_bei_mai_fang);

    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEnyclopediaItemEntity item) {
        // All shown fields come from the wrapped row.
        final GouFangBaiKeEntity.RowsBean row = item.getRow();

        helper.setText(R.id.tv_name, row.getTitle());
        helper.setText(R.id.tv_date, row.getCreateTime());
        // The placeholder landscape1 is shown until Glide finishes loading the article picture.
        Glide.with(helper.getConvertView().getContext())
                .load(row.getPicUrl())
                .placeholder(R.drawable.landscape1)
                .into((ImageView) helper.getView(R.id.iv_content));
        // The listener is replaced on every bind so a recycled card reports its current item.
        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mView.onItemClick(item);
            }
        });
    }
}
