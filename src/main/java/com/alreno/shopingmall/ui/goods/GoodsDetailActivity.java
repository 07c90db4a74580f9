/*
 * Screen for one goods: initViews sets up tabs and listeners and starts refreshGoodsDetail, whose
 * loaded result in goodsDetail is drawn by showGoodsDetail. showGoodsDetail fills the banner,
 * prices and favourite icon, restarts the promotion timer and opens the remembered tab, and
 * onCountDownFinish reloads the detail the same way. The favourite, cart and buy actions go
 * through checkLogin, which sends a logged-out user to login and waits for a loaded detail; each
 * request is paired with this activity for onDestroy's cancelAll(this).
 */
package com.alreno.shopingmall.ui.goods;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.CartApi;
import com.alreno.shopingmall.api.CollectApi;
import com.alreno.shopingmall.api.GoodsApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.ui.ProgressErrorCallback;
import com.alreno.shopingmall.bean.GoodsDetailInfo;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.entity.GoodsImage;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.user.login.LoginActivity_;
import com.alreno.shopingmall.ui.view.GalleryImageView;
import com.alreno.shopingmall.ui.view.GalleryImageView_;
import com.alreno.shopingmall.util.RequestManager;
import com.lanmenex.devkit.viewpager.InfiniteViewPager;
import com.lanmenex.devkit.viewpager.adapter.InfinitePagerAdapter;
import com.lanmenex.devkit.viewpager.adapter.ListPagerAdapter;
import com.lanmenex.devkit.viewpager.indicator.CirclePageIndicator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * One goods: banner images, price, promotion countdown, the three detail tabs, favourite, add to
 * cart and buy.
 */
@EActivity(R.layout.activity_goods_detail)
public class GoodsDetailActivity extends BaseActivity {

    @Extra
    int goodsId;
    @ViewById
    InfiniteViewPager gallery;
    @ViewById
    CirclePageIndicator indicator;
    @ViewById
    TextView goodsName;
    @ViewById
    TextView goodsPrice;
    @ViewById
    TextView marketPrice;
    @ViewById
    TextView tradingCount;
    @ViewById(R.id.countDown)
    TextView countDownView;
    @ViewById
    View recommendLayout;
    @ViewById
    TabLayout tabs;
    @ViewById
    TextView favorite;
    @ViewById
    View progressLayout;
    @ViewById
    ContentLoadingProgressBar progress;

    /**
     * Null until the first load succeeds; the click handlers do nothing before that.
     */
    GoodsDetailInfo goodsDetail;
    BannerAdapter bannerAdapter;
    private CountDownTimer countDownTimer;
    /**
     * Tab shown after each load: 1 images, 2 parameters, 3 comments, matching the tags set in
     * initViews.
     */
    private int currentTab = 1;

    @AfterViews
    void initViews() {
        recommendLayout.setVisibility(View.GONE);
        gallery.setOnPageChangeListener(new GoodsDetailPageListener(this));
        // The labels read image-and-text details, goods parameters and user reviews.
        tabs.addTab(tabs.newTab().setText("图文详情").setTag(1));
        tabs.addTab(tabs.newTab().setText("商品参数").setTag(2));
        tabs.addTab(tabs.newTab().setText("用户评价").setTag(3));
        tabs.setOnTabSelectedListener(new GoodsDetailTabListener(this));
        findViewById(R.id.addShoppingCart).setOnClickListener(new GoodsDetailButtonListener(this));
        // The spinner stays until showGoodsDetail or the error callback in refreshGoodsDetail
        // hides it.
        progress.show();
        refreshGoodsDetail();
    }

    void refreshGoodsDetail() {
        // Passing this as the last argument pairs the request with this activity, the same key
        // onDestroy passes to RequestManager.cancelAll.
        RequestManager.addRequest(GoodsApi.getGoodsDetail(goodsId,
                new GoodsDetailCallback(this), new ApiErrorCallback(this) {
                    @Override
                    public void onError(int code, String msg) {
                        // Hides the loading views before the base error handling so a failed load
                        // doesn't leave the spinner up.
                        progressLayout.setVisibility(View.GONE);
                        progress.hide();
                        super.onError(code, msg);
                    }
                }), this);
    }

    @UiThread
    void showGoodsDetail() {
        progressLayout.setVisibility(View.GONE);
        progress.hide();
        Goods goods = goodsDetail.getGoods();
        bindImages(goods.getImages());
        goodsName.setText(goods.getName());
        goodsPrice.setText(getString(R.string.label_order_price, goods.formatOriginalPrice()));
        // Strike-through marks the market price; the anti-alias flag is included because setFlags
        // replaces all paint flags.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        marketPrice.setText(getString(R.string.label_goods_detail_marketPrice, goods.formatPrice()));
        tradingCount.setText(getString(R.string.label_goods_trading_count, goods.getQuantity()));
        favorite.setText(String.valueOf(goods.getSold()));
        favorite.setCompoundDrawablesWithIntrinsicBounds(0,
                goods.getOnSale() ? R.drawable.ic_collection : R.drawable.ic_collection_normal, 0, 0);
        // Runs on every load, so each refresh restarts the timer from the new start and end times.
        startCountDown(goods);
        showTab(currentTab);
    }

