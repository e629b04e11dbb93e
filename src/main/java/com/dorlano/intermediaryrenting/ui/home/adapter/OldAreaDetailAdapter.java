/*
 * Builds a two-section detail list where each section type is drawn by its own item provider
 * rather than by a convert method. The constructor stores the contract view and then calls
 * finishInitialize. That call triggers registerItemProvider, which hands the view to both
 * providers. getViewType then routes each entity to a provider by its item type.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.annotation.Nullable;

import com.dorlano.intermediaryrenting.presenter.OldAreaDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.OldAreaDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.provider.OldAreaDetailContentProvider;
import com.dorlano.intermediaryrenting.ui.home.provider.OldAreaDetailItemProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class OldAreaDetailAdapter extends MultipleItemRvAdapter<OldAreaDetailBaseEntity, BaseViewHolder> {

    /**
     * View types returned by getViewType; each must match the type declared by one of the
     * registered providers.
     */
    public static final int TYPE_CONTENT = 100;
    public static final int TYPE_LIST = 200;
    private final OldAreaDetailContract.View mView;


    public OldAreaDetailAdapter(@Nullable List<OldAreaDetailBaseEntity> data, OldAreaDetailContract.View view) {
        super(data);
        this.mView = view;
        // mView is assigned first because finishInitialize runs registerItemProvider, which passes
        // mView into the providers; reversing the order would give them null.
        finishInitialize();
    }

    @Override
    protected int getViewType(OldAreaDetailBaseEntity baseItemEntity) {
        if (baseItemEntity.getItemType() == TYPE_CONTENT) return TYPE_CONTENT;
        if (baseItemEntity.getItemType() == TYPE_LIST) return TYPE_LIST;
        // Any item type other than 100 or 200 maps to view type 0.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new OldAreaDetailContentProvider(mView));
        mProviderDelegate.registerProvider(new OldAreaDetailItemProvider(mView));
    }
}
