/*
 * Wraps an int status code and a list of recommended house rows. Each RowsBean carries its
 * identifiers as ints and every descriptive value as a string, including numeric-looking ones such
 * as price, acreage and unitPrice. Fields are only read here, through getters, so an absent list
 * reads as null and an absent code as 0.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class RecommendHouseEntity {
    private List<RowsBean> rows;
    private int code;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public static class RowsBean {
        /**
         * areaId and houseId default to 0 when unset, so 0 cannot be told apart from a missing
         * identifier; price, acreage and unitPrice need parsing before any arithmetic.
         */
        private int areaId;
        private int houseId;
        private String areaName;
        private String provinceString;
        private String price;
        private String label;
        private String picUrl;
        private String houseName;
        private String acreage;
        private String unitPrice;
        private String buildNum;
        private String roomNum;
        private String rental;

        public int getAreaId() {
            return areaId;
        }

        public int getHouseId() {
            return houseId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getProvinceString() {
            return provinceString;
        }

        public String getPrice() {
            return price;
        }

        public String getLabel() {
            return label;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getAcreage() {
            return acreage;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getBuildNum() {
            return buildNum;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public String getRental() {
            return rental;
        }
    }
}
