// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad;

/** The app's id and key the SDK starts with. */
public class WindAdOptions {
    public final String appId;
    public final String appKey;

    /**
     * The personalization flag is ignored here, unlike Sigmob's options.
     */
    public WindAdOptions(String appId, String appKey, boolean usePersonalizedAdvertising) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
