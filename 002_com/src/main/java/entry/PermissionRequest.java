/*
 * Describes one home entry and works out the runtime permissions it needs from its id alone.
 */
package entry;

import android.Manifest;

/**
 * A home entry: its id (the router's case), the feature's name and icon, and the permissions it
 * needs. Entries 11 to 16 and 31 to 36 work on storage.
 */
public class PermissionRequest {
    public final int id;
    public final String title;
    public final int icon;

    public PermissionRequest(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitleRes() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String[] getPermissions() {
        // For example, id 12 or id 33 asks for read and write external storage. Id 17 or id 30
        // gets an empty array, never null.
        if ((id >= 11 && id <= 16) || (id >= 31 && id <= 36)) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[0];
    }
}
