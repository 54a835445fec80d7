/*
 * Performs one-time injection for the nickname base activity when its context becomes available.
 * It casts the component to NickNameCallback and calls applyNickName with the owner as a
 * ProNickNameChangeActivity.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProNickNameContextListener implements OnContextAvailableListener {
    public final ProNickNameBaseActivity owner;

    public ProNickNameContextListener(ProNickNameBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (owner.injected)
            return;
        // The flag is set before injecting, so later callbacks return at the check above.
        owner.injected = true;
        ((NickNameCallback) owner.generatedComponent())
                .applyNickName((ProNickNameChangeActivity) owner);
    }
}
