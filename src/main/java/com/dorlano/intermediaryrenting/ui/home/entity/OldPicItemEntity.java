/*
 * Immutable multi-item entry whose view type, label and picture-kind code are all fixed by the
 * constructor.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OldPicItemEntity implements MultiItemEntity {

    /**
     * Returned by both getType and getItemType, so the adapter's layout choice and other callers
     * see the same value.
     */
    private final int mType;
    private final String mLabel;
    /**
     * Kept separate from mType; the inline comment lists three picture kinds, but nothing here
     * checks the value passed in.
     */
    private final int mPicType;//格局图 分布图 户型图

    public OldPicItemEntity(int type, String label, int picType) {
        this.mType = type;
        this.mLabel = label;
        this.mPicType = picType;
    }
    public int getPicType() {
        return mPicType;
    }
    public String getLabel() {
        return mLabel;
    }
    public int getType() {
        return mType;
    }

    @Override
    public int getItemType() {
        return this.mType;
    }
}
