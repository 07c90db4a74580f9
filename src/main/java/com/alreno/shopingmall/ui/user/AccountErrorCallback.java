/*
 * Error listener for AccountActivity requests; it builds ApiErrorCallback with the given context
 * and keeps the activity reference alongside.
 */
package com.alreno.shopingmall.ui.user;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class AccountErrorCallback
        extends ApiErrorCallback {

    final AccountActivity activity;

    AccountErrorCallback(AccountActivity activity, Context paramContext) {
        super(paramContext);
        this.activity = activity;
    }

}
