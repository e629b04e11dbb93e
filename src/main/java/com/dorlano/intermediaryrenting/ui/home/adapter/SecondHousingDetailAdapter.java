/*
 * Drives a detail screen list with two row kinds, handing each kind to its own item provider.
 * getViewType maps an entity's item type to TYPE_CONTENT or TYPE_LIST. registerItemProvider gives
 * DetailContentProvider the OnContentListener for gallery, map, manager and similar taps, and
 * gives DetailItemProvider the View contract. Both fields are assigned before finishInitialize,
 * which is what triggers provider registration.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.annotation.Nullable;

import com.dorlano.intermediaryrenting.model.bean.SecondHandHousingDetailEntity;
import com.dorlano.intermediaryrenting.presenter.SecondHandHousingDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHousingDetailBaseEntity;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.ui.home.provider.DetailContentProvider;
import com.dorlano.intermediaryrenting.ui.home.provider.DetailItemProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class SecondHousingDetailAdapter extends MultipleItemRvAdapter<SecondHousingDetailBaseEntity, BaseViewHolder> {


    private final SecondHandHousingDetailContract.View mView;
    /**
     * Package-private and passed only to the content provider when providers are registered.
     */
    OnContentListener mOnContentListener;

    public SecondHousingDetailAdapter(@Nullable List<SecondHousingDetailBaseEntity> data, OnContentListener mOnContentListener, SecondHandHousingDetailContract.View iRecommendContractView) {
        super(data);
        this.mOnContentListener = mOnContentListener;
        this.mView = iRecommendContractView;
        // finishInitialize runs registerItemProvider, so both fields are set first; moving this
        // call earlier would hand the providers null references.
        finishInitialize();
    }

    /**
     * Entities are compared against these exact numbers, so they must be built with 100 or 200 as
     * their item type.
     */
    public static final int TYPE_CONTENT = 100;
    public static final int TYPE_LIST = 200;

    @Override
    protected int getViewType(SecondHousingDetailBaseEntity entity) {
        if (entity.getItemType() == TYPE_CONTENT) {
            return TYPE_CONTENT;
        } else if (entity.getItemType() == TYPE_LIST) {
            return TYPE_LIST;
        }
        // Any other item type returns 0.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new DetailContentProvider(mOnContentListener));
        mProviderDelegate.registerProvider(new DetailItemProvider(mView));
    }

    /**
     * the click listener,add other click listener if you needed.
     */
    public interface OnContentListener {
        void onViewPagerClick(int attachmentPosition, int position, DetailViewPagerModel.ItemModel itemModel, DetailViewPagerModel model);

        void setOnGenJinClick(int pos);

        void onXiaoquClick(SecondHandHousingDetailEntity.DataBean.OldHouseBean oldHouse);

        void onManagerItemClick(SecondHandHousingDetailEntity.DataBean.ManagerBean managerBean);

        void onMapClick(SecondHandHousingDetailEntity.DataBean.OldHouseBean oldHouse);
    }
}
