/*
 * Reports a tapped sheet row to the sheet's item listener, passing the row index stored in its tag
 * and its text; clicks are dropped when no listener is set.
 */
package com.lanmenex.devkit.view;

import android.view.View;
import android.widget.TextView;

class SheetItemClickListener implements View.OnClickListener {
	final VerticalSheetView sheetView;
	SheetItemClickListener(VerticalSheetView sheetView) {
		this.sheetView = sheetView;
	}

	@Override
	public void onClick(View v) {
		TextView tv = (TextView) v;
		int tag = (Integer) tv.getTag();

		if (null != sheetView.itemClickListener) {
			sheetView.itemClickListener.onItemClick(tag, tv.getText().toString());
		}
	}
}
