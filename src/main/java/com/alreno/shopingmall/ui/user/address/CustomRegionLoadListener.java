package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.Province;

import d.c.a.t.b_2;

import java.util.List;

class CustomRegionLoadListener implements b_2<List<Province>> {

    final CustomRegionListFragment fragment;

    CustomRegionLoadListener(CustomRegionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<Province> provinces) {
        fragment.dismissLoading();
        fragment.showRegions(provinces);
    }
}
