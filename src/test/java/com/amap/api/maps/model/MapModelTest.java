package com.amap.api.maps.model;

import com.amap.api.maps.a_2;
import com.autonavi.amap.mapcore.remote.CircleDelegate;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MapModelTest {

    @Test
    public void markerFromOptionsKeepsPositionTitleAndVisibility() {
        LatLng mall = new LatLng(39.9, 116.4);
        Marker marker = new a_2().addMarker(new MarkerOptions().a(mall).b("Mall").h(false));

        assertEquals(mall, marker.getPosition());
        assertEquals("Mall", marker.getTitle());
        assertFalse(marker.isVisible());

        LatLng gate = new LatLng(39.8, 116.3);
        marker.setPosition(gate);
        marker.setTitle("Gate");
        marker.setVisible(true);
        assertEquals(gate, marker.getPosition());
        assertEquals("Gate", marker.getTitle());
        assertTrue(marker.isVisible());
    }

    @Test
    public void pathReportsStartAndEnd() {
        PathInfo path = new PathInfo();
        LatLng start = new LatLng(1, 2);
        LatLng end = new LatLng(3, 4);
        path.setStartPoint(start);
        path.setEndPoint(end);

        assertEquals(start, path.getStartPoint());
        assertEquals(end, path.getEndPoint());
    }

    @Test
    public void circleRadiusReachesTheDelegatesRadius() {
        final List<String> calls = new ArrayList<String>();
        // The dynamic proxy records every delegate call as its name plus its first argument. It
        // answers 25.0 to methods returning double and null to all others. A null return works
        // only for void or object-returning methods; a primitive return other than double would
        // throw on unboxing.
        CircleDelegate delegate = (CircleDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CircleDelegate.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
                    return method.getReturnType() == double.class ? 25.0 : null;
                });
        Circle circle = new Circle(delegate);

        circle.setRadius(25f);
        // The 25.0 the proxy returns comes back as 25f, so any tolerance of zero passes only if no
        // rounding occurs along the way.
        assertEquals(25f, circle.getRadius(), 0f);
        // The exact call list shows that setRadius makes one delegate call. It also shows that
        // getRadius asks the delegate instead of answering from a value cached in Circle.
        assertEquals("[setRadius(25.0), getRadius]", calls.toString());
    }
}
