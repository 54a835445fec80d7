/*
 * A serializable description of one goods item: status, number, title, image, free flag, dates,
 * and lists of GoodsArea and GoodsLanguage entries. It holds data only, and no member derives one
 * field from another.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Serializing also
 * needs every element of goodsArea and goodsLanguage to be serializable.
 */
public class GoodsDetail implements Serializable {

    private int status;
    private int number;
    private String titleName;
    private String goodsId;
    private String image;
    /**
     * A boolean property read through isFreeGoods(), not getFreeGoods().
     */
    private boolean freeGoods;
    private String createdDate;
    private String updatedDate;
    /**
     * Both lists stay null until their setters run. The setters keep the caller's list rather than
     * copying it.
     */
    private List<GoodsArea> goodsArea;
    /**
     * The int id defaults to 0 and is distinct from the String goodsId.
     */
    private int id;
    private List<GoodsLanguage> goodsLanguage;

    public int getStatus() {
        return status;
    }

    public int getNumber() {
        return number;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getImage() {
        return image;
    }

    public boolean isFreeGoods() {
        return freeGoods;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<GoodsArea> getGoodsArea() {
        return goodsArea;
    }

    public List<GoodsLanguage> getGoodsLanguage() {
        return goodsLanguage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setFreeGoods(boolean freeGoods) {
        this.freeGoods = freeGoods;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setGoodsArea(List<GoodsArea> goodsArea) {
        this.goodsArea = goodsArea;
    }

    public void setGoodsLanguage(List<GoodsLanguage> goodsLanguage) {
        this.goodsLanguage = goodsLanguage;
    }
}
