/*
 * Holds an int code and a list of rows whose createTime, name and price are all strings, so a
 * price such as "1.5" must be parsed before any arithmetic.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class JinQiEntity {
    private List<RowsBean> rows;
    private int code;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public static class RowsBean {
        private String createTime;
        private String name;
        private String price;

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
