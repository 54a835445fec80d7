package com.syvilio.tabscanap.activity.obdgopro;

import handler.ActionHandler;

/** Back action of the title bar of ProDiagSelectActivity. */
public final class TitleBarAction implements ActionHandler {
    public final ProDiagSelectActivity activity;
    public final int kind;

    public TitleBarAction(ProDiagSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handle() {
        activity.onBackPressed();
    }
}
