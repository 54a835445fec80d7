/*
 * Keeps the login password layout's selected state equal to the focus of the watched view, so
 * gaining focus selects it and losing focus clears it.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

public final class ProLoginFocusListener implements View.OnFocusChangeListener {
    public final ProLoginActivity activity;

    public ProLoginFocusListener(ProLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        activity.binding.pwLayout.setSelected(hasFocus);
    }
}
