/*
 * Checks the settings screen that edits the API address. It starts two servers and logs in through
 * the first, and the edit field must start with the first server's address. Saving the second
 * address must log the user out, restart the main screen in a new task and store the new address
 * in the "appSetting" preferences. Logging in again once the first server is down shows the app
 * now uses the second one.
 */
package com.alreno.shopingmall.ui.test;

import android.content.Intent;
import android.widget.EditText;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.ui.MainActivity_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeAppSettingActivityTest {

    /**
     * The first server is stopped inside the test itself, so tearDown only has to stop the second.
     */
    ShopServer first, second;

    @After
    public void tearDown() throws Exception {
        second.stop();
        AppTestSupport.resetProcessSingletons();
    }

    @Test
    public void savingAnotherUrlLogsOutRestartsAndTalksToTheNewServer() throws Exception {
        first = AppTestSupport.startServer();
        // Port 0 lets the system pick any free port for the second server.
        second = ShopServer.start(0);
        AppTestSupport.login();
        ChangeAppSettingActivity_ screen = Robolectric.buildActivity(ChangeAppSettingActivity_.class,
                ChangeAppSettingActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        EditText url = screen.findViewById(R.id.apiUrlEdit);
        assertEquals(first.getApiUrl(), url.getText().toString());

        url.setText(second.getApiUrl());
        screen.findViewById(R.id.saveBtn).performClick();
        assertFalse(AddressStore.isLoggedIn());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), restart.getComponent().getClassName());
        // Masking the flags checks that FLAG_ACTIVITY_NEW_TASK is set, whatever other flags the
        // restart carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // The first server is stopped before logging in again, so that login cannot be answered by
        // it.
        first.stop();
        AppTestSupport.login();
        assertEquals(second.getApiUrl(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("appSetting", 0).getString("apiUrl", null));
    }
}
