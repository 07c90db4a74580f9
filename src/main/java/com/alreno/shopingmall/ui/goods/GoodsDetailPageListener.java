/*
 * Keeps the banner indicator in step with the pager by mapping each selected page onto the banner
 * adapter's item count.
 */
package com.alreno.shopingmall.ui.goods;

import android.support.v4.view.ViewPager;

class GoodsDetailPageListener implements ViewPager.OnPageChangeListener {
    final GoodsDetailActivity activity;

    GoodsDetailPageListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int paramInt) {
    }

    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    public void onPageSelected(int paramInt) {
        // The modulo folds positions past the item count back into range; for example, with 4
        // banners, page 9 selects indicator item 1.
        this.activity.indicator.setCurrentItem(paramInt % this.activity.bannerAdapter.getCount());
    }
}
