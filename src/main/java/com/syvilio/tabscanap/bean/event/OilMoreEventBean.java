/*
 * Holds a vinCode string and an int eventTag.
 */
package com.syvilio.tabscanap.bean.event;

public class OilMoreEventBean {
    public int eventTag;
    public String vinCode;

    /**
     * Arguments come VIN first, tag second, the reverse of the field order.
     */
    public OilMoreEventBean(String vinCode, int eventTag) {
        this.eventTag = eventTag;
        this.vinCode = vinCode;
    }
}
