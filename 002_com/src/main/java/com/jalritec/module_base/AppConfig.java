/*
 * Lists the abstract settings the host app must supply, from preference storage and keys to
 * network and push configuration. The concrete methods derive defaults from them: the crash and
 * tracker ids reuse getAppKey, and the build type follows isDebug.
 */
package com.jalritec.module_base;

import com.zenralix.mpsp.nano.PreferenceProto;

import config.AppFlags;
import config.Initializer;
import config.NetworkConfig;

/**
 * What the app tells the base about itself. The process-independent defaults below are used when
 * the app does not override them.
 */
public abstract class AppConfig {
    public abstract PreferenceProto.PreferenceStorage getPreferenceStorage();

    public abstract String getChannel();

    public abstract boolean isDebug();

    public abstract boolean isTestMode();

    public abstract boolean isAnalyticsEnabled();

    public abstract String getAppKey();

    public abstract String getSecretKey();

    public abstract NetworkConfig getNetworkConfig();

    public abstract Initializer getUserInfo();

    public abstract AppFlags getPushConfig();

    public abstract String getProcessSuffix();

    /** The process suffix of the main process: "" is the process named after the package. */
    public String getMainProcessName() {
        return "";
    }

    public boolean isAdsEnabled() {
        return true;
    }

    public boolean isJPushEnabled() {
        return true;
    }

    public String getCrashAppId() {
        // Overriding getAppKey also changes this id and getTrackerAppId, unless both are
        // overridden too.
        return getAppKey();
    }

    public String getTrackerAppId() {
        return getAppKey();
    }

    public String getBuildType() {
        // For example, isDebug true gives "debug" and false gives "release".
        return isDebug() ? "debug" : "release";
    }
}
