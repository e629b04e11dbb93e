/*
 * Holds an int code and a single data block with a phonenumber, userId, userName and avatar.
 * Because data is one object rather than a list, a null data makes getData().getUserName() throw
 * NullPointerException.
 */
package com.dorlano.intermediaryrenting.model.bean;

public class MyAgentEntity {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String phonenumber;
        private int userId;
        private String userName;
        private String avatar;

        public String getPhonenumber() {
            return phonenumber;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
