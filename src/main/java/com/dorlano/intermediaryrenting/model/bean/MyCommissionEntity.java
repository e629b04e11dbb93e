/*
 * Holds an int code and a list of rows with childName, childMobile and money strings. money stays
 * text, so totals need parsing first: new BigDecimal("1.10") added to new BigDecimal("2.20") gives
 * 3.30.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class MyCommissionEntity {
    private List<RowsBean> rows;
    private int code;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public static class RowsBean {
        private String childName;
        private String childMobile;
        private String money;

        public String getChildName() {
            return childName;
        }

        public String getChildMobile() {
            return childMobile;
        }

        public String getMoney() {
            return money;
        }
    }
}
