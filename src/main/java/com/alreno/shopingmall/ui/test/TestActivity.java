/*
 * Hosts the test tabs fragment in R.id.container and adds it only when the container is empty, so
 * a recreated activity keeps the fragment that the manager restored.
 */
package com.alreno.shopingmall.ui.test;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseActivity;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_test)
public class TestActivity extends BaseActivity {

    @org.androidannotations.annotations.AfterViews
    void init() {
        // Commits one new tabs fragment into R.id.container unless one is already there.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // Built through the Impl builder so that the view binding comes with it.
            TestTabsFragment tabsFragment = TestTabsFragmentImpl.builder().build();
            getSupportFragmentManager().beginTransaction().add(R.id.container, tabsFragment).commit();
        }
    }
}
