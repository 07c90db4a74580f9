// Stand-in for Android-PullToRefresh's PullToRefreshGridView (not served): a two-column GridView with
// pull-to-refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // Unlike the library, which builds its grid from the attributes, this stub ignores them
        // and fixes two columns.
        GridView gridView = new GridView(context);
        gridView.setNumColumns(2);
        return gridView;
    }
}
