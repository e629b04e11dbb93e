/*
 * Holds a list of dictionary rows, each with an int level, a parent string, a dictKey and a
 * dictValue. Nothing here builds a tree from parent or level, so the rows stay in one flat list in
 * the order given.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class DictEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int level;
        private String parent;
        private String dictKey;
        private String dictValue;

        public int getLevel() {
            return level;
        }

        public String getParent() {
            return parent;
        }

        public String getDictKey() {
            return dictKey;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
