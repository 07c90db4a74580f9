/*
 * Turns touch gestures into in-place changes to a caller-supplied Matrix. Drags translate it and
 * pinches scale it, and the optional listener runs after each change. handleTouchEvent passes
 * every event to the scroll detector, and to the scale detector only while scaling is enabled.
 * Scrolls are ignored while a pinch is in progress.
 */
package app.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 图片交互业务类
 */
public class ZoomController {

	private Matrix matrix;
	private boolean scaleEnabled = true;
	private Runnable changeListener;
	private ScaleGestureDetector scaleDetector;
	private GestureDetectorCompat gestureDetector;

	public ZoomController(Context context, Matrix matrix, boolean isScale) {
		this.matrix = matrix;
		this.scaleEnabled = isScale;
		gestureDetector = new GestureDetectorCompat(context, new ScrollListener());
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	public void setScaleEnabled(boolean isScale) {
		this.scaleEnabled = isScale;
	}

	public void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}

	/**
	 * 在矩阵改变后调用，可联系界面互动
	 */
	public void setChangeListener(Runnable changeListener) {
		this.changeListener = changeListener;
	}

	public void handleTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		if(scaleEnabled) {
			scaleDetector.onTouchEvent(event);
		}
	}

	private class ScrollListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true lets the detector keep tracking the gesture, so later onScroll calls
			// arrive.
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float deltaX, float deltaY) {
			if(scaleDetector.isInProgress()) {
				return false;
			} matrix.postTranslate(-deltaX, -deltaY);
			if(changeListener != null) {
				changeListener.run();
			}
			return true;
		}
	}

	private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			final float factor = detector.getScaleFactor();
			// A NaN or infinite factor would corrupt the matrix, so that step is skipped.
			if(Float.isNaN(factor) || Float.isInfinite(factor))
				return false;
			// Scaling about the pinch focus keeps the point under the fingers in place.
			matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
			if(changeListener != null) {
				changeListener.run();
			}
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// Returning true lets the detector go on sending onScale for this pinch.
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
		}
	}

}
