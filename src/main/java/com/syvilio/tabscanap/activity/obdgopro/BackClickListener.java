package com.syvilio.tabscanap.activity.obdgopro;

import handler.ActionHandler;

/**
 * Back action of a Pro title bar; kind picks the screen: 0 ProMeterLightActivity, 1 ProNickNameChangeActivity,
 * others ProToolsActivity.
 */
public final class BackClickListener implements ActionHandler {
    public final Object activity;
    public final int kind;

    public BackClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handle() {
        switch (kind) {
            case 0:
                ((ProMeterLightActivity) activity).onBackPressed();
                return;
            case 1:
                ((ProNickNameChangeActivity) activity).onBackPressed();
                return;
            default:
                ((ProToolsActivity) activity).onBackPressed();
        }
    }
}
