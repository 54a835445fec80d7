/*
 * Pairs an int type with an snCode string, both set by the constructor.
 */
package com.syvilio.tabscanap.bean.event;

public class FunctionEventBean {
    public int type;
    public String snCode;

    public FunctionEventBean(int type, String snCode) {
        this.type = type;
        this.snCode = snCode;
    }
}
