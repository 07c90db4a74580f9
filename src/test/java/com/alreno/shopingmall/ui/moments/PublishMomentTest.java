/*
 * Publishes a photo post and an article post through their screens, then checks the result on a
 * server started for each test. Each test builds its screen, and publish does the shared work: it
 * picks a place with the ChooseLocationActivityTest helpers, types the text, commits, then reads
 * the newest post back with the mypostlist call. setUp starts the server and logs in before any
 * screen is built. tearDown stops the server and resets process singletons, so no state carries
 * into the next test.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Activity;
import android.widget.EditText;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.moments.location.ChooseLocationActivityTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static com.alreno.shopingmall.ui.moments.location.ChooseLocationActivityTest.pick;
import static org.junit.Assert.assertEquals;

/** Publishing photos and articles, each with a place picked in the place chooser. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Logging in after the server is up lets both serverCall and the screens' own requests run
        // as a logged-in user.
        AppTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The singletons are reset after the server stops, so a later test cannot reuse session or
        // client state tied to this server.
        AppTestSupport.resetProcessSingletons();
    }

    /** Picks the second nearest place (国家博物馆), types the text and publishes; returns the newest post on the server. */
    static JSONObject publish(Activity screen, String text) throws Exception {
        // Row index 1 is the second row of the chooser list, which is why the checks below expect
        // 国家博物馆.
        pick(ChooseLocationActivityTest.openChooser(screen), 1, screen);
        ((EditText) screen.findViewById(R.id.editText)).setText(text);
        screen.findViewById(R.id.commit).performClick();
        // Waiting for the screen to finish means the commit round trip is done, so the toast and
        // the stored post exist before they are checked.
        idleUntil(screen::isFinishing);
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());
        // Reads page 1 with pageSize 10 and takes index 0, which relies on the server listing the
        // newest post first.
        JSONObject post = serverCall("mypostlist", "page", 1, "pageSize", 10).getJSONObject("result").getJSONArray("posts").getJSONObject(0);
        assertEquals(text, post.getString("content"));
        assertEquals("国家博物馆", post.getString("location"));
        // The latitude is compared with a tolerance of 0.001, so any value from 39.904 to 39.906
        // passes.
        assertEquals(39.905, post.getDouble("latitude"), 0.001);
        return post;
    }

    @Test
    public void photosAreUploadedAndPostedWithThePlace() throws Exception {
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = Files.createTempFile("picked", ".jpg").toFile();
            // Writes a real 40 by 30 JPEG, so the screen is handed decodable image files to
            // upload.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
            picked.add(file.getPath());
        }
        PublishPhotosActivity_ screen = Robolectric.buildActivity(PublishPhotosActivity_.class,
                PublishPhotosActivity_.intent(MyApplication.getInstance()).setImagePaths(picked).get()).setup().get();

        JSONArray pics = publish(screen, "两张照片").getJSONArray("pics");
        assertEquals(2, pics.length());
        for (int i = 0; i < 2; i++) {
            // Keeps the part after the last '/', so a pic URL ending in ".../abc.jpg" gives the
            // key "abc.jpg", which is then requested under files/.
            String key = pics.getString(i).substring(pics.getString(i).lastIndexOf('/') + 1);
            HttpURLConnection stored = (HttpURLConnection) new URL(server.getBaseUrl() + "files/" + key).openConnection();
            // A 200 answer shows the server actually stored each uploaded picture.
            assertEquals(200, stored.getResponseCode());
        }
    }

    @Test
    public void articleIsPostedWithThePlace() throws Exception {
        PublishArticleActivity_ screen = Robolectric.buildActivity(PublishArticleActivity_.class,
                PublishArticleActivity_.createBuilder(MyApplication.getInstance()).get()).setup().get();
        // The article goes through the same publish path; the post it creates carries type 1.
        assertEquals(1, publish(screen, "一篇文章").getInt("type"));
    }
}
