/*
 * Shows the stored user's profile and lets it be edited. After the views are bound, afterViews
 * reads the user from AddressStore, prepares the image picker, draws the avatar and fills the text
 * rows; each row's click opens an input dialog whose OK listener receives the dialog's EditText.
 * Edits go to UserApi through RequestManager with this activity as tag, and onDestroy cancels
 * those requests. Tapping the avatar checks the storage and camera permissions, asks for them or
 * explains them first, and opens the picker only once they are held.
 */
package com.alreno.shopingmall.ui.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.AccountInfo;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.view.transform.CircleTransform;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.viewstate.OrderState;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.io.File;

@EActivity(R.layout.activity_profile)
public class ProfileActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Request code for the permission prompt; onRequestPermissionsResult reacts only to this
     * value, though the request covers the camera as well as storage.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1;
    @ViewById
    ImageView avatarView;
    @ViewById
    TextView nickView;
    @ViewById
    TextView mobileView;
    @ViewById
    TextView realNameView;
    @ViewById
    TextView idCardView;
    @ViewById
    TextView aliPayView;
    /**
     * The stored user, read in afterViews and again by showUserInfo after each saved change.
     * loadAvatar, the dialogs' prefill, the mobile number and the next save all read it.
     */
    User user;
    /**
     * Image picker set up with cropping and an ImagePickCallback; it also needs activity results
     * forwarded to it.
     */
    private lib.devkit.core.picker.ImagePicker permissionHelper;
    /**
     * All three must be held before the picker opens; the same array is used for the check, the
     * rationale test and the request.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Creates the picker; called from afterViews and again by openImagePicker if the field is
     * still null.
     */
    private void setupPermissionHelper() {
        permissionHelper = new lib.devkit.core.picker.ImagePicker(this);
        permissionHelper.setCrop(true);
        permissionHelper.setCallback(new ImagePickCallback(this));
    }

    /**
     * Posts a new OrderState on the default EventBus for its subscribers; no result comes back to
     * this activity.
     */
    final void postEvent() {
        de.greenrobot.event.EventBus.getDefault().post(new OrderState());
    }

    /**
     * A null or empty avatar URL loads the bundled default image; otherwise the URL loads with the
     * default as placeholder, and both are cropped to a circle.
     */
    private void loadAvatar() {
        if (TextUtils.isEmpty(user.getAvatar())) {
            Picasso.with(MyApplication.getInstance())
                    .load(R.drawable.avatar_default)
                    .transform(new jp.wasabeef.picasso.transformations.CropCircleTransformation())
                    .into(avatarView);
        } else {
            Picasso.with(MyApplication.getInstance())
                    .load(user.getAvatar())
                    .placeholder(R.drawable.avatar_default)
                    .transform(new jp.wasabeef.picasso.transformations.CropCircleTransformation())
                    .into(avatarView);
        }
    }

    /**
     * Reads AddressStore again into the user field, so it shows the latest stored values and the
     * next edit starts from them. The mobile number is not set here.
     */
    final void showUserInfo() {
        user = AddressStore.getUser();
        nickView.setText(user.getNickname());
        realNameView.setText(user.getRealName());
        idCardView.setText(user.getIdCard());
        aliPayView.setText(user.getAliPayAccount());
    }

    @Click(R.id.nickLayout)
    void showNicknameDialog() {
        // All four dialogs inflate the same layout and reuse its nickEdit field; only title, hint,
        // prefill and save listener differ.
        View v = getLayoutInflater().inflate(R.layout.v_input_dialog, null);
        final EditText editText = v.findViewById(R.id.nickEdit);
        // Cancel has no listener and just closes; OK passes the EditText to NickSaveClickListener.
        DialogUtils.showDialog(this, "修改昵称", v, android.R.string.cancel, null,
                android.R.string.ok, new NickSaveClickListener(this, editText));
    }

    @Click(R.id.realNameLayout)
    void showRealNameDialog() {
        View v = getLayoutInflater().inflate(R.layout.v_input_dialog, null);
        final EditText editText = v.findViewById(R.id.nickEdit);
        editText.setHint("请输入真实姓名");
        // Prefilled from the user field, so the dialog starts from the value last read from
        // AddressStore.
        editText.setText(user.getRealName());
        DialogUtils.showDialog(this, "真实姓名", v, android.R.string.cancel, null, android.R.string.ok,
                new RealNameSaveClickListener(this, editText));

    }

    @Click(R.id.idCardLayout)
    void showIdCardDialog() {
        View v = getLayoutInflater().inflate(R.layout.v_input_dialog, null);
        final EditText editText = v.findViewById(R.id.nickEdit);
        editText.setHint("请输入身份证号");
        editText.setText(user.getIdCard());
        DialogUtils.showDialog(this, "身份证", v, android.R.string.cancel, null,
                android.R.string.ok, new IdCardSaveClickListener(this, editText));

    }

    @Click(R.id.aliPayLayout)
    void showAlipayDialog() {
        View v = getLayoutInflater().inflate(R.layout.v_input_dialog, null);
        final EditText editText = v.findViewById(R.id.nickEdit);
        editText.setText(user.getAliPayAccount());
        editText.setHint("请输入支付宝收款账号");
        DialogUtils.showDialog(this, "支付宝收款账号", v, android.R.string.cancel, null,
                android.R.string.ok, new AliPaySaveClickListener(this, editText));
    }

    @Click(R.id.avatarLayout)
    void onAvatarClick() {
        // the Context overload is checked first, the Activity overload second
        if (lib.devkit.core.common.util.PermissionUtils.hasSelfPermissions(this, permissions)) {
            openImagePicker();
        } else {
            if (lib.devkit.core.common.util.PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
                showPermissionRationale(new PermissionRequestCallback(this));
            } else {
                // The answer to this prompt arrives in onRequestPermissionsResult under
                // REQUEST_STORAGE_PERMISSION.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE_PERMISSION);
            }
        }
    }

    @Click
    void resetPasswordLayout() {
        // Starts the password change screen without finishing this one, so back returns here.
        UpdatePasswordActivity_.intentBuilder(this).start();
    }


    @AfterViews
    void afterViews() {
        // The user must be read before loadAvatar, which dereferences it; showUserInfo reads
        // AddressStore again right after.
        user = AddressStore.getUser();
        setupPermissionHelper();
        loadAvatar();
        showUserInfo();
        // The mobile number is set only here, so later saves through showUserInfo leave it as it
        // was.
        mobileView.setText(user.getMobile());
    }


    void openImagePicker() {
        // Creates the picker lazily in case afterViews has not done so yet.
        if (permissionHelper == null) {
            setupPermissionHelper();
        }
        permissionHelper.pick();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every activity result is passed to the picker unfiltered, whatever its request code.
        permissionHelper.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests that were added with this activity as tag.
        RequestManager.cancelAll(this);
    }

    /**
     * Sends the whole User through UserApi.editNickname behind a progress message;
     * SaveUserCallback gets the same object for its success handling.
     */
    void submitUserInfo(User user) {
        showProgress("正在提交数据...");
        RequestManager.addRequest(UserApi.editNickname(user, new SaveUserCallback(this, user), new ApiErrorCallback(this)), this);
    }

    void submitProfileFields(String nikeName, String realName, String idCard) {
        showProgress("正在提交数据...");
        // Sends all three text fields in one request; success goes to ProfileRefreshCallback,
        // failure to ApiErrorCallback.
        RequestManager.addRequest(UserApi.changeUserInfo(nikeName, realName, idCard, new ProfileRefreshCallback(this), new ApiErrorCallback(this)), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (lib.devkit.core.common.util.PermissionUtils.verifyPermissions(grantResults)) { // open it
                openImagePicker();
            } else {
                // Shown when verifyPermissions rejects the results, in place of the picker.
                DialogUtils.showAlert(this, getString(R.string.permission_storage_msg));
            }
        }

        // The superclass is called for every request code, after the local handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    void submitAccountInfo(AccountInfo info) {
        // No progress message is shown here; the url from info is sent and AvatarSaveCallback
        // receives the same info on success.
        RequestManager.addRequest(UserApi.changeAvatar(info.url, new AvatarSaveCallback(this, info), new ApiErrorCallback(this)), this);
    }

    /**
     * Uploads the picked image and shows it as the avatar right away.
     *
     * @param path local image file path
     */
    final void uploadAvatar(String path) {
        // The upload is queued first and the local preview drawn right after, so the preview does
        // not wait for the server.
        RequestManager.addRequest(ApiClient.uploadImage(path, 0, new AvatarUploadCallback(this), new ApiErrorCallback(this)), this);
        // NO_CACHE skips Picasso's memory cache, so a file picked at a reused path is decoded
        // afresh instead of showing an older cached image.
        Picasso.with(this).load(new File(path))
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(new CircleTransform())
                .into(avatarView);
    }


    void showPermissionRationale(lib.devkit.core.common.util.PermissionRequest listener) {
        // Cancel and OK each get a listener wrapping the same PermissionRequest, so either choice
        // reaches it.
        DialogUtils.showDialog(this, null, this.getString(R.string.permission_storage_msg), android.R.string.cancel,
                new CancelClickListener(this, listener), android.R.string.ok, new PermissionRationaleClickListener(this, listener));
    }
}
