/*
 * Holds the address of a goods video and its pixel width and height, as plain fields with getters
 * and setters.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A video of goods with its size in pixels.
 */
public class GoodsVideo implements Serializable {
    private String videoUrl;
    /**
     * Both dimensions read 0 until set. Nothing in this class treats 0 as missing, so a reader
     * that divides one by the other must rule out 0 first.
     */
    private int width;
    private int height;

    public GoodsVideo() {
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
