/*
 * Handles the reply to an account-info request for AccountActivity: the result is cast to User,
 * filled in from its extra block, saved through SessionUtil, and then shown by refreshUserInfo.
 * The whole update is skipped once the activity is finishing.
 */
package app.listener;

import com.syvilio.tabscanap.activity.normal.AccountActivity;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.util.SessionUtil;

import app.network.ApiCallback;

public final class AccountInfoCallback extends ApiCallback {
    public final AccountActivity activity;

    public AccountInfoCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result, String code) {
        User user = (User) result;
        AccountActivity activity = this.activity;
        if (!activity.isFinishing()) {
            // copy the profile details from the extra block onto the user before saving it
            if (user.getExtra() != null) {
                user.setPhone(user.getExtra().getPhone());
                user.setNickName(user.getExtra().getNickName());
                // The image URL sits one level deeper, on the user inside the extra block. It is
                // copied only when that inner object exists; otherwise the user keeps its own
                // image URL.
                if (user.getExtra().getUser() != null) {
                    user.setImageUrl(user.getExtra().getUser().getImageUrl());
                }
            }
            SessionUtil.saveUser(user);
            activity.refreshUserInfo();
        }
    }
}
