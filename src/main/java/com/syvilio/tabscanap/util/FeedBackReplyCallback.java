/*
 * Applies the outcome of a feedback-reply request to a FeedBackManager and reports it to the
 * manager's FeedBackSendListeners. A list result is converted reply by reply into FeedBackBeans
 * that are appended to manager.messages, after which every send listener gets onSendSuccess. The
 * empty outcome maps to onSendStart, and an error maps to onSendError after the base handling.
 * Each notification loop runs over a shallow clone of stateListeners.
 */
package com.syvilio.tabscanap.util;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.syvilio.tabscanap.bean.net.FeedBackBean;
import com.syvilio.tabscanap.bean.net.FeedBackReply;
import com.syvilio.tabscanap.bean.normal.FileProperty;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;

public final class FeedBackReplyCallback
        extends ApiCallback<FeedBackReply> {
    public final FeedBackManager manager;

    public FeedBackReplyCallback(FeedBackManager manager) {
        this.manager = manager;
    }

    @Override
    public void onListSuccess(String o, List<FeedBackReply> items) {
        // A null or empty list skips conversion but still reports success to every send listener.
        if (items != null && items.size() > 0) {
            for (FeedBackReply reply : items) {
                FeedBackBean bean = new FeedBackBean();
                // This uses the same field mapping as the reply loop in
                // FeedBackManager.loadFeedBack: solution becomes msg, and attachment JSON is
                // parsed only when messageType is above 0 and the string is non-empty.
                bean.setType(reply.getType());
                bean.setCreatedDate(reply.getCreatedDate());
                bean.setCurrTime(reply.getCurrTime());
                bean.setMsg(reply.getSolution());
                bean.setSendState(reply.getSendState());
                bean.setId(reply.getId());
                bean.setMessageType(reply.getMessageType());
                if (reply.getMessageType() > 0) {
                    if (!TextUtils.isEmpty(reply.getFileProperty())) {
                        FileProperty fileProperty = JSON.parseObject(
                                reply.getFileProperty(), FileProperty.class);
                        bean.setFileProperty(fileProperty);
                    }
                }
                // Entries are appended after the existing ones with no duplicate check, and the
                // manager's data listeners are not notified here.
                manager.messages.add(bean);
            }
        }
        ArrayList<FeedBackManager.FeedBackSendListener> listeners =
                (ArrayList<FeedBackManager.FeedBackSendListener>)
                        manager.stateListeners.clone();
        for (int i = 0, listenersSize = listeners.size(); i < listenersSize; i++) {
            FeedBackManager.FeedBackSendListener listener = listeners.get(i);
            listener.onSendSuccess();
        }
    }

    @Override
    public void onEmpty() {
        // The empty outcome is reported as onSendStart, not as success, and leaves messages
        // unchanged.
        ArrayList<FeedBackManager.FeedBackSendListener> listeners =
                (ArrayList<FeedBackManager.FeedBackSendListener>)
                        manager.stateListeners.clone();
        for (int i = 0, listenersSize = listeners.size(); i < listenersSize; i++) {
            FeedBackManager.FeedBackSendListener listener = listeners.get(i);
            listener.onSendStart();
        }
    }

    @Override
    public void onError(String o) {
        super.onError(o);
        ArrayList<FeedBackManager.FeedBackSendListener> listeners =
                (ArrayList<FeedBackManager.FeedBackSendListener>)
                        manager.stateListeners.clone();
        for (int i = 0, listenersSize = listeners.size(); i < listenersSize; i++) {
            FeedBackManager.FeedBackSendListener listener = listeners.get(i);
            listener.onSendError();
        }
    }
}
