/*
 * Base for RecyclerView adapters whose items carry their own type. The constructor passes the list
 * to BaseMultiItemQuickAdapter and then calls registerItemType, so each subclass maps item types
 * to layouts before the adapter is used.
 */
package com.dorlano.intermediaryrenting.base.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * @Description 基础 RecyclerView 的 Adapter
 */

public abstract class BaseListAdapter<Data extends MultiItemEntity> extends BaseMultiItemQuickAdapter<Data, BaseViewHolder> {
    public BaseListAdapter(List<Data> data) {
        super(data);
        // This call runs before any subclass constructor body or field initializer, so
        // implementations must not rely on their own instance fields being set yet.
        registerItemType();
    }

    /**
     * 注册不同的 item type 的对应布局
     */
    protected abstract void registerItemType();

    @Override
    protected void convert(BaseViewHolder helper, Data item) {


    }
}
