/*
 * Wraps an int status code and a list of rows, each with an int type and createTime, money and
 * childName strings. money needs parsing before any sum, and type reads 0 when unset.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class RewardEntity {
    private List<RowsBean> rows;
    private int code;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public static class RowsBean {
        private int type;
        private String createTime;
        private String money;
        private String childName;

        public int getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public String getChildName() {
            return childName;
        }
    }
}
