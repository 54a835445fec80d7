/*
 * Toggles one group's expanded flag, stored under the given key in the adapter's expandedStates
 * map, then redraws the whole list.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;

public final class DepositGroupClickListener implements View.OnClickListener {

    public final ProDepositGroupAdapter adapter;
    public final Boolean checked;
    public final String key;

    public DepositGroupClickListener(ProDepositGroupAdapter adapter, Boolean checked, String state) {
        this.adapter = adapter;
        this.checked = checked;
        this.key = state;
    }

    @Override
    public final void onClick(View v) {
        ProDepositGroupAdapter a = adapter;
        // A null state counts as collapsed, so the first tap expands the group. Otherwise the
        // stored value is flipped, so true becomes false.
        if (checked == null) {
            a.expandedStates.put(key, true);
        } else {
            a.expandedStates.put(key, !checked);
        }
        a.notifyDataSetChanged();
    }

}
