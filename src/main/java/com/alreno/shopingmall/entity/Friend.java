/*
 * A named group of team members with a count and the member list, filled through setters.
 */
package com.alreno.shopingmall.entity;

import com.alreno.shopingmall.model.User;
import java.util.List;

/**
 * A group of team members.
 */
public class Friend {
    private String groupName;
    private int boys;
    private List<User> users;

    /**
     * Returns groupName as set by setGroupName.
     */
    public String getName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setBoys(int boys) {
        this.boys = boys;
    }

    /**
     * Returns the stored list itself, so changes to it change this group.
     */
    public List<User> getMembers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
