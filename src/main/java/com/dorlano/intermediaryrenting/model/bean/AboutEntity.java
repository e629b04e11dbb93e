/*
 * Holds one data string, readable only through getData because there is no setter or constructor.
 */
package com.dorlano.intermediaryrenting.model.bean;

public class AboutEntity {
    private String data;

    public String getData() {
        return data;
    }
}
