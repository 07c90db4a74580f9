/*
 * A gift's id, name, description, level and icon, filled through setters except for the icon.
 */
package com.alreno.shopingmall.model;

/**
 * A gift that can be sent as a reward for a post.
 */
public class GiftLevel {
    private int id;
    private String name;
    private String description;
    private int level;
    private int icon;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * No method of this class assigns icon, so an instance filled by the setters here returns 0.
     */
    public int getIcon() {
        return icon;
    }
}
