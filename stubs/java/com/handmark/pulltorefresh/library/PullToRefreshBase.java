// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), which no registry serves:
// a vertical layout that wraps one scrollable view and turns a drag past its top or bottom into the
// refresh listener's pull-down or pull-up call, with a line of text showing while it refreshes.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView headerText;
    private final TextView footerText;
    private final int pullDistance;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> refreshListener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The library instead starts a refresh once the pull passes its header's size; here the
        // threshold is four times the touch slop.
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        headerText = addText(context, "正在刷新…");
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        footerText = addText(context, "正在加载…");
    }

    private TextView addText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(android.view.Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    /**
     * The library scrolls its header back out of view here; this stub only hides the two text
     * lines.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        headerText.setVisibility(GONE);
        footerText.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(event.getY()) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int direction = pullDirection(event.getY());
                if (direction != 0) {
                    startRefreshing(direction > 0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 1 for a pull down at the top, -1 for a pull up at the bottom, 0 when the drag is too short,
     * the view can still scroll that way, the mode forbids it or a refresh is running.
     */
    private int pullDirection(float y) {
        float distance = y - downY;
        if (refreshing || Math.abs(distance) < pullDistance) {
            return 0;
        }
        if (distance > 0 && mode.allowsStart() && !refreshableView.canScrollVertically(-1)) {
            return 1;
        }
        if (distance < 0 && mode.allowsEnd() && !refreshableView.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private void startRefreshing(boolean fromStart) {
        refreshing = true;
        (fromStart ? headerText : footerText).setVisibility(VISIBLE);
        if (refreshListener == null) {
            return;
        }
        if (fromStart) {
            refreshListener.onPullDownToRefresh(this);
        } else {
            refreshListener.onPullUpToRefresh(this);
        }
    }
}
