package com.alreno.shopingmall.ui.moments;

import android.support.v4.view.ViewPager;

/**
 * Only b(int) acts: it passes the new page position to onPhotoSelected. The other two callbacks
 * are intentionally empty.
 */
class PhotoPageChangeListener implements ViewPager.e_2 {
    final MomentPhotoViewActivity photoActivity;

    PhotoPageChangeListener(MomentPhotoViewActivity momentPhotoViewActivity) {
        photoActivity = momentPhotoViewActivity;
    }

    public void a(int state) {
    }

    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void b(int positon) {
        this.photoActivity.onPhotoSelected(positon);
    }
}
