// Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: the named
// region (point of interest) a location lies in.
package com.baidu.location;

public class PoiRegion {
    public final String name;

    public PoiRegion(String name) {
        this.name = name;
    }

    /** The region's name. */
    public String getName() {
        return name;
    }
}
