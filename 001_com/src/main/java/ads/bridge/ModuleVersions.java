/*
 * Returns three fixed version strings, for the sdk, render and mediation modules, with nothing
 * computed at runtime.
 */
package ads.bridge;

public class ModuleVersions {
    public static String getSdkVersion() {
        return "1.4.1";
    }

    public static String getRenderVersion() {
        return "9.4.4";
    }

    public static String getMediationVersion() {
        return "6.4.7";
    }

}
