/*
 * Holds an int status code and a list of second-hand house rows. Each row has the same twelve
 * values as OnlyEntrustEntity.RowsBean in a different order, but as its own type, so the two are
 * not interchangeable.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class SecondHandHouseListEntity {
    private int code;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    /**
     * Null when never populated and handed out without copying, so callers must null-check it, and
     * any change they make through it changes this entity.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int houseId;
        private String houseName;
        /**
         * price and unitPrice are strings; deriving one from the other with acreage requires
         * parsing all three, which fails on non-numeric text.
         */
        private String price;
        private String acreage;
        private String unitPrice;
        private String provinceString;
        private String areaName;
        private String buildNum;
        private String roomNum;
        private String label;
        private String picUrl;
        private String rental;

        public int getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getPrice() {
            return price;
        }

        public String getAcreage() {
            return acreage;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getProvinceString() {
            return provinceString;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBuildNum() {
            return buildNum;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public String getLabel() {
            return label;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRental() {
            return rental;
        }
    }
}
