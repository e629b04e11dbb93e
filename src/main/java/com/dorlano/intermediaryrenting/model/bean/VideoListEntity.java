/*
 * Holds an int status code and a list of video rows, each with name, url, createTime and picUrl
 * strings.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class VideoListEntity {
    private int code;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * name, url and createTime have setters, so code holding a row can replace them after it is
     * populated; picUrl can only be read.
     */
    public static class RowsBean {
        private String name;
        private String url;
        private String createTime;
        private String picUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
