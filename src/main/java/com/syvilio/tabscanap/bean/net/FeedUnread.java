/*
 * Two integer unread counts, named for ans and app, set and read through plain accessors with no
 * logic of their own.
 */
package com.syvilio.tabscanap.bean.net;

public class FeedUnread {
    private int ansUnreadNum;
    private int appUnreadNum;

    public int getAnsUnreadNum() {
        return ansUnreadNum;
    }

    public void setAnsUnreadNum(int ansUnreadNum) {
        this.ansUnreadNum = ansUnreadNum;
    }

    public int getAppUnreadNum() {
        return appUnreadNum;
    }

    public void setAppUnreadNum(int appUnreadNum) {
        this.appUnreadNum = appUnreadNum;
    }
}
