/*
 * Event object carrying one int state that picks which dialog the app store screen opens.
 */
package com.syvilio.tabscanap.bean.event;

/**
 * Asks the app store screen to open a dialog: state 1 binding, other states buying.
 */
public class ShowDialogEvent {
    private int state;

    /**
     * Leaves state at 0, which is not 1, so by the class rule this asks for the buying dialog.
     */
    public ShowDialogEvent() {
    }

    public ShowDialogEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
