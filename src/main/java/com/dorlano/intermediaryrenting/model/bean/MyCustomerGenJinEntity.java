/*
 * Holds an int code and a list of rows with content, managerName and createTime strings. The rows
 * differ from GenJinEntity's only in having managerName where those have uName, so the two row
 * types are not interchangeable.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class MyCustomerGenJinEntity {
    private List<RowsBean> rows;
    private int code;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public static class RowsBean {
        private String content;
        private String managerName;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
