/*
 * Returns one hard-coded version string from a static method; the class holds no state.
 */
package ads.bridge;

public class SdkVersionB {
    public static String getVersion() {
        return "4.2.1.0";
    }
}
