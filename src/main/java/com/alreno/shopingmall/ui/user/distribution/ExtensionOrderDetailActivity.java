/*
 * Empty activity extending BaseActivity; it adds no fields or methods.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.alreno.shopingmall.ui.BaseActivity;

public class ExtensionOrderDetailActivity extends BaseActivity{
}
