/*
 * Wraps one data block holding version and url strings, both null until filled from outside;
 * unlike most classes here it has no code or msg.
 */
package com.dorlano.intermediaryrenting.model.bean;

public class ApkVersionEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String url;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }
    }
}
