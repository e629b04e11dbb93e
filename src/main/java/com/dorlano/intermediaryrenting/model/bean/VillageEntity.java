/*
 * Wraps an int status code and a single DataBean describing one area. The area's picUrl, movieUrl,
 * areaName, overTime, greeningRate, propertyFee and study are strings, and its type and buildType
 * are ints. getData returns null when no record was populated.
 */
package com.dorlano.intermediaryrenting.model.bean;

public class VillageEntity {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String picUrl;
        private String movieUrl;
        private int type;
        private String areaName;
        private String overTime;
        /**
         * greeningRate and propertyFee are strings, so using them as numbers needs parsing; type
         * and buildType read 0 both when unset and when set to 0.
         */
        private String greeningRate;
        private String propertyFee;
        private int buildType;
        private String study;

        public String getPicUrl() {
            return picUrl;
        }

        public String getMovieUrl() {
            return movieUrl;
        }

        public int getType() {
            return type;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getOverTime() {
            return overTime;
        }

        public String getGreeningRate() {
            return greeningRate;
        }

        public String getPropertyFee() {
            return propertyFee;
        }

        public int getBuildType() {
            return buildType;
        }

        public String getStudy() {
            return study;
        }
    }
}
