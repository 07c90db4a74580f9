package com.alreno.shopingmall.viewstate;

/**
 * Posted with a total to show in a title, such as an income sum.
 */
public class TextState {
    public final String text;

    public TextState(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
