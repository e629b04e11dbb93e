/*
 * Read-only carrier of a code, a message and a typed payload; nothing here assigns them, so they
 * read 0 or null unless filled reflectively.
 */
package com.dorlano.intermediaryrenting.model.response;

public class HttpResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
