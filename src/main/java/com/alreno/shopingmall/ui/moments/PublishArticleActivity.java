/*
 * Screen for publishing a text-only post, with state collected on a Product draft. onViewsReady
 * sets the draft's status and hides the image grid, and onLocationResult stores a chosen Address
 * on the draft. commit copies the trimmed text into the draft and then sends it through
 * ApiRequests.createPost. The request is queued on RequestManager under this activity as its tag,
 * and onDestroy cancels that tag. Views and result dispatch are supplied by
 * PublishArticleActivity_.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.model.Address;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.moments.location.ChooseLocationActivity_;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.util.RequestManager;
import com.lanmenex.devkit.layout.FlowLayout;

@org.androidannotations.annotations.EActivity(R.layout.activity_pulish_photos)
public class PublishArticleActivity extends BaseActivity
{

    /**
     * Request code for ChooseLocationActivity; it must equal the literal 2 in the OnActivityResult
     * annotation on onLocationResult.
     */
    public static final int REQUEST_LOCATION = 2;
    @org.androidannotations.annotations.ViewById
    Button commitButton;
    @org.androidannotations.annotations.ViewById
    EditText editText;
    @org.androidannotations.annotations.ViewById
    FlowLayout imagesLayout;
    @org.androidannotations.annotations.ViewById
    TextView locationView;
    private Address selectedLocation;
    @org.androidannotations.annotations.ViewById
    Toolbar toolbar;
    /**
     * Created once per activity and reused across commits, so the location and status set earlier
     * stay on it.
     */
    private Product draft;

    public PublishArticleActivity()
    {
        draft = new Product();
    }

    private void showLocation(Address address)
    {
        // With no address the label falls back to a fixed placeholder text instead of a city.
        if(address == null)
        {
            locationView.setText("\u5730\u70B9");
        } else
        {
            com.orhanobut.logger.Logger.d("lat:" + address.getLatitude() + ",lng:" + address.getLongitude() + ",name:" + address.getCity() + ",address:" + address.getStreet());
            locationView.setText(address.getCity());
        }
    }

    private void submitArticle()
    {
        // Success goes to PublishArticleResultCallback and failure to PublishArticleRequest; the
        // activity passed last is the tag that cancelAll uses in onDestroy.
        RequestManager.addRequest(ApiRequests.createPost(draft, new PublishArticleResultCallback(this), new PublishArticleRequest(this, this)), this);
    }

    @org.androidannotations.annotations.OnActivityResult(2)
    void onLocationResult(int i, Intent intent)
    {
        // -1 is Activity.RESULT_OK; a cancelled pick leaves the previous location, the draft and
        // the label unchanged.
        if(i == -1)
        {
            selectedLocation = (Address)intent.getSerializableExtra(AppConstants.EXTRA_KEY);
            draft.setOrigin(selectedLocation);
            showLocation(selectedLocation);
        }
    }

    @org.androidannotations.annotations.Click
    void commit()
    {
        String s = getTrimmedText(editText);
        // TextUtils.isEmpty also accepts null, so empty input returns without showing progress or
        // sending anything.
        if(TextUtils.isEmpty(s))
        {
            return;
        } else
        {
            draft.setCover(s);
            showProgress("\u6B63\u5728\u53D1\u5E03...");
            submitArticle();
            return;
        }
    }

    @org.androidannotations.annotations.AfterViews
    void onViewsReady()
    {
        // This screen gives the draft status 1, while PublishPhotosActivity, which uses the same
        // layout, sets 2.
        draft.setStatus(1);
        setupToolbar(toolbar);
        // 8 is View.GONE, so the shared layout's image grid is hidden. The button is enabled from
        // the start because commit checks the text itself.
        imagesLayout.setVisibility(8);
        commitButton.setEnabled(true);
        editText.setHint("\u5199\u70B9\u4EC0\u4E48\u5427...");
    }

    @org.androidannotations.annotations.Click
    void onLocationClick()
    {
        // The current selection is handed to the picker, and it stays null until one has been
        // chosen.
        ChooseLocationActivity_.intentBuilder(this).withGeo(selectedLocation).startForResult(REQUEST_LOCATION);
    }

    @Override
    public void onBackPressed()
    {
        // Back asks for confirmation instead of closing; only the exit button has a listener,
        // PublishArticleCloseListener, and the cancel button just dismisses.
        DialogUtils.showDialog(this, "", "\u9000\u51FA\u6B64\u6B21\u7F16\u8F91?", "\u53D6\u6D88", null, "\u9000\u51FA", new PublishArticleCloseListener(this));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removes any requests still queued under this activity's tag.
        RequestManager.cancelAll(this);
    }

}
