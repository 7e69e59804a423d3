// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk.api), which no registry here serves; see README.
package com.kwad.sdk.api;

/** The SDK's entry: its load manager. */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
