/*
 * Event object carrying an int tab type for the main screen to switch to.
 */
package com.syvilio.tabscanap.bean.event;

/**
 * Asks the main screen to switch to the tab of the given type.
 */
public class ChangeFragment {
    private int type;

    /**
     * Leaves type at 0, so callers need setType unless 0 is the tab they want.
     */
    public ChangeFragment() {
    }

    public ChangeFragment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
