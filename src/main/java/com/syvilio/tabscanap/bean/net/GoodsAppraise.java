/*
 * A serializable rating of one goods item. It holds a score, text, the author User, area and
 * language values, dates and a reply, with plain accessors only.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing
 * members changes it, which makes previously serialized instances unreadable.
 */
public class GoodsAppraise implements Serializable {

    private int id;
    /**
     * goodsId is a String key, separate from the int id of this rating, which is 0 until set.
     */
    private String goodsId;
    private int area;
    /**
     * The score is stored as given, and no range is checked.
     */
    private int score;
    private String description;
    private User user;
    private String createdDate;
    private String updatedDate;
    private String language;
    private String reply;

    public int getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getArea() {
        return area;
    }

    public int getScore() {
        return score;
    }

    public String getDescription() {
        return description;
    }

    public User getUser() {
        return user;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getReply() {
        return reply;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
