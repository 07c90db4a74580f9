/*
 * Checks the address book against a local server. The tests add an address through the form and
 * its three-level region chooser, edit it, make one address the default and delete another. They
 * also check that a region level or a default that cannot be saved while offline closes its
 * progress. The form runs as a screen started for a result, and fillAndSave hands its result back
 * to the list as Android would. The helpers read the server's saved list directly so each step is
 * checked against the server, not just the screen.
 */
package com.alreno.shopingmall.ui.user.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.model.Province;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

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

    /**
     * Mode goes to the list through its intent; the tests use 0 for managing addresses and 1 for
     * picking one for an order.
     */
    static AddressListsActivity_ openList(int mode) throws Exception {
        AddressListsActivity_ list = Robolectric.buildActivity(AddressListsActivity_.class,
                AddressListsActivity_.intent(RuntimeEnvironment.getApplication()).mode(mode).get()).setup().get();
        // The helper's items stay null until the first load returns, so this waits for it.
        idleUntil(() -> list.listHelper.getItems() != null);
        return list;
    }

    static ListView rows(Activity list) {
        // The pull-to-refresh widget wraps the real ListView, which is what holds the rows.
        return ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
    }

    static JSONArray saved() throws Exception {
        return serverCall("address_list").getJSONArray("result");
    }

    /** Taps the region named `name` in the region chooser once it shows. */
    static void choose(AddAddressActivity_ screen, String name) throws Exception {
        // A one-element array lets the lambda record the index; -1 means the name has not appeared
        // yet.
        int[] at = {-1};
        idleUntil(() -> {
            ListView regions = screen.findViewById(R.id.regionLayout).findViewById(R.id.listView);
            // Guards against the list or its adapter being absent while a level loads; if a name
            // appears twice the last index wins.
            for (int i = 0; regions != null && regions.getAdapter() != null && i < regions.getAdapter().getCount(); i++) {
                if (name.equals(((Province) regions.getAdapter().getItem(i)).getName())) at[0] = i;
            }
            return at[0] >= 0;
        });
        // Looked up again outside the lambda because the chooser's list is only known to exist
        // once the wait has passed.
        ListView regions = screen.findViewById(R.id.regionLayout).findViewById(R.id.listView);
        // Clicks by position only; no row view or id is needed.
        regions.performItemClick(null, at[0], 0);
    }

    /** Runs the form started for a result by `from`, hands its result back, and returns it. */
    static AddAddressActivity_ fillAndSave(Activity from, String name, boolean withRegion) throws Exception {
        // Takes the form intent that from started for a result, which also removes it from the
        // queue.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        AddAddressActivity_ form = Robolectric.buildActivity(AddAddressActivity_.class, started.intent).setup().get();
        ((EditText) form.findViewById(R.id.nameInput)).setText(name);
        // Without a region only the name changes, so an edit keeps the saved mobile, street and
        // region (the city stays 深圳市).
        if (withRegion) {
            ((EditText) form.findViewById(R.id.mobileInput)).setText("13900000000");
            ((EditText) form.findViewById(R.id.addressInput)).setText("科技园1号");
            // Province, city and district are chosen in turn, each level loading after the
            // previous pick.
            form.findViewById(R.id.regionView).performClick();
            choose(form, "广东省");
            choose(form, "深圳市");
            choose(form, "南山区");
            assertEquals("广东省 深圳市 南山区", ((TextView) form.findViewById(R.id.regionView)).getText().toString());
            // Once the district is picked, the region view shows the three names spaced and the
            // chooser hides.
            assertEquals(View.GONE, form.findViewById(R.id.regionLayout).getVisibility());
        }
        form.findViewById(R.id.save).performClick();
        idleUntil(form::isFinishing);
        // Passes the form's result code and intent back to the list so it reacts as it would on a
        // device.
        shadowOf(from).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        return form;
    }

    @Test
    public void addWithTheRegionChoosersThenEdit() throws Exception {
        AddressListsActivity_ list = openList(0);
        list.findViewById(R.id.add).performClick();
        fillAndSave(list, "李四", true);
        JSONObject added = saved().getJSONObject(0);
        assertEquals("李四", added.getString("consignee"));
        assertEquals("南山区", added.getString("district"));
        idleUntil(() -> rows(list).getChildCount() == 1);
        TextView shown = rows(list).getChildAt(0).findViewById(R.id.addressView);
        // The row joins province, city, district and street with no spaces, unlike the spaced
        // region view in the form.
        assertEquals("广东省深圳市南山区科技园1号", shown.getText().toString());

        rows(list).getChildAt(0).findViewById(R.id.edit).performClick();
        fillAndSave(list, "王五", false);
        // Saving an edit updates the address in place, so the server still holds one.
        assertEquals(1, saved().length());
        assertEquals("王五", saved().getJSONObject(0).getString("consignee"));
        assertEquals("深圳市", saved().getJSONObject(0).getString("city"));
    }

    @Test
    public void regionsThatCannotLoadCloseTheirLoading() throws Exception {
        AddressListsActivity_ list = openList(0);
        list.findViewById(R.id.add).performClick();
        AddAddressActivity_ form = Robolectric.buildActivity(AddAddressActivity_.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        form.findViewById(R.id.regionView).performClick();
        // Waits for the first level to load while the server is still reachable.
        idleUntil(() -> {
            ListView regions = form.findViewById(R.id.regionLayout).findViewById(R.id.listView);
            return regions != null && regions.getAdapter() != null && regions.getAdapter().getCount() > 0;
        });
        // From here calls fail, so picking a province cannot load its cities.
        AppTestSupport.cutOff();
        choose(form, "广东省");
        idleUntil(() -> form.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be closed after the failure, not left open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void makeDefaultThenDelete() throws Exception {
        serverCall("address_save", "consignee", "甲", "mobile", "13900000000", "address", "一号");
        int second = serverCall("address_save", "consignee", "乙", "mobile", "13900000000", "address", "二号")
                .getJSONObject("result").getInt("address_id");
        AddressListsActivity_ list = openList(0);
        idleUntil(() -> rows(list).getChildCount() == 2);

        rows(list).getChildAt(1).findViewById(R.id.checkBox).performClick();
        // Making row 1 default must also clear row 0's flag, so only one address is flagged.
        idleUntil(() -> list.listHelper.getItems().get(1).getFlagged() && !list.listHelper.getItems().get(0).getFlagged());
        // address_get returns the default address, which must now be the second.
        assertEquals(second, serverCall("address_get").getJSONObject("result").getInt("address_id"));

        // a default that cannot be saved is taken back, and its progress goes
        AppTestSupport.cutOff();
        // Tries to make row 0 the default while calls fail.
        rows(list).getChildAt(0).findViewById(R.id.checkBox).performClick();
        idleUntil(() -> list.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The failed default is undone in both the item and its checkbox.
        assertFalse(list.listHelper.getItems().get(0).getFlagged());
        assertFalse(((CheckBox) rows(list).getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        // Pointing the app back at the server makes calls work again after cutOff.
        ApiConfig.setHost(server.getApiUrl());

        rows(list).getChildAt(0).findViewById(R.id.delete).performClick();
        // Deleting asks first; tv_right confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idleUntil(() -> list.listHelper.getItems().size() == 1);
        assertEquals(1, saved().length());
        // The one left is the second address, so the address in row 0 was the one deleted.
        assertEquals(second, saved().getJSONObject(0).getInt("address_id"));
    }

    @Test
    public void pickAnAddressForAnOrder() throws Exception {
        serverCall("address_save", "consignee", "甲", "mobile", "13900000000", "address", "一号");
        // Mode 1 makes a row tap return that address instead of managing it.
        AddressListsActivity_ list = openList(1);
        idleUntil(() -> rows(list).getChildCount() == 1);
        // Tapping the row finishes the list with RESULT_OK and an OrderInfo under EXTRA_KEY, whose
        // title is the consignee.
        rows(list).performItemClick(rows(list).getChildAt(0), 0, 0);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals("甲", ((OrderInfo) picked.getSerializableExtra(AppConstants.EXTRA_KEY)).getTitle());
    }
}
