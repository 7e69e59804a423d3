// Stand-in for an internal locator of Baidu's location SDK, under the name its obfuscated build gives it
// (com.baidu.location.d.a), which location.WeakLocationTask drives: the locator's state, its
// waiting flag and its stop. See README.
package com.baidu.location.d;

public class a {
    private int state;
    private boolean waiting;

    public static int 祸(a locator) {
        return locator.state;
    }

    public static void 趋(a locator, boolean waiting) {
        locator.waiting = waiting;
    }

    public static void 的(a locator) {
        locator.state = 0;
    }
}
