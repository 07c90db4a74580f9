/*
 * Pairs a title TextView with an EditText from view_editbox_item. Callers set the label and hint
 * with setContent and read the entered text back with getEditText. Both methods go through fields
 * that are filled by view binding, so they work only after the layout has been inflated and bound.
 */
package com.alreno.shopingmall.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_editbox_item)
public class ListViewEditTextVIew extends LinearLayout{

    @ViewById
    TextView titleView;

    @ViewById
    EditText editText;

    public ListViewEditTextVIew(Context context) {
        super(context);
    }

    public ListViewEditTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewEditTextVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ListViewEditTextVIew(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setContent(String title, String hint) {
        titleView.setText(title);
        editText.setHint(hint);
    }

    /**
     * Trims leading and trailing whitespace, so input made only of spaces returns an empty string.
     */
    public String getEditText() {
        return editText.getText().toString().trim();
    }

}
