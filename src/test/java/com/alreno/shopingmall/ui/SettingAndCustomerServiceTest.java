/*
 * Exercises the settings and customer-service screens against a running ShopServer. The settings
 * test logs in and plants a 3000-byte file in the cache directory. It waits for the shown cache
 * size to begin with 3, clears the cache, then waits for the confirmation toast and a size
 * beginning with 0. It then logs out and expects the screen to finish with no login left. The
 * hotline test only checks the dial intent a button starts.
 */
package com.alreno.shopingmall.ui;

import android.content.Intent;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingAndCustomerServiceTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    @Test
    public void settingsShowAndClearTheCacheThenLogOut() throws Exception {
        AppTestSupport.login();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/a.jpg");
        cached.getParentFile().mkdirs();
        // The check below needs only the shown size to begin with 3, so the file's length matters,
        // not its contents.
        Files.write(cached.toPath(), new byte[3000]);
        SettingActivity_ settings = Robolectric.buildActivity(SettingActivity_.class,
                SettingActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        TextView size = settings.findViewById(R.id.cacheSize);
        // Polled with idleUntil, which fails after about 5 seconds if the text never begins with
        // 3.
        idleUntil(() -> size.getText().toString().startsWith("3"));

        settings.findViewById(R.id.settingClearCache).performClick();
        // The toast and the reset size are each awaited, so the checks do not depend on which one
        // the screen updates first.
        idleUntil(() -> settings.getString(R.string.setting_cache_cleared).equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> size.getText().toString().startsWith("0"));
        // The file must be gone from disk, not just left out of the shown size.
        assertFalse(cached.exists());

        settings.findViewById(R.id.settingLogout).performClick();
        idleUntil(settings::isFinishing);
        assertFalse(AddressStore.isLoggedIn());
    }

    @Test
    public void aHotlineButtonDialsItsNumber() {
        CustomerServiceActivity_ service = Robolectric.buildActivity(CustomerServiceActivity_.class,
                CustomerServiceActivity_.getBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        service.findViewById(R.id.call2).performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed and no
        // call permission is needed.
        assertEquals("tel:13800000002", dial.getDataString());
    }
}
