/*
 * Holds an int total, an int code and a list of customer rows, each with an id, name, mobile,
 * status and avatar. total is read separately from rows and is not checked against the list size.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class MyCustomerEntity {
    private int total;
    private List<RowsBean> rows;
    private int code;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public static class RowsBean {
        private int id;
        private String name;
        private String mobile;
        /**
         * status is a bare int with no named values here, and 0 when absent.
         */
        private int status;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The only setter in this class, so name is the one row field that can change after the
         * row exists; it only assigns this object's field.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getStatus() {
            return status;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
