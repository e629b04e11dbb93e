/*
 * Feeds a RecyclerView of area information entries of mixed kinds through per-kind providers.
 * getViewType turns the entity's item type into a view type, and registerItemProvider registers a
 * content provider and an item provider that share the contract view for callbacks. The view must
 * be set before finishInitialize(), since that call is what registers the providers and they read
 * it.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.annotation.Nullable;

import com.dorlano.intermediaryrenting.presenter.AreaInformationContract;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaInformationBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.provider.AreaInformationContentProvider;
import com.dorlano.intermediaryrenting.ui.home.provider.AreaInformationItemProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class AreaInformationAdapter extends MultipleItemRvAdapter<AreaInformationBaseEntity, BaseViewHolder> {

    private final AreaInformationContract.View mView;

    /**
     * These item-type codes must match what the entities report; anything else is not treated as
     * content or list.
     */
    public static final int TYPE_CONTENT = 100;
    public static final int TYPE_LIST = 200;


    public AreaInformationAdapter(@Nullable List<AreaInformationBaseEntity> data, AreaInformationContract.View view) {
        super(data);
        mView = view;
        finishInitialize();
    }

    @Override
    protected int getViewType(AreaInformationBaseEntity bean) {
        if (bean.getItemType() == TYPE_CONTENT) {
            return TYPE_CONTENT;
        } else if (bean.getItemType() == TYPE_LIST) {
            return TYPE_LIST;
        }
        // A type outside 100 and 200, for example 150, yields view type 0.
        return 0;
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new AreaInformationContentProvider(mView));
        mProviderDelegate.registerProvider(new AreaInformationItemProvider(mView));

    }
}
