/*
 * Holds an int status code and a list of rental rows, each a flat RowsBean with houseId as its
 * only int and every other value, rental and acreage included, as a string. Values are read back
 * through getters, and nothing here writes them.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class RentHouseListEntity {
    private int code;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    /**
     * Hands out the stored list itself, null when absent, so callers should null-check it and
     * expect that edits made through it change this entity.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int houseId;
        private String houseName;
        private String rental;
        private String provinceString;
        private String acreage;
        private String areaName;
        private String buildNum;
        private String roomNum;
        private String picUrl;
        private String label;

        public int getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getRental() {
            return rental;
        }

        public String getProvinceString() {
            return provinceString;
        }

        public String getAcreage() {
            return acreage;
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

        public String getPicUrl() {
            return picUrl;
        }

        public String getLabel() {
            return label;
        }
    }
}
