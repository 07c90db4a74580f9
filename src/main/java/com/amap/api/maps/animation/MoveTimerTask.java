/*
 * Fires when a segment's time has run out: counts a tick and plays the next segment, or snaps the
 * marker to the path's end when no points remain.
 */
package com.amap.api.maps.animation;

import java.util.TimerTask;

class MoveTimerTask extends TimerTask {

    final MoveRunnable runner;

    MoveTimerTask(MoveRunnable runner) {
        this.runner = runner;
    }

    @Override
    public void run() {

        if (runner.mover.pending.size() > 0) {
            runner.mover.tickCount++;
            runner.step();
        } else {
            runner.mover.snapToEnd();
        }

    }
}
