/*
 * Applies a fresh image URL returned by the server to the user shown on the personal screen, then
 * redraws the user info. Failures go to the base `ApiCallback` handling.
 */
package app.callbacks;

import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity;
import com.syvilio.tabscanap.bean.net.User;

import app.network.ApiCallback;

public final class ImageUrlCallback extends ApiCallback {
    public final A1PersonalActivity activity;

    public ImageUrlCallback(A1PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
        // the static read only makes sure the class is initialized
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        User user = (User) obj;
        A1PersonalActivity activity = this.activity;
        // Only the image URL is copied into the activity's existing user; the rest of the returned
        // `User` is ignored.
        activity.user.setImageUrl(user.getImageUrl());
        activity.showUserInfo();
    }
}
