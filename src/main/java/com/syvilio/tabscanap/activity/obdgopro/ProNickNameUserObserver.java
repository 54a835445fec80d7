/*
 * Observer that closes the nickname change screen once a user update confirms the requested name.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.syvilio.tabscanap.bean.net.User;

public final class ProNickNameUserObserver implements Observer {
    public final ProNickNameChangeActivity activity;

    public ProNickNameUserObserver(ProNickNameChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        User user = (User) o;
        // The loading dialog is dismissed on every update, even when the screen stays open.
        activity.dismissLoadingDialog();
        // Finishes only when a non-empty name was requested and the returned user's name equals
        // it, for example requested "abc" and returned "abc". An empty request or a different name
        // keeps the screen open.
        if (!TextUtils.isEmpty(activity.nickName) &&
                TextUtils.equals(
                        user.getNickName(),
                        activity.nickName
                )) {
            activity.finish();
        }
    }
}
