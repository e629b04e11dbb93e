/*
 * Wraps a RewardEntity.RowsBean row for a multi-type list. The view type is fixed by the
 * constructor, and the row is attached afterwards through addData.
 */
package com.dorlano.intermediaryrenting.ui.my.entity;

import com.dorlano.intermediaryrenting.model.bean.RewardEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DetailCommissionEntity implements MultiItemEntity {

    public static final int ITEM_COMMISSION_FEN_YONG = 1;
    public static final int ITEM_COMMISSION_TI_XIAN = 2;
    public int type;

    private RewardEntity.RowsBean mRewardEntity;

    public DetailCommissionEntity(int type){
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * getRewardEntity returns null until this is called; a later call replaces the row.
     */
    public void addData(RewardEntity.RowsBean entity){
        this.mRewardEntity = entity;
    }

    public RewardEntity.RowsBean getRewardEntity(){
        return mRewardEntity;
    }
}
