// Stand-in for the Baidu SDK's permission settings as its obfuscated build names it (sky.PermissionSettings); see README.
package sky;

/** What the SDK may read from the device; the stand-in reads nothing, so there is nothing to set. */
public final class PermissionSettings {
    private PermissionSettings() {
    }

    public static void setPermission() {
    }
}
