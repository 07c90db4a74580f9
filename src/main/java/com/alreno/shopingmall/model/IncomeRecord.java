/*
 * Holds one reward entry as plain fields with getters and setters. Several accessors use names
 * that differ from the field they touch: getId reads rewardId, setType writes gift, getPoints
 * reads payAmount, getTime reads addTime and getTargetUser reads rewardedUser.
 */
package com.alreno.shopingmall.model;

/**
 * A reward given or received for a post; gift is the gift number (1..6).
 */
public class IncomeRecord {
    private String rewardId;
    private int gift;
    private String payAmount;
    private String addTime;
    private String content;
    private User user;
    private User rewardedUser;
    /**
     * The direction of the reward is read through getType, while setType(int) writes the int gift
     * instead, so the two "type" accessors touch different fields.
     */
    private RewardType rewardType;

    public String getId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public int getGift() {
        return gift;
    }

    public void setType(int gift) {
        this.gift = gift;
    }

    public String getPoints() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getTargetUser() {
        return rewardedUser;
    }

    public void setRewardedUser(User rewardedUser) {
        this.rewardedUser = rewardedUser;
    }

    public RewardType getType() {
        return rewardType;
    }

    public void setRewardType(RewardType rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * These are the only two directions, and the mixed case is part of the constant names, so any
     * lookup by name must match it exactly.
     */
    public enum RewardType {
        REWARD_IN, REWARD_out
    }
}
