// Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: a point of
// interest near a location.
package com.baidu.location;

public class Poi {
    public final String id;
    public final String name;
    public final double rank;
    public final String tags;
    public final String address;

    public Poi(String id, String name, double rank, String tags, String address) {
        this.id = id;
        this.name = name;
        this.rank = rank;
        this.tags = tags;
        this.address = address;
    }
}
