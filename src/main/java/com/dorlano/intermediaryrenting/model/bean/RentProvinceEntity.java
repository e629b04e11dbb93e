/*
 * Holds a list of key-value entries, each pairing a dictKey and a dictValue string with an int
 * count and a latitude and longitude. With no code field, an absent list shows only as null from
 * getData.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class RentProvinceEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String dictValue;
        private int count;
        private double latitude;
        private double longitude;
        private String dictKey;

        public String getDictValue() {
            return dictValue;
        }

        public int getCount() {
            return count;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getDictKey() {
            return dictKey;
        }
    }
}
