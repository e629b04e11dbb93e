/*
 * Holds a name, phone and audit status that are fixed at construction, for one row of the
 * recommend list. The view type defaults to ITEM_RECOMMEND, the type MyRecommendListAdapter maps
 * to its layout.
 */
package com.dorlano.intermediaryrenting.ui.my.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我添加的客户
 */
public class RecommendItemEntity implements MultiItemEntity {

    public static final int ITEM_RECOMMEND = 1;
    /**
     * These status codes 2 to 4 are what MyRecommendListAdapter reads through getItemStatusType.
     * They are separate from the view type held in type.
     */
    public static final int TYPE_UNAUDITED =4 ;//审核未通过
    public static final int TYPE_AUDITED =3 ;//审核通过
    public static final int TYPE_AUDITING =2 ;//审核中
    public int type = ITEM_RECOMMEND;
    private final String mName;
    private final String mTelePhone;
    private final int mItemStatus;

    public RecommendItemEntity(String Name, String TelePhone,int Status){
        this.mName = Name;
        this.mTelePhone = TelePhone;
        this.mItemStatus =Status;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getName(){
        return mName;
    }
    public String getTelePhone(){
        return mTelePhone;
    }
    public int getItemStatusType(){
        return mItemStatus;
    }
}
