/*
 * Holds the state of one feedback conversation and the listener lists that the feedback callbacks
 * notify. loadFeedBack turns a fetched FeedBack and its replies into messages. sendMessage marks
 * or appends an outgoing message, tells the data listeners, then submits it as a new question or
 * as a reply, depending on whether intent already holds a FeedBack. updateSendState later applies
 * a send result by matching currTime. intent must be set before sendMessage, or before
 * loadFeedBack with a non-null argument, and fetchUnreadCount serves a cached count for five
 * seconds.
 */
package com.syvilio.tabscanap.util;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.syvilio.tabscanap.bean.enumeration.EquipmentSource;
import com.syvilio.tabscanap.bean.enumeration.FeedBackReplyType;
import com.syvilio.tabscanap.bean.intent.FeedBackIntent;
import com.syvilio.tabscanap.bean.net.FeedBack;
import com.syvilio.tabscanap.bean.net.FeedBackBean;
import com.syvilio.tabscanap.bean.net.FeedBackReply;
import com.syvilio.tabscanap.bean.net.FeedUnread;
import com.syvilio.tabscanap.bean.normal.FileProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.ApiCallback;

public final class FeedBackManager {
    public static FeedBackManager instance;
    /**
     * Last count from the server; fetchUnreadCount reports it again, without a request, while
     * lastFetchTime is less than five seconds old.
     */
    public int unreadCount;
    public final ArrayList<UnreadCountListener> countListeners
            = new ArrayList<>();
    public final ArrayList<FeedBackListListener> listListeners
            = new ArrayList<>();
    public final ArrayList<FeedBackSendListener> stateListeners
            = new ArrayList<>();
    public final ArrayList<OnDataChangedListener> dataListeners
            = new ArrayList<>();
    public boolean pending;
    public FeedBackIntent intent;
    /**
     * Millisecond time of the last successful unread fetch; it starts at 0, so the first logged-in
     * fetch is never served from the cache.
     */
    public long lastFetchTime = 0L;
    /**
     * The conversation in display order: the original question first, then its replies.
     * loadFeedBack replaces it as a whole, while sendMessage and FeedBackReplyCallback append to
     * it.
     */
    public ArrayList<FeedBackBean> messages = new ArrayList<>();

    /**
     * The first message whose currTime equals filterMessage's takes the server createdDate and the
     * given state. If no message matches, nothing changes, but data listeners are still notified.
     */
    public static void updateSendState(FeedBackManager manager, FeedBackBean filterMessage, int sendState) {
        for (FeedBackBean message : manager.messages) {
            if (message.getCurrTime() == filterMessage.getCurrTime()) {
                message.setCreatedDate(filterMessage.getCreatedDate());
                message.setSendState(sendState);
                break;
            }
        }
        ArrayList<OnDataChangedListener> listeners =
                (ArrayList<OnDataChangedListener>) manager.dataListeners.clone();
        for (int i = 0, listenersSize = listeners.size(); i < listenersSize; i++) {
            OnDataChangedListener listener = listeners.get(i);
            listener.onDataChanged();
        }
    }

    public static FeedBackManager getInstance() {
        if (instance == null) {
            instance = new FeedBackManager();
        }
        return instance;
    }

    public void sendMessage(FeedBackBean filterMessage) {
        boolean found = false;
        for (FeedBackBean message : messages) {
            // A currTime of 0 never matches, so a filterMessage with currTime 0 is always appended
            // as a new entry.
            if (message.getCurrTime() == 0) {
                continue;
            }
            // On a match, the stored entry is reused: its state is reset to 1, its type is taken
            // from intent, and it replaces filterMessage, so the request below sends the stored
            // copy.
            if (message.getCurrTime() == filterMessage.getCurrTime()) {
                message.setSendState(1);
                message.setFeedBackType(intent.getFeedBackType());
                filterMessage = message;
                found = true;
                break;
            }
        }
        filterMessage.setType(FeedBackReplyType.APPEND);
        if (!found) {
            messages.add(filterMessage);
        }

        // Listeners see the message in the list before the request is made, so the list can show
        // it while it is still sending.
        ArrayList<OnDataChangedListener> listeners =
                (ArrayList<OnDataChangedListener>) dataListeners.clone();
        for (int i = 0, listenersSize = listeners.size(); i < listenersSize; i++) {
            OnDataChangedListener listener = listeners.get(i);
            listener.onDataChanged();
        }
        // With no FeedBack in intent yet, the message is sent to api/feed-backs as a new question
        // with the app source and its own type. Otherwise it goes to api/feed-back-replies as an
        // APPEND reply to the existing FeedBack.
        if (intent.getFeedBack() == null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("question", filterMessage.getMsg());
            map.put("equipmentSource", EquipmentSource.APP);
            map.put("questionType", filterMessage.getFeedBackType());
            map.put("messageType", filterMessage.getMessageType());
            FileProperty fileProperty = filterMessage.getFileProperty();
            if (fileProperty != null) {
                // The attachment metadata is sent as a JSON string, not as a nested object.
                map.put("fileProperty", JSON.toJSONString(fileProperty));
            }
            com.xiaomi.push.e1_2.t(
                    "api/feed-backs", map,
                    FeedBack.class, new FeedBackDateCallback(this, filterMessage)).b();
        } else {
            HashMap<String, Object> del = new HashMap<>();
            del.put("id", filterMessage.getId());

            HashMap<String, Object> map = new HashMap<>();
            map.put("solution", filterMessage.getMsg());
            map.put("question", intent.getFeedBack());
            map.put("type", FeedBackReplyType.APPEND);
            map.put("messageType", filterMessage.getMessageType());
            if (filterMessage.getFileProperty() != null) {
                map.put("fileProperty", JSON.toJSONString(filterMessage.getFileProperty()));
            }

            com.xiaomi.push.e1_2.t(
                    "api/feed-back-replies", map,
                    FeedBackReply.class, new FeedBackIdCallback(this, filterMessage)).b();
        }
    }

