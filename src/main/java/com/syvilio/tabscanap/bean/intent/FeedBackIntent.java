/*
 * Serializable bundle of feedback details: a flag for creating new feedback, an existing FeedBack,
 * its FeedBackType, message text, an attached FileProperty and an int message type. Every field
 * has a plain getter and setter without checks, and nothing is set at construction, so object
 * fields start null, the flag false and messageType 0.
 */
package com.syvilio.tabscanap.bean.intent;

import com.syvilio.tabscanap.bean.enumeration.FeedBackType;
import com.syvilio.tabscanap.bean.net.FeedBack;
import com.syvilio.tabscanap.bean.normal.FileProperty;

import java.io.Serializable;

/**
 * Java serialization of an instance also needs FeedBack, FeedBackType and FileProperty to be
 * serializable, or writing it throws NotSerializableException.
 */
public class FeedBackIntent implements Serializable {
    private boolean createFeedback;
    private FeedBack feedBack;
    private FeedBackType feedBackType;
    private String feedbackMessage;
    private FileProperty fileProperty;
    private int messageType;

    public FeedBack getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(FeedBack feedBack) {
        this.feedBack = feedBack;
    }

    public boolean isCreateFeedback() {
        return createFeedback;
    }

    public void setCreateFeedback(boolean createFeedback) {
        this.createFeedback = createFeedback;
    }

    public FeedBackType getFeedBackType() {
        return feedBackType;
    }

    public void setFeedBackType(FeedBackType feedBackType) {
        this.feedBackType = feedBackType;
    }

    public String getFeedbackMessage() {
        return feedbackMessage;
    }

    public void setFeedbackMessage(String feedbackMessage) {
        this.feedbackMessage = feedbackMessage;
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
}
