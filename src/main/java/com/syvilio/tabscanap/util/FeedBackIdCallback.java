/*
 * Handles the reply to a follow-up feedback message. On success, the server-assigned id is copied
 * into the local bean. Either outcome reports the send state through the manager: 0 for sent and
 * -1 for failed.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.FeedBackBean;
import com.syvilio.tabscanap.bean.net.FeedBackReply;

import network.ApiCallback;

public final class FeedBackIdCallback extends ApiCallback {
    public final FeedBackBean bean;
    public final FeedBackManager manager;

    public FeedBackIdCallback(FeedBackManager manager, FeedBackBean bean) {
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
        FeedBackReply feedBackReply = (FeedBackReply) obj;
        // The id is set before the state update, so anything reacting to state 0 already sees the
        // id.
        bean.setId(feedBackReply.getId());
        FeedBackManager.updateSendState(manager, bean, 0);
    }
}
