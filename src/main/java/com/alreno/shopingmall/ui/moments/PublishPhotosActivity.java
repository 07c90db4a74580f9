/*
 * Screen for publishing a post with photos. Image paths arrive as the imagePaths extra or from the
 * picker result, and refreshImages redraws the grid from them. commit puts the trimmed text on the
 * Product draft and asks for an upload token. uploadImages starts one background upload per path,
 * compressing each file and sending it with the token through UploadManager, and submitPhotos
 * attaches uploadedUrls and pendingPaths to the draft and posts it with ApiRequests.createPost.
 * Neither method is called in this class; they are reached through the handler objects passed to
 * the requests. All requests are tagged with this activity and cancelled in onDestroy.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.model.Address;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.model.UploadToken;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.moments.location.ChooseLocationActivity_;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.util.RequestManager;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.lanmenex.devkit.layout.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@org.androidannotations.annotations.EActivity(R.layout.activity_pulish_photos)
public class PublishPhotosActivity extends BaseActivity
{

    /**
     * Request codes: 2 for the location picker and 1 for the image picker, matching the literals
     * in the OnActivityResult annotations below.
     */
    public static final int REQUEST_LOCATION = 2;
    public static final int REQUEST_PICK_IMAGES = 1;
    @org.androidannotations.annotations.ViewById
    Button commitButton;
    @org.androidannotations.annotations.ViewById
    EditText editText;
    @org.androidannotations.annotations.res.DimensionPixelSizeRes(R.dimen.moments_photos_size)
    int photoSize;
    @org.androidannotations.annotations.ViewById
    FlowLayout imagesLayout;
    @org.androidannotations.annotations.ViewById
    TextView locationView;
    /**
     * Paths of the chosen local images; each successful picker result replaces the whole list, and
     * refreshImages, commit and uploadImages read it.
     */
    @org.androidannotations.annotations.Extra
    ArrayList<String> imagePaths;
    private Product draft;
    private Address selectedLocation;
    @org.androidannotations.annotations.res.DimensionPixelSizeRes(R.dimen.margin_8)
    int margin;
    /**
     * Add tile inflated once in onViewsReady and re-added at the end of the grid on each refresh.
     */
    View addImageView;
    /**
     * Each uploadImages run recreates this list empty, and submitPhotos sends it as the draft's
     * images.
     */
    List<String> uploadedUrls;
    /**
     * Starts empty in the constructor; submitPhotos hands it to setDetailImages.
     */
    List<String> pendingPaths;
    @org.androidannotations.annotations.ViewById
    Toolbar toolbar;

    public PublishPhotosActivity()
    {
        draft = new Product();
        pendingPaths = new ArrayList();
    }

    void uploadImages(UploadToken uploadtoken)
    {
        // A fresh list on each call keeps results from an earlier run out; the size argument only
        // sets capacity, so the list starts empty.
        uploadedUrls = new ArrayList(imagePaths.size());
        for(int i = 0; i < imagePaths.size(); i++)
        {
            String s = (String)imagePaths.get(i);
            com.orhanobut.logger.Logger.d("upload file:" + s);
            // Every path gets its own upload with the same token; uploadFile is Background, so the
            // loop only queues the work and returns before any upload finishes.
            uploadFile(s, uploadtoken.getToken());
        }

    }

    @org.androidannotations.annotations.Background
    void uploadFile(String s, String s1)
    {
        // Runs off the main thread: the file is decoded and compressed into bytes, and those
        // bytes, not the file, are uploaded.
        byte abyte0[] = lib.devkit.core.common.image.BitmapUtils.compress(lib.devkit.core.common.image.BitmapUtils.decodeFile(s, 1024), 90);
        // A new Configuration and UploadManager are built for every file; the bytes are put with
        // the given token, and PublishPhotosUploadHandler receives the outcome.
        Configuration configuration = (new com.qiniu.android.storage.Configuration.Builder()).zone(Zone.httpAutoZone).build();
        (new UploadManager(configuration)).put(abyte0, null, s1, new PublishPhotosUploadHandler(this), null);
    }

    private void showLocation(Address address)
    {
        if(address == null)
        {
            locationView.setText("\u5730\u70B9");
        } else
        {
            com.orhanobut.logger.Logger.d("lat:" + address.getLatitude() + ",lng:" + address.getLongitude() + ",name:" + address.getCity() + ",address:" + address.getStreet());
            locationView.setText(address.getCity());
        }
    }

    final void submitPhotos()
    {
        // Status is set here as well as in commit, so the posted draft carries 2 whatever happened
        // in between.
        draft.setStatus(2);
        draft.setImages(uploadedUrls);
        draft.setDetailImages(pendingPaths);
        // Same queueing as the token request, tagged with this activity so that onDestroy can
        // cancel it.
        RequestManager.addRequest(ApiRequests.createPost(draft, new PublishSuccessCallback(this), new PublishPhotosRequestHandler(this, this)), this);
    }

    private void refreshImages()
    {
        // The grid is rebuilt from scratch each time: every tile, including the add tile, is
        // removed and then re-added.
        imagesLayout.removeAllViews();
        for(int i = 0; i < imagePaths.size(); i++)
        {
            ImageView imageview = (ImageView)getLayoutInflater().inflate(R.layout.view_moment_image, imagesLayout, false);
            // Each tile's listener captures its index, which stays valid only until the next
            // refresh reorders the grid.
            imageview.setOnClickListener(new PublishPhotosPreviewListener(this, i));
            // A path whose file no longer exists still gets a tile, but no image is loaded into
            // it.
            if((new File((String)imagePaths.get(i))).exists())
            {
                com.squareup.picasso.RequestCreator n = com.squareup.picasso.Picasso.with(this).load(new File((String)imagePaths.get(i)));
                int j = photoSize;
                // Picasso scales each image to a photoSize square and crops to the centre.
                n.resize(j, j).centerCrop().into(imageview);
            }
            imagesLayout.addView(imageview);
        }

        // The add tile is shown only while fewer than 9 images are chosen, so with exactly 9 it is
        // left out.
        if(imagePaths.size() < 9)
            imagesLayout.addView(addImageView);
        boolean flag;
        // The button is enabled only with at least one image; with 0 it is disabled, which is the
        // only gate on commit because the text is not checked.
        if(imagePaths.size() > 0)
            flag = true;
        else
            flag = false;
        commitButton.setEnabled(flag);
    }

    @org.androidannotations.annotations.Click
    void commit()
    {
        String s = getTrimmedText(editText);
        com.orhanobut.logger.Logger.d("commit: \r text:" + s + "\nimages:" + imagePaths.toString());
        draft.setStatus(2);
        draft.setCover(s);
        showProgress("\u6B63\u5728\u53D1\u5E03...");

        // Commit only asks for an upload token; success goes to PublishPhotosUploadCallback and
        // failure to PublishPhotosErrorHandler.
        RequestManager.addRequest(ApiRequests.createQiniuToken(new PublishPhotosUploadCallback(PublishPhotosActivity.this), new PublishPhotosErrorHandler(PublishPhotosActivity.this, PublishPhotosActivity.this)), PublishPhotosActivity.this);
    }

    @org.androidannotations.annotations.AfterViews
    void onViewsReady()
    {
        setupToolbar(toolbar);
        // The tile is inflated with imagesLayout as parent for its layout params but is not
        // attached; refreshImages adds it.
        addImageView = getLayoutInflater().inflate(R.layout.view_moment_image_add, imagesLayout, false);
        addImageView.setOnClickListener(new PublishPhotosPickListener(this));
        refreshImages();
    }

    @org.androidannotations.annotations.Click
    void onLocationClick()
    {
        ChooseLocationActivity_.intentBuilder(this).withGeo(selectedLocation).startForResult(REQUEST_LOCATION);
    }

    @Override
    public void onBackPressed()
    {
        DialogUtils.showDialog(this, "", "\u9000\u51FA\u6B64\u6B21\u7F16\u8F91?", "\u53D6\u6D88", null, "\u9000\u51FA", new PublishPhotosCloseListener(this));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }

    @org.androidannotations.annotations.OnActivityResult(1)
    void onImagesPicked(int i, Intent intent)
    {
        // On RESULT_OK the list under select_result replaces imagePaths entirely and the grid is
        // redrawn; a cancelled pick keeps the current images.
        if(i == -1)
        {
            imagePaths = intent.getStringArrayListExtra("select_result");
            refreshImages();
        }
    }

    @org.androidannotations.annotations.OnActivityResult(2)
    void onLocationResult(int i, Intent intent)
    {
        // On RESULT_OK the address is stored on the field and the draft and its city is shown;
        // otherwise nothing changes.
        if(i == -1)
        {
            selectedLocation = (Address)intent.getSerializableExtra(AppConstants.EXTRA_KEY);
            draft.setOrigin(selectedLocation);
            showLocation(selectedLocation);
        }
    }

}
