/*
 * Holds the settings an analytics tracker is built from: app id, server URL, channel, build type,
 * debug flag and the interval for periodic active alarms. The constructor fills in app version
 * data from the package manager and reads a previously stored distinct id from per-app shared
 * preferences. If no id was stored, getDistinctId derives one later, on first use. Setters return
 * this so calls can be chained after create(). The fields are public, so a direct write to
 * serverUrl skips the trailing-slash rule in setServerUrl.
 */
package com.zenralix.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.zenralix.matrix.MatrixPreferences;

import java.util.concurrent.TimeUnit;

import trackerutil.DeviceIdUtils;

public final class TrackerConfiguration {
    /**
     * Two hours, which is 7,200,000 ms. It stays in force until setActiveAlarmIntervalMs changes
     * it.
     */
    public static final long DEFAULT_ACTIVE_ALARM_INTERVAL_MS = TimeUnit.HOURS.toMillis(2);

    public final Context appContext;

    public final String appId;
    public String serverUrl;
    public String channel;
    public final DistinctIdType distinctIdType;
    public String buildType;
    public long activeAlarmIntervalMs;
    public String distinctId;
    public String versionName;
    public int versionCode;
    public int targetSdk;
    public boolean debug;

    public TrackerConfiguration(Context context, String appId, String serverUrl,
                                DistinctIdType distinctIdType) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so appContext
        // is non-null whenever a non-null context is passed.
        this.appContext = appContext != null ? appContext : context;
        this.appId = appId;
        this.distinctIdType = distinctIdType;
        this.activeAlarmIntervalMs = DEFAULT_ACTIVE_ALARM_INTERVAL_MS;
        this.debug = false;
        // A null serverUrl throws NullPointerException here and aborts construction.
        setServerUrl(serverUrl);
        // If the package lookup throws, versionName stays null, versionCode and targetSdk stay 0,
        // and construction continues.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            targetSdk = packageInfo.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preferences file name is a fixed prefix plus appId with its spaces removed, so "my
        // app" and "myapp" share one file. A null appId throws here.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.thinkingdata.analyse" + appId.replace(" ", ""), Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        try {
            distinctId = sharedPreferences.getString("identifyID", null);
        } catch (Throwable ignored) {
        }
        // An empty stored id becomes null, so getDistinctId treats it as absent and derives a new
        // one.
        if (TextUtils.isEmpty(distinctId)) {
            distinctId = null;
        }

    }

    public final void setServerUrl(String serverUrl) {
        if (serverUrl.endsWith("/")) {
            this.serverUrl = serverUrl;
        } else {
            this.serverUrl = serverUrl + "/";
        }
    }

    /**
     * Resolves the id lazily and caches it. A stored id wins. Otherwise the ANDROID_ID type tries
     * the device's Android id. If that is empty, or the type is UUID, the unique id from
     * MatrixPreferences is used. A derived id lives only in the field and is not written back to
     * preferences here.
     */
    public String getDistinctId() {
        if (distinctId == null) {
            if (distinctIdType == DistinctIdType.ANDROID_ID) {
                distinctId = DeviceIdUtils.getAndroidId(appContext);
            }
            if (TextUtils.isEmpty(distinctId)) {
                distinctId = MatrixPreferences.getUniqueId(appContext);
            }
        }
        return distinctId;
    }

    public static TrackerConfiguration create(Context context, String appId, String serverUrl, DistinctIdType distinctIdType) {
        return new TrackerConfiguration(context, appId, serverUrl, distinctIdType);
    }

    @Override
    public String toString() {
        return "TrackerConfiguration{" +
                "appId='" + appId + '\'' +
                ", serverURL='" + serverUrl + '\'' +
                ", channel='" + channel + '\'' +
                ", distinctIdType=" + distinctIdType +
                ", buildType='" + buildType + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", targetSdk=" + targetSdk +
                ", activeAlarmIntervalMS=" + activeAlarmIntervalMs +
                '}';
    }

    public boolean isDebug() {
        return debug;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getTargetSdk() {
        return targetSdk;
    }

    public String getChannel() {
        return channel;
    }

    public int getVersionCode() {
        return versionCode;
    }


    public long getActiveAlarmIntervalMs() {
        return activeAlarmIntervalMs;
    }

    public TrackerConfiguration setActiveAlarmIntervalMs(long activeAlarmIntervalMs, TimeUnit timeUnit) {
        // Stored in milliseconds, so (30, TimeUnit.MINUTES) becomes 1,800,000.
        this.activeAlarmIntervalMs = timeUnit.toMillis(activeAlarmIntervalMs);
        return this;
    }

    public String getBuildType() {
        return buildType;
    }

    public TrackerConfiguration setBuildType(String buildType) {
        this.buildType = buildType;
        return this;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public TrackerConfiguration setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public TrackerConfiguration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getAppId() {
        return appId;
    }


    public enum DistinctIdType {
        ANDROID_ID(1),
        UUID(2),
        ;

        public final int value;

        DistinctIdType(int value) {
            this.value = value;
        }

        /**
         * Unknown codes fall back to ANDROID_ID, so 0 and 3 both give ANDROID_ID.
         * UniAds.AdsType.valueOf returns null in the same case.
         */
        public static DistinctIdType valueOf(int value) {
            for (DistinctIdType distinctIdType : DistinctIdType.values()) {
                if (distinctIdType.value == value) {
                    return distinctIdType;
                }
            }
            return DistinctIdType.ANDROID_ID;
        }

    }
}
