/*
 * Holds one section of a goods introduction as three strings: heading, body text and picture
 * reference.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A part of a goods introduction: title, text and image.
 */
public class Intro implements Serializable {
    private String title;
    /**
     * Spelled context but holds the section text; the accessors keep that spelling.
     */
    private String context;
    private String image;

    public Intro() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
