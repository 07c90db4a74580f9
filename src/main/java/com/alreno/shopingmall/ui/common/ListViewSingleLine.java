/*
 * Row view whose textView is assigned only by the subclass ListViewSingleLine_, so rows are made
 * with ListViewSingleLine_.create before setText is called.
 */
package com.alreno.shopingmall.ui.common;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * A list row of one line of text.
 */
@EViewGroup(R.layout.view_list_single_line)
public class ListViewSingleLine extends FrameLayout {

    @ViewById
    TextView textView;

    public ListViewSingleLine(Context context) {
        super(context);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
