/*
 * Selectable named row for a multi-type list that can also carry one MainAgentEntity row bean.
 * Type, name and selection come from the constructor and can be changed by setters. The bean is
 * attached separately through setEntity and stays null until then.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IRecommendEntity implements MultiItemEntity {
    public static final int CLICK_ITEM_VIEW = 1;

    private String mName;
    private boolean mSelect = false;

    public int type;
    /**
     * No method here sets this public field, so it stays 0 unless other code assigns it directly.
     */
    public int favoriteId;

    public IRecommendEntity(int type, String name, boolean select) {
        this.type = type;
        mName = name;
        mSelect = select;
    }


    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return mName;
    }

    public MainAgentEntity.RowsBean getRowsBean() {
        return mRowsBean;
    }

    public boolean isSelect() {
        return mSelect;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSelect(boolean select) {
        mSelect = select;
    }

    public void setEntity(MainAgentEntity.RowsBean rowsBean) {
        this.mRowsBean = rowsBean;
    }

    private MainAgentEntity.RowsBean mRowsBean;
}
