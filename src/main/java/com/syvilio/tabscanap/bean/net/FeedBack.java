/*
 * A serializable record of one feedback question, together with the replies attached to it, the
 * user who owns it and integer send and read state fields. Plain getters and setters sit beside
 * chainable variants that return this, so a value can be built in one expression. addReply and
 * removeReply keep the two-way link between the question and each FeedBackReply in step. Equality
 * and hashing rest only on id, so two instances that share a non-null id count as the same
 * feedback.
 */
package com.syvilio.tabscanap.bean.net;

import com.syvilio.tabscanap.bean.enumeration.EquipmentSource;
import com.syvilio.tabscanap.bean.enumeration.FeedBackType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class FeedBack implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes. Changing it makes them unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sole input to equals and hashCode. It stays null until assigned, and a null id makes the
     * object equal only to itself.
     */
    private Long id;
    private FeedBackType questionType;
    /**
     * 问题描述
     */
    private String question;
    private String images;
    /**
     * ansRead and appRead are plain integers stored as given. No other member of this class reads
     * or changes them.
     */
    private int ansRead;
    private int appRead;
    /**
     * endQuestion, endMessageType and endFileProperty are held apart from question, messageType
     * and fileProperty, and no other member here touches them.
     */
    private String endQuestion;
    private EquipmentSource equipmentSource;
    private String createdDate;
    private String updatedDate;
    /**
     * Starts as an empty list so addReply works on a fresh instance. setReplies and replies store
     * the list passed in rather than a copy, and passing null there makes a later addReply or
     * removeReply throw NullPointerException.
     */
    private ArrayList<FeedBackReply> replies = new ArrayList<>();
    /**
     * Kept as a String here, whereas FeedBackBean carries a field of the same name as a
     * FileProperty object.
     */
    private String fileProperty;
    private User user;
    private int sendState;//发送状态
    private int messageType;//消息类型
    private long currTime;//发送时间戳

    private int endMessageType;
    private String endFileProperty;

    public FeedBack() {

    }

    public int getEndMessageType() {
        return endMessageType;
    }

    public void setEndMessageType(int endMessageType) {
        this.endMessageType = endMessageType;
    }

    public String getEndFileProperty() {
        return endFileProperty;
    }

    public void setEndFileProperty(String endFileProperty) {
        this.endFileProperty = endFileProperty;
    }

    public String getEndQuestion() {
        return endQuestion;
    }

    public void setEndQuestion(String endQuestion) {
        this.endQuestion = endQuestion;
    }

    public int getAnsRead() {
        return ansRead;
    }

    public void setAnsRead(int ansRead) {
        this.ansRead = ansRead;
    }

    public int getAppRead() {
        return appRead;
    }

    public void setAppRead(int appRead) {
        this.appRead = appRead;
    }

    public long getCurrTime() {
        return currTime;
    }

    public void setCurrTime(long currTime) {
        this.currTime = currTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getFileProperty() {
        return fileProperty;
    }

    public void setFileProperty(String fileProperty) {
        this.fileProperty = fileProperty;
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

    public FeedBackType getQuestionType() {
        return questionType;
    }

    /**
     * Chainable form of setQuestionType that returns this, so calls such as
     * questionType(t).question(q).images(i) can be strung together.
     */
    public FeedBack questionType(FeedBackType questionType) {
        this.questionType = questionType;
        return this;
    }

    public void setQuestionType(FeedBackType questionType) {
        this.questionType = questionType;
    }

    public String getQuestion() {
        return question;
    }

    public FeedBack question(String question) {
        this.question = question;
        return this;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getImages() {
        return images;
    }

    public FeedBack images(String images) {
        this.images = images;
        return this;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public EquipmentSource getEquipmentSource() {
        return equipmentSource;
    }

    public FeedBack equipmentSource(EquipmentSource equipmentSource) {
        this.equipmentSource = equipmentSource;
        return this;
    }

    public void setEquipmentSource(EquipmentSource equipmentSource) {
        this.equipmentSource = equipmentSource;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public FeedBack createdDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public FeedBack updatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
        return this;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public ArrayList<FeedBackReply> getReplies() {
        return replies;
    }

    public FeedBack replies(ArrayList<FeedBackReply> replies) {
        this.replies = replies;
        return this;
    }

    public void setReplies(ArrayList<FeedBackReply> replies) {
        this.replies = replies;
    }

    /**
     * Appends the reply and points its question back at this feedback, so both sides agree. A null
     * reply is added to the list, and the call then throws NullPointerException on setQuestion.
     */
    public FeedBack addReply(FeedBackReply feedBackReply) {
        this.replies.add(feedBackReply);
        feedBackReply.setQuestion(this);
        return this;
    }

    /**
     * ArrayList.remove drops the first element that equals the argument. By FeedBackReply.equals,
     * that means the same instance or one with the same non-null id. The passed reply's question
     * is cleared even if nothing was removed.
     */
    public FeedBack removeReply(FeedBackReply feedBackReply) {
        this.replies.remove(feedBackReply);
        feedBackReply.setQuestion(null);
        return this;
    }

    public User getUser() {
        return user;
    }

    public FeedBack user(User user) {
        this.user = user;
        return this;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FeedBack feedBack = (FeedBack) o;
        // A null id on either side means not equal, even when both are null, so instances without
        // an id match only themselves through the identity check above.
        if (feedBack.getId() == null || getId() == null) {
            return false;
        }
        return Objects.equals(getId(), feedBack.getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: it hashes id only and gives 0 for a null id. Changing id while
        // the object sits in a hash-based collection leaves it filed under the old hash.
        return Objects.hashCode(getId());
    }

    @Override
    public String toString() {
        // Prints only id, question type, question, images, source and the two dates. Replies, user
        // and the send and read fields are left out.
        return "FeedBack{" +
                "id=" + getId() +
                ", questionType='" + getQuestionType() + "'" +
                ", question='" + getQuestion() + "'" +
                ", images='" + getImages() + "'" +
                ", equipmentSource='" + getEquipmentSource() + "'" +
                ", createdDate='" + getCreatedDate() + "'" +
                ", updatedDate='" + getUpdatedDate() + "'" +
                '}';
    }
}
