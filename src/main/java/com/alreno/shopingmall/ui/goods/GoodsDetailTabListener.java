/*
 * Switches the detail screen's section when a tab is selected, choosing the section by the Integer
 * tag each tab carries.
 */
package com.alreno.shopingmall.ui.goods;

import android.support.design.widget.TabLayout;

class GoodsDetailTabListener implements TabLayout.OnTabSelectedListener {
    final GoodsDetailActivity activity;

    GoodsDetailTabListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public void onTabSelected(TabLayout.Tab tab) {
        // Tags 1, 2 and 3 show the goods, detail and comment sections. Case 3 drops out of the
        // switch to reach showCommentTab, and any other tag does nothing. Every tab needs a tag,
        // because the switch unboxes it.
        switch ((Integer) tab.getTag()) {
            default:
                return;
            case 1:
                this.activity.showGoodsTab();
                return;
            case 2:
                this.activity.showDetailTab();
                return;
            case 3:
        }
        this.activity.showCommentTab();
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }
}
