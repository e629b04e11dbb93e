/*
 * Holds an int code and a list of rows with areaId, areaName, provinceString, price, label and
 * picUrl; getRows returns the stored list, which is null when absent.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class NewHouseListEntity {
    private int code;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int areaId;
        private String areaName;
        private String provinceString;
        /**
         * price is a String here while ApartmentEntity and AreaDetailEntity hold float prices, so
         * moving values between them needs parsing: Float.parseFloat("8500") gives 8500.0f.
         */
        private String price;
        private String label;
        private String picUrl;

        public int getAreaId() {
            return areaId;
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
    }
}
