/*
 * Decides on each drag whether the pager or the enclosing scroll view owns the gesture. It stores
 * the raw touch-down point, and once movement in one direction exceeds a fixed 30-pixel slop and
 * is larger than the other direction, it tells one parent chain not to intercept and releases the
 * other.
 */
package com.lanmenex.devkit.viewpager;

import android.view.MotionEvent;
import android.view.View;

class ScrollConflictTouchListener implements View.OnTouchListener {
    int startX, startY;
    int touchSlop;
    final BaseViewPager pager;

    ScrollConflictTouchListener(BaseViewPager pager) {
        this.pager = pager;
        touchSlop = 30;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // With no ScrollView attached the listener does nothing and leaves handling to the pager.
        if (pager.scrollView == null) return false;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) motionEvent.getRawX();
                startY = (int) motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) motionEvent.getRawX();
                int endY = (int) motionEvent.getRawY();
                int diffX = Math.abs(endX - startX);
                int diffY = Math.abs(endY - startY);
                // With a move of dx 10 and dy 40 the vertical branch wins. When dx equals dy,
                // neither branch runs and the previous claims stay in place.
                if (diffY > diffX && diffY > touchSlop) {
                    pager.getParent().requestDisallowInterceptTouchEvent(false);
                    pager.scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (diffX > diffY && diffX > touchSlop) {
                    pager.getParent().requestDisallowInterceptTouchEvent(true);
                    pager.scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger releases both claims, so the next gesture starts with neither
                // side blocked.
                pager.scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                pager.getParent().requestDisallowInterceptTouchEvent(false);
            default:
                break;
        }
        // Returning false lets the pager still process every event itself.
        return false;
    }
}
