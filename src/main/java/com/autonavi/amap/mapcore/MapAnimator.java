/*
 * Animates a map projection's zoom, center, rotation and tilt over one shared duration. Callers
 * first arm one or more channels with the start methods, which store targets in sub-animators and
 * raise the matching flags. The first animate call then runs updateProjection, which reads the
 * projection's current values as start points, starts the sub-animators and stamps startTime. Each
 * later animate call turns elapsed time into a 0..1 ratio and writes the interpolated values back
 * into the projection until the ratio passes 1.
 */
package com.autonavi.amap.mapcore;

import android.os.SystemClock;

import tile.overlay.FloatAnimator;
import tile.overlay.MoveAnimator;

public class MapAnimator extends AnimatorBase {
	public static final int DEFAULT_ROTATION = 0;
	/**
	 * startTilt rejects tilt targets outside 0..MAX_TILT_ANGLE, and isValidZoom rejects zoom
	 * targets outside MIN_ZOOM_LEVEL..MAX_ZOOM_LEVEL; both ranges include their ends.
	 */
	public static final int MAX_TILT_ANGLE = 60;
	public static final int MAX_ZOOM_LEVEL = 20;
	public static final int MIN_ZOOM_LEVEL = 3;
	
	/**
	 * zoomAnim drives a single-phase zoom and the first phase of a dual zoom; zoomAnimEnd drives
	 * only the second dual-zoom phase.
	 */
	FloatAnimator zoomAnim = null;
	FloatAnimator zoomAnimEnd = null;

	MoveAnimator moveAnim = null;
	FloatAnimator rotateAnim = null;
	FloatAnimator tiltAnim = null;

	/**
	 * Dual-zoom timeline in milliseconds, set by updateProjection: the first phase ends at
	 * startPosition, the zoom holds for zoomOffset, then the second phase lasts endPosition.
	 */
	int startPosition;
	int zoomOffset;
	int endPosition;

	boolean isZooming;
	boolean isRotating;
	boolean isTilting;
	public boolean isMoving;
	
	/**
	 * isUpdated stays false until updateProjection has taken start values from a projection, and
	 * animate triggers that step once; isDualTouch selects the two-phase zoom path.
	 */
	boolean isUpdated;
	boolean isDualTouch;

	public MapAnimator(int duration) {
		// reset sets duration to 0, so the argument must be assigned after it.
		reset();
		this.duration = duration;
	}


