/*
 * Performs one-time injection for the account-choose base activity when its context is available.
 * It casts the component to ProAccChooseCallback and passes the owner as a ProAccChooseActivity.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProAccChooseContextListener implements OnContextAvailableListener {
    public final ProAccChooseBaseActivity owner;

    public ProAccChooseContextListener(ProAccChooseBaseActivity owner) {
        this.owner = owner;
    }
    @Override
    public final void onContextAvailable(Context context) {
        if (owner.injected)
            return;
        // The flag is set before the component call, so any repeated callback returns early at the
        // check above.
        owner.injected = true;
        ((ProAccChooseCallback) owner.generatedComponent())
                .onChosen((ProAccChooseActivity) owner);
    }
}
