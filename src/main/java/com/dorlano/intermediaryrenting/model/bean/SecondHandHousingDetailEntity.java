/*
 * Models a single second-hand house detail response: an int code and one DataBean that bundles the
 * house record, a contact record, a list of other houses and an int collect value. Its ManagerBean
 * matches RentHandHousingDetailEntity's field for field. OldHouseBean and GuessBean carry price,
 * unitPrice and, on the house record, budget where the rent-side detail has rental. Callers go
 * through getData and then each part's getter, null-checking objects and lists; unset ints and
 * doubles read as 0.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class SecondHandHousingDetailEntity {
    /**
     * Null until populated, so chained calls like getData().getManager() throw
     * NullPointerException when the data object is absent.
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
        private OldHouseBean oldHouse;
        private ManagerBean manager;
        /**
         * The stored list is returned as is; null and empty are different states, and only the
         * empty one is safe to iterate.
         */
        private List<GuessBean> guess;
        /**
         * Int with no values defined in this class; 0 when never assigned.
         */
        private int collect;

        public OldHouseBean getOldHouse() {
            return oldHouse;
        }

        public ManagerBean getManager() {
            return manager;
        }

        public List<GuessBean> getGuess() {
            return guess;
        }

        public int getCollect() {
            return collect;
        }

        /**
         * Other-house rows holding price and unitPrice as strings and houseId as the only int,
         * read the same way as the house list rows.
         */
        public static class GuessBean {
            private String houseName;
            private String provinceString;
            private String price;
            private String acreage;
            private String unitPrice;
            private String areaName;
            private String buildNum;
            private String roomNum;
            private String label;
            private String picUrl;
            private int houseId;

            public String getHouseName() {
                return houseName;
            }

            public String getProvinceString() {
                return provinceString;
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

            public String getPicUrl() {
                return picUrl;
            }

            public int getHouseId() {
                return houseId;
            }
        }

        /**
         * Contact record with userId as an int that reads 0 when unset and five strings that read
         * null.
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

        /**
         * House record mixing display strings with coded ints; the codes are stored raw, and this
         * class maps none of them to text.
         */
        public static class OldHouseBean {
            private String picUrl;
            private String movieUrl;
            private String layoutPic;
            private String houseName;
            private String price;
            /**
             * room1 to room3 are separate strings; combining them for display is up to callers.
             */
            private String room1;
            private String room2;
            private String room3;
            private String acreage;
            private String unitPrice;
            /**
             * orientation, renovation and type are raw ints, and 0 doubles as the unset value, so
             * a real code of 0 cannot be told from a missing one.
             */
            private int orientation;
            private int renovation;
            private String years;
            private int type;
            /**
             * premisesPermit, elevator and onlyHouse are ints rather than booleans, so any value
             * besides the ones callers expect passes through unchecked.
             */
            private int premisesPermit;
            private int elevator;
            private int onlyHouse;
            /**
             * level and allLevel are strings; checking one against the other needs both parsed.
             */
            private String level;
            private String allLevel;
            /**
             * budget, like price and unitPrice, is a string and needs parsing before arithmetic.
             */
            private String budget;
            private String areaName;
            private String buildNum;
            private String roomNum;
            /**
             * Doubles defaulting to 0.0, which reads as a valid coordinate, so an unset position
             * is not flagged.
             */
            private double latitude;
            private double longitude;
            private int houseId;
            /**
             * special1 is an int but special2 to special4 are strings, so the four cannot share
             * one handling path without conversion.
             */
            private int special1;
            private String special2;
            private String special3;
            private String special4;
            private int areaId;
            private String ownerName;
            private String label;

            public String getPicUrl() {
                return picUrl;
            }

            public String getMovieUrl() {
                return movieUrl;
            }

            public String getLayoutPic() {
                return layoutPic;
            }

            public String getHouseName() {
                return houseName;
            }

            public String getPrice() {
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

            public String getUnitPrice() {
                return unitPrice;
            }

            public int getOrientation() {
                return orientation;
            }

            public int getRenovation() {
                return renovation;
            }

            public String getYears() {
                return years;
            }

            public int getType() {
                return type;
            }

            public int getPremisesPermit() {
                return premisesPermit;
            }

            public int getElevator() {
                return elevator;
            }

            public int getOnlyHouse() {
                return onlyHouse;
            }

            public String getLevel() {
                return level;
            }

            public String getAllLevel() {
                return allLevel;
            }

            public String getBudget() {
                return budget;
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

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public int getHouseId() {
                return houseId;
            }

            public int getSpecial1() {
                return special1;
            }

            public String getSpecial2() {
                return special2;
            }

            public String getSpecial3() {
                return special3;
            }

            public String getSpecial4() {
                return special4;
            }

            public int getAreaId() {
                return areaId;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
