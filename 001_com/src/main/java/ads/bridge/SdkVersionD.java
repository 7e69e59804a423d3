package ads.bridge;

public class SdkVersionD {
    public static String getVersion() {
        // Returns a constant string, the same value on every call.
        return "4.440.1310";
    }
}
