/*
 * Tests the place chooser and its keyword search, and provides helpers that the publish tests
 * reuse. openChooser opens the chooser from a publish screen's 地点 row. rows and names read the
 * chooser's pull-to-refresh list. pick taps a row and hands the result to the opener. Each screen
 * is built separately with Robolectric, so results are passed on by hand: pick copies the finished
 * screen's result code and intent into the opener's shadow. openChooser grants the location
 * permissions and idles the main looper past the fix delay before it waits for rows.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Address;
import com.alreno.shopingmall.ui.moments.PublishArticleActivity_;
import com.amap.api.location.AMapLocationClient;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseLocationActivityTest {

    @After
    public void tearDown() throws Exception {
        // No server runs here, but the location and app singletons still have to be cleared
        // between tests.
        AppTestSupport.resetProcessSingletons();
    }

    /** Opens the place chooser from a publish screen's 地点 row and waits for the places near the fix. */
    public static ChooseLocationActivity_ openChooser(Activity publish) throws Exception {
        // Permissions are granted before the click so the chooser can ask for a location as soon
        // as it starts.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        publish.findViewById(R.id.location).performClick();
        // Building the chooser from the intent the publish screen started for a result gives it
        // the same extras the app passed.
        Intent intent = shadowOf(publish).getNextStartedActivityForResult().intent;
        ChooseLocationActivity_ chooser = Robolectric.buildActivity(ChooseLocationActivity_.class, intent).setup().get();
        // Idling for AMapLocationClient.FIX_DELAY_MS lets the delayed location fix reach the
        // chooser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AMapLocationClient.FIX_DELAY_MS));
        // After the fix, the places near it load asynchronously, so this waits until the list has
        // at least one row.
        idleUntil(() -> rows(chooser).getCount() > 0);
        return chooser;
    }

    static ListView rows(Activity screen) {
        // The list is wrapped in a PullToRefreshListView; getRefreshableView returns the inner
        // ListView, which holds the items and their positions.
        return ((PullToRefreshListView) screen.findViewById(R.id.listView)).getRefreshableView();
    }

    static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        // Each item is an Address, and the name used in assertions is its getCity value.
        for (int i = 0; i < rows(screen).getCount(); i++) names.add(((Address) rows(screen).getItemAtPosition(i)).getCity());
        return names;
    }

    /** Taps a row of the chooser (or search) screen and hands its result back to the screen that opened it. */
    public static void pick(Activity list, int row, Activity opener) {
        // Clicks by position only, with no view and id 0, which is enough for the list's item
        // click listener.
        rows(list).performItemClick(null, row, 0);
        // A row click must finish the list screen; this shows a result was set before it is read.
        assertTrue(list.isFinishing());
        // peekNextStartedActivity returns the opener's request intent without consuming it, and
        // receiveResult matches the result against that request.
        shadowOf(opener).receiveResult(shadowOf(opener).peekNextStartedActivity(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void nearestPlaceFirstKeywordSearchAndOpenedAgain() throws Exception {
        PublishArticleActivity_ publish = Robolectric.buildActivity(PublishArticleActivity_.class,
                PublishArticleActivity_.createBuilder(MyApplication.getInstance()).get()).setup().get();
        TextView place = publish.findViewById(R.id.location);

        ChooseLocationActivity_ chooser = openChooser(publish);
        // Rows come nearest place first, so index 0 is 天安门 and index 1 is 国家博物馆.
        assertEquals(List.of("天安门", "国家博物馆", "故宫博物院"), names(chooser));
        pick(chooser, 1, publish);
        assertEquals("国家博物馆", place.getText().toString());

        chooser = openChooser(publish);
        // The search menu item has to be visible when the chooser is opened a second time.
        assertTrue(chooser.searchMenuItem.isVisible());
        shadowOf(chooser).clickMenuItem(R.id.action_search);
        SearchLocationActivity_ search = Robolectric.buildActivity(SearchLocationActivity_.class,
                shadowOf(chooser).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) search.findViewById(R.id.searchEdit)).setText("王府井");
        idleUntil(() -> rows(search).getCount() > 0);
        assertEquals(List.of("王府井百货大楼"), names(search));
        // The search result first goes back to the chooser, which must finish in turn and pass the
        // picked place on to the publish screen.
        pick(search, 0, chooser);
        assertTrue(chooser.isFinishing());
        shadowOf(publish).receiveResult(shadowOf(publish).peekNextStartedActivity(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("王府井百货大楼", place.getText().toString());
    }
}
