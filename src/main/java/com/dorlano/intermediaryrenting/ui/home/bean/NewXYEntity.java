/*
 * Holds one province, one XY and one Xian record together with a mutable display type, which
 * callers compare against the BIG, MID and SMALL constants below.
 */
package com.dorlano.intermediaryrenting.ui.home.bean;

import com.dorlano.intermediaryrenting.model.bean.NewHouseXYEntity;
import com.dorlano.intermediaryrenting.model.bean.NewHouseXianEntity;
import com.dorlano.intermediaryrenting.model.bean.RentProvinceEntity;

public class NewXYEntity {
    private final RentProvinceEntity mRentProvinceEntity;
    private final NewHouseXYEntity mNewHouseXYEntity;
    private final NewHouseXianEntity mNewHouseXianEntity;
    /**
     * Starts at 0, the same value as BIG_TYPE, until setType is called.
     */
    private int type = 0;

    public NewXYEntity(RentProvinceEntity rentProvinceEntity, NewHouseXYEntity NewHouseXYEntity, NewHouseXianEntity newHouseXianEntity) {

        mRentProvinceEntity = rentProvinceEntity;
        mNewHouseXYEntity = NewHouseXYEntity;
        mNewHouseXianEntity = newHouseXianEntity;
    }
    public RentProvinceEntity getRentProvinceEntity() {
        return mRentProvinceEntity;
    }

    public NewHouseXYEntity getNewHouseXYEntity() {
        return mNewHouseXYEntity;
    }

    public NewHouseXianEntity getNewHouseXianEntity() {
        return mNewHouseXianEntity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    /**
     * Levels 0 to 2 that type is matched against; setType itself accepts any int without a range
     * check.
     */
    public static int BIG_TYPE = 0;
    public static int MID_TYPE = 1;
    public static int SMALL_TYPE = 2;
}
