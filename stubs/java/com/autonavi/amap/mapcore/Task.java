package com.autonavi.amap.mapcore;

import java.util.ArrayList;

/**
 * Stand-in for the engine's data loading task: it loads each item (its bytes are its name), keeps
 * type 4 data in the disk cache index, and adds the item to the manager's read list for its type.
 */
public abstract class Task {

    private final MapDataManager manager;
    private final int type;
    private final ArrayList<MapItem> items = new ArrayList<MapItem>();

    Task(MapCore core, MapDataManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    public void addItem(MapItem item) {
        items.add(item);
    }

    public void execute() {
        for (MapItem item : items) {
            if (type == 4) {
                CacheIndex.getInstance().put(item.name, new CacheEntry(item.version, item.name.getBytes(), 0));
            }
            synchronized (manager.lock) {
                ArrayList<MapItem> read = manager.getReadItems(type);
                if (read != null) {
                    read.add(item);
                }
            }
        }
    }
}