    private void bindImages(List<GoodsImage> images) {
        // The first load creates the adapter and wraps it in InfinitePagerAdapter; later loads
        // only swap the items, so the pager keeps its adapter. images must not be null, since
        // size() is called on it.
        if (bannerAdapter == null) {
            bannerAdapter = new BannerAdapter(images);
            gallery.setAdapter(new InfinitePagerAdapter(bannerAdapter));
        } else {
            bannerAdapter.setItems(images);
        }
        indicator.a(images.size());
    }

    /**
     * Before a promotion starts, waits for its start; while it runs, counts down to its end. Either
     * way the detail is reloaded when the time is up.
     */
    private void startCountDown(Goods goods) {
        // A timer left from the previous load is cancelled first, so the old one stops before a
        // new one is made.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long now = System.currentTimeMillis();
        // Example: a start 10 s away gives a GoodsDetailFinishTimer of 10 000 ms ticking every
        // 1000 ms with the countdown hidden; after the start with 90 s left, a
        // GoodsDetailCountdownTimer of 90 000 ms is shown; past the end no timer is made and the
        // view stays gone.
        if (now < goods.getStartTime()) {
            countDownTimer = new GoodsDetailFinishTimer(this, goods.getStartTime() - now, 1000);
        } else if (now < goods.getEndTime()) {
            countDownTimer = new GoodsDetailCountdownTimer(this, goods.getEndTime() - now, 1000,
                    goods.getEndTime());
        }
        // Only the running-promotion timer makes the countdown text visible; the wait before the
        // start hides it.
        countDownView.setVisibility(countDownTimer instanceof GoodsDetailCountdownTimer
                ? View.VISIBLE : View.GONE);
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    void onCountDownFinish() {
        // Clears the field so onDestroy won't cancel a finished timer, then hides the text until
        // the reload decides again.
        countDownTimer = null;
        countDownView.setVisibility(View.GONE);
        refreshGoodsDetail();
    }

    void showGoodsTab() {
        showTab(1);
    }

    void showDetailTab() {
        showTab(2);
    }

    void showCommentTab() {
        showTab(3);
    }

    private void showTab(int tab) {
        // Stored before the null check, so a tab picked while loading is the one showGoodsDetail
        // opens.
        currentTab = tab;
        if (goodsDetail == null) {
            return;
        }
        Goods goods = goodsDetail.getGoods();
        Fragment fragment;
        if (tab == 1) {
            fragment = GoodsDetailImageFragment_.builder().withGoods(goods).build();
        } else if (tab == 2) {
            fragment = GoodsDetailFragment.builder().goods(goods).build();
        } else {
            fragment = GoodsDetailCommentFragment.builder().withGoods(goods).build();
        }
        // The load may end after onSaveInstanceState, where a plain commit() throws.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    private boolean checkLogin() {
        if (!AddressStore.isLoggedIn()) {
            LoginActivity_.builder(this).start();
            return false;
        }
        // Logged in but not yet loaded returns false without any message, so the action is
        // ignored.
        return goodsDetail != null;
    }

    /**
     * Add to cart.
     */
    void onButtonClick() {
        if (checkLogin()) {
            addToCart();
        }
    }

    private void addToCart() {
        showProgress("正在提交数据");
        // Quantity is fixed at 1; the progress shown above is not dismissed here.
        RequestManager.addRequest(CartApi.addToCart(goodsId, 1,
                new AddToCartCallback(this), new ProgressErrorCallback(this)), this);
    }

    void dismissLoading() {
        dismissProgress();
    }

    /**
     * Buy: shows the goods in a panel; its OK puts the goods into the cart.
     */
    @Click(R.id.buy)
    void actionClicked() {
        if (!checkLogin()) {
            return;
        }
        // goodsDetail is non-null here because checkLogin returned true.
        BuySelectGoodsView selectView = BuySelectGoodsView_.build(this);
        selectView.bind(goodsDetail);
        Dialog dialog = DialogUtils.showDialog(this, null, selectView, android.R.string.cancel, null,
                android.R.string.ok, new GoodsDetailClickListener(this));
        // Set after showDialog returns because the listener needs the Dialog instance it was
        // given.
        selectView.setOnBuySelectGoodsListener(new DialogCloseListener(this, dialog));
    }

    static void access$1900(GoodsDetailActivity activity) {
        activity.addToCart();
    }

    @Click
    void favoriteClicked() {
        if (checkLogin()) {
            // Sends the opposite of getOnSale, the same flag that picks the filled favourite icon
            // in showGoodsDetail; GoodsDetailRefreshCallback handles the answer.
            RequestManager.addRequest(CollectApi.addCollect(goodsId, !goodsDetail.getGoods().getOnSale(),
                    new GoodsDetailRefreshCallback(this), new ApiErrorCallback(this)), this);
        }
    }

    @Click
    void shareClicked() {
        if (goodsDetail == null) {
            return;
        }
        // Shares only the goods name as plain text through the system chooser, titled "share".
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, goodsDetail.getGoods().getName());
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running timer so it doesn't keep ticking for a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        RequestManager.cancelAll(this);
    }

    /**
     * One GalleryImageView per banner image.
     */
    class BannerAdapter extends ListPagerAdapter<GoodsImage> {

        BannerAdapter(List<GoodsImage> images) {
            super(GoodsDetailActivity.this, images);
        }

        @Override
        protected View newView(int position, ViewGroup parent) {
            return GalleryImageView_.create(activity);
        }

        @Override
        protected void bindView(View convertView, GoodsImage image) {
            ((GalleryImageView) convertView).bind(image);
        }
    }
}
