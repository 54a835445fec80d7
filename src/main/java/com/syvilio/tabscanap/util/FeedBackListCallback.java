/*
 * Forwards the outcome of a feedback-list request to each FeedBackListListener registered on a
 * FeedBackManager. The empty outcome calls onListStart, an error calls onListError after the base
 * handling, and a list result passes the items to onListLoaded. Each method loops over a shallow
 * clone of listListeners, so a listener can add or remove itself during its callback without
 * disturbing the loop.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.FeedBack;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;

public final class FeedBackListCallback
        extends ApiCallback<FeedBack> {
    public final FeedBackManager manager;

    public FeedBackListCallback(FeedBackManager manager) {
        this.manager = manager;
    }

    @Override
    public void onEmpty() {
        // The empty outcome reaches listeners as onListStart, not as a loaded empty list, so a
        // listener never receives an empty items list from this path.
        ArrayList<FeedBackManager.FeedBackListListener> listeners =
                (ArrayList<FeedBackManager.FeedBackListListener>)
                        manager.listListeners.clone();
        for (int i = 0, listenersSize = listeners.size(); i < listenersSize; i++) {
            FeedBackManager.FeedBackListListener listener = listeners.get(i);
            listener.onListStart();
        }
    }

    @Override
    public void onError(String o) {
        // The base error handling runs before any listener is told.
        super.onError(o);
        ArrayList<FeedBackManager.FeedBackListListener> listeners =
                (ArrayList<FeedBackManager.FeedBackListListener>)
                        manager.listListeners.clone();
        for (int i = 0, listenersSize = listeners.size(); i < listenersSize; i++) {
            FeedBackManager.FeedBackListListener listener = listeners.get(i);
            listener.onListError();
        }
    }

    @Override
    public void onListSuccess(String o, List<FeedBack> items) {
        ArrayList<FeedBackManager.FeedBackListListener> listeners =
                (ArrayList<FeedBackManager.FeedBackListListener>)
                        manager.listListeners.clone();
        for (int i = 0, size = listeners.size(); i < size; i++) {
            FeedBackManager.FeedBackListListener listener = listeners.get(i);
            listener.onListLoaded(items);
        }
    }
}
