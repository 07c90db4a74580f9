/*
 * Fragment that shows a goods' GoodsImage list, received as a fragment argument, as a stack of
 * GoodsDetailImageView children inside imageContainer. addImageViews runs once the views are
 * bound, creating one item view per entry and binding the entry to it.
 */
package com.alreno.shopingmall.ui.goods;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.entity.GoodsImage;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseFragment;

import java.util.List;

import org.androidannotations.annotations.ViewById;

@org.androidannotations.annotations.EFragment(R.layout.fragment_goods_detail_image)
public class GoodsDetailImageFragment extends BaseFragment {

    @ViewById
    LinearLayout imageContainer;
    @ViewById
    RecyclerView imageRecyclerView;

    @org.androidannotations.annotations.FragmentArg
    Goods goods;

    /**
     * Lays the RecyclerView out horizontally and attaches a GoodsDetailImageAdapter only when the
     * list has entries.
     */
    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRecyclerView.setLayoutManager(layoutManager);
        List<GoodsImage> skus = goods.getSkus();
        if (skus != null && !skus.isEmpty()) {
            GoodsDetailImageAdapter adapter = new GoodsDetailImageAdapter(getContext(), goods.getSkus());
            imageRecyclerView.setAdapter(adapter);
        }
    }

    @org.androidannotations.annotations.AfterViews
    void addImageViews() {
        List<GoodsImage> skus = goods.getSkus();
        if (skus != null && !skus.isEmpty()) {
            // Existing children are removed first so a second run, such as after the view is
            // recreated, does not duplicate items; with a null or empty list the container is left
            // as it is.
            imageContainer.removeAllViews();
            for (GoodsImage image : skus) {
                GoodsDetailImageView imageView = GoodsDetailImageView_.build(getContext());
                imageView.bind(image);
                // Views are added in list order, so the first entry ends up at the top of the
                // container.
                imageContainer.addView(imageView);
            }
        }
    }

}
