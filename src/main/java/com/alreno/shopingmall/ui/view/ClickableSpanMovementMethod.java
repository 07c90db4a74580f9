/*
 * Lets tappable spans inside a TextView react to touch: a press highlights the span under the
 * finger as a text selection, and a release calls that span's click handler. One shared instance,
 * created on first use by getInstance, serves every widget.
 */
package com.alreno.shopingmall.ui.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableSpanMovementMethod extends BaseMovementMethod {
    private static ClickableSpanMovementMethod instance;

    public static ClickableSpanMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableSpanMovementMethod();
        }
        return instance;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Clears any leftover highlight when text is attached, so no span starts out selected.
        Selection.removeSelection(text);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        int action = event.getActionMasked();
        // Only press and release are handled; moves and cancels fall through and return false.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point into layout coordinates by removing padding and adding
            // scroll, so a tap at y=10 with top padding 8 and scrollY 200 lands at layout y=202.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = text.getSpans(off, off, ClickableSpan.class);
            if (links.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else {
                    Selection.setSelection(text, text.getSpanStart(links[0]), text.getSpanEnd(links[0]));
                }
                return true;
            } else {
                Selection.removeSelection(text);
            }
        }
        return false;
    }
}
