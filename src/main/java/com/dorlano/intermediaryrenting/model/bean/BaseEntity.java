/*
 * Generic reply of a String data, an int code and a msg string; setData is the only setter, so
 * data alone can change after the object exists.
 */
package com.dorlano.intermediaryrenting.model.bean;

public class BaseEntity {
    private String data;
    private int code;
    private String msg;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
