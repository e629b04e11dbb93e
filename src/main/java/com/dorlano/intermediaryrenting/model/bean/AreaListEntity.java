/*
 * Holds an int code and a list of area rows, each with an id, a name, a province string and one
 * picture url. getRows returns the stored list itself, and it is null rather than empty when
 * absent.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class AreaListEntity {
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
        private String picUrl1;

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getProvinceString() {
            return provinceString;
        }

        public String getPicUrl1() {
            return picUrl1;
        }
    }
}
