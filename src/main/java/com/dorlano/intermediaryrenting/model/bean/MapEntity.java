/*
 * Holds one data block of four numbers. initial, levelMax and levelSmall are doubles, but
 * levelMiddle is an int and holds only whole numbers, so a value like 12.5 has no exact place
 * there.
 */
package com.dorlano.intermediaryrenting.model.bean;

public class MapEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double initial;
        private double levelMax;
        private double levelSmall;
        private int levelMiddle;

        public double getInitial() {
            return initial;
        }

        public double getLevelMax() {
            return levelMax;
        }

        public double getLevelSmall() {
            return levelSmall;
        }

        public int getLevelMiddle() {
            return levelMiddle;
        }
    }
}
