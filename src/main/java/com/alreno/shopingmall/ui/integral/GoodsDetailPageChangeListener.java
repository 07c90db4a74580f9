/*
 * Keeps the page indicator in step with the image pager. Only page selection is handled; both
 * scroll callbacks do nothing.
 */
package com.alreno.shopingmall.ui.integral;

import android.support.v4.view.ViewPager;

class GoodsDetailPageChangeListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener
{

    final IntegralGoodsDetailActivity activity;

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public void onPageScrolled(int i, float f1, int j)
    {
    }

    /**
     * For an adapter count of 3, selecting position 7 marks indicator item 1 (7 % 3). A count of 0
     * makes the modulo throw ArithmeticException.
     */
    @Override
    public void onPageSelected(int i)
    {
        // Position wraps around the adapter's item count
        activity.indicator.setCurrentItem(i % activity.pagerAdapter.getCount());
    }

    GoodsDetailPageChangeListener(IntegralGoodsDetailActivity integralgoodsdetailactivity)
    {
        super();
        activity = integralgoodsdetailactivity;
    }
}
