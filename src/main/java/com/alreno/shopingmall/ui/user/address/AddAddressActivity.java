/*
 * Form that creates or edits a shipping address. In edit mode, initViews fills the fields and the
 * three region levels from the given address. Otherwise the region is picked through chooseRegion,
 * which shows a province list and then, through onSelected, deeper lists until three levels are
 * collected. save checks the fields and the levels, fills in the address object and sends it.
 * onAddressSaved returns the saved address to the caller as the result.
 */
package com.alreno.shopingmall.ui.user.address;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.AddressApi;
import com.alreno.shopingmall.ui.ProgressErrorCallback;
import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.model.Province;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 新增/编辑收货地址; the region is chosen level by level: province, city, district.
 */
@EActivity(R.layout.activity_add_address)
public class AddAddressActivity extends BaseActivity implements RegionListFragment.RegionSelectListener {

    /** The address to edit; null adds a new one. */
    @Extra
    OrderInfo address;

    @ViewById
    EditText nameInput;
    @ViewById
    EditText mobileInput;
    @ViewById
    TextView regionView;
    @ViewById
    EditText addressInput;
    @ViewById
    View regionLayout;

    /**
     * Holds the selected levels in order. A size of 3 means the region is complete, and save
     * refuses anything less.
     */
    private final List<Province> regions = new ArrayList<>();

    @AfterViews
    void initViews() {
        if (address != null) {
            setTitle("编辑收货地址");
            nameInput.setText(address.getTitle());
            mobileInput.setText(address.getCode());
            addressInput.setText(address.getTail());
            // These are prefilled so that save succeeds without choosing the region again.
            regions.add(address.getFirst());
            regions.add(address.getSecond());
            regions.add(address.getThird());
            showRegionName();
        }
    }

    void chooseRegion() {
        // Picking starts from scratch, so any region already chosen, fully or in part, is
        // discarded.
        regions.clear();
        regionLayout.setVisibility(View.VISIBLE);
        showRegionList(ProvinceListFragment.builder().build());
    }

    private void showRegionList(RegionListFragment fragment) {
        // The listener is set before the fragment is shown so that its selection comes back to
        // onSelected. replace drops the previous level's list.
        fragment.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.regionLayout, fragment).commit();
    }

    @Override
    public void onSelected(Province province) {
        regions.add(province);
        // For example, the first pick gives size 1 and shows the cities of that province. The
        // second pick gives size 2 and opens CityListFragment again with the picked item. The
        // third pick gives size 3 and closes the picker.
        if (regions.size() < 3) {
            showRegionList(CityListFragment.builder().province(province).build());
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.regionLayout);
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        regionLayout.setVisibility(View.GONE);
        showRegionName();
    }

    private void showRegionName() {
        StringBuilder names = new StringBuilder();
        for (Province region : regions) {
            names.append(region.getName()).append(' ');
        }
        // Names are joined with single spaces, and trim drops the trailing one, giving for example
        // A B C.
        regionView.setText(names.toString().trim());
    }

    void save() {
        String name = getTrimmedText(nameInput);
        String mobile = getTrimmedText(mobileInput);
        String street = getTrimmedText(addressInput);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(street)) {
            showToast("请填写收货人、电话和详细地址");
            return;
        }
        if (regions.size() < 3) {
            showToast("请选择所在地区");
            return;
        }
        // When editing, the passed-in address object itself is changed and sent. A new object gets
        // an empty head and extra first.
        OrderInfo saved = address;
        if (saved == null) {
            // no zip code or e-mail on this form; the request sends every field
            saved = new OrderInfo();
            saved.setHead("");
            saved.setExtra("");
        }
        saved.setTitle(name);
        saved.setCode(mobile);
        saved.setTail(street);
        saved.setFirst(regions.get(0));
        saved.setSecond(regions.get(1));
        saved.setThird(regions.get(2));
        showProgress("正在保存...");
        RequestManager.addRequest(AddressApi.saveAddress(saved,
                address != null ? new EditAddressSuccessListener(this) : new AddAddressSuccessListener(this),
                new ProgressErrorCallback(this)), this);
    }

    void onAddressSaved(OrderInfo address) {
        Intent data = new Intent();
        // The caller reads the address from the result under AppConstants.EXTRA_KEY.
        data.putExtra(AppConstants.EXTRA_KEY, address);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }
}
