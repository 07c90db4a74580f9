/*
 * Plain holder for a pushed message, with a getter and setter for each field and no logic.
 */
package com.alreno.shopingmall.model;

/**
 * A pushed message.
 */
public class Notification {
    private String title;
    private String content;
    private String url;
    /**
     * time is a long number, unlike the String times of Order and IncomeRecord; this class fixes
     * no unit for it.
     */
    private long time;
    /**
     * type and status are plain ints with no enum or range check, so any value received is stored
     * as it is.
     */
    private int type;
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
