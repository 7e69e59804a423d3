/*
 * A static accessor that needs no instance or setup before use.
 */
package ads.bridge;

public class GdtSdkVersion {
    public static String getVersion() {
        // Returns a constant string, the same value on every call.
        return "4.440.1310";
    }
}
