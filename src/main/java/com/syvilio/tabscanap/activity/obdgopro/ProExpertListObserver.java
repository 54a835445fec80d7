/*
 * Observer that swaps each emitted list into the expert list adapter and redraws it.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import com.syvilio.tabscanap.adapter.obdgopro.ProExpertListItemAdapter;
import com.syvilio.tabscanap.util.SimpleObserver;

import java.util.List;

public final class ProExpertListObserver extends SimpleObserver {
    public final ProExpertListActivity activity;

    public ProExpertListObserver(ProExpertListActivity proExpertListActivity) {
        this.activity = proExpertListActivity;
    }

    @Override
    public final void onNext(Object obj) {
        List lists = (List) obj;
        ProExpertListItemAdapter proExpertListItemAdapter = this.activity.itemAdapter;
        // The emitted list is assigned, not copied, so adapter and emitter share it;
        // notifyDataSetChanged then rebinds every row.
        proExpertListItemAdapter.items = lists;
        proExpertListItemAdapter.notifyDataSetChanged();
    }
}
