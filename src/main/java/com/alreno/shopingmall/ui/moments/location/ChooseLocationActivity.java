/*
 * Lets the user pick a nearby place. It checks location permissions, takes one high-accuracy fix,
 * then pages places within 1000 metres of that fix into a pull-to-refresh list. The permission
 * request uses code 1 in init, PermissionRationaleCallback and onRequestPermissionsResult alike. A
 * successful fix sets latLonPoint and selectedPoi, shows the search item and only then builds the
 * PoiListPager, whose range callback calls loadPage. The pick reaches the caller as this
 * activity's result, from a list click in PoiListPager or passed on from SearchLocationActivity.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;
import com.alreno.shopingmall.model.Address;
import com.alreno.shopingmall.ui.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;

import com.orhanobut.logger.Logger;
import lib.devkit.core.common.util.PermissionRequest;
import lib.devkit.core.common.util.PermissionUtils;

@EActivity(R.layout.activity_choose_location)
@OptionsMenu(R.menu.menu_search)
public class ChooseLocationActivity extends BaseActivity implements AMapLocationListener {

    /**
     * PermissionRationaleCallback also reads this array, so the rationale path asks for the same
     * three permissions as init.
     */
    String[] locationPermissions = { Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS };

    /**
     * Pages handed to loadPage start at 1, while the map query is 0-based, so loadPage subtracts
     * one.
     */
    public static final int FIRST_PAGE = 1;
    public static final int SEARCH_REQUEST_CODE = 2;

    /**
     * Kept in a field so onDestroy can stop and release it; it stays null until startLocating
     * runs, which onDestroy checks for.
     */
    public AMapLocationClient locationClient;
    /**
     * Search centre, null until a successful fix; loadPage is only reachable after one, because
     * the pager is created only in that branch.
     */
    private LatLonPoint latLonPoint = null;

    /**
     * Place already chosen by the caller, read from the geo extra; null means none was chosen.
     */
    @Extra
    Address currentPoi;
    @ViewById
    PullToRefreshListView listView;
    @ViewById(R.id.tv_empty)
    TextView emptyText;
    @ViewById
    View progressLayout;
    @OptionsMenuItem(R.id.action_search)
    MenuItem searchMenuItem;
    PullToRefreshListHelper<Address> pager;

    /**
     * Built from the fix and passed to the search screen, which closes itself at once if it
     * receives null.
     */
    private Address selectedPoi;

    /**
     * Adds a header row for the none choice, checked when no currentPoi was passed, then a checked
     * row for currentPoi if there is one.
     */
    final void addNoneHeader() {
        ChooseLocationItemView headerView = ChooseLocationItemView_.build(this);
        headerView.bindPoiChecked(null, currentPoi == null);
        listView.getRefreshableView().addHeaderView(headerView);
        addCurrentLocationHeader();
    }

    private void addCurrentLocationHeader() {
        if (currentPoi == null) {
            return;
        }
        ChooseLocationItemView headerView = ChooseLocationItemView_.build(this);
        headerView.bindPoiChecked(currentPoi, currentPoi != null);
        listView.getRefreshableView().addHeaderView(headerView);
    }

    private void setupPager() {
        pager = new PoiListPager(this, listView);
        pager.setEmptyView(emptyText);
        pager.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pager.refresh();
    }

    /**
     * Asks for a single high-accuracy fix with address data and active Wi-Fi scanning; this
     * activity is the listener, so the result arrives in onLocationChanged.
     */
    private void startLocating(){
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setWifiActiveScan(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * Already-granted permissions start locating at once. Otherwise either a rationale dialog
     * appears, whose OK re-requests and whose cancel does nothing, or the system request is made
     * directly.
     */
    @AfterViews
    void init() {
        if (PermissionUtils.hasSelfPermissions(this, locationPermissions)) {
            startLocating();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(this, locationPermissions)) {
                showPermissionRationale(new PermissionRationaleCallback(this));
            } else {
                ActivityCompat.requestPermissions(this, locationPermissions, 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled; on denial an alert explains why, locating never starts
        // and the list stays empty.
        if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                startLocating();
            } else {
                DialogUtils.showAlert(this, getString(R.string.permission_location_msg));
            }
        }
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @OnActivityResult(SEARCH_REQUEST_CODE)
    void onSearchResult(int resultCode, Intent data) {
        // An OK result from search is passed on unchanged as this screen's result; on cancel the
        // user stays here.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @OptionsItem(R.id.action_search)
    void onSearchClicked(MenuItem item) {
        SearchLocationActivity_.intentBuilder(this).withGeo(selectedPoi)
                .startForResult(SEARCH_REQUEST_CODE);
    }

    void showPermissionRationale(PermissionRequest callback) {
        DialogUtils.showDialog(this, null, getString(R.string.permission_location_msg),
                android.R.string.cancel, new CancelClickListener(this, callback),
                android.R.string.ok, new ConfirmClickListener(this, callback));
    }

    /**
     * Called through PoiListPager.onRangeChanged. For example, page 2 with pageCount 20 asks for
     * page index 1 of places within 1000 metres of latLonPoint, with empty keyword and type
     * strings. The progress layout is shown only for the first page.
     */
    void loadPage(int page, int pageCount) {
        if (page == FIRST_PAGE) {
            progressLayout.setVisibility(View.VISIBLE);
        }
        Logger.d("page :%d pageCount:%d", page, pageCount);
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(latLonPoint, 1000);
        PoiSearch.Query query = new PoiSearch.Query( "", "");
        query.setPageNum(page - 1);
        query.setPageSize(pageCount);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(bound);
        poiSearch.setOnPoiSearchListener(new ChooseLocationPoiListener(this, page));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means success; any other code shows the service's error text as a toast and
        // in the empty view, and no list is loaded.
        if (amapLocation == null) {
            return;
        }
        int locationErrorCode = amapLocation.getErrorCode();
        Logger.d("errorCode:%d,errorInfo:%s", amapLocation.getErrorCode(), amapLocation.getErrorInfo());
        if (locationErrorCode == 0) {
            Logger.d("city:%s", amapLocation.getCity());
            Logger.d("address:%s, name:%s ,%s", amapLocation.getAddress(), amapLocation.getPoiName(),
                    amapLocation.getAoiName());
            latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
            selectedPoi = new Address();
            selectedPoi.setLatitude(amapLocation.getLatitude());
            selectedPoi.setLongitude(amapLocation.getLongitude());
            // The city goes into the province field; SearchLocationActivity passes it as the city
            // argument of its keyword query.
            selectedPoi.setProvince(amapLocation.getCity());
            searchMenuItem.setVisible(true);
            setupPager();
        } else {
            //定位失败
            showToast(amapLocation.getErrorInfo());
            emptyText.setText(amapLocation.getErrorInfo());
        }
    }
}
