/*
 * Shows a product's detail images in one of three layouts, chosen by how many URLs there are, and
 * opens a photo viewer when an image is tapped. All three containers start hidden. bind then
 * reveals one container and fills its image views in order with Picasso, tagging each with its
 * index. A tap reads that index back from the tag and passes it, with the product's image list, to
 * MomentPhotoViewActivity_ through a shared-element transition. Field lookup, click wiring and the
 * first hide are done by the MomentImageItemView_ subclass, so instances must come from its build
 * methods or from inflating that subclass.
 */
package com.alreno.shopingmall.ui.moments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Product;

import java.util.ArrayList;
import java.util.List;

@org.androidannotations.annotations.EViewGroup(R.layout.fragment_moment_image)
public class MomentImageItemView extends LinearLayout {

    /**
     * Product from the most recent bind call; onImageClick reads its image list when a picture is
     * tapped.
     */
    private Product moment;



    @org.androidannotations.annotations.ViewById
    ImageView singleImage;

    @org.androidannotations.annotations.ViewById
    ImageView twoImage1;

    @org.androidannotations.annotations.ViewById
    ImageView twoImage2;
    @org.androidannotations.annotations.ViewById
    ImageView twoImage3;
    @org.androidannotations.annotations.ViewById
    ImageView twoImage4;
    @org.androidannotations.annotations.ViewById
    ImageView nineImage1;
    @org.androidannotations.annotations.ViewById
    ImageView nineImage2;
    @org.androidannotations.annotations.ViewById
    ImageView nineImage3;
    @org.androidannotations.annotations.ViewById
    ImageView nineImage4;
    @org.androidannotations.annotations.ViewById
    ImageView nineImage5;
    @org.androidannotations.annotations.ViewById
    ImageView nineImage6;
    @org.androidannotations.annotations.ViewById
    ImageView nineImage7;
    @org.androidannotations.annotations.ViewById
    ImageView nineImage8;
    @org.androidannotations.annotations.ViewById
    ImageView nineImage9;

    @org.androidannotations.annotations.ViewById
    View singleLayout;
    @org.androidannotations.annotations.ViewById
    View twoLayout;
    @org.androidannotations.annotations.ViewById
    View nineLayout;


    /**
     * URL list of the last bound product; its size alone picks which of the three containers bind
     * shows.
     */
    List<String> imageUrls;
    /**
     * Pixel size loaded from the moments_photos_size2 dimension by the subclass's constructors,
     * before any view is inflated.
     */
    @org.androidannotations.annotations.res.DimensionPixelSizeRes(R.dimen.moments_photos_size2)
    int imageSize;


    public MomentImageItemView(Context context) {
        super(context);
    }

    public MomentImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MomentImageItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The subclass calls this at the end of every view binding, so a fresh item shows no container
     * until bind reveals one. It only touches the three containers; the individual image views
     * keep whatever visibility they had.
     */
    @org.androidannotations.annotations.AfterViews
    void hideAllLayouts() {
        singleLayout.setVisibility(GONE);
        twoLayout.setVisibility(GONE);
        nineLayout.setVisibility(GONE);
    }

    /**
     * Stores the product and branches on URL count: 1 fills singleImage, 2 or 4 fill the 2x2 slots
     * in order, and any other count fills the 3x3 slots. For example, 5 URLs show nineImage1 to
     * nineImage5 with tags 0 to 4. An empty list also takes the 3x3 branch, which shows that
     * container with no images in it.
     */
    void bind(Product moment) {
        this.moment=moment;
         imageUrls = moment.getDetailImages();
        if (imageUrls.size() == 1) {
            singleLayout.setVisibility(VISIBLE);
            singleImage.setVisibility(VISIBLE);
            // Tag 0 is set before the empty-URL check, so the single image carries its index even
            // when no load starts.
            singleImage.setTag(0);
            // An empty first URL ends bind without starting a Picasso load or setting a
            // placeholder.
            if (TextUtils.isEmpty(imageUrls.get(0))) {
                return;
            }
            com.squareup.picasso.Picasso.with(getContext()).load(imageUrls.get(0)).placeholder(R.drawable.image_placeholder).into(singleImage);
        } else if (imageUrls.size() == 2 || imageUrls.size() == 4) {
            // 2 or 4 images use the 2x2 grid, any other count the 3x3 grid
            twoLayout.setVisibility(VISIBLE);
            ImageView[] imageViews = {twoImage1, twoImage2, twoImage3, twoImage4};
            for (int i = 0; i < imageUrls.size(); i++) {
                // An empty URL ends bind here, so this slot and every later slot is neither shown
                // nor tagged.
                if (TextUtils.isEmpty(imageUrls.get(i))) {
                    return;
                }
                imageViews[i].setVisibility(VISIBLE);
                // The tag is this image's index in imageUrls; onImageClick sends it to the viewer
                // as the current index.
                imageViews[i].setTag(i);
                com.squareup.picasso.Picasso.with(getContext()).load(imageUrls.get(i)).placeholder(R.drawable.image_placeholder).into(imageViews[i]);
            }
        } else {
            nineLayout.setVisibility(VISIBLE);
            ImageView[] imageViews = {nineImage1, nineImage2, nineImage3, nineImage4, nineImage5, nineImage6, nineImage7, nineImage8, nineImage9};
            // Math.min stops the loop at nine slots, so 12 URLs show only the first nine, and 3
            // URLs fill nineImage1 to nineImage3.
            for (int i = 0; i < Math.min(imageUrls.size(), imageViews.length); i++) {
                // The first empty URL stops the loop, leaving every later slot hidden even when
                // its URL is set.
                if (TextUtils.isEmpty(imageUrls.get(i))) {
                    break;
                }
                imageViews[i].setVisibility(VISIBLE);
                imageViews[i].setTag(i);
                com.squareup.picasso.Picasso.with(getContext()).load(imageUrls.get(i)).placeholder(R.drawable.image_placeholder).into(imageViews[i]);
            }
        }

    }



    /**
     * Listens on all fourteen image views of the three layouts. The tapped view becomes the shared
     * element of a transition named images, and the context is cast to Activity for that, so this
     * view must live in an Activity context.
     */
    @org.androidannotations.annotations.Click({R.id.image01_1, R.id.image02_1, R.id.image02_2, R.id.image02_3, R.id.image02_4,
            R.id.image03_1, R.id.image03_2, R.id.image03_3, R.id.image03_4, R.id.image03_5,
            R.id.image03_6, R.id.image03_7, R.id.image03_8, R.id.image03_9})
    void onImageClick(View view) {
        // the tag holds the index of the clicked image
        int position = (int) view.getTag();
        // The viewer gets moment.getImages cast to ArrayList, type 1 and the tapped index, while
        // the index itself was counted over getDetailImages in bind.
        Intent intent = MomentPhotoViewActivity_.builder(getContext())
                .withImagePaths((ArrayList<String>) moment.getImages())
                .withType(1)
                .withCurrentIndex(position)
                .get();
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) getContext(), view, "images");
        // ContextCompat starts the viewer with the transition's options bundle, so the tapped
        // image animates into it.
        ContextCompat.startActivity(getContext(), intent, options.toBundle());
    }


}
