package com.amap.api.maps.animation;

import com.amap.api.maps.a_2;
import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmoothMoverTest {

    @Test
    public void movesMarkerAlongPathAndEndsOnLastPoint() throws InterruptedException {
        List<LatLng> path = Arrays.asList(new LatLng(30.0, 120.0), new LatLng(30.001, 120.0),
                new LatLng(30.001, 120.002));
        // The listener may run off the test thread while the loop below reads remaining.size(), so
        // both lists are copy-on-write.
        final List<LatLng> seen = new CopyOnWriteArrayList<LatLng>();
        final List<Double> remaining = new CopyOnWriteArrayList<Double>();
        final SmoothMover mover = new SmoothMover(new a_2());
        mover.setListener(new SmoothMover.MoveListener() {
            @Override
            public void onProgress(double offsetLeft) {
                remaining.add(offsetLeft);
                seen.add(mover.getPosition());
            }
        });
        mover.moveAlong(path);
        assertEquals(path.get(0), mover.getPosition());
        mover.setDuration(1);

        long started = System.currentTimeMillis();
        mover.start();
        // Polls every 20 ms until two progress calls have arrived. It gives up after 5 seconds, so
        // a stalled mover fails the assertions instead of hanging the test.
        while (remaining.size() < 2 && System.currentTimeMillis() < started + 5000) {
            Thread.sleep(20);
        }
        // Past the whole path's duration, so the final tick has run too.
        Thread.sleep(Math.max(0, started + 1300 - System.currentTimeMillis()));

        assertEquals(path.get(2), mover.getPosition());
        // Three points make two segments, so two callbacks are expected. Each one sees the marker
        // still at its segment's start, p0 and then p1, while the final position is p2.
        assertEquals(Arrays.asList(path.get(0), path.get(1)), seen);
        assertEquals(2, remaining.size());
        assertTrue(remaining.get(0) > remaining.get(1));
        assertEquals(0.0, remaining.get(1), 1e-6);
        mover.destroy();
    }
}
