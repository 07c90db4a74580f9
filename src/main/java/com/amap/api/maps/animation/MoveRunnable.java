/*
 * Plays one segment of a SmoothMover path on each call to step. It takes the next distance and
 * point from the mover's queues and arms a Timer that calls step again once that segment's share
 * of the total duration has passed. It then turns the marker toward the point and starts a linear
 * move animation of the same length. The first call runs on the worker thread that
 * SmoothMover.start creates, and later calls run on Timer threads through MoveTimerTask. When no
 * points remain, it snaps the marker to the path's end.
 */
package com.amap.api.maps.animation;

import android.view.animation.LinearInterpolator;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.a.g_2;

import java.util.Timer;
import java.util.TimerTask;

class MoveRunnable implements Runnable {

    final SmoothMover mover;

    MoveRunnable(SmoothMover mover) {
        this.mover = mover;
    }

    @Override
    public void run() {
        step();
    }

    final void step() {
        try {

            if (mover.pending.size() < 1) {
                mover.snapToEnd();
                return;
            }

            Double curStep = mover.distances.poll();

            // A segment gets time in proportion to its length; e.g. a 200 m step of a 1000 m path
            // with 10000 ms total gets 2000 ms.
            long timer = (long) (mover.durationMillis * (curStep / mover.totalDistance));
            mover.remainingDistance -= curStep;
            if (mover.listener != null) {
                // Floating-point leftovers can push the count below zero, so it is clamped before
                // being reported.
                if (mover.remainingDistance < 0) {
                    mover.remainingDistance = 0;
                }
                mover.listener.onProgress(mover.remainingDistance);
            }

            LatLng old = mover.marker.getPosition();
            LatLng point = mover.pending.poll();

            // Cancelling the old Timer first leaves at most one pending tick for this mover.
            if (mover.timer != null) {
                mover.timer.cancel();
            }
            mover.timer = new Timer();
            TimerTask task = new MoveTimerTask(this);
            mover.timer.schedule(task, timer);

            float bearing = mover.bearing(old, point);
            mover.marker.setRotateAngle(360 - bearing + mover.map.b().d_4);

            mover.animation = new g_2(point);
            mover.animation.a(new LinearInterpolator());
            mover.animation.a(timer);
            // The stop check comes after scheduling, so a stop also cancels the Timer just created
            // and no animation starts.
            if (mover.stopped || Thread.interrupted()) {
                mover.timer.cancel();
                mover.marker.setAnimation((com.amap.api.maps.model.a.b_2) null);
                return;
            }
            mover.marker.setAnimation(mover.animation);
            mover.marker.startAnimation();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
