package com.syvilio.tabscanap.activity.obdgopro;

import handler.ActionHandler;

/** Back action of the title bar of ProToAppraiseActivity. */
public final class TitleActionHandler implements ActionHandler {
    public final ProToAppraiseActivity activity;
    public final int kind;

    public TitleActionHandler(ProToAppraiseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handle() {
        activity.onBackPressed();
    }
}
