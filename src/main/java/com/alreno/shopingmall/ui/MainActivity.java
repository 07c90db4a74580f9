/*
 * Builds the launcher screen once its views are bound. It sets up the toolbar, closes the drawer
 * when a navigation item is chosen, puts the web home fragment and the agreement fragment into
 * their containers, and requests the home pop-up. The request's answer flows into showPop, which
 * builds a dialog around the pop-up view and opens the named goods on tap. onOptionsItemSelected
 * turns the home button into a drawer opener, and onDestroy cancels the activity's requests and
 * closes the pop-up dialog.
 */
package com.alreno.shopingmall.ui;

import android.app.Dialog;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.GoodsApi;
import com.alreno.shopingmall.model.IndexShow;
import com.alreno.shopingmall.ui.common.NavigationView;
import com.alreno.shopingmall.ui.goods.GoodsDetailActivity_;
import com.alreno.shopingmall.ui.main.v1.FreeGoodsActivity_;
import com.alreno.shopingmall.ui.main.v1.MainSbFragment;
import com.alreno.shopingmall.ui.main.v1.MainSbFragment_;
import com.alreno.shopingmall.ui.main.v1.MainWebFragment_;
import com.alreno.shopingmall.ui.view.ViewMainPop;
import com.alreno.shopingmall.ui.view.ViewMainPop_;
import com.alreno.shopingmall.util.RequestManager;
import com.android.volley.Response;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * The launcher: the H5 home page under a toolbar, the navigation drawer, the agreement overlay and
 * the home pop-up that the server's indexpop names.
 */
@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    @ViewById
    Toolbar toolbar;

    @ViewById
    DrawerLayout drawerLayout;

    @ViewById
    NavigationView navigationView;

    /**
     * Kept as a field so that the tap handler and onDestroy can dismiss the same dialog.
     */
    Dialog popDialog;

    @AfterViews
    void setupViews() {
        setupToolbar(toolbar);
        navigationView.setOnNavigationItemSelectedListener(new NavigationView.NavigationItemListener() {
            @Override
            public boolean onItemSelected(View item) {
                drawerLayout.closeDrawer(GravityCompat.START);
                return false;
            }
        });
        // The agreement fragment is built first so that its listener can hide agreementContainer
        // once the fragment reports that it has been hidden.
        final MainSbFragment agreement = MainSbFragment_.builder().build();
        agreement.setListener(new MainSbFragment.ActionListener() {
            @Override
            public void onHidden() {
                findViewById(R.id.agreementContainer).setVisibility(View.GONE);
            }
        });
        // Both replaces go into one transaction, so the web page and the agreement overlay are
        // added together in a single commit.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MainWebFragment_.builder().build())
                .replace(R.id.agreementContainer, agreement)
                .commit();
        // The error listener is null, so a failed request shows no pop-up. The request is passed
        // this activity, the same object that onDestroy gives to cancelAll.
        RequestManager.addRequest(GoodsApi.getIndexPop(new Response.Listener<IndexShow>() {
            @Override
            public void onResponse(IndexShow indexShow) {
                showPop(indexShow);
            }
        }, null), this);
    }

    /**
     * Shows the pop-up's picture in a dialog; a tap on it opens the goods it names.
     */
    void showPop(final IndexShow indexShow) {
        // The response may arrive after the user has left, so no dialog is built on a finishing
        // activity, and a null body shows nothing.
        if (indexShow == null || isFinishing()) {
            return;
        }
        ViewMainPop pop = ViewMainPop_.build(this);
        popDialog = new Dialog(this);
        popDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popDialog.setContentView(pop);
        pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the goods detail screen starts, so it does not
                // stay over this activity.
                popDialog.dismiss();
                GoodsDetailActivity_.intent(MainActivity.this).goodsId(indexShow.getGoodsId()).start();
            }
        });
        popDialog.show();
        // showImage runs after show, when the view is already placed in the visible dialog.
        pop.showImage(indexShow);
    }

    @Click(R.id.freeGoods)
    void openFreeGoods() {
        FreeGoodsActivity_.builderForContext(this).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button opens the drawer here instead of going back.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending pop-up request so that its listener does not run after the activity
        // is gone.
        RequestManager.cancelAll(this);
        // A dialog still showing is dismissed before super.onDestroy so that it does not outlive
        // its activity window.
        if (popDialog != null && popDialog.isShowing()) {
            popDialog.dismiss();
        }
        super.onDestroy();
    }
}
