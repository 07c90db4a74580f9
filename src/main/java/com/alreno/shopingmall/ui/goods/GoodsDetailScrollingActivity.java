/*
 * Scrolling goods-detail screen: it sets its layout, installs the toolbar as the action bar, hands
 * FAB clicks to a FabClickListener holding this activity, and loads one fixed remote image into
 * the header view with Picasso.
 */
package com.alreno.shopingmall.ui.goods;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.alreno.shopingmall.R;

import com.squareup.picasso.Picasso;

public class GoodsDetailScrollingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_goods_detail_scrolling);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageView imageView = (ImageView)findViewById(R.id.imageView);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(this));
        Picasso.with(this).load("http://a.appsimg.com/upload/merchandise/pdc/035/836/5935820670513836035/0/1804946-6_1440x8000_90.jpg").into(imageView);
    }

}
