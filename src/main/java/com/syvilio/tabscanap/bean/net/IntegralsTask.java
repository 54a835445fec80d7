/*
 * Holds one points task as shown to the user, with a plain field and accessors for each part. No
 * constructor is declared, so Java's default no-argument one builds it with every field at 0 or
 * null.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A task that earns points: its type (12 is sharing with friends), picture, title, description,
 * the points it gives and the page it opens.
 */
public class IntegralsTask implements Serializable {
    /**
     * A long, so it cannot be null; an unset id reads 0.
     */
    private long id;
    /**
     * An int with no range check; apart from 12, named in the class comment, no value is given a
     * meaning in this class.
     */
    private int taskType;
    private String taskPicture;
    private String taskTitle;
    private String taskDescribe;
    /**
     * Points granted, as an int; an unset task reads 0 points.
     */
    private int integral;
    /**
     * Kept as a raw string; it is not checked or parsed as an address here.
     */
    private String taskUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTaskPicture() {
        return taskPicture;
    }

    public void setTaskPicture(String taskPicture) {
        this.taskPicture = taskPicture;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskDescribe() {
        return taskDescribe;
    }

    public void setTaskDescribe(String taskDescribe) {
        this.taskDescribe = taskDescribe;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getTaskUrl() {
        return taskUrl;
    }

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }
}
