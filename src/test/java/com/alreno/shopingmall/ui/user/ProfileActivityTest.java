/*
 * Checks editing the profile and changing the password. The profile is reached through the account
 * screen's avatar. Each text field is edited through its dialog, and the test waits until the row
 * shows the new value. An avatar upload and one more nickname edit follow the text edits. All
 * values must then agree between the stored user, the server and the screen. The password test
 * must refuse a wrong old password and accept the right one. After the change it must log the user
 * out, open the login screen and let the new password log in.
 */
package com.alreno.shopingmall.ui.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.MainActivity_;
import com.alreno.shopingmall.ui.user.login.LoginActivity_;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    /** The profile screen as the account centre's avatar opens it. */
    ProfileActivity_ openProfile() {
        // Goes through the account screen's avatar so the profile starts with the same intent the
        // app itself builds.
        AccountActivity_ account = Robolectric.buildActivity(AccountActivity_.class,
                AccountActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        account.findViewById(R.id.avatar).performClick();
        return Robolectric.buildActivity(ProfileActivity_.class, shadowOf(account).getNextStartedActivity()).setup().get();
    }

    /** Taps the row, types the value into its dialog, confirms and waits until the row shows it. */
    static void edit(Activity profile, int row, int shownIn, String value) throws InterruptedException {
        // Every row's dialog uses the same nickEdit field and tv_right confirm button, so one
        // helper serves all four fields.
        profile.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nickEdit)).setText(value);
        dialog.findViewById(R.id.tv_right).performClick();
        TextView shown = profile.findViewById(shownIn);
        // The row only shows the value once the save has come back, so waiting here keeps the
        // edits from overlapping.
        idleUntil(() -> value.equals(shown.getText().toString()));
    }

    @Test
    public void everyProfileEditIsKeptAfterTheNextOne() throws Exception {
        ProfileActivity_ profile = openProfile();
        // The mobile shown is the login account's number.
        assertEquals("13800000000", ((TextView) profile.findViewById(R.id.mobile)).getText().toString());
        edit(profile, R.id.nickLayout, R.id.nick, "小李");
        edit(profile, R.id.realNameLayout, R.id.realNameText, "李四");
        edit(profile, R.id.idCardLayout, R.id.idCardTextView, "11010119900307777X");
        edit(profile, R.id.aliPayLayout, R.id.aliPayTextView, "lisi@example.com");

        // Grants the permissions the profile screen lists, so tapping the avatar goes straight to
        // the picker instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(profile.permissions);
        profile.findViewById(R.id.avatarLayout).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Writes a real 20×20 PNG into the cache so the upload has a readable image to send.
        File picture = new File(profile.getCacheDir(), "chosen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file back to the profile as if the gallery had returned it with RESULT_OK.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idleUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // A last nickname edit after the upload; the asserts below check that it kept the earlier
        // fields and the avatar.
        edit(profile, R.id.nickLayout, R.id.nick, "老李");

        User stored = AddressStore.getUser();
        JSONObject onServer = serverCall("getuserinfo").getJSONObject("result");
        assertEquals("老李", onServer.getString("nicheng"));
        // The stored avatar path must end in .jpg, even though a PNG was picked.
        assertTrue(stored.getAvatar().endsWith(".jpg"));
        assertEquals(stored.getAvatar(), onServer.getString("user_photo"));
        // Each triple holds the expected value, the locally stored one and the server's.
        String[][] fields = {{"李四", stored.getRealName(), onServer.getString("realname")},
                {"11010119900307777X", stored.getIdCard(), onServer.getString("idcard")},
                {"lisi@example.com", stored.getAliPayAccount(), onServer.getString("payuserno")}};
        int[] rows = {R.id.realNameText, R.id.idCardTextView, R.id.aliPayTextView};
        // The three arrays run in the same order: real name, ID card, Alipay account.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(fields[i][0], fields[i][1]);
            assertEquals(fields[i][0], fields[i][2]);
            assertEquals(fields[i][0], ((TextView) profile.findViewById(rows[i])).getText().toString());
        }
    }

    @Test
    public void changePasswordRefusesAWrongOldOneThenLogsOutToLogin() throws Exception {
        ProfileActivity_ profile = openProfile();
        profile.findViewById(R.id.resetPasswordLayout).performClick();
        UpdatePasswordActivity_ change = Robolectric.buildActivity(UpdatePasswordActivity_.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.oldPassword)).setText("654321");
        ((EditText) change.findViewById(R.id.newPassword)).setText("abcdef");
        ((EditText) change.findViewById(R.id.newPassword2)).setText("abcdef");
        change.findViewById(R.id.submit).performClick();
        // Waits for any toast, meaning the server has answered.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(change.isFinishing());
        assertTrue(AddressStore.isLoggedIn());

        ((EditText) change.findViewById(R.id.oldPassword)).setText("123456");
        change.findViewById(R.id.submit).performClick();
        idleUntil(change::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(AddressStore.isLoggedIn());
        // the login screen on top of the main screen
        assertEquals(LoginActivity_.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity_.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // Logging in with the new password shows the server stored it.
        AppTestSupport.login("13800000000", "abcdef");
    }
}
