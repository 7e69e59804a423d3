/*
 * Holds one constant version string and returns it from a static getter.
 */
package ads.bridge;

public class SdkVersionE {
    public static String getVersion() {
        return "3.3.27";
    }
}
