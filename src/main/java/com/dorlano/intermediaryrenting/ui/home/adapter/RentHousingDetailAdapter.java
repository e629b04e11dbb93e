/*
 * Builds the rental-house detail list from two item providers, one for the content section and one
 * for the list section. The constructor stores the contract view before finishInitialize. That
 * call runs registerItemProvider, which hands the view to both providers. getViewType maps each
 * entity's item type to the provider that draws it.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.annotation.Nullable;

import com.dorlano.intermediaryrenting.presenter.RentHandHousingDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHousingDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.provider.RentHousingDetailContentProvider;
import com.dorlano.intermediaryrenting.ui.home.provider.RentHousingDetailItemProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class RentHousingDetailAdapter extends MultipleItemRvAdapter<RentHousingDetailBaseEntity, BaseViewHolder> {

    /**
     * The returned view types must match the types the two registered providers declare.
     */
    public static final int TYPE_CONTENT = 100;
    public static final int TYPE_LIST = 200;
    private final RentHandHousingDetailContract.View mView;


    public RentHousingDetailAdapter(@Nullable List<RentHousingDetailBaseEntity> data, RentHandHousingDetailContract.View view) {
        super(data);
        this.mView = view;
        // It must come after mView is assigned, because it triggers registerItemProvider, which
        // passes mView to both providers.
        finishInitialize();
    }

    @Override
    protected int getViewType(RentHousingDetailBaseEntity baseItemEntity) {
        if (baseItemEntity.getItemType() == TYPE_CONTENT) return TYPE_CONTENT;
        if (baseItemEntity.getItemType() == TYPE_LIST) return TYPE_LIST;
        // Item types other than 100 and 200 fall back to view type 0.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new RentHousingDetailContentProvider(mView));
        mProviderDelegate.registerProvider(new RentHousingDetailItemProvider(mView));
    }
}
