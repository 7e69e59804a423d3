/*
 * Process-wide click debounce: a click is allowed only if more than 500 ms have passed since the
 * last allowed one, so a tap 300 ms later is refused.
 */
package util;


public final class ClickThrottle {
    public static long lastClickTime;
    public static final ClickThrottle INSTANCE = new ClickThrottle();

    public final boolean isClickAllowed() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) > 500) {
            lastClickTime = time;
            return true;
        }
        return false;
    }
}
