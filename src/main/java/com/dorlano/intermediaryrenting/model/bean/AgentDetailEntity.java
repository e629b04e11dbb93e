/*
 * A read-only tree of values. A top-level code sits beside a DataBean, which groups a list of
 * NewAreaBean entries, a list of OldHouseBean entries and one UserBean; the UserBean in turn holds
 * a DeptBean. Every class exposes only getters, so nothing shown changes a value once the object
 * exists. A field that was never set reads as null, or 0 for the int fields, so callers must tell
 * a missing list or user apart from an empty one.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class AgentDetailEntity {
    /**
     * Null when never set. getData then returns null, and chaining another getter onto it throws
     * NullPointerException.
     */
    private DataBean data;
    /**
     * An int, so an unset code reads 0 and cannot be told apart from a real 0.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Static nested, so it needs no outer instance; the same holds for every nested bean below.
     */
    public static class DataBean {
        /**
         * getNewArea returns this list itself, not a copy, so a change one caller makes to it is
         * seen by every other reader. The same goes for oldHouse.
         */
        private List<NewAreaBean> newArea;
        private List<OldHouseBean> oldHouse;
        private UserBean user;

        public List<NewAreaBean> getNewArea() {
            return newArea;
        }

        public List<OldHouseBean> getOldHouse() {
            return oldHouse;
        }

        public UserBean getUser() {
            return user;
        }

        public static class NewAreaBean {
            private String areaName;
            /**
             * Kept as text. price, label and provinceString come back exactly as stored, and any
             * parsing or formatting is up to the caller.
             */
            private String price;
            private String label;
            private String provinceString;
            private String picUrl;
            /**
             * The only numeric field of an entry; it reads 0 when unset.
             */
            private int areaId;

            public String getAreaName() {
                return areaName;
            }

            public String getPrice() {
                return price;
            }

            public String getLabel() {
                return label;
            }

            public String getProvinceString() {
                return provinceString;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public int getAreaId() {
                return areaId;
            }
        }

        public static class OldHouseBean {
            /**
             * room1, room2 and room3 are three separate strings, and nothing here links them or
             * checks that they are present.
             */
            private String room1;
            private String room2;
            private String room3;
            private String houseName;
            private String picUrl;
            /**
             * rental, acreage, price and unitPrice are all strings, so no unit or arithmetic
             * applies here. A caller that needs numbers must parse them and handle null or
             * non-numeric text.
             */
            private String rental;
            private String acreage;
            private String provinceString;
            private String areaName;
            private String buildNum;
            private String roomNum;
            private String label;
            private String price;
            private String unitPrice;
            /**
             * houseType and houseId read 0 when unset, and no range or set of allowed values for
             * houseType is checked here.
             */
            private int houseType;
            private int houseId;

            public String getRoom1() {
                return room1;
            }

            public String getRoom2() {
                return room2;
            }

            public String getRoom3() {
                return room3;
            }

            public String getHouseName() {
                return houseName;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getRental() {
                return rental;
            }

            public String getAcreage() {
                return acreage;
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

            public String getLabel() {
                return label;
            }

            public String getPrice() {
                return price;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public int getHouseType() {
                return houseType;
            }

            public int getHouseId() {
                return houseId;
            }
        }

        public static class UserBean {
            private String avatar;
            private String userName;
            private String years;
            private String times;
            private String visitTimes;
            private String company;
            /**
             * A nested object rather than a flat name. getDept can return null, so reading the
             * department name needs a null check first.
             */
            private DeptBean dept;
            private String plate;
            private String district;
            private String postName;
            /**
             * Kept as a string, so leading zeros and symbols pass through unchanged.
             */
            private String phonenumber;
            private String loginName;

            public String getAvatar() {
                return avatar;
            }

            public String getUserName() {
                return userName;
            }

            public String getYears() {
                return years;
            }

            public String getTimes() {
                return times;
            }

            public String getVisitTimes() {
                return visitTimes;
            }

            public String getCompany() {
                return company;
            }

            public DeptBean getDept() {
                return dept;
            }

            public String getPlate() {
                return plate;
            }

            public String getDistrict() {
                return district;
            }

            public String getPostName() {
                return postName;
            }

            public String getPhonenumber() {
                return phonenumber;
            }

            public String getLoginName() {
                return loginName;
            }

            public static class DeptBean {
                private String deptName;

                public String getDeptName() {
                    return deptName;
                }
            }
        }
    }
}
