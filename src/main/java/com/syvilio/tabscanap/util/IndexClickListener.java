/*
 * A click listener bound to one fixed position. On each click it passes that position to every
 * OnItemClickListener in its registry, looping over a clone of the list so listeners may register
 * or unregister during dispatch.
 */
package com.syvilio.tabscanap.util;

import android.view.View;

import java.util.ArrayList;

public final class IndexClickListener implements View.OnClickListener {
    public final ClickListenerRegistry registry;
    public final int position;

    public IndexClickListener(ClickListenerRegistry registry, int position) {
        this.registry = registry;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        ArrayList<ClickListenerRegistry.OnItemClickListener> listeners =
                (ArrayList<ClickListenerRegistry.OnItemClickListener>) registry.listeners.clone();
        for (int i = 0, listenersSize = listeners.size(); i < listenersSize; i++) {
            ClickListenerRegistry.OnItemClickListener listener = listeners.get(i);
            listener.onItemClick(position);
        }
    }
}
