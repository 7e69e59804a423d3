/*
 * Provides a single fixed version string through one static getter, with no state.
 */
package ads.bridge;

public class SdkVersionA {
    public static String getVersion() {
        return "9.202";
    }
}
