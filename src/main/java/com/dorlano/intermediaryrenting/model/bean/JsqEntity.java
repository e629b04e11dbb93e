/*
 * Holds a list of rows, each with four String fields d, c, a and e that are returned as stored;
 * the list is null when absent and is not copied.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class JsqEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String d;
        private String c;
        private String a;
        private String e;

        public String getD() {
            return d;
        }

        public String getC() {
            return c;
        }

        public String getA() {
            return a;
        }

        public String getE() {
            return e;
        }
    }
}
