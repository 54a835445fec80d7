/*
 * A mutable holder for one message: text, a feedback type and a reply type, an attached
 * FileProperty, send state, message type, timestamp, an add flag and a creation date. It has only
 * getters and setters. Unlike FeedBack, it is not Serializable and does not override equals, so
 * instances compare by identity.
 */
package com.syvilio.tabscanap.bean.net;

import com.syvilio.tabscanap.bean.enumeration.FeedBackReplyType;
import com.syvilio.tabscanap.bean.enumeration.FeedBackType;
import com.syvilio.tabscanap.bean.normal.FileProperty;

public class FeedBackBean {
    private Long id;
    private String msg;
    private FeedBackType feedBackType;
    /**
     * type and feedBackType are separate fields, one for each enum, and both stay null until set.
     */
    private FeedBackReplyType type;
    private int sendState;//发送状态
    /**
     * Held as a FileProperty object, not as the String used by FeedBack and FeedBackReply.
     */
    private FileProperty fileProperty;
    private int messageType;//消息类型
    private long currTime;//发送时间戳
    /**
     * The boolean is named isAdd, so its accessors are isAdd() and setAdd(). Bean tools that
     * derive property names from accessors therefore see a property called add.
     */
    private boolean isAdd;
    private String createdDate;

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public FileProperty getFileProperty() {
        return fileProperty;
    }

    public void setFileProperty(FileProperty fileProperty) {
        this.fileProperty = fileProperty;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getCurrTime() {
        return currTime;
    }

    public void setCurrTime(long currTime) {
        this.currTime = currTime;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public FeedBackType getFeedBackType() {
        return feedBackType;
    }

    public void setFeedBackType(FeedBackType feedBackType) {
        this.feedBackType = feedBackType;
    }

    public FeedBackReplyType getType() {
        return type;
    }

    public void setType(FeedBackReplyType type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
