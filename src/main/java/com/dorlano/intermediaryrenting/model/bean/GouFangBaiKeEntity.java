/*
 * Holds an int code and a list of rows, each with an int id plus title, content, createTime and
 * picUrl strings. Text fields are returned exactly as stored. getRows hands back the stored list,
 * which is null when absent, rather than a copy.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class GouFangBaiKeEntity {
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
        private String title;
        private int id;
        private String createTime;
        private String picUrl;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
