/*
 * List row pairing a caller-chosen item type with one GenJinEntity row bean set through setItems;
 * getRow1 returns null until then.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.GenJinEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GenJinItemEntity implements MultiItemEntity {
    /**
     * The TYPE_Gen_JIN (2) default is replaced by the only constructor's argument.
     */
    public int type = TYPE_Gen_JIN;

    public static final int TYPE_Gen_JIN = 2;

    public GenJinItemEntity(int type) {
        this.type = type;
    }


    @Override
    public int getItemType() {
        return type;
    }

    public void setItems(GenJinEntity.RowsBean rowsBean) {
        this.mRow1 = rowsBean;
    }

    public GenJinEntity.RowsBean getRow1() {
        return mRow1;
    }

    private GenJinEntity.RowsBean mRow1;

}
