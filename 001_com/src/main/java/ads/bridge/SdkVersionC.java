/*
 * A single static getter that always returns the same fixed version string.
 */
package ads.bridge;

public class SdkVersionC {
    public static String getVersion() {
        return "1.4.8";
    }
}
