/*
 * Holds a result, a message string and a recode string behind plain accessors.
 */
package com.syvilio.tabscanap.bean.net;

public class GearBox {
    /**
     * Typed Object, but setResult accepts only a String. A value placed through the setter
     * therefore comes back from getResult as a String, and the caller must cast it.
     */
    private Object result;
    private String msg;
    private String recode;

    public Object getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getRecode() {
        return recode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }
}
