package com.dorlano.intermediaryrenting.ui.entity;

import java.util.ArrayList;

/**
 * The pictures of an old estate in the order they were added, each tagged with its group
 * (0 site plan, 1 floor plans, 2 surroundings).
 */
public class OldAreaPicModel {

    private final ArrayList<ItemModel> list = new ArrayList<>();

    public void addData(String url, int type) {
        list.add(new ItemModel(url, type));
    }

    public ArrayList<ItemModel> getList() {
        return list;
    }

    public static class ItemModel {
        private final String url;
        private final int type;

        public ItemModel(String url, int type) {
            this.url = url;
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }
    }
}
