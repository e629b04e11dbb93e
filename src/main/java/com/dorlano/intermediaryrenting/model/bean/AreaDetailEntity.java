/*
 * Holds one area's detail response: an int code and a data block with the area itself, its
 * manager, a list of its new houses, a list of guess entries and a collect int. All members are
 * getters over private fields, so values keep Java defaults (null, 0, 0.0) unless filled from
 * outside. Each list getter returns the stored list itself, not a copy.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class AreaDetailEntity {
    /**
     * A null data block makes chained calls such as getData().getNewArea() throw
     * NullPointerException.
     */
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private NewAreaBean newArea;
        private ManagerBean manager;
        private List<NewHouseListBean> newHouseList;
        private List<GuessBean> guess;
        /**
         * collect is a bare int that this class gives no named values, and an absent value reads
         * as 0.
         */
        private int collect;

        public NewAreaBean getNewArea() {
            return newArea;
        }

        public ManagerBean getManager() {
            return manager;
        }

        public List<NewHouseListBean> getNewHouseList() {
            return newHouseList;
        }

        public List<GuessBean> getGuess() {
            return guess;
        }

        public int getCollect() {
            return collect;
        }

        /**
         * Unlike ApartmentEntity's GuessBean, price here is a String, so numeric use needs
         * parsing: Float.parseFloat("1.5") gives 1.5f, and non-numeric text throws
         * NumberFormatException.
         */
        public static class GuessBean {
            private String areaName;
            private String price;
            private String provinceString;
            private String label;
            private String picUrl;
            /**
             * An absent areaId reads as 0, which cannot be told apart from a real id of 0.
             */
            private int areaId;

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

            public int getAreaId() {
                return areaId;
            }
        }

        /**
         * Same six fields as ApartmentEntity's ManagerBean, declared in a different order; field
         * order does not change how either type behaves.
         */
        public static class ManagerBean {
            private String userName;
            private String company;
            private String avatar;
            private String phonenumber;
            private String loginName;
            private int userId;

            public String getUserName() {
                return userName;
            }

            public String getCompany() {
                return company;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getPhonenumber() {
                return phonenumber;
            }

            public String getLoginName() {
                return loginName;
            }

            public int getUserId() {
                return userId;
            }
        }

        /**
         * The widest shape here, with 29 fields, 25 of them Strings. Even numeric-looking values
         * such as plotRatio or greeningRate stay text, and nothing parses them.
         */
        public static class NewAreaBean {
            private String picUrl;
            private String movieUrl;
            private String remark;
            private String areaName;
            /**
             * price is a float here but a double in NewHouseListBean, so mixing them widens the
             * float: 0.1f as a double shows as 0.10000000149011612.
             */
            private float price;
            private String label;
            private String publish;
            private String provinceString;
            private String handTime;
            private String address;
            private String salesAddress;
            private String buildingType;
            /**
             * premisesPermit, renovation and areaId are the only ints in this type, so they read 0
             * when absent while their String neighbours read null.
             */
            private int premisesPermit;
            private String developers;
            private String plotRatio;
            private String greeningRate;
            private String planningUnit;
            private String areaCovered;
            private String builtArea;
            private String jobSchedule;
            private String proCompany;
            private String parkNum;
            private String cert;
            private String certTime;
            private String boundBuilding;
            private int renovation;
            private String floorHeight;
            private String propertyFee;
            private int areaId;

            public String getPicUrl() {
                return picUrl;
            }

            public String getMovieUrl() {
                return movieUrl;
            }

            public String getRemark() {
                return remark;
            }

            public String getAreaName() {
                return areaName;
            }

            public float getPrice() {
                return price;
            }

            public String getLabel() {
                return label;
            }

            public String getPublish() {
                return publish;
            }

            public String getProvinceString() {
                return provinceString;
            }

            public String getHandTime() {
                return handTime;
            }

            public String getAddress() {
                return address;
            }

            public String getSalesAddress() {
                return salesAddress;
            }

            public String getBuildingType() {
                return buildingType;
            }

            public int getPremisesPermit() {
                return premisesPermit;
            }

            public String getDevelopers() {
                return developers;
            }

            public String getPlotRatio() {
                return plotRatio;
            }

            public String getGreeningRate() {
                return greeningRate;
            }

            public String getPlanningUnit() {
                return planningUnit;
            }

            public String getAreaCovered() {
                return areaCovered;
            }

            public String getBuiltArea() {
                return builtArea;
            }

            public String getJobSchedule() {
                return jobSchedule;
            }

            public String getProCompany() {
                return proCompany;
            }

            public String getParkNum() {
                return parkNum;
            }

            public String getCert() {
                return cert;
            }

            public String getCertTime() {
                return certTime;
            }

            public String getBoundBuilding() {
                return boundBuilding;
            }

            public int getRenovation() {
                return renovation;
            }

            public String getFloorHeight() {
                return floorHeight;
            }

            public String getPropertyFee() {
                return propertyFee;
            }

            public int getAreaId() {
                return areaId;
            }
        }

        /**
         * Rows of the area's new-house list. price is a double and houseId an int, both 0 when
         * absent.
         */
        public static class NewHouseListBean {
            /**
             * status is a bare int with no named values in this class.
             */
            private int status;
            private String acreage;
            private String picUrl;
            private String room1;
            private String room2;
            private String room3;
            /**
             * A double keeps about 15 to 17 significant digits, unlike the float prices elsewhere
             * in this file.
             */
            private double price;
            private int houseId;

            public int getStatus() {
                return status;
            }

            public String getAcreage() {
                return acreage;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getRoom1() {
                return room1;
            }

            public String getRoom2() {
                return room2;
            }

            public String getRoom3() {
                return room3;
            }

            public double getPrice() {
                return price;
            }

            public int getHouseId() {
                return houseId;
            }
        }
    }
}
