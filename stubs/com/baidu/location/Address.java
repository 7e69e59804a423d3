// Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: the
// administrative address of a location.
package com.baidu.location;

public class Address {
    /** Province. */
    public String province = "";
    /** City. */
    public String city = "";
    /** District. */
    public String district = "";
    public String street = "";
}
