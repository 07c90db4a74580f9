/*
 * Watches a ViewPager and acts only on page selection, passing the newly selected position to the
 * photo activity's updateTitle.
 */
package com.alreno.shopingmall.ui.moments;

import android.support.v4.view.ViewPager;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final MomentPhotoViewActivity photoActivity;

    PhotoPageChangeListener(MomentPhotoViewActivity momentPhotoViewActivity) {
        photoActivity = momentPhotoViewActivity;
    }

    /**
     * Scroll state and scroll offset events need no action.
     */
    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int positon) {
        this.photoActivity.updateTitle(positon);
    }
}
