/*
 * A reply with its author name, text and time, all kept as strings.
 */
package com.alreno.shopingmall.model;

/**
 * A reply to a goods comment.
 */
public class CommentReply {
    private String userName;
    private String content;
    private String addTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns addTime, the value stored by setAddTime.
     */
    public String getTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
