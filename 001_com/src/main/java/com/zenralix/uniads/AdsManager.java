/*
 * Keeps one process-wide manager around an AdHost, taken from AdEventReporter once init has set
 * the reporter up with the application and callback. Screens reach it through getInstance, which
 * returns null until init runs. Configuration loading, placement checks and loaders all delegate
 * to the host.
 */
package com.zenralix.uniads;

import android.app.Application;

import com.jalritec.module_base.AdsCallback;

import app.ads.AdHost;

/**
 * The ads SDK's entry: started once per process with the app's callback, which hears every ad
 * event, then fed the placement configuration (a binary blob from the preference store).
 */
public final class AdsManager {
    private static AdsManager instance;

    public final AdHost host;

    private AdsManager(AdHost host) {
        this.host = host;
    }

    public static synchronized void init(Application application, AdsCallback callback) {
        // Re-initializes only when there is no instance yet or a different Application is passed.
        // A second call with the same application keeps the first callback.
        if (instance == null || instance.host.application != application) {
            AdEventReporter.init(application, callback);
            instance = new AdsManager(AdEventReporter.getTracker());
        }
    }

    public static AdsManager getInstance() {
        return instance;
    }

    public void loadConfig(byte[] config) {
        host.loadConfig(config);
    }

    /** Whether the configuration has the placement. No placement is configured before a config arrives. */
    public boolean isPlacementEnabled(String placement) {
        return host.getPage(placement) != null;
    }

    /** The loader of an enabled placement, else null. */
    public ads.bridge.AdLoader getLoader(String placement) {
        return host.getLoader(placement);
    }

    /** A short description of the configuration in force. */
    public String getPolicy() {
        // Builds the text from the host's version, group and page count; for example, version 3,
        // group 1 and two pages give "version 3, group 1, 2 pages".
        return "version " + host.getConfigVersion() + ", group " + host.getConfigGroup() + ", " + host.config.pages.length + " pages";
    }
}
