/*
 * Forwards a click on the voltage_tv view, where ProOBDDiagFragment_ViewBinding attaches it, to
 * the held fragment's diagVoltageClick with the clicked view.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class VoltageClickListener extends DebouncedClickListener {

        public final ProOBDDiagFragment fragment;

    public VoltageClickListener(ProOBDDiagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        fragment.diagVoltageClick(view);
    }
}
