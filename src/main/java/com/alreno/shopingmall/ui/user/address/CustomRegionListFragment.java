/*
 * Fragment listing the custom regions under parentProvince, with an editable footer row where the
 * user can type a name of their own. refresh hides the search bar and requests the list;
 * CustomRegionLoadListener then calls showRegions, which sets the adapter, the click handler and
 * the footer. The listener learns the choice either from a tapped list row or, through the
 * complete menu item, from the typed name.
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
import com.alreno.shopingmall.ui.view.ListViewEditTextVIew;
import com.alreno.shopingmall.ui.view.ListViewEditTextVIew_;
import com.alreno.shopingmall.util.RequestManager;

import java.util.Collection;
import java.util.List;

import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import app.util.StringUtils;

/**
 * 地区选择（下一级别地区）
 */
@OptionsMenu(R.menu.menu_complete)
@org.androidannotations.annotations.EFragment(R.layout.fragment_choose_region_list)
public class CustomRegionListFragment extends BaseFragment {
	/**
	 * 地区切换监听器
	 */
	public interface CustomRegionSelectListener {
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
	CustomRegionSelectListener listener;
	private ListViewEditTextVIew footerEdit;

	private void loadCustomRegions() {
		// The request is queued with this fragment as its tag, which onDestroy uses to cancel it.
		RequestManager.addRequest(AddressApi.listRegions(parentProvince.getCode(), AddressApi.TYPE_CUSTOM,
				new CustomRegionLoadListener(CustomRegionListFragment.this), new CustomRegionLoadErrorCallback(CustomRegionListFragment.this, getContext())), this);
	}

	@org.androidannotations.annotations.AfterViews
	void refresh() {
		searchLayout.setVisibility(View.GONE);
		loadCustomRegions();
	}

	@OptionsItem(R.id.action_save)
	void onCompleteClick() {
		// Before showRegions has run there is no footer, so the menu item does nothing; an empty
		// typed name is ignored as well.
		if (footerEdit == null) return;
		String name = footerEdit.getEditText();
		if (StringUtils.isEmpty(name)) {
			return;
		}
		Province province = new Province();
		// The typed region carries id -1 and only a name, and it reaches the same listener as a
		// tapped row.
		province.setId(-1);
		province.setName(name);
		if (listener != null) listener.onSelected(province);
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
	public void setListener(CustomRegionSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * 可选地区显示，调用 {@link #loadCustomRegions()} 成功后，调用
	 */
	void showRegions(List<Province> provinces) {
		CustomRegionAdapter adapter = new CustomRegionAdapter(getContext(), provinces);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CustomRegionItemClickListener(CustomRegionListFragment.this));
		footerEdit = ListViewEditTextVIew_.create(getActivity());
		listView.addFooterView(footerEdit);
	}

	private class CustomRegionAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Province> {

		public CustomRegionAdapter(Context context, Collection<? extends Province> objects) {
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
