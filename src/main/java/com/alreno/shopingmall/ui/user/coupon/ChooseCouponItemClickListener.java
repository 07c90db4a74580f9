/*
 * Returns the tapped Store to the calling screen. The Store goes into a new result Intent under
 * AppConstants.EXTRA_KEY, the result is set to RESULT_OK, and the activity finishes.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.model.Store;

class ChooseCouponItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseCouponListActivity activity;

    ChooseCouponItemClickListener(ChooseCouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        // A null or non-Store item fails this instanceof check, so the tap sets no result and the
        // activity stays open.
        if (item instanceof Store) {
            Intent intent = new Intent();
            intent.putExtra(AppConstants.EXTRA_KEY, (Store) item);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
