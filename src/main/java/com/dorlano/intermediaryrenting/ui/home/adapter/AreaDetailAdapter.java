/*
 * Feeds a RecyclerView of area detail entries of mixed kinds by delegating each kind to a
 * provider. getViewType passes an entry's item type through as the view type. registerItemProvider
 * registers the content and item providers, each given the contract view for callbacks. mView is
 * assigned before finishInitialize(), because that call runs the registration that reads it.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.annotation.Nullable;

import com.dorlano.intermediaryrenting.presenter.AreaDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.provider.AreaDetailContentProvider;
import com.dorlano.intermediaryrenting.ui.home.provider.AreaDetailItemProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class AreaDetailAdapter extends MultipleItemRvAdapter<AreaDetailBaseEntity, BaseViewHolder> {

    private final AreaDetailContract.View mView;

    /**
     * These are the item-type codes area detail entities carry; only these two are recognised as
     * view types.
     */
    public static final int TYPE_CONTENT = 100;
    public static final int TYPE_LIST = 200;


    public AreaDetailAdapter(@Nullable List<AreaDetailBaseEntity> data, AreaDetailContract.View view) {
        super(data);
        mView = view;
        finishInitialize();
    }

    @Override
    protected int getViewType(AreaDetailBaseEntity bean) {
        if (bean.getItemType() == TYPE_CONTENT) {
            return TYPE_CONTENT;
        } else if (bean.getItemType() == TYPE_LIST) {
            return TYPE_LIST;
        }
        // Unrecognised item types, for example 300, collapse to view type 0.
        return 0;
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new AreaDetailContentProvider(mView));
        mProviderDelegate.registerProvider(new AreaDetailItemProvider(mView));

    }
}
