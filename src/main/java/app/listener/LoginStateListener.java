/*
 * Guide listener that records which of two modes the guide reported, writing 1 or 2 into
 * LoginActivity's loginMode. It keeps no state of its own.
 */
package app.listener;

import com.syvilio.tabscanap.activity.normal.LoginActivity;

import guide.listener.GuideListener;

public final class LoginStateListener implements GuideListener {
    public final LoginActivity activity;

    public LoginStateListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModeOne() {
        activity.loginMode = 1;
    }

    @Override
    public final void onModeTwo() {
        activity.loginMode = 2;
    }
}
