/*
 * Wraps an int status code and a list of search result rows. Each RowsBean holds houseId and
 * areaId as ints and all other values as strings, read through getters, with no setter anywhere in
 * the class.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class SearchHouseEntity {
    private List<RowsBean> rows;
    private int code;

    /**
     * Returns the stored list, not a copy; null means no rows were populated, which differs from
     * an empty result list.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public static class RowsBean {
        /**
         * Both ids read 0 when absent; price, acreage and unitPrice are strings, so sorting by
         * them numerically needs parsing first.
         */
        private int houseId;
        private int areaId;
        private String areaName;
        private String price;
        private String provinceString;
        private String label;
        private String picUrl;
        private String houseName;
        private String acreage;
        private String unitPrice;
        private String buildNum;
        private String roomNum;
        private String rental;

        public int getHouseId() {
            return houseId;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getPrice() {
            return price;
        }

        public String getProvinceString() {
            return provinceString;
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
