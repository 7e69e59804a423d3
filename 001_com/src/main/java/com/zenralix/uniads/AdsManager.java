package com.zenralix.uniads;

import android.app.Application;

import com.jalritec.module_base.AdsCallback;

/**
 * The ads SDK's entry: started once per process with the app's callback, then fed the placement
 * configuration (a binary blob from the preference store).
 */
public final class AdsManager {
    private static AdsManager instance;

    public final Application application;
    public final AdsCallback callback;
    public byte[] config;

    private AdsManager(Application application, AdsCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    public static synchronized void init(Application application, AdsCallback callback) {
        if (instance == null) instance = new AdsManager(application, callback);
    }

    public static AdsManager getInstance() {
        return instance;
    }

    public void loadConfig(byte[] config) {
        this.config = config;
    }

    /** Whether the configuration has the placement. No placement is configured before a config arrives. */
    public boolean isPlacementEnabled(String placement) {
        return false;
    }

    /** The loader of an enabled placement, else null. */
    public ads.bridge.AdLoader getLoader(String placement) {
        return null;
    }

    /** A short description of the configuration in force. */
    public String getPolicy() {
        return config == null ? "none" : config.length + " bytes";
    }
}
