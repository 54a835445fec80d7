/*
 * Event object with a single success flag, built once and read by subscribers through isBind.
 */
package com.syvilio.tabscanap.bean.event;

/**
 * Posted after binding a product to the device; bind tells whether it succeeded.
 */
public class BindCarEvent {
    private boolean bind;

    /**
     * Leaves bind at false, so an event built this way reads as not bound.
     */
    public BindCarEvent() {
    }

    public BindCarEvent(boolean bind) {
        this.bind = bind;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
