/*
 * Guide completion listener that, when the guide finishes, calls complete on LoginActivity's
 * guideHelper.
 */
package app.listener;

import com.syvilio.tabscanap.activity.normal.LoginActivity;

import app.guide.GuideCompleteListener;

public final class LoginTokenListener implements GuideCompleteListener {
    public final LoginActivity activity;

    public LoginTokenListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.guideHelper.complete();
    }
}
