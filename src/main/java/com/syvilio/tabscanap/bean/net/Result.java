/*
 * Carries a numeric code and a message. The code is a primitive that defaults to 0 when absent,
 * and nothing here gives codes a meaning.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A plain server answer: a code and a message.
 */
public class Result implements Serializable {
    private int code;
    private String msg;

    public Result() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
