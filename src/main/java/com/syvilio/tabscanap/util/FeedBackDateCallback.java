/*
 * Handles the reply to a message that opens a new feedback thread. On success, the returned thread
 * goes onto the manager's intent and its creation date is copied into the pending bean. Both
 * outcomes report the bean's send state to the manager: 0 for sent and -1 for failed.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.FeedBack;
import com.syvilio.tabscanap.bean.net.FeedBackBean;

import network.ApiCallback;

public final class FeedBackDateCallback extends ApiCallback {
    public final FeedBackBean bean;
    public final FeedBackManager manager;

    public FeedBackDateCallback(FeedBackManager manager, FeedBackBean bean) {
        this.manager = manager;
        this.bean = bean;
    }

    @Override
    public void onFailure(String errorMsg) {
        super.onFailure(errorMsg);
        FeedBackManager.updateSendState(manager, bean, -1);
    }

    @Override
    public void onSuccess(Object obj, String resultMsg) {
        FeedBack feedBack = (FeedBack) obj;
        // The new thread is kept: further messages are its replies.
        manager.intent.setFeedBack(feedBack);

        // The bean takes the server's creation date, so the local message shows when the thread
        // was actually created.
        bean.setCreatedDate(feedBack.getCreatedDate());
        FeedBackManager.updateSendState(manager, bean, 0);
    }
}
