package com.alreno.shopingmall.ui.test;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.ui.BaseFragment;

import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_test_content)
public class TestContentFragment extends BaseFragment {

    @ViewById
    ImageView imageView;

    @ViewById
    LinearLayout container;

    @org.androidannotations.annotations.AfterViews
    void loadContent() {
        // Loads into imageView, so imageView must be bound before this runs.
        // The picture is on the shop server that the app's server URL setting names.
        Picasso.with(getContext()).load(android.net.Uri.parse(ApiConfig.getApiUrl()).buildUpon()
                .path("/mobile/wapi/images/jitoumimoxiangqing01.jpg").build()).into(imageView, new ImageLoadCallback(this));

        // Cleared first so repeated runs don't stack another 100 rows.
        container.removeAllViews();

        for (int i = 0; i < 100; i++) {
            TextView textView = new TextView(getContext());
            textView.setText("ces L" + i);
            container.addView(textView);
        }
    }
}
