/*
 * Wraps the user list of an area with two counts, exposed under names different from their fields:
 * getNewUsers returns monthNewAdd and getTotal returns allUser.
 */
package com.alreno.shopingmall.response;

import com.alreno.shopingmall.model.User;
import java.util.List;

/**
 * The users of the area of the user, with the totals.
 */
public class AreaInfoResponse {
    private List<User> users;
    /**
     * Both counts are ints stored as given; nothing ties them to the size of users.
     */
    private int monthNewAdd;
    private int allUser;

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public int getNewUsers() {
        return monthNewAdd;
    }

    public void setMonthNewAdd(int monthNewAdd) {
        this.monthNewAdd = monthNewAdd;
    }

    public int getTotal() {
        return allUser;
    }

    public void setAllUser(int allUser) {
        this.allUser = allUser;
    }
}
