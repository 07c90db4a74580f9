/*
 * Pages through a list of image paths full screen, starting at a given index, with an "n/total"
 * title. When type is 0 a delete action removes the current image from the list; leaving by back,
 * or deleting the last image, returns the remaining list as the result under "select_result". Each
 * page loads a file from disk when one exists at the path and otherwise loads the path as a remote
 * address.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseActivity;
import com.lanmenex.devkit.viewpager.adapter.ListPagerAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import uk.co.senab.photoview.PhotoViewAttacher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@OptionsMenu(R.menu.menu_coments_delete_photo)
@EActivity(R.layout.activity_moment_photos)
public class MomentPhotoViewActivity extends BaseActivity {
    public static final String TRANSITION_NAME = "images";

    @Extra ArrayList<String> imagePaths;
    @Extra int currentIndex = 0;
    /**
     * Only 0 shows the delete action; any other value makes the screen read-only.
     */
    @Extra int type = 0; //0 can delete

    PhotoViewHolder adapter;

    @ViewById ViewPager viewPager;

    @OptionsMenuItem(R.id.action_delete) MenuItem deleteItem;

    /**
     * Titles are 1-based: index 0 of three paths shows "1/3".
     */
    final void updateTitle(int currentIndex) {
        setTitle((currentIndex + 1) + "/" + imagePaths.size());
    }

    @AfterViews
    void init() {
        updateTitle(currentIndex);
        // The adapter receives the same list object that deletions modify, and the result returns
        // that list too.
        adapter = new PhotoViewHolder(this, imagePaths);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        // The start page is set only after the adapter is attached, because the pager needs its
        // items to move to the index.
        viewPager.setCurrentItem(currentIndex);
        // Names the pager for shared-element transitions that use the same name.
        ViewCompat.setTransitionName(viewPager, TRANSITION_NAME);
    }

    @Override
    public void onBackPressed() {
        // Back always sets the result before finishing, so the caller receives the list even when
        // nothing was deleted.
        finishWithResult();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // deleteItem is null until the menu has been inflated; it is looked up before this method
        // runs.
        if (deleteItem != null) {
            deleteItem.setVisible(type == 0);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @OptionsItem(R.id.action_delete)
    void onDeleteClick(MenuItem item) {
        int currentItem = viewPager.getCurrentItem();
        // Removes the path shown on the current page; for example with three paths on page 2, two
        // remain.
        imagePaths.remove(currentItem);
        final int size = imagePaths.size();
        if (size <= 0) {
            finishWithResult();
        }
        adapter.setItems(imagePaths);
        adapter.notifyDataSetChanged();
        // The title reads the pager's index after the refresh, as the removal may move it to a new
        // position.
        updateTitle(viewPager.getCurrentItem());
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("select_result", imagePaths);
        setResult(RESULT_OK, intent);
        finish();
    }

    class PhotoViewHolder extends ListPagerAdapter<String> {
        public PhotoViewHolder(Activity activity, List<String> items) {
            super(activity, items);
        }

        @Override
        protected void bindView(View view, String item) {
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) view.findViewById(R.id.progress);
            File file = new File(item);
            // Local files are loaded from disk, anything else as a remote path
            if (file.exists()) {
                com.squareup.picasso.Picasso.with(activity).load(file)
                        .into(imageView, new LocalPhotoLoadListener(this, imageView, progress));
            } else {
                com.squareup.picasso.Picasso.with(activity).load(item)
                        .into(imageView, new RemotePhotoLoadListener(this, imageView, progress));
            }
        }

        @Override
        protected View newView(int position, ViewGroup container) {
            // Not attached to the container here; the pager adapter adds the page view itself.
            return MomentPhotoViewActivity.this.getLayoutInflater().inflate(R.layout.view_photos, container, false);
        }

        /**
         * Adds pinch zoom to the image view; update makes the attacher recompute its matrix for
         * the drawable currently loaded.
         */
        void attachZoom(ImageView imageView) {
            PhotoViewAttacher mAttacher = new PhotoViewAttacher(imageView);
            mAttacher.update();
        }
    }
}
