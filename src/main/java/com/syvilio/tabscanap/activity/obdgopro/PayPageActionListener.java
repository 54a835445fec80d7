package com.syvilio.tabscanap.activity.obdgopro;

import handler.ActionHandler;

/** Back action of the title bar of PayPageActivity. */
public final class PayPageActionListener implements ActionHandler {
    public final PayPageActivity activity;
    public final int kind;

    public PayPageActionListener(PayPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handle() {
        activity.onBackPressed();
    }
}
