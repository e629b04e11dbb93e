/*
 * Holds a list of area points, each with latitude and longitude as doubles, an areaName, an areaId
 * and an int count. There is no status code, so a null from getData is the only sign in this class
 * of an absent list.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class RentHouseXYEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private double latitude;
        private double longitude;
        private String areaName;
        private int count;
        private int areaId;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getCount() {
            return count;
        }

        public int getAreaId() {
            return areaId;
        }
    }
}
