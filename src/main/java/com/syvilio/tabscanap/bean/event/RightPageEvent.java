/*
 * Carries one boolean, bEndThread, set by its constructor.
 */
package com.syvilio.tabscanap.bean.event;

public class RightPageEvent {

    public boolean bEndThread;

    public RightPageEvent(boolean bEndThread) {
        this.bEndThread = bEndThread;
    }
}
