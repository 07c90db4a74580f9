/*
 * Holds one member as serializable plain fields. Many fields are reachable through several
 * accessor names so that different screens and keys share one object. The id has getUserId, getUid
 * and getId. The nickname has getNickname, getNick, getName and getUserName plus two setters, and
 * avatar, gender and followed each have two setters. Some getters carry names unlike their field,
 * such as getIntegral for payPoints, getIndex for num, getFollowCount for subscribeNum and
 * getFansCount for subscribedNum.
 */
package com.alreno.shopingmall.model;

import java.io.Serializable;

/**
 * A member of the shop: the signed-in user, a post author, a team member or a ranking row.
 */
public class User implements Serializable {
    private int userId;
    private String token;
    private String nickname;
    private String avatar;
    /**
     * gender is an int with no range check, written by either setGender or setSex.
     */
    private int gender;
    private String mobile;
    /**
     * regTime is text returned by getRegisterTime, kept as given with no parsing.
     */
    private String regTime;
    private String parentName;
    private String userRank;
    /**
     * commission is kept as a String, so it reads as received and needs parsing before any
     * arithmetic.
     */
    private String commission;
    /**
     * dealer is read through isDistributor.
     */
    private boolean dealer;
    /**
     * payPoints is the long returned by getIntegral.
     */
    private long payPoints;
    private long rankPoints;
    private String realName;
    private String idCard;
    /**
     * payUserNo is returned by both getAliPayAccount and getAlipayAccount, which differ only in
     * letter case and always agree.
     */
    private String payUserNo;
    private String rankName;
    /**
     * subscribeNum is returned by getFollowCount, and subscribedNum below is returned by
     * getFansCount.
     */
    private int subscribeNum;
    private int subscribedNum;
    /**
     * followed is set by either setFollowed or setSubscribed and read by isFollowed; both setters
     * overwrite the same flag, so the last call wins.
     */
    private boolean followed;
    /**
     * num is what getIndex returns.
     */
    private int num;
    /**
     * orderCount is a long, unlike the int counts above.
     */
    private long orderCount;
    private int level;
    private String rank;

    public int getUserId() {
        return userId;
    }

    public int getUid() {
        return userId;
    }

    public int getId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNick() {
        return nickname;
    }

    public String getName() {
        return nickname;
    }

    public String getUserName() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNick(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPhoto(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setSex(int gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRegisterTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public boolean isDistributor() {
        return dealer;
    }

    public void setDealer(boolean dealer) {
        this.dealer = dealer;
    }

    public long getIntegral() {
        return payPoints;
    }

    public void setPayPoints(long payPoints) {
        this.payPoints = payPoints;
    }

    public void setRankPoints(long rankPoints) {
        this.rankPoints = rankPoints;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAliPayAccount() {
        return payUserNo;
    }

    public String getAlipayAccount() {
        return payUserNo;
    }

    public void setPayUserNo(String payUserNo) {
        this.payUserNo = payUserNo;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getFollowCount() {
        return subscribeNum;
    }

    public void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public int getFansCount() {
        return subscribedNum;
    }

    public void setSubscribedNum(int subscribedNum) {
        this.subscribedNum = subscribedNum;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setSubscribed(boolean followed) {
        this.followed = followed;
    }

    public int getIndex() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(long orderCount) {
        this.orderCount = orderCount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
