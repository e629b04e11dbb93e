/*
 * Bundles a province, a rental XY and a rental Xian record with a mutable display type that is
 * compared against the constants below.
 */
package com.dorlano.intermediaryrenting.ui.home.bean;

import com.dorlano.intermediaryrenting.model.bean.RentHouseXYEntity;
import com.dorlano.intermediaryrenting.model.bean.RentProvinceEntity;
import com.dorlano.intermediaryrenting.model.bean.RentXianEntity;

public class RentXYEntity {
    private final RentProvinceEntity mRentProvinceEntity;
    private final RentHouseXYEntity mRentHouseXYEntity;
    private final RentXianEntity mRentXianEntity;
    /**
     * Defaults to 0, which equals BIG_TYPE rather than INIT_TYPE; setType accepts any int.
     */
    private int type = 0;

    public RentXYEntity(RentProvinceEntity rentProvinceEntity, RentHouseXYEntity rentHouseXYEntity, RentXianEntity rentXianEntity) {

        mRentProvinceEntity = rentProvinceEntity;
        mRentHouseXYEntity = rentHouseXYEntity;
        mRentXianEntity = rentXianEntity;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RentXianEntity getRentXianEntity() {
        return mRentXianEntity;
    }

    public RentProvinceEntity getRentProvinceEntity() {
        return mRentProvinceEntity;
    }

    public RentHouseXYEntity getRentHouseXYEntity() {
        return mRentHouseXYEntity;
    }
    /**
     * Levels 0 to 2 match those in NewXYEntity; INIT_TYPE, 3, is a fourth value that NewXYEntity
     * does not define.
     */
    public static int BIG_TYPE = 0;
    public static int MID_TYPE = 1;
    public static int SMALL_TYPE = 2;
    public static int INIT_TYPE = 3;
}