    /**
     * A logged-out user gets 0 without a request. For example, after a success at 10000 ms, a call
     * at 14000 (difference 4000, below 5000) reports the cached count, and a call at 15000
     * (difference 5000, not below) asks the server again.
     */
    public void fetchUnreadCount() {
        if (!SessionUtil.isLoggedIn()) {
            notifyUnreadCount(0);
            return;
        }
        if (System.currentTimeMillis() - lastFetchTime < 5 * 1000) {
            notifyUnreadCount(unreadCount);
            return;
        }
        com.xiaomi.push.e1_2.q("api/getMyFeedbackUnreadNum",
                new HashMap<>(), FeedUnread.class,
                new ApiCallback<FeedUnread>() {
                    @Override
                    public void onError(String o) {
                        // An error reports 0 but leaves unreadCount and lastFetchTime alone, so
                        // the next call asks the server again.
                        super.onError(o);
                        notifyUnreadCount(0);
                    }

                    @Override
                    public void onSuccess(FeedUnread t, String s) {
                        lastFetchTime = System.currentTimeMillis();
                        unreadCount = t.getAppUnreadNum();
                        notifyUnreadCount(unreadCount);
                    }
                }).b();
    }

    /**
     * Listeners are called on a snapshot of countListeners, so one may unregister inside
     * onUnreadCount.
     */
    public void notifyUnreadCount(int count) {
        ArrayList<UnreadCountListener> listeners =
                (ArrayList<UnreadCountListener>) countListeners.clone();
        for (int i = 0, listenersSize = listeners.size(); i < listenersSize; i++) {
            UnreadCountListener listener = listeners.get(i);
            listener.onUnreadCount(count);
        }
    }

    public void loadFeedBack(FeedBack feedBack) {
        ArrayList<FeedBackBean> items = new ArrayList<>();

        // A null argument empties messages and leaves intent untouched; no listeners are notified.
        if (feedBack == null) {
            messages.clear();
            return;
        }

        intent.setFeedBack(feedBack);

        // The question itself becomes the first entry, always typed APPEND, with its question text
        // as msg.
        FeedBackBean bean = new FeedBackBean();
        bean.setType(FeedBackReplyType.APPEND);
        bean.setCreatedDate(feedBack.getCreatedDate());
        bean.setCurrTime(feedBack.getCurrTime());
        bean.setMsg(feedBack.getQuestion());
        bean.setSendState(feedBack.getSendState());
        bean.setId(feedBack.getId());
        bean.setMessageType(feedBack.getMessageType());
        // Attachment JSON is parsed only when messageType is above 0 and the string is non-empty,
        // so entries of type 0 never get a FileProperty.
        if (feedBack.getMessageType() > 0) {
            if (!TextUtils.isEmpty(feedBack.getFileProperty())) {
                FileProperty fileProperty = JSON.parseObject(
                        feedBack.getFileProperty(), FileProperty.class);
                bean.setFileProperty(fileProperty);
            }
        }

        items.add(bean);
        ArrayList<FeedBackReply> replies = feedBack.getReplies();
        if (replies != null && replies.size() > 0) {
            for (FeedBackReply reply : replies) {
                bean = new FeedBackBean();
                // Unlike the question, each reply keeps the type the server gave it, and its
                // solution text becomes msg.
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
                items.add(bean);
            }
        }

        // The list is built separately and then swapped in, so messages never holds a half-built
        // conversation; data listeners are not told here.
        messages = items;
    }

    /**
     * sendMessage and updateSendState call this; loadFeedBack and FeedBackReplyCallback change
     * messages without calling it.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public interface FeedBackSendListener {
        void onSendStart();

        void onSendError();

        void onSendSuccess();
    }

    public interface FeedBackListListener {
        void onListStart();

        void onListError();

        void onListLoaded(List<FeedBack> items);
    }

    public interface UnreadCountListener {
        void onUnreadCount(int count);
    }

}
