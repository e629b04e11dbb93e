/*
 * Feeds a RecyclerView of apartment entries of mixed kinds by handing each kind to a provider.
 * getViewType maps an entry's item type to a view type. registerItemProvider registers the content
 * and item providers, and both are given the contract view so they can report user actions back.
 * The view is stored before finishInitialize(), which in this library is what triggers provider
 * registration.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.annotation.Nullable;

import com.dorlano.intermediaryrenting.presenter.ApartmentContract;
import com.dorlano.intermediaryrenting.ui.home.entity.ApartmentBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.provider.ApartmentContentProvider;
import com.dorlano.intermediaryrenting.ui.home.provider.ApartmentItemProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class ApartmentlAdapter extends MultipleItemRvAdapter<ApartmentBaseEntity, BaseViewHolder> {

    private final ApartmentContract.View mView;

    /**
     * These are the item-type codes the entities carry, and getViewType passes them through
     * unchanged as view types.
     */
    public static final int TYPE_CONTENT = 100;
    public static final int TYPE_LIST = 200;


    public ApartmentlAdapter(@Nullable List<ApartmentBaseEntity> data, ApartmentContract.View view) {
        super(data);
        mView = view;
        finishInitialize();
    }

    @Override
    protected int getViewType(ApartmentBaseEntity bean) {
        if (bean.getItemType() == TYPE_CONTENT) {
            return TYPE_CONTENT;
        } else if (bean.getItemType() == TYPE_LIST) {
            return TYPE_LIST;
        }
        // Any other item type, for example 300, maps to view type 0.
        return 0;
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new ApartmentContentProvider(mView));
        mProviderDelegate.registerProvider(new ApartmentItemProvider(mView));

    }
}
