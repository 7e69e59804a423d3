// Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: the
// administrative address of a location.
package com.baidu.location;

public class Address {
    /** Province. */
    public String 雨 = "";
    /** City. */
    public String 续 = "";
    /** District. */
    public String 趋 = "";
    public String street = "";
}
