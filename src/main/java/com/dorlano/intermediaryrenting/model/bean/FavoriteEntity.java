/*
 * Holds a list of entries, each only a name and an int id; the id is 0 and the list null when
 * absent.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class FavoriteEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
