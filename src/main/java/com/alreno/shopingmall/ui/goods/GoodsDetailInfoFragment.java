package com.alreno.shopingmall.ui.goods;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseFragment;

/**
 * Declares only the goods field. Nothing in this class reads it.
 */
@k.a.a.r(R.layout.fragment_goods_detail_info)
public class GoodsDetailInfoFragment extends BaseFragment {

    @k.a.a.B
    Goods goods;

}
