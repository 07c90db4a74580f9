// Stand-in for multi-image-selector's MultiImageSelector (me.nereo.multi_image_selector, not served): builds
// the request that starts the picker screen, MultiImageSelectorActivity.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class MultiImageSelector {

    private int maxCount = 9;
    private ArrayList<String> originList;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** The camera is a device this picker does not drive: it offers the device's stored images only. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public MultiImageSelector count(int count) {
        maxCount = count;
        return this;
    }

    /** Several images may be picked, up to count(). */
    public MultiImageSelector multi() {
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        originList = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, originList);
        activity.startActivityForResult(intent, requestCode);
    }
}
