/*
 * Keeps one shared registry that gives each view a click listener bound to a fixed position, and
 * passes every click on to all item listeners in listeners.
 */
package com.syvilio.tabscanap.util;

import android.view.View;

import java.util.ArrayList;

public final class ClickListenerRegistry {
    public static ClickListenerRegistry instance;
    public final ArrayList<View> views
            = new ArrayList<>();
    public final ArrayList<OnItemClickListener> listeners
            = new ArrayList<>();

    public static ClickListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ClickListenerRegistry();
        }
        return instance;
    }

    /**
     * Views are compared with contains, so a view that is already registered keeps its first
     * position; calling again with a different position changes nothing.
     */
    public void registerView(View view,int position) {
        if (!views.contains(view)) {
            view.setOnClickListener(new IndexClickListener(this,position));
            views.add(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

}
