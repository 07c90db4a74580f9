package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.Province;

import java.util.List;

import d.c.a.t.b_2;

class CityListCallback implements b_2<List<Province>> {
    final MemberParser owner;

    CityListCallback(MemberParser folderResponseCallback) {
        this.owner = folderResponseCallback;
    }

    /**
     * On every result, progress is dismissed first and then the cities are handed to the owner.
     */
    @Override
    public void a(List<Province> result) {
        owner.dismissProgress();
        owner.showCities(result);
    }
}
