/*
 * Spins the image continuously by rotating the canvas before each draw, using a handler message
 * that advances the angle and redraws. Rotation runs only while the window is visible, start has
 * been called and enabled is true. updateRotation recomputes that condition after any of the three
 * changes and then starts or cancels the message loop. A receiver for screen-off and user-present
 * broadcasts is registered on attach and unregistered on detach, with its callbacks delivered
 * through the same handler.
 */
package com.lanmenex.devkit.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import shared.kit.core.common.util.WeakTargetHandler;

public class RotateImageView extends ImageView {

    /**
     * Minimum milliseconds between rotation steps; real delivery can be later, so a full turn may
     * take longer than duration.
     */
    private static final int FRAME_DELAY = 10;
    private static final int MSG_ROTATE = 0x9001;

    private static final int DEFAULT_DURATION = 20000;

    private RotateHandler handler = new RotateHandler(this);
    private float currentDegree;
    private boolean windowVisible; // 当前window是否可见
    /**
     * Package-visible with no setter here, so updateRotation has to be called after changing it
     * for the change to take effect.
     */
    boolean enabled = true;
    private boolean rotating; // 当前控件是否在旋转
    private int duration = DEFAULT_DURATION; // 旋转完整的一周需要的时间, ms
    private boolean started; // 是否已调用start

    private final BroadcastReceiver screenReceiver = new ScreenStateReceiver(this);


    /**
     * Routes MSG_ROTATE to rotateStep on the view and ignores any other message.
     */
    private static final class RotateHandler extends WeakTargetHandler<RotateImageView> {

        public RotateHandler(RotateImageView target) {
            super(target);
        }

        @Override
        protected void handleTargetMessage(RotateImageView target, Message msg) {
            if (msg.what == MSG_ROTATE) {
                target.rotateStep();
            }
        }
    }


    private void rotateStep() {
        // The step re-posts itself only while rotating, so clearing rotating or removing the
        // pending message ends the loop.
        if (rotating) {
            currentDegree += getDxDegree();
            invalidate();
            handler.sendEmptyMessageDelayed(MSG_ROTATE, FRAME_DELAY);
        }
    }

    final void updateRotation() {
        boolean needRotating = windowVisible && started && enabled;
        // Acting only on a change keeps a single step message in flight; posting again while
        // already rotating would run two loops and double the speed.
        if (needRotating != rotating) {
            if (needRotating) {
                handler.sendEmptyMessageDelayed(MSG_ROTATE, FRAME_DELAY);
            } else {
                handler.removeMessages(MSG_ROTATE);
            }
            rotating = needRotating;
        }
    }

    /**
     * Each 10 ms step turns 3600 / duration degrees, so duration / 10 steps make 360 degrees; with
     * the default 20000 ms that is 0.18 degrees per step and 2000 steps per turn.
     */
    private float getDxDegree() {
        return 3600f / duration;
    }

    public void stop() {
        started = false;
        updateRotation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Passing the handler as scheduler makes the receiver's callbacks run on the handler's
        // thread, the same thread as the rotation steps.
        getContext().registerReceiver(screenReceiver, filter, null, handler);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing visibility before updateRotation makes it remove any pending step once the view
        // leaves the window.
        windowVisible = false;
        getContext().unregisterReceiver(screenReceiver);
        updateRotation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float px = getPaddingLeft() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float py = getPaddingTop() + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The canvas is rotated before super.onDraw so the image is drawn turned. The pivot is
        // the centre of the content area inside the padding.
        canvas.rotate(currentDegree, px, py);
        super.onDraw(canvas);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = (visibility == View.VISIBLE);
        updateRotation();
    }

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param duration 完整旋转一周需要的ms
     */
    public void setDuration(int duration) {
        // getDxDegree reads duration on every step, so a new value changes the speed from the next
        // step without a restart.
        this.duration = duration;
    }

    public void start() {
        // Calling start again while already rotating adds no second loop, because updateRotation
        // only acts on a change.
        started = true;
        updateRotation();
    }

    /**
     * 重置旋转角度
     */
    public void resetDegree() {
        // Only the angle is reset; if the loop is running, rotation continues from zero.
        currentDegree = 0;
        invalidate();
    }
}
