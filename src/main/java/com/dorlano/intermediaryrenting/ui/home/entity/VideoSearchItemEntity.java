/*
 * Wraps one VideoListEntity row for a multi-item list adapter, which reads the constructor's type
 * via getItemType to choose the layout.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.VideoListEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoSearchItemEntity implements MultiItemEntity {

    /**
     * Codes 1 to 4 are distinct; the constructor accepts any int without a check.
     */
    public static final int ITEM_RECOMMEND = 1;

    public static final int TYPE_NEW_HOUSE = 2;
    public static final int TYPE_OLD_HOUSE = 3;
    public static final int TYPE_RENT_HOUSE = 4;

    /**
     * The TYPE_OLD_HOUSE default is always replaced by the constructor argument; being public, the
     * field can be reassigned later.
     */
    public int type = TYPE_OLD_HOUSE;

    /**
     * Null until setEntity is called.
     */
    private VideoListEntity.RowsBean mRow;

    public VideoSearchItemEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public VideoListEntity.RowsBean getRow() {
        return mRow;
    }

    public void setEntity(VideoListEntity.RowsBean row) {
        mRow = row;
    }

}
