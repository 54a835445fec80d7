/*
 * Holds one refund application as plain fields with no logic; Java supplies its implicit public
 * no-argument constructor.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A refund application of an order: its state (0 applied, 1 not passed, 2 refunded, 3 appealed,
 * 4 appeal failed, 5 appeal passed, 6 cancelled), the reason code and description given, the
 * video or comma-separated images sent with it, the reply and the date.
 */
public class RefundApply implements Serializable {
    /**
     * A boxed Long, so it stays null until set, unlike the primitive ids of other beans.
     */
    private Long id;
    /**
     * A primitive int that defaults to 0, so an instance whose status was never set reads as
     * applied.
     */
    private int status;
    /**
     * A boxed Integer that can be null; unboxing it to int while it is null throws
     * NullPointerException.
     */
    private Integer reason;
    private String description;
    private String reply;
    private String videoUrl;
    /**
     * One string holds all the images, so split it on commas before use; splitting an empty string
     * still gives one empty element, so check for empty first.
     */
    private String image;
    private String createdDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getReason() {
        return reason;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
