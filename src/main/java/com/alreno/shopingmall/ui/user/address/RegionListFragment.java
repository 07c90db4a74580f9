/*
 * Fragment listing the child regions under parentProvince. refresh hides the search bar, shows a
 * loading indicator and requests the regions; RegionLoadListener or RegionLoadErrorCallback then
 * clears the indicator. On success, showRegions installs the adapter and the click handler that
 * reports a tapped region to the listener.
 */
package com.alreno.shopingmall.ui.user.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.AddressApi;
import com.alreno.shopingmall.model.Province;
import com.alreno.shopingmall.ui.BaseFragment;
import com.alreno.shopingmall.ui.common.ListViewSingleLine;
import com.alreno.shopingmall.ui.common.ListViewSingleLine_;
import com.alreno.shopingmall.util.RequestManager;

import java.util.Collection;
import java.util.List;

import org.androidannotations.annotations.ViewById;

/**
 * 地区选择（下一级别地区）
 */
@org.androidannotations.annotations.EFragment(R.layout.fragment_choose_region_list)
public class RegionListFragment extends BaseFragment {
	/**
	 * 地区切换监听器
	 */
	public interface RegionSelectListener {
		public void onSelected(Province province);
	}

	@org.androidannotations.annotations.FragmentArg
	Province parentProvince;

	@ViewById
	ListView listView;
	@ViewById
	View searchLayout;
	@ViewById
	EditText searchEdit;
	RegionSelectListener listener;

	private void loadRegions() {
		showLoading(R.string.loading);
		// The request is queued with this fragment as its tag, so onDestroy can cancel it;
		// parentProvince must be set first because its code selects the regions.
		RequestManager.addRequest(AddressApi.listRegions(parentProvince.getCode(), AddressApi.TYPE_CHILD,
				new RegionLoadListener(RegionListFragment.this), new RegionLoadErrorCallback(RegionListFragment.this, getContext())), this);
	}

	@org.androidannotations.annotations.AfterViews
	void refresh() {
		searchLayout.setVisibility(View.GONE);
		loadRegions();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels requests tagged with this fragment so their callbacks do not reach it after it
		// is gone.
		RequestManager.cancelAll(this);
	}

	/**
	 * 地区切换监听器
	 */
	public void setListener(RegionSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * 可选地区显示，调用 {@link #loadRegions()} 成功后，调用
	 */
	void showRegions(List<Province> provinces) {
		RegionAdapter adapter = new RegionAdapter(getContext(), provinces);
		// A new adapter replaces any earlier one, so a reload shows only the latest list.
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RegionItemClickListener(RegionListFragment.this));
	}

	private class RegionAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Province> {

		public RegionAdapter(Context context, Collection<? extends Province> objects) {
			super(context, objects);
		}

		@Override
		public void bindView(int position, View convertView, Province item) {
			// The cast relies on newView building each row with ListViewSingleLine_.create.
			ListViewSingleLine view = (ListViewSingleLine) convertView;
			view.setText(item.getName());
		}

		@Override
		public View newView(int position, ViewGroup parent) {
			return ListViewSingleLine_.create(context);
		}
	}
}
