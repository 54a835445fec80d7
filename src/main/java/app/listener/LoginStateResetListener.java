/*
 * Writes 1 or 2 into LoginActivity's loginMode depending on which guide mode callback fires. It
 * holds only the activity reference.
 */
package app.listener;

import com.syvilio.tabscanap.activity.normal.LoginActivity;

import guide.listener.GuideListener;

public final class LoginStateResetListener implements GuideListener {
    public final LoginActivity activity;

    public LoginStateResetListener(LoginActivity activity) {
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
