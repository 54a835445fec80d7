/*
 * Generic pair of an int flag and an untyped payload object, both set together.
 */
package com.syvilio.tabscanap.bean.event;

public class EventBean {
    public int mWhatFlag;
    public Object mObject;

    public EventBean(int mWhatFlag, Object mObject) {
        this.mWhatFlag = mWhatFlag;
        this.mObject = mObject;
    }
}
