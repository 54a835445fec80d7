/*
 * Forwards the empty-view callback to the wrapped ProIndexMain2Fragment, so an empty state there
 * only triggers refreshList.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import app.ui.callback.EmptyView;

public final class ProIndexMainBridge implements EmptyView {
    public final ProIndexMain2Fragment fragment;

    public ProIndexMainBridge(ProIndexMain2Fragment proIndexMain2Fragment) {
        this.fragment = proIndexMain2Fragment;
    }

    @Override
    public final void showEmptyState() {
        this.fragment.refreshList();
    }
}
