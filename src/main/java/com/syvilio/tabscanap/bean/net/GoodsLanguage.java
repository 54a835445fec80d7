/*
 * Groups the display texts and media of one goods item for a single language, nesting a GoodsVideo
 * and a list of Intro parts. All fields start null, and the setters store the given objects as
 * they are. Callers must check for null before reading into the video or the intro list.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * The texts of goods in one language: name, image, video and introduction.
 */
public class GoodsLanguage implements Serializable {
    private String goodsName;
    private String image;
    private GoodsVideo goodsVideo;
    /**
     * No empty list is created here, so getIntro returns null until setIntro is called.
     */
    private List<Intro> intro;

    public GoodsLanguage() {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public GoodsVideo getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(GoodsVideo goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public List<Intro> getIntro() {
        return intro;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to it show through
     * getIntro.
     */
    public void setIntro(List<Intro> intro) {
        this.intro = intro;
    }
}
