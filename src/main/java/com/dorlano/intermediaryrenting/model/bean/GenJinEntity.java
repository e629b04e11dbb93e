/*
 * Holds an int code and a list of rows, each with content, uName and createTime strings.
 * createTime stays text, and nothing here parses it into a date.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class GenJinEntity {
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
        private String uName;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getUName() {
            return uName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
