/*
 * Focus listener for the search box; its onFocusChange body is empty.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.view.View;


public final class SearchFocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
