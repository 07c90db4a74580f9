/*
 * Switches the goods detail content when a tab is selected: it reads a page number from the tab's
 * tag and shows the images, review or detail fragment for 1, 2 or 3.
 */
package com.alreno.shopingmall.ui.integral;

import android.support.design.widget.TabLayout;

class GoodsDetailTabSelectedListener
    implements TabLayout.OnTabSelectedListener
{

    final IntegralGoodsDetailActivity activity;

    /**
     * Unselect and reselect do nothing, so tapping the current tab again does not call any show
     * method.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // The tab's tag holds its page number
        int intValue = (Integer)tab.getTag();
        // Tags other than 1, 2 or 3 match no case and change nothing. A null tag makes the Integer
        // unboxing throw NullPointerException.
        switch (intValue)
        {
        case 1:
            activity.showImagesFragment();
            break;
        case 2:
            activity.showReviewFragment();
            break;
        case 3:
            activity.showDetailFragment();
            break;
        }
    }

    GoodsDetailTabSelectedListener(IntegralGoodsDetailActivity integralgoodsdetailactivity)
    {
        super();
        activity = integralgoodsdetailactivity;
    }
}
