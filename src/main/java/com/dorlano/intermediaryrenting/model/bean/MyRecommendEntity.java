/*
 * Holds an int code and a list of rows, each with an int status plus name and mobile strings. Its
 * rows match MyCustomerEntity's except that they lack id and avatar and have no setter.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class MyRecommendEntity {
    private List<RowsBean> rows;
    private int code;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public static class RowsBean {
        private int status;
        private String name;
        private String mobile;

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
