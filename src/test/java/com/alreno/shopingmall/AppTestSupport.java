package com.alreno.shopingmall;

import com.alreno.shopingmall.db.MallDatabaseHelper;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.Map;

import app.prefs.PrefsRegistry;

/**
 * Robolectric runs many tests in one process, while the app creates its Picasso singleton, its
 * database helper and its preference stores once per process: these are cleared after each test
 * that starts the app.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void resetProcessSingletons() throws Exception {
        clear(Picasso.class, "singleton");
        clear(MallDatabaseHelper.class, "instance");
        Field prefs = PrefsRegistry.class.getDeclaredField("instances");
        prefs.setAccessible(true);
        ((Map<?, ?>) prefs.get(null)).clear();
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
