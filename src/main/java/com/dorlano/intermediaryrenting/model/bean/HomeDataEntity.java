/*
 * Holds an int code and a data block with four parts: a list of picasa entries, a list of
 * headlines, one video and a list of sold-house entries. The video reuses the RowsBean type
 * declared in VideoListEntity, so any change to that type changes what this field holds. Picasa
 * and headline entries share the same three string fields, picUrl, title and content, but they are
 * separate types and cannot be swapped.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class HomeDataEntity {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private List<PicasaListBean> picasaList;
        private List<HeadlinesBean> headlines;
        private VideoListEntity.RowsBean video;
        /**
         * Each sold-house entry keeps its price as a String, so comparing two prices as text puts
         * "10" before "9".
         */
        private List<SoldHousBean> soldHous;

        public List<PicasaListBean> getPicasaList() {
            return picasaList;
        }

        public List<HeadlinesBean> getHeadlines() {
            return headlines;
        }

        public VideoListEntity.RowsBean getVideo() {
            return video;
        }

        public List<SoldHousBean> getSoldHous() {
            return soldHous;
        }

        public static class HeadlinesBean {
            private String picUrl;
            private String title;
            private String content;

            public String getPicUrl() {
                return picUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class PicasaListBean {
            private String picUrl;
            private String content;
            private String title;

            public String getPicUrl() {
                return picUrl;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class SoldHousBean {
            private String name;
            private String price;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
