package com.autonavi.amap.mapcore;

/**
 * Stand-in for the engine's loader of type 10 (text); it loads like {@link Task}.
 */
public class PrimaryLoader extends Task {

    public PrimaryLoader(MapCore core, MapDataManager manager, int type) {
        super(core, manager, type);
    }
}
