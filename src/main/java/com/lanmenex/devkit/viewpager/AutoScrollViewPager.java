package com.lanmenex.devkit.viewpager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import shared.kit.core.common.util.WeakTargetHandler;

/**
 * Pages forward on its own every interval milliseconds, but only while the window is visible,
 * start() has been called and enabled is true.
 */
public class AutoScrollViewPager extends BaseViewPager{
    private static final String TAG = AutoScrollViewPager.class.getSimpleName();
    private static final boolean DEBUG = false;
    
    // default flipping interval time
    private static final int DEFAULT_INTERVAL = 5000;

    // message id for automatic flipping
    private static final int MSG_FLIP = 1;

    // flipping interval time
    private int interval = DEFAULT_INTERVAL;

    // auto start flipping when attached to window
    private boolean autoStart = false;

    // whether auto flipping is currently running
    private boolean running = false;

    /**
     * Set by start() and stop(); it is one of the three conditions that updateRunning requires.
     */
    private boolean started = false;

    // indicate whether this window is visible
    private boolean windowVisible = false;

    // allow flipping to the next page
    boolean enabled = true;
    
    /**
     * Broadcast receiver for receiving status of screen.
     */
    private final BroadcastReceiver screenReceiver = new ScreenReceiver(this);

    //=========================================
    //          Constructs
    //=========================================

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A static nested class, so the queued messages hold no implicit reference to the outer pager.
     */
    private static final class FlipHandler extends WeakTargetHandler<AutoScrollViewPager> {

        private FlipHandler(AutoScrollViewPager lib) {
            super(lib);
        }

        @Override
        protected void handleTargetMessage(AutoScrollViewPager lib, Message inMsg) {
            switch (inMsg.what) {
                case MSG_FLIP:
                    lib.flipToNext();
                    break;
                default:
                    break;
            }
        }

    }
    //=========================================
    //          Handler
    //=========================================
     //Handler that receives flip messages
    private final FlipHandler handler = new FlipHandler(this);

    //=========================================
    //          Actions
    //=========================================
    private void flipToNext() {
        // Flipping reschedules itself only while running; removing the pending MSG_FLIP in
        // updateRunning ends the chain.
        if (running) {
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                int cnt = getAdapter().getCount();
                // Wraps after the last page, e.g. 4 pages: item 3 gives (3 + 1) % 4 = 0.
                setCurrentItem((getCurrentItem() + 1) % cnt, true);
            }
            // This is still scheduled when the adapter is empty, so flipping carries on once pages
            // appear.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_FLIP), interval);
        }
    }

    /**
     * This acts only on a change of state, so repeated calls never queue a second MSG_FLIP. Each
     * flip comes one interval after start, not at once.
     */
    final void updateRunning(boolean flipNow) {
        boolean running = windowVisible && started && enabled;
        if (running != this.running) {
            if (running) {
                Message msg = handler.obtainMessage(MSG_FLIP);
                handler.sendMessageDelayed(msg, interval);
            } else {
                handler.removeMessages(MSG_FLIP);
            }
            this.running = running;
        }
    }

    final void refreshRunning() {
        updateRunning(true);
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isStarted() {
        return started;
    }
    //=========================================
    //          Overrides
    //=========================================
    /**
     * Start sending message to handler.
     */
    public void start() {
        // mark as started so auto scroll can run
        started = true;
        // Flipping may still wait here until the window becomes visible.
        refreshRunning();
    }

    /**
     * Stop sending message to handler.
     */
    public void stop() {
        started = false;
        refreshRunning();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View#onAttachedToWindow()
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // register a receiver for screen off / user present broadcasts
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // The receiver runs on the flip handler's thread. It is registered on attach and
        // unregistered on detach; Android throws if a receiver is unregistered without being
        // registered, so keep the two paired.
        getContext().registerReceiver(screenReceiver, filter, null, handler);
        if (autoStart) {
            start();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View#onDetachedFromWindow()
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clear visibility before refreshing, so a detach always stops flipping and drops any
        // queued flip.
        windowVisible = false;
        getContext().unregisterReceiver(screenReceiver);
        refreshRunning();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.View#onInitializeAccessibilityEvent(android.view.accessibility
     * .AccessibilityEvent)
     */
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Report this class to accessibility services.
        event.setClassName(AutoScrollViewPager.class.getName());
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View#onInitializeAccessibilityNodeInfo(android.view.
     * accessibility.AccessibilityNodeInfo)
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(AutoScrollViewPager.class.getName());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.View#onWindowVisibilityChanged(int) A view's
     * visibility has changed.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // INVISIBLE and GONE both stop flipping.
        windowVisible = (visibility == View.VISIBLE);
        updateRunning(false);
    }
    //=========================================
    //          Getters / Setters
    //=========================================
    /**
     * Set auto starting mode.
     * <ul>
     * <li><code>true</code> : auto start flipping when attached to window.
     * <li><code>false</code> : you have to manually call
     * <code>start()</code> method to start flipping.
     * </ul>
     * 
     * @param autoStart
     *            The auto start mode.
     */
    public void setAutoStart(boolean autoStart) {
        // This is read only in onAttachedToWindow, so a change after attaching takes effect on the
        // next attach.
        this.autoStart = autoStart;
    }

    /**
     * Set interval time by milliseconds.
     * 
     * @param interval
     *            The interval time by milliseconds.
     */
    public void setFlipInterval(int interval) {
        // This is read when the next flip is queued; an already queued flip keeps the old delay.
        this.interval = interval;
    }

}
