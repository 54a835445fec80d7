/*
 * A serializable reply that belongs to one FeedBack. It carries the answer text, a reply type,
 * dates, a file property string and the same send-state, message-type and timestamp integers as
 * the question. The question field is a back-reference that FeedBack.addReply sets and
 * FeedBack.removeReply clears, while the setters here change only this side. Equality and hashing
 * use id alone, following the same rule as FeedBack.
 */
package com.syvilio.tabscanap.bean.net;

import com.syvilio.tabscanap.bean.enumeration.FeedBackReplyType;

import java.io.Serializable;
import java.util.Objects;

/**
 * A reply.
 */
public class FeedBackReply implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
   /**
    * The chainable type(), solution() and date methods return this, so a reply can be built as
    * type(t).solution(s).
    */
   private FeedBackReplyType type;
    private String solution;
    private String createdDate;
    private String updatedDate;
    private String fileProperty;
    private int messageType;//消息类型
    private long currTime;//发送时间戳
    private int sendState;//发送状态
    /**
     * Back-reference to the owning feedback, written by FeedBack.addReply and cleared by
     * removeReply. It is left out of toString, equals and hashCode.
     */
    private FeedBack question;

    public FeedBackReply() {
    }

    public String getFileProperty() {
        return fileProperty;
    }

    public void setFileProperty(String fileProperty) {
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

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public FeedBackReplyType getType() {
        return type;
    }

    public FeedBackReply type(FeedBackReplyType type) {
        this.type = type;
        return this;
    }

    public void setType(FeedBackReplyType type) {
        this.type = type;
    }

    public String getSolution() {
        return solution;
    }

    public FeedBackReply solution(String solution) {
        this.solution = solution;
        return this;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public FeedBackReply createdDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public FeedBackReply updatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
        return this;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public FeedBack getQuestion() {
        return question;
    }

    /**
     * Sets only this reference; the feedback's replies list is unchanged. FeedBack.addReply links
     * both directions.
     */
    public FeedBackReply question(FeedBack feedBack) {
        this.question = feedBack;
        return this;
    }

    public void setQuestion(FeedBack feedBack) {
        this.question = feedBack;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FeedBackReply feedBackReply = (FeedBackReply) o;
        // Same rule as FeedBack.equals: a null id on either side means not equal unless it is the
        // same instance.
        if (feedBackReply.getId() == null || getId() == null) {
            return false;
        }
        return Objects.equals(getId(), feedBackReply.getId());
    }

    @Override
    public int hashCode() {
        // Hashes id alone, giving 0 when it is null, which matches equals.
        return Objects.hashCode(getId());
    }

    @Override
    public String toString() {
        return "FeedBackReply{" +
                "id=" + getId() +
                ", type='" + getType() + "'" +
                ", solution='" + getSolution() + "'" +
                ", createdDate='" + getCreatedDate() + "'" +
                ", updatedDate='" + getUpdatedDate() + "'" +
                '}';
    }
}
