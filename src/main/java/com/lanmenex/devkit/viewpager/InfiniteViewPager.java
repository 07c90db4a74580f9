/*
 * Makes a pager look endless by shifting page indices. When an InfinitePagerAdapter is set, every
 * requested page is moved forward by one hundred real cycles, and the reported page is folded back
 * into the real range. Any other adapter only has its index wrapped by the adapter count. Setting
 * a non-null adapter jumps to page 0, which means the offset page.
 */
package com.lanmenex.devkit.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;

import com.lanmenex.devkit.viewpager.adapter.InfinitePagerAdapter;

public class InfiniteViewPager extends BaseViewPager {
    public InfiniteViewPager(Context context) {
        super(context);
    }

    /**
     * With 4 real items this returns 400, so a pager starting there can move 400 pages back before
     * reaching index 0.
     */
    private int getOffsetAmount() {
        if (getAdapter().getCount() == 0) {
            return 0;
        }
        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter adapter = (InfinitePagerAdapter) getAdapter();

            return adapter.getRealCount() * 100;
        } else {
            return 0;
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (getAdapter().getCount() == 0) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        // Wrapping by the adapter count first keeps the shifted index bounded. With count 1000, a
        // real count of 4 and item 1002, realItem is 2 and the pager moves to 402.
        int realItem = item % getAdapter().getCount();
        super.setCurrentItem(getOffsetAmount() + (realItem), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        if (getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        }
        int position = super.getCurrentItem();
        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter infAdapter = (InfinitePagerAdapter) getAdapter();
            // With a real count of 4, a pager position of 402 is reported as 2, so callers only
            // ever see real item indices.
            position = position % infAdapter.getRealCount();
            return position;
        } else {
            return super.getCurrentItem();
        }
    }


    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            setCurrentItem(0);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Routed through the two-argument override so that single-argument calls also get the
        // offset. The jump is not animated.
        setCurrentItem(item, false);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
