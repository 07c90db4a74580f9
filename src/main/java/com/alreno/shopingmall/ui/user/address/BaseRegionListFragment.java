package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Province;

import org.androidannotations.annotations.EFragment;

/**
 * 省份选择: the regions at the top of the region table, below the root region 0.
 */
@EFragment(R.layout.fragment_choose_region_list)
public class BaseRegionListFragment extends RegionListFragment {

    @Override
    void refresh() {
        parentProvince = new Province();
        super.refresh();
    }
}
