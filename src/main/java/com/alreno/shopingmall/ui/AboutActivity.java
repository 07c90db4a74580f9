/*
 * Screen that shows the activity_about layout and inherits all BaseActivity behaviour.
 */
package com.alreno.shopingmall.ui;

import com.alreno.shopingmall.R;

@org.androidannotations.annotations.EActivity(R.layout.activity_about)

public class AboutActivity extends BaseActivity {
}
