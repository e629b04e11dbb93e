/*
 * Feeds a RecyclerView of community detail entries through per-kind providers. getViewType passes
 * the entity's item type through as the view type. registerItemProvider registers only the content
 * provider, which is given the contract view for callbacks. mView is assigned before
 * finishInitialize(), since that call runs the provider registration that uses it.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.annotation.Nullable;

import com.dorlano.intermediaryrenting.presenter.CommunityDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.CommunityDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.provider.CommunityDetailContentProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class CommunityDetailAdapter extends MultipleItemRvAdapter<CommunityDetailBaseEntity, BaseViewHolder> {

    private final CommunityDetailContract.View mView;

    /**
     * Both codes are recognised by getViewType, but only the content provider is registered.
     */
    public static final int TYPE_CONTENT = 100;
    public static final int TYPE_LIST = 200;


    public CommunityDetailAdapter(@Nullable List<CommunityDetailBaseEntity> data, CommunityDetailContract.View view) {
        super(data);
        mView = view;
        finishInitialize();
    }

    @Override
    protected int getViewType(CommunityDetailBaseEntity bean) {
        if (bean.getItemType() == TYPE_CONTENT) {
            return TYPE_CONTENT;
        } else if (bean.getItemType() == TYPE_LIST) {
            return TYPE_LIST;
        }
        // Unrecognised item types, for example 300, become view type 0.
        return 0;
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new CommunityDetailContentProvider(mView));

    }
}
