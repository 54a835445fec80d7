/*
 * Runs one-time setup for the main base activity once its context is available. It marks the owner
 * as injected, fetches the generated component and calls onReady on it as a ProMainCallback.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProMainContextListener implements OnContextAvailableListener {
    public final ProMainBaseActivity owner;

    public ProMainContextListener(ProMainBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Later context callbacks stop here, because this listener never clears the flag.
        if (owner.injected)
            return;
        owner.injected = true;
        ProMainCallback callback = (ProMainCallback) owner.generatedComponent();
        ProMainActivity activity = (ProMainActivity) owner;
        callback.onReady();
    }
}
