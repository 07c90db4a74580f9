/*
 * Keyword search for places in the city of a given address, using the chooser's layout with its
 * search bar shown. init closes the screen when no poi was passed; otherwise it sets up a pager
 * and the search box listeners. loadSearchPage then queries the map service page by page with the
 * text typed so far.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.poisearch.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;
import com.alreno.shopingmall.model.Address;
import com.alreno.shopingmall.ui.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import com.orhanobut.logger.Logger;
import lib.devkit.core.widget.adapter.BaseListAdapter;

@EActivity(R.layout.activity_choose_location)
public class SearchLocationActivity extends BaseActivity {

    /**
     * Supplies the city filter for queries; if it is null, init closes the screen.
     */
    @Extra
    Address poi;

    @ViewById
    View searchLayout;
    @ViewById
    EditText searchEdit;
    @ViewById
    PullToRefreshListView listView;
    @ViewById
    TextView emptyView;

    @ViewById
    View progressLayout;
    @ViewById
    TextView progressText;

    @AfterViews
    void init() {
        if (poi == null) {
            finish();
            return;
        }
        progressLayout.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        setupPager();
        setupSearchListeners();
    }

    /**
     * Created in setupPager; loadSearchPage reads its adapter to clear old results.
     */
    PullToRefreshListHelper<Address> pager;

    private void setupPager() {
        pager = new SearchLocationAdapter(this, listView);
        pager.setEmptyView(emptyView);
        pager.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pager.refresh();
    }

    private void setupSearchListeners() {
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Blank text returns without a query. For page 1 the old rows are cleared and the progress
     * layout is shown. Pages map to 0-based indexes, so page 1 with pageCount 20 asks for index 0.
     */
    void loadSearchPage(int page, int pageCount) {
        String keyWord = searchEdit.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        Logger.d("keyword:" + keyWord);
        if (page == 1) {
            BaseListAdapter<Address> adapter = pager.getAdapter();
            if (adapter != null) {
                adapter.clear();
            }
            progressLayout.setVisibility(View.VISIBLE);
        }
        Logger.d("page :%d pageCount:%d", page, pageCount);
        // The third argument limits the search to poi.getProvince(), which ChooseLocationActivity
        // fills with the located city.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", poi.getProvince());
        query.setPageNum(page - 1);
        query.setPageSize(pageCount);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new SearchLocationPoiListener(this));
        poiSearch.searchPOIAsyn();
    }
}
