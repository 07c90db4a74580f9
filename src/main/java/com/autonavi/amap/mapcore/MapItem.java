package com.autonavi.amap.mapcore;

/**
 * One named piece of vector-map data of a given type; its key is "type-name-subId".
 */
public class MapItem {

    public String name;
    public int type;
    public short subId;
    public int version;

    public MapItem(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return type + "-" + name + "-" + subId;
    }
}
