/*
 * Receives a fetched feedback thread. On success, the thread is loaded into the manager and every
 * registered send listener is told. On failure, every list listener is told of the error. The
 * manager owns both listener lists.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.FeedBack;

import java.util.ArrayList;

import network.ApiCallback;

public final class FeedBackNotifyCallback extends ApiCallback {
    public final FeedBackManager manager;

    public FeedBackNotifyCallback(FeedBackManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(String errorMsg) {
        super.onFailure(errorMsg);
        // iterate over a copy so listeners may unregister themselves
        for (FeedBackManager.FeedBackListListener listListener
                : (ArrayList<FeedBackManager.FeedBackListListener>) manager.listListeners.clone()) {
            listListener.onListError();
        }
    }

    @Override
    public void onSuccess(Object obj, String resultMsg) {
        FeedBack feedBack = (FeedBack) obj;

        // The thread is loaded before any listener is called, so listeners see the new data when
        // they refresh.
        manager.loadFeedBack(feedBack);
        for (FeedBackManager.FeedBackSendListener stateListener
                : (ArrayList<FeedBackManager.FeedBackSendListener>) manager.stateListeners.clone()) {
            stateListener.onSendSuccess();
        }
        int logLevel = LogUtils.logLevel;
    }
}