	/**
	 * Creates zoomAnim on first use and points it at the target; its start value is filled in
	 * later by updateProjection from the projection's current zoom.
	 */
	private void startZoomDelta(float to, int duration) {
		if (zoomAnim == null) {
			zoomAnim = new FloatAnimator();
		}

		zoomAnim.reset();
		zoomAnim.setDuration(duration, 1f);
		zoomAnim.setTo(to);
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	@Override
	public boolean isAnimating() {
		return isTilting || isRotating || isMoving || isZooming;
	}

	/**
	 * Puts all flags back to idle, marks the animator unfinished and sets duration to 0, so
	 * setDuration is needed before the next animation or animate will finish at once.
	 */
	public void reset() {
		finished = false;
		isUpdated = false;
		isZooming = false;
		isMoving = false; moveAnim = null;
		isRotating = false; rotateAnim = null;
		isDualTouch = false;
		isTilting = false;
		duration = 0;
		if (rotateAnim != null) {
			rotateAnim.reset();
		}
		if (moveAnim != null) {
			moveAnim.reset();
		}
		if (zoomAnim != null) {
			zoomAnim.reset();
		}
		if (zoomAnimEnd != null) {
			zoomAnimEnd.reset();
		}
		if (tiltAnim != null) {
			tiltAnim.reset();
		}
	}

	/**
	 * 开始平移动画
	 * @param diffX
	 * @param diffY
	 * @param duration 时长
	 */
	public void startMove(int diffX, int diffY, int duration) {

		// Nothing changes when both offsets are zero.
		if (diffX == 0 && diffY == 0)
			return;

		isMoving = true;
		if (moveAnim == null) {
			moveAnim = new MoveAnimator();
		}
		moveAnim.reset();
		moveAnim.setDuration(duration, 1f);
		moveAnim.setOffset(diffX, diffY);
	}

	/**
	 * 开始旋转动画
	 * @param to
	 * @param duration 时长
	 */
	public void startRotate(float to, int duration) {

		// Java's remainder keeps the sign, so -90 stays -90 and 450 becomes 90; updateProjection
		// later picks the shorter way round.
		to = to % 360f;

		isRotating = true;
		if (rotateAnim == null) {
			rotateAnim = new FloatAnimator();
		}
		rotateAnim.reset();
		rotateAnim.setDuration(duration, 1f);
		rotateAnim.setTo(to);
	}

	/**
	 * 开始缩放动画
	 * @param from
	 * @param to
	 * @param duration 时长
	 */
	private void startZoomAnim(float from, float to, int duration) {
		if (zoomAnimEnd == null) {
			zoomAnimEnd = new FloatAnimator();
		}

		zoomAnimEnd.reset();
		zoomAnimEnd.setDuration(duration, 1f);
		zoomAnimEnd.setTo(to);
		zoomAnimEnd.setFrom(from);
	}
	/**
	 * 开始双指缩放
	 * @param startZoom
	 * @param endZoom
	 * @param touchUpTime
	 */
	public void startDualZoom(float startZoom, float endZoom, int touchUpTime) {
		// touchUpTime is kept only when it is positive and shorter than the current duration, so
		// setDuration must come first; duration 500 and touchUpTime 100 give zoomOffset 100.
		isZooming = true;
		zoomOffset = 0;
		isDualTouch = false;

		if (touchUpTime > 0 && touchUpTime< duration) {
			zoomOffset = touchUpTime;
		}

		// With both zooms valid, zoomAnim heads for endZoom and zoomAnimEnd runs from endZoom back
		// to startZoom. With only one valid it becomes a plain single-phase zoom, and with none
		// the zoom is cancelled.
		if (isValidZoom(startZoom) && isValidZoom(endZoom)) {
			isDualTouch = true;
			startZoomDelta(endZoom, 0);
			startZoomAnim(endZoom, startZoom, 0);
		} else if (isValidZoom(startZoom)) {
			isDualTouch = false;
			startZoomDelta(startZoom, 0);
		} else if (isValidZoom(endZoom)) {
			isDualTouch = false;
			startZoomDelta(endZoom, 0);
		} else {
			isZooming = false;
		}

	}

	

	
	/**
	 * 当更新投影信息的时候
	 * @param o
	 */
	public void updateProjection(Object o) {
		// The animator is marked finished and not updated first, so a null projection leaves it
		// finished.
		finished = true; isUpdated = false;

		MapProjection proj = (MapProjection) o;

		if (proj == null)
			return;
		
		//更新缩放信息
		if (isZooming) {
			// With no zoom target set, the method returns here before the other channels start and
			// before startTime is stamped.
			if (zoomAnim == null) {
				isUpdated = true;
				return;
			}

			float currentZoom = proj.getZoom(); 
			zoomAnim.setFrom(currentZoom);
			if (isDualTouch) {
				float s1 = zoomAnim.getTo() - currentZoom;
				float s2 = zoomAnimEnd.getFrom() - zoomAnimEnd.getTo();

				// Both phases run only when each would change the zoom; otherwise they collapse
				// into one move straight to zoomAnimEnd's target.
				if(!(Math.abs(s1) < 1E-6) && !(Math.abs(s2) < 1E-6)){
					zoomAnim.start();
					zoomAnimEnd.start();
				}else{
					//如果已经到达双指缩放结束状态
					isDualTouch = false;
					zoomAnim.setTo(zoomAnimEnd.getTo());
					zoomAnim.start();
					zoomAnimEnd = null;
				}
			}
			
			// A single-phase zoom whose start and target differ by less than 1E-6 is dropped.
			if (!isDualTouch && Math.abs(zoomAnim.getFrom() - zoomAnim.getTo()) < 1E-6)
				isZooming = false;

			if (isZooming) {
				if (isDualTouch) {
					// The time left after the hold is split evenly between the two phases:
					// duration 500 with zoomOffset 100 gives 200 ms, then a 100 ms hold, then 200
					// ms.
					startPosition = (this.duration - this.zoomOffset) >> 1;
					endPosition = startPosition;
				} else {
					startPosition = this.duration;
				}
			}
		}
	
		//更新移动信息
		if (isMoving && moveAnim != null) {
			// The projection's current center becomes the move's origin, and the result of start
			// decides whether the move stays active.
			IntPoint pixels = new IntPoint();
			proj.getGeoCenter(pixels);
			moveAnim.setOrigin(pixels.x, pixels.y);
			isMoving = moveAnim.start();
		}
		//更新旋转信息
		if (isRotating && rotateAnim != null) {
			final float srcAngle = (float) proj.getRotation();
			float dstAngle = (float) rotateAnim.getTo();

			// A source past 180 with target 0 aims for 360, so source 350 turns 10 degrees instead
			// of 350.
			if (srcAngle > 180 && dstAngle == 0){//0度意味着360度
				dstAngle = 360.0f;
			}
			
			int iDst = (int)dstAngle;
			int iSrc = (int)srcAngle;
			int diff = iDst - iSrc;;
			// Source 10 and target 270 differ by 260, so the target becomes -90 and the map turns
			// 100 degrees the other way.
			if (diff > 180) {
				dstAngle = dstAngle - 360.0f;
			} else if (diff < -180) {
				dstAngle = 360.0f + dstAngle;
			}

			rotateAnim.setFrom(srcAngle);
			rotateAnim.setTo(dstAngle);
			isRotating = rotateAnim.start();
		}

		//更新俯仰角信息
		if (isTilting && tiltAnim != null) {
			float fSrcTiltAngle = (float)proj.getTilt();
			tiltAnim.setFrom(fSrcTiltAngle);
			isTilting = tiltAnim.start();
		}
		
		// finished stays false while any channel is still active, and startTime marks time zero
		// for every channel.
		if (!isMoving && !isZooming && !isRotating && !isTilting) {
			finished = true;
		} else {
			finished = false;
		}

		isUpdated = true;
		startTime = SystemClock.uptimeMillis();
	}

	public void startZoom(float zoom, int duration) {
		isZooming = true;
		zoomOffset = 0;
		isDualTouch = false;

		if (isValidZoom(zoom)) {
			startZoomDelta(zoom, duration);
		} else {
			isZooming = false;
		}
	}


	/**
	 * 开始倾斜变化
	 * @param anyAngle
	 * @param animDuration
	 */
	public void startTilt(float anyAngle, int animDuration) {
		isTilting = false;
		if(!(anyAngle <= MAX_TILT_ANGLE && anyAngle >= 0))
			return;
		isTilting = true;
		if (tiltAnim == null) {
			tiltAnim = new FloatAnimator();
		}
		tiltAnim.reset(); 
		tiltAnim.setDuration(animDuration, 1f);
		tiltAnim.setTo(anyAngle);
	}

	@Override
	public void animate(Object object) {
		float zoom = 0;
		MapProjection proj = (MapProjection) object;

		if (proj == null)
			return;
		
		// The first frame after a start call captures start values from this projection.
		if (!isUpdated) {
			updateProjection(object);
		}
		if (finished)
			return;

		elapsed = SystemClock.uptimeMillis() - startTime;
		
		// A zero duration ends the animation on the first frame without changing anything.
		if (duration == 0.f) {
			finished = true;
			return;
		}

		float ratio = (float) elapsed / duration;
		
		// Past the end, the ratio is clamped to 1 so this last frame lands on the targets; a clock
		// before startTime ends the animation without applying values.
		if (ratio > 1f) {//当时间已经到达动画结束时间，完结动画
			finished = true;
			ratio = 1f;
		} else if (ratio < 0f) {
			finished = true;
			return;
		}

		if (isZooming) {
			zoom = proj.getZoom();
			if (isDualTouch) {
				// With a 200/100/200 timeline, elapsed 150 gives val 0.75 in the first phase, 250
				// holds at zoomAnim's target, and 400 gives val (400-300)/200 = 0.5 in the second
				// phase.
				if (elapsed <= startPosition) {
					float val = (float)elapsed / (float) startPosition;
					zoomAnim.update(val);
					zoom = zoomAnim.getValue();
				} else if (elapsed <= (startPosition + zoomOffset)) {
					zoom = zoomAnim.getTo();
				} else {
					float val = (float)(elapsed - startPosition- zoomOffset) / (float) endPosition;
					zoomAnimEnd.update(val);
					zoom = zoomAnimEnd.getValue();
				}
				// On the last frame the zoom snaps to the second phase's target.
				if (finished == true) {
					zoom = zoomAnimEnd.getTo();
				}
			} else {
				zoomAnim.update(ratio);
				zoom = zoomAnim.getValue();
			}

			proj.setZoom(zoom);
		}

		if (moveAnim != null && isMoving) {

			moveAnim.update(ratio);
			int currentScreenX = (int) moveAnim.getCurrentX();
			int currentScreenY = (int) moveAnim.getCurrentY();
			int finalScreenX = (int) moveAnim.getFinalX();
			int finalScreenY = (int) moveAnim.getFinalY();

			float k = moveAnim.getFraction();

			Vector2 pixels2 = new Vector2();
			Vector2 tempPixels = new Vector2();
	
			// The center is set to the animated screen point, then blended in map coordinates
			// toward the map position of the final screen point by the animator's fraction k.
			proj.setGeoCenter(currentScreenX, currentScreenY);
			proj.getMapCenter(pixels2);

			proj.screenToMap(finalScreenX, finalScreenY, tempPixels);
			
			float cx = pixels2.x + (tempPixels.x - pixels2.x) * k;
			float cy = pixels2.y + (tempPixels.y - pixels2.y) * k;
			
			proj.setMapCenter(cx, cy);
		}
		if (rotateAnim != null && isRotating)
		{
			rotateAnim.update(ratio);
			// Rotation and tilt are truncated to whole degrees before they are applied.
			proj.setRotation((float) ((int) rotateAnim.getValue()));
		}

		if (tiltAnim != null && isTilting) {
			tiltAnim.update(ratio);
			proj.setTilt((float) ((int) tiltAnim.getValue()));
		}
	}

	/**
	 * Compares only the four channel flags, not targets or timing.
	 */
	public boolean isSameStateAs(MapAnimator end) {
		return (isTilting == end.isTilting && isRotating == end.isRotating && isZooming == end.isZooming && isMoving == end.isMoving);
	}

	public static boolean isValidZoom(float zoom) {
		return (zoom >= MIN_ZOOM_LEVEL && zoom <= MAX_ZOOM_LEVEL);
	}
	
}
