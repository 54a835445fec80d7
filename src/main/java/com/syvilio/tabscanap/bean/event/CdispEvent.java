/*
 * Holds a key, a CdispType and a time, defaulting to 0 and NULL.
 */
package com.syvilio.tabscanap.bean.event;

public class CdispEvent {
    public int key = 0;
    public CdispType type = CdispType.NULL;
    public long currTime;
}
