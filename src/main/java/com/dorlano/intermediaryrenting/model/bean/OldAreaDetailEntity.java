/*
 * Holds one data block describing an area through 20 fields, all Strings except the int buildType.
 * Numeric-looking values such as greeningRate or propertyFee stay text and are never parsed here.
 * data is a single object, so a null data makes any chained getter throw NullPointerException.
 */
package com.dorlano.intermediaryrenting.model.bean;

public class OldAreaDetailEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The three picture urls are separate fields, not a list, and any one can be null on its
         * own, so each needs its own null check.
         */
        private String picUrl1;
        private String picUrl2;
        private String picUrl3;
        /**
         * price1 and price2 are both Strings, and nothing here relates one to the other.
         */
        private String price1;
        private String price2;
        private String allBuild;
        private String volume;
        private String allRoom;
        private String greeningRate;
        /**
         * buildType is the only int, so it reads 0 when absent while every other field reads null.
         */
        private int buildType;
        private String propertyFee;
        private String overTime;
        private String typeStr;
        /**
         * study1 to study3 use the same numbered-field pattern as the pictures, with each one null
         * on its own when absent.
         */
        private String study1;
        private String study2;
        private String study3;
        private String areaName;
        private String apartment;
        private String propertyMobile;
        private String propertyAddress;

        public String getPicUrl1() {
            return picUrl1;
        }

        public String getPicUrl2() {
            return picUrl2;
        }

        public String getPicUrl3() {
            return picUrl3;
        }

        public String getPrice1() {
            return price1;
        }

        public String getPrice2() {
            return price2;
        }

        public String getAllBuild() {
            return allBuild;
        }

        public String getVolume() {
            return volume;
        }

        public String getAllRoom() {
            return allRoom;
        }

        public String getGreeningRate() {
            return greeningRate;
        }

        public int getBuildType() {
            return buildType;
        }

        public String getPropertyFee() {
            return propertyFee;
        }

        public String getOverTime() {
            return overTime;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getStudy1() {
            return study1;
        }

        public String getStudy2() {
            return study2;
        }

        public String getStudy3() {
            return study3;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getApartment() {
            return apartment;
        }

        public String getPropertyMobile() {
            return propertyMobile;
        }

        public String getPropertyAddress() {
            return propertyAddress;
        }
    }
}
