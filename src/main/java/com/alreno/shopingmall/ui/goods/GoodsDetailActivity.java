package com.alreno.shopingmall.ui.goods;

import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.GoodsApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.bean.GoodsDetailInfo;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.lanmenex.devkit.viewpager.adapter.InfinitePagerAdapter;
import com.lanmenex.devkit.viewpager.indicator.CirclePageIndicator;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_goods_detail)
public class GoodsDetailActivity extends BaseActivity {

    @Extra
    int goodsId;

    TextView countDownView;
    CirclePageIndicator indicator;
    InfinitePagerAdapter bannerAdapter;

    GoodsDetailInfo goodsDetail;

    void initViews() {
        refreshGoodsDetail();
    }

    void refreshGoodsDetail() {
        RequestManager.addRequest(GoodsApi.getGoodsDetail(goodsId,
                new GoodsDetailCallback(this), new ApiErrorCallback(this)), this);
    }

    void showGoodsDetail() {
    }

    void dismissLoading() {
        dismissProgress();
    }

    void onCountDownFinish() {
    }

    void showGoodsTab() {
    }

    void showDetailTab() {
    }

    void showCommentTab() {
    }

    void onButtonClick() {
    }

    void actionClicked() {
    }

    void favoriteClicked() {
    }

    void shareClicked() {
    }

    private void confirmSelection() {
    }

    static void access$1900(GoodsDetailActivity activity) {
        activity.confirmSelection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }
}
