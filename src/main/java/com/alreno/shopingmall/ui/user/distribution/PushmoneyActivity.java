/*
 * The commission wallet screen. loadWallet queues the wallet request behind a progress dialog,
 * passing PushmoneyCallback and ProgressErrorCallback. bindData stores a wallet and writes each
 * amount through its string resource. A header click opens IncomeDetailActivity_. A footer click
 * starts WithdrawalsActivity_ for a result with the available amount and type 0, and an OK result
 * loads the wallet again.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.ui.ProgressErrorCallback;
import com.alreno.shopingmall.entity.Wallet;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

/**
 * The commission wallet: total commission, balance, frozen and available amounts. The header
 * opens the income details, the footer the withdrawal form for the available amount.
 */
@EActivity(R.layout.activity_pushmoney)
public class PushmoneyActivity extends BaseActivity {

    /**
     * PushmoneyActivity_ uses the same code to route results to onWithdrawn.
     */
    static final int REQUEST_WITHDRAW = 1;

    @ViewById
    TextView sumView, userMoneyView, frozenMoneyView, availableView;

    /**
     * Null until bindData runs. footerClicked reads the available amount from it.
     */
    Wallet wallet;

    @AfterViews
    void loadWallet() {
        showProgress("正在加载数据...");
        RequestManager.addRequest(UserApi.getWallet(new PushmoneyCallback(this), new ProgressErrorCallback(this)), this);
    }

    void bindData(Wallet wallet) {
        this.wallet = wallet;
        // Each amount is a format argument to its own string resource; for example, getSum() fills
        // pushmoney_sum.
        sumView.setText(getString(R.string.pushmoney_sum, wallet.getSum()));
        userMoneyView.setText(getString(R.string.pushmoney_user_money, wallet.getUserMoney()));
        frozenMoneyView.setText(getString(R.string.pushmoney_frozen_money, wallet.getFrozenMoney()));
        availableView.setText(getString(R.string.pushmoney_available, wallet.getAvailable()));
    }

    @Click(R.id.header)
    void headerClicked() {
        IncomeDetailActivity_.intent(this).start();
    }

    @Click(R.id.footer)
    void footerClicked() {
        // Nothing to withdraw before the wallet has loaded.
        if (wallet == null) {
            return;
        }
        WithdrawalsActivity_.intent(this).amountValue(wallet.getAvailable()).type(0).startForResult(REQUEST_WITHDRAW);
    }

    @OnActivityResult(REQUEST_WITHDRAW)
    void onWithdrawn(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // A successful withdrawal changes the balances, so the wallet is fetched again behind
            // its progress dialog.
            loadWallet();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels with the same object that loadWallet passed to addRequest.
        RequestManager.cancelAll(this);
    }
}
