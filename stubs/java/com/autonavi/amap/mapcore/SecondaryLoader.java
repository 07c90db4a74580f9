package com.autonavi.amap.mapcore;

/**
 * Stand-in for the engine's loader of all other types; it loads like {@link Task}.
 */
public class SecondaryLoader extends Task {

    public SecondaryLoader(MapCore core, MapDataManager manager, int type) {
        super(core, manager, type);
    }
}
