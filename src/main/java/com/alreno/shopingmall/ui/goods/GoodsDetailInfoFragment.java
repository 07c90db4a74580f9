/*
 * Fragment for the goods info layout; its only state is the goods received as a fragment argument.
 */
package com.alreno.shopingmall.ui.goods;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseFragment;

@org.androidannotations.annotations.EFragment(R.layout.fragment_goods_detail_info)
public class GoodsDetailInfoFragment extends BaseFragment {

    @org.androidannotations.annotations.FragmentArg
    Goods goods;

}
