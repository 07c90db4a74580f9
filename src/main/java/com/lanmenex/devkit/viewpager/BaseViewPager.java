/*
 * Base pager that can be tied to an enclosing ScrollView: attachScrollView stores the ScrollView
 * and installs a shared ScrollConflictTouchListener, which reads the stored field on every touch
 * to decide which parent may take over a drag.
 */
package com.lanmenex.devkit.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class BaseViewPager extends ViewPager {
    ScrollView scrollView;
    View.OnTouchListener touchListener = new ScrollConflictTouchListener(this);

    public BaseViewPager(Context context) {
        super(context);
    }

    /**
     * Passing attach false clears both the field and the touch listener, whatever ScrollView is
     * passed.
     */
    public void attachScrollView(ScrollView scrollView, boolean attach) {
        if (!attach) {
            this.scrollView = null;
            setOnTouchListener(null);
        } else {
            this.scrollView = scrollView;
            setOnTouchListener(touchListener);
        }
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
