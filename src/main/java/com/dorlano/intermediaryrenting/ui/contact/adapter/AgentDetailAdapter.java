/*
 * Builds the agent detail list from entities of mixed kinds. getViewType maps each entity's item
 * type to one of four view-type constants, and the providers registered in registerItemProvider
 * bind each kind. All four providers receive the same contract view, so their callbacks reach the
 * same screen.
 */
package com.dorlano.intermediaryrenting.ui.contact.adapter;

import android.support.annotation.Nullable;

import com.dorlano.intermediaryrenting.presenter.AgentDetailContract;
import com.dorlano.intermediaryrenting.ui.contact.entity.MyAgentDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.contact.provider.AgentDetailListProvider;
import com.dorlano.intermediaryrenting.ui.contact.provider.AgentDetailNewHouseProvider;
import com.dorlano.intermediaryrenting.ui.contact.provider.AgentDetailRentHouseProvider;
import com.dorlano.intermediaryrenting.ui.contact.provider.AgentDetailSecondHouseProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class AgentDetailAdapter extends MultipleItemRvAdapter<MyAgentDetailBaseEntity, BaseViewHolder> {

    private final AgentDetailContract.View mView;
    /**
     * View-type codes; an entity's getItemType must return one of these for the matching provider
     * to be chosen.
     */
    public static final int TYPE_CONTENT = 100;
    public static final int TYPE_LIST_NEW_HOUSE = 200;
    public static final int TYPE_LIST_RENT_HOUSE = 400;
    public static final int TYPE_LIST_SECOND_HAND_HOUSE = 300;

    public AgentDetailAdapter(@Nullable List<MyAgentDetailBaseEntity> data, AgentDetailContract.View view) {
        super(data);
        mView = view;
        // Runs after mView is assigned, because it triggers registerItemProvider, which hands
        // mView to every provider.
        finishInitialize();
    }


    @Override
    protected int getViewType(MyAgentDetailBaseEntity entity) {

        if (entity.getItemType() == TYPE_CONTENT)
            return TYPE_CONTENT;
        if (entity.getItemType() == TYPE_LIST_NEW_HOUSE)
            return TYPE_LIST_NEW_HOUSE;

        if (entity.getItemType() == TYPE_LIST_RENT_HOUSE)
            return TYPE_LIST_RENT_HOUSE;

        // Any item type not matched above falls through to the second-hand type, e.g. 300 or an
        // unknown 999.
        return TYPE_LIST_SECOND_HAND_HOUSE;
    }

    @Override
    public void registerItemProvider() {


        mProviderDelegate.registerProvider(new AgentDetailNewHouseProvider(mView));
        mProviderDelegate.registerProvider(new AgentDetailRentHouseProvider(mView));
        mProviderDelegate.registerProvider(new AgentDetailSecondHouseProvider(mView));
        mProviderDelegate.registerProvider(new AgentDetailListProvider(mView));
    }
}
