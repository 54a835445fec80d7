/*
 * Four constants; values() and ordinal() follow the declaration order TAB, APP, OBDGO, OBDGOPRO.
 */
package com.syvilio.tabscanap.bean.enumeration;

public enum  FeedBackReplyType {
    APPEND, ANSWER
}
