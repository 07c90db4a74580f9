/*
 * Holds a consignee address whose three Province fields form the region path and whose tail holds
 * the rest; getFullCode joins them into one display line.
 */
package com.alreno.shopingmall.model;

import java.io.Serializable;

/**
 * A consignee address: title is the consignee, code the phone, tail the street address.
 */
public class OrderInfo implements Serializable {
    private int id;
    private String title;
    private String middle;
    private String code;
    private String head;
    private String extra;
    private String tail;
    /**
     * getFullCode reads first, second and third in that order, and any of them may be null.
     */
    private Province first;
    private Province second;
    private Province third;
    private boolean flagged;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getTail() {
        return tail;
    }

    public void setTail(String tail) {
        this.tail = tail;
    }

    public void setFirst(Province first) {
        this.first = first;
    }

    public void setSecond(Province second) {
        this.second = second;
    }

    public void setThird(Province third) {
        this.third = third;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /**
     * Province, city, district and street in one line.
     */
    public String getFullCode() {
        StringBuilder sb = new StringBuilder();
        // Walks the regions in fixed order and appends each non-null name with no separator. For
        // example, first "A", second null and third "C" with tail "5 Road" give "AC5 Road".
        for (Province p : new Province[]{first, second, third}) {
            if (p != null && p.getName() != null) sb.append(p.getName());
        }
        // A null tail is skipped, so when every part is null the result is the empty string, never
        // null.
        if (tail != null) sb.append(tail);
        return sb.toString();
    }

    public String getHead() {
        return head;
    }

    public String getExtra() {
        return extra;
    }

    public Province getFirst() {
        return first;
    }

    public Province getSecond() {
        return second;
    }

    public Province getThird() {
        return third;
    }
}
