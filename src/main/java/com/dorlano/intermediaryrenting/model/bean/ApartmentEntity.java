/*
 * Holds one response made of an int code, a msg string and a data block that groups a manager, one
 * new house and a list of guess entries. Every class here exposes only getters, and nothing in
 * them writes a field. Each value therefore keeps its Java default (null for objects and lists, 0
 * for numbers) until something outside fills the private fields.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class ApartmentEntity {
    /**
     * A null data block makes a chained call such as getData().getManager() throw
     * NullPointerException, so check it before reaching inside.
     */
    private DataBean data;
    /**
     * An absent code reads as 0, so this field alone cannot tell a missing code from a real 0.
     */
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private ManagerBean manager;
        private NewHouseBean newHouse;
        /**
         * getGuess hands back this same list object, not a copy, so a caller's edits show up in
         * the bean; the list is null, not empty, when absent.
         */
        private List<GuessBean> guess;

        public ManagerBean getManager() {
            return manager;
        }

        public NewHouseBean getNewHouse() {
            return newHouse;
        }

        public List<GuessBean> getGuess() {
            return guess;
        }

        public static class GuessBean {
            private String provinceString;
            private String areaName;
            /**
             * unitPrice is a float here, while AreaDetailEntity's GuessBean keeps a String price,
             * so the two guess types cannot be swapped without converting.
             */
            private float unitPrice;
            private String picUrl;
            private String label;
            private int areaId;

            public String getProvinceString() {
                return provinceString;
            }

            public String getAreaName() {
                return areaName;
            }

            public float getUnitPrice() {
                return unitPrice;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getLabel() {
                return label;
            }

            public int getAreaId() {
                return areaId;
            }
        }

        /**
         * Declares the same six fields as AreaDetailEntity's ManagerBean but is a separate type,
         * so one cannot be passed where the other is expected.
         */
        public static class ManagerBean {
            private String userName;
            private String company;
            private String avatar;
            private int userId;
            private String phonenumber;
            private String loginName;

            public String getUserName() {
                return userName;
            }

            public String getCompany() {
                return company;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getUserId() {
                return userId;
            }

            public String getPhonenumber() {
                return phonenumber;
            }

            public String getLoginName() {
                return loginName;
            }
        }

        public static class NewHouseBean {
            private String picUrl;
            private String houseName;
            /**
             * A float keeps about seven significant digits, so a price of 12345678.9 reads back as
             * 12345679.0.
             */
            private float price;
            /**
             * The three room strings are independent fields, and any of them may be null while the
             * others are set.
             */
            private String room1;
            private String room2;
            private String room3;
            private String acreage;
            /**
             * propertyType and orientation are plain ints with no range check, so whatever number
             * arrives is returned as is, and 0 when absent.
             */
            private int propertyType;
            private int orientation;
            private String payProportion;
            private String provinceString;
            private String areaName;
            private String label;

            public String getPicUrl() {
                return picUrl;
            }

            public String getHouseName() {
                return houseName;
            }

            public float getPrice() {
                return price;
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

            public String getAcreage() {
                return acreage;
            }

            public int getPropertyType() {
                return propertyType;
            }

            public int getOrientation() {
                return orientation;
            }

            public String getPayProportion() {
                return payProportion;
            }

            public String getProvinceString() {
                return provinceString;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
