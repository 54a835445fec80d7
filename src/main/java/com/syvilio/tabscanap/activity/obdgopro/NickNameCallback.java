/*
 * Single-method callback that hands the nickname-change activity to the implementer to act on.
 */
package com.syvilio.tabscanap.activity.obdgopro;

public interface NickNameCallback {
    void applyNickName(ProNickNameChangeActivity activity);
}
