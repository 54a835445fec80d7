/*
 * Fills in the personal screen's user from the server profile. Phone, nickname and image URL are
 * lifted from the nested extra data into the top-level fields, and the user is then stored both on
 * the activity and in preferences before the screen is redrawn.
 */
package app.callbacks;

import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.util.AppPreferences;

import app.network.ApiCallback;

public final class UserInfoCallback extends ApiCallback {
    public final A1PersonalActivity activity;

    public UserInfoCallback(A1PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        User user = (User) obj;
        A1PersonalActivity activity = this.activity;
        // A result arriving after the activity starts finishing is dropped, so neither the
        // activity nor preferences are updated.
        if (activity.isFinishing()) {
            return;
        }
        // Phone and nickname are copied only when extra data exists, and the image URL only when
        // that data also holds a nested user. Otherwise the top-level values are kept.
        if (user.getExtra() != null) {
            user.setPhone(user.getExtra().getPhone());
            user.setNickName(user.getExtra().getNickName());
            if (user.getExtra().getUser() != null) {
                user.setImageUrl(user.getExtra().getUser().getImageUrl());
            }
        }
        activity.user = user;
        // The user is saved to preferences before redrawing, so other screens read the same data.
        AppPreferences.saveUser(user);
        activity.showUserInfo();
    }
}
