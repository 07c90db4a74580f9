/*
 * Pop-up content view that loads an image from a URL into its image view with Picasso and shows a
 * progress bar until the load finishes.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.IndexShow;

import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_main_pop_dialog)
public class ViewMainPop extends LinearLayout {
    @ViewById
    ImageView imageView;
    @ViewById
    ProgressBar progress;

    public ViewMainPop(Context context) {
        super(context);
    }

    public ViewMainPop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewMainPop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewMainPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Requires imageView and progress to be bound already, which ViewMainPop_ does in
     * onFinishInflate. The progress bar is shown first and is hidden by ViewMainPopLoadCallback on
     * either success or failure.
     */
    public void showImage(IndexShow indexShow) {
        progress.setVisibility(VISIBLE);
        Picasso.with(getContext()).load(indexShow.getImageUrl()).into(imageView, new ViewMainPopLoadCallback(this));
    }
}
