/*
 * Immutable row for one house in an area listing. Every field comes from the constructor and only
 * getters are exposed, with the total price formatted on demand.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AreaHouseItemEntity implements MultiItemEntity {
    private String url;
    private String room;
    private String mianJi;
    private String saleStatus;
    private int houseId;

    public String getHouseUrl() {
        return url;
    }

    public String getRoom() {
        return room;
    }

    public String getMianJi() {
        return mianJi;
    }

    /**
     * A price of exactly 0 yields an empty string. Any other value is appended as a double between
     * the two characters, so 120 gives "约120.0万".
     */
    public String getAllPrice() {
        if (price == 0) {
            return "";
        }
        return "约" + price + "万";
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public int getHouseId() {
        return houseId;
    }

    private double price = 0;
    public AreaHouseItemEntity(
            String houseUrl,
            String room,
            String mianJi,
            double allPrice,
            String saleStatus,
            int houseId) {
        this.url = houseUrl;
        this.room = room;
        this.mianJi = mianJi;
        this.price = allPrice;
        this.saleStatus = saleStatus;
        this.houseId = houseId;
    }


    @Override
    public int getItemType() {
        // Always 1, so every instance shares one view type.
        return 1;
    }
}
