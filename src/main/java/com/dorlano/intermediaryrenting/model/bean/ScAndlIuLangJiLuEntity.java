/*
 * Wraps an int status code and a list of rows, each RowsBean carrying two int identifiers plus two
 * nested records, an OldHouseBean and a NewAreaBean. The nested records hold overlapping display
 * values such as areaName, provinceString, price, label and picUrl. Both are read through getters
 * only, and either may be null when a row was filled without it, so a caller should test each one
 * before use.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class ScAndlIuLangJiLuEntity {
    private List<RowsBean> rows;
    private int code;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public static class RowsBean {
        private int houseId;
        /**
         * houseId and id are separate ints, both 0 when unset; nothing here links id to the nested
         * records.
         */
        private int id;
        private OldHouseBean oldHouse;
        private NewAreaBean newArea;

        public int getHouseId() {
            return houseId;
        }

        public int getId() {
            return id;
        }

        public OldHouseBean getOldHouse() {
            return oldHouse;
        }

        public NewAreaBean getNewArea() {
            return newArea;
        }

        /**
         * Holds five display strings and no identifier of its own, so the row-level houseId and id
         * are what tie it to anything else.
         */
        public static class NewAreaBean {
            private String areaName;
            private String provinceString;
            private String price;
            private String label;
            private String picUrl;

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

        /**
         * Holds no houseId, unlike the flat house rows elsewhere; the identifier lives on the
         * enclosing RowsBean instead.
         */
        public static class OldHouseBean {
            private String houseName;
            private String label;
            private String price;
            private String acreage;
            private String unitPrice;
            private String provinceString;
            private String areaName;
            private String buildNum;
            private String roomNum;
            private String picUrl;
            private String rental;

            public String getHouseName() {
                return houseName;
            }

            public String getLabel() {
                return label;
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

            public String getPicUrl() {
                return picUrl;
            }

            public String getRental() {
                return rental;
            }
        }
    }
}
