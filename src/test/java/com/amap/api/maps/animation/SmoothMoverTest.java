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

        mover.start();
        long deadline = System.currentTimeMillis() + 5000;
        while (!path.get(2).equals(mover.getPosition()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        assertEquals(path.get(2), mover.getPosition());
        assertEquals(Arrays.asList(path.get(0), path.get(1)), seen);
        assertEquals(2, remaining.size());
        assertTrue(remaining.get(0) > remaining.get(1));
        assertEquals(0.0, remaining.get(1), 1e-6);
        mover.destroy();
    }
}
