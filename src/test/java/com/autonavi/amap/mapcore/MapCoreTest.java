/*
 * Drives VectorMapDataManager against a MapCore subclass that logs, as text, each item, tile data
 * block and tile handed to it, so assertions can check what reached the core and in what order.
 * Loading happens asynchronously, so after setItemsByType the tests poll isNameCached before
 * relying on a name. A separate test checks that MapAnimator.reset ends a tilt and leaves the
 * animator matching a fresh one.
 */
package com.autonavi.amap.mapcore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MapCoreTest {

    static class RecordingCore extends MapCore {
        /**
         * Entries take the forms "item <key>", "data <type> <text>" and "tile <id> <byte count>".
         * Because later assertions index into this list, the order of calls matters.
         */
        final List<String> received = new ArrayList<String>();

        @Override
        public void submitItems(ArrayList<MapItem> items, int type) {
            for (MapItem item : items) {
                received.add("item " + item.getKey());
            }
        }

        @Override
        public void putTileData(byte[] data, int offset, int length, int type, int format) {
            received.add("data " + type + " " + new String(data, offset, length));
        }

        @Override
        public void putTile(int tile, byte[] data) {
            received.add("tile " + tile + " " + data.length);
        }
    }

    /**
     * Polls every 10 ms for up to 5 seconds, then asserts, so a name that never gets cached fails
     * the test instead of hanging it.
     */
    private static void awaitCached(MapDataManager manager, int type, String name) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!manager.isNameCached(type, name) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(manager.isNameCached(type, name));
    }

    @Test
    public void dataManagerLoadsCachesAndHandsOutTiles() throws InterruptedException {
        RecordingCore core = new RecordingCore();
        MapDataManager manager = new VectorMapDataManager();
        manager.startLoader(core);

        manager.setItemsByType(core, 0, new String[]{"roads"});
        awaitCached(manager, 0, "roads");
        // Here roads is requested a second time after it is cached. Only one item still reaches
        // the core, which shows the repeat adds no duplicate.
        manager.setItemsByType(core, 0, new String[]{"roads"});
        manager.pushItemsToCore(null, core, 11);
        assertEquals("[item 0-roads-0]", core.received.toString());

        manager.setItemsByType(core, 4, new String[]{"block-7"});
        awaitCached(manager, 4, "block-7");
        manager.stopLoader(core);
        manager.startLoader(core);
        // After the loader is stopped and restarted, a request for the already cached block-7 is
        // expected to hand its data to the core at once, as entry 1.
        manager.setItemsByType(core, 4, new String[]{"block-7"});
        assertEquals("data 4 block-7", core.received.get(1));

        // Each tile id is expected as four big-endian bytes: 1 becomes 0,0,0,1 and 2 becomes
        // 0,0,0,2, giving eight bytes for two ids.
        assertArrayEquals(new byte[]{0, 0, 0, 1, 0, 0, 0, 2}, manager.loadTileBytes(core, new int[]{1, 2}, 2, 0));
        manager.preloadTiles(core, new int[]{5, 6}, 1);
        // Entry 2 is expected to be tile 5 with 4 bytes. This relies on exactly two entries being
        // logged before it.
        assertEquals("tile 5 4", core.received.get(2));
        manager.stopLoader(core);
    }

    @Test
    public void dataManagerTakesItemsBeforeItsLoaderStarts() {
        MapDataManager manager = new VectorMapDataManager();
        manager.setItemsByType(new MapCore(), 1, new String[]{"labels"});
        // No loader was started, so the request is accepted without throwing but nothing gets
        // cached.
        assertFalse(manager.isNameCached(1, "labels"));
    }

    @Test
    public void animatorResetStopsTilt() {
        MapAnimator animator = new MapAnimator(300);
        animator.startTilt(30, 300);
        assertTrue(animator.isAnimating());

        animator.reset();
        assertFalse(animator.isAnimating());
        assertTrue(animator.isSameStateAs(new MapAnimator(300)));
    }
}
