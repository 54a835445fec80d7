/*
 * When the guide reports completion, it forwards the event to complete on LoginActivity's
 * guideHelper.
 */
package app.listener;

import com.syvilio.tabscanap.activity.normal.LoginActivity;

import app.guide.GuideCompleteListener;

public final class LoginTokenResetListener implements GuideCompleteListener {
    public final LoginActivity activity;

    public LoginTokenResetListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.guideHelper.complete();
    }
}
