/*
 * Sets up app-wide services in two phases. attachProcess records the process name, builds the
 * AppConfig and loads stored preferences; init then starts compliance, crash reporting and event
 * tracking. In the main process, init also starts policy, attribution and alive reports, and it
 * then sets up ads and push. State is shared through the static processName, appContext and
 * appConfig and the instance flags isInitialized, isRestricted and isAgreed, which later callbacks
 * read. Preference updates that arrive before init ends are held in pendingUpdateAction.
 * attachProcess must run before init, because almost every step reads appConfig.
 */
package com.jalritec.module_base;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenralix.attribute.AttributionListener;
import com.zenralix.attribute.AttributionManager;
import com.zenralix.matrix.ComplianceChecker;
import com.zenralix.matrix.ComplianceConfiguration;
import com.zenralix.matrix.MatrixSdk;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.policy.PolicyConfig.PolicyRequestBuilder;
import com.zenralix.tracker.TrackerConfiguration;
import com.zenralix.uniads.AdsManager;
import com.jalritec.module_base.utils.ReportKeyEventUtils;
import com.jalritec.module_base.utils.receiver.AliveReportReceiver;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import tracker.EventTracker;

import host.AppContext;

import prefs.PreferenceStore;
import prefs.PreferenceStore.PreferenceCallback;

import policy.PolicyCallback;
import policy.PolicyManager;

public abstract class BaseApp extends ContextWrapper {

    /**
     * Stores the wrapped AppContext in the static field, so the static accessors below return null
     * until some BaseApp has been constructed.
     */
    public BaseApp(AppContext base) {
        super(base);
        appContext = base;
    }

    /**
     * attachProcess overwrites this, and isMainProcess, isMainProcessMatch and
     * setWebViewDataSuffix compare against it, so calls made before attachProcess see the initial
     * empty value.
     */
    public static String processName = "";// 空字符串表示主进程。
    public static AppContext appContext;
    /**
     * Null until attachProcess calls createAppConfig; isAnrMonitorEnabled, isMainProcessMatch and
     * most init steps dereference it and throw NullPointerException if called earlier.
     */
    public static AppConfig appConfig;

    /**
     * Set true near the end of init. The preference onReady callback reads it to choose between
     * running the update at once and parking it in pendingUpdateAction.
     */
    public boolean isInitialized = false;
    /**
     * isRestricted and isAgreed are snapshots taken in initCompliance. prefListener compares them
     * with fresh ComplianceChecker results and only ever changes them from true to false.
     */
    public boolean isRestricted;
    public boolean isAgreed;

    /**
     * Called once, from attachProcess; its result becomes the static appConfig, so it must not
     * return null and cannot read getAppConfig() itself.
     */
    @NonNull
    public abstract AppConfig createAppConfig();

    /**
     * Holds at most one deferred update: repeated onReady calls before init simply replace it, and
     * init runs it once and then clears it.
     */
    public BaseMPSPUpdateAction pendingUpdateAction = null;

    public static boolean isMainProcess() {
        return TextUtils.equals(processName, "");
    }

    /**
     * True whenever the configured main process name is non-empty; initCrashReport uses it to turn
     * on ANR monitoring, independent of which process is running.
     */
    public static boolean isAnrMonitorEnabled() {
        return !TextUtils.equals("", appConfig.getMainProcessName());
    }

    public static Application getSharedApplication() {
        return appContext;
    }

    public static Context getAppBaseContext() {
        return appContext.getApplicationContext();
    }

    public static AppContext getAppContext() {
        return appContext;
    }

    public static AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Unlike isMainProcess, this compares against the configured name. When that name is empty the
     * two agree; otherwise init and BaseMPSPUpdateAction accept either match as main-process work.
     */
    public static boolean isMainProcessMatch() {
        return TextUtils.equals(processName, appConfig.getMainProcessName());
    }

    public static boolean isProcessMatch() {
        return isMainProcessMatch();
    }

    public static boolean isMainProcessCheck() {
        return isMainProcess();
    }

    /**
     * From Android P, gives each non-main process its own WebView data directory by appending
     * processName to the package name. For example, package "a.b" and process ":x" give the suffix
     * "a.b:x". The empty main-process name leaves the default directory. Any exception is
     * swallowed so startup continues.
     */
    public static void setWebViewDataSuffix(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = context.getApplicationContext().getPackageName();
                if (!TextUtils.isEmpty(BaseApp.processName)) {
                    processName += BaseApp.processName;
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Order matters: processName and appConfig must be set before setWebViewDataSuffix and
     * initMpsp read them.
     */
    public final void attachProcess(Context context, String processName) {
        BaseApp.processName = processName;
        BaseApp.appConfig = createAppConfig();
        setWebViewDataSuffix(this);
        AppFlags.init(this);
        initMpsp();
    }

    /**
     * initCompliance runs first because it sets isAgreed and isRestricted, which initCrashReport,
     * initTracker and loadAdsConfig read.
     */
    public final void init(String processName) {
        initCompliance();
        initCrashReport();
        initTracker();

        if (isProcessMatch() || isMainProcessCheck()) {
            initPolicy();
            initAttribution();
            scheduleAliveReport();
            updateLazarus();
        }

        // AdsManager is initialised in every process, but an ad configuration is loaded only when
        // ads are enabled. Analytics starts only in the process with the empty name.
        AdsManager.init(appContext, new AdsCallback());

        if (appConfig.isAdsEnabled()) {
            loadAdsConfig();
            if (isMainProcessCheck()) {
                initAnalytics();
            }
        }

        // Push is enabled only if the app is unrestricted now; prefListener enables it later if
        // the restriction lifts.
        if (appConfig.isJPushEnabled() && !ComplianceChecker.isRestricted(this)) {
            appContext.enableJPush();
        }

        // The flag is set before the pending action is drained. An onReady that fires during or
        // after that run therefore executes directly instead of being parked and lost.
        isInitialized = true;

        if (pendingUpdateAction != null) {
            pendingUpdateAction.run();
            pendingUpdateAction = null;
        }

        // The same listener watches both keys, re-checking restriction and agreement on every
        // change.
        PreferenceStore.getInstance(this).getSection("matrix").registerListener("disable_android_id", prefListener);
        PreferenceStore.getInstance(this).getSection("matrix").registerListener("strict_verify_mode", prefListener);

        // The subclass hook runs only when processName equals the configured main name. Anything
        // it throws is swallowed so that init still completes.
        if (isProcessMatch()) {
            try {
                onPostInit();
            } catch (Throwable t) {
            }
        }
    }

    public void onPostInit() {
    }

    /**
     * Loads the storage bundled in AppConfig. Migration happens only when the stored version is
     * negative and differs from the bundled one: stored -1 with bundled 3 migrates, while stored 2
     * does not. The ready callback either runs BaseMPSPUpdateAction or defers it until init
     * finishes.
     */
    public final void initMpsp() {
        PreferenceStore prefStore = PreferenceStore.getInstance(this);
        PreferenceProto.PreferenceStorage storage = appConfig.getPreferenceStorage();
        prefStore.load(storage);
        if ((prefStore.getVersion() < 0) && (storage.version != prefStore.getVersion())) {
            prefStore.migrate(storage);
        }
        prefStore.setCallback(new PreferenceCallback() {
            @Override
            public void onReady() {
                if (isInitialized) {
                    new BaseMPSPUpdateAction().run();
                } else {
                    pendingUpdateAction = new BaseMPSPUpdateAction();
                }
            }
        });
    }

    /**
     * Case-insensitive channel prefix test: "ZJ_test" and "zj_a" give true.
     * buildComplianceConfiguration grants PASS_ALL to these builds unless the device is exempt.
     */
    public final boolean isDebugBuild() {
        return AppFlags.getChannel().toLowerCase().startsWith("zj_");
    }

    public final void updateLazarus() {
        // The key defaults to true, so a missing preference pauses rather than resumes.
        boolean pause = ((SharedPreferences) PreferenceStore.getInstance(this).getPreferences()).getBoolean("key_pause_lazarus", true);
        if (pause) {
            appContext.pauseLazarus();
        } else {
            appContext.resumeLazarus();
        }
    }

    /**
     * Lowercases Build.DISPLAY and requires both the prefix and the suffix. Any exception, such as
     * a null DISPLAY, yields false.
     */
    public final boolean isDevKeys() {
        try {
            String buildDisplay = Build.DISPLAY;
            buildDisplay = buildDisplay.toLowerCase();
            if (buildDisplay.startsWith("mk_enchilada-") && buildDisplay.endsWith("dev-keys")) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Checks are made in order, first match wins. A dev-keys device passes everything. An exempt
     * device uses the region rules with region C blocking the device ID and blocking and logging
     * the network, region D blocking all, and any other region blocking only the device ID. A
     * non-exempt debug build passes everything. Fields left unset keep ComplianceConfiguration's
     * defaults.
     */
    public final ComplianceConfiguration buildComplianceConfiguration() {
        if (isDevKeys()) {
            return ComplianceConfiguration.PASS_ALL;
        }

        if (ComplianceChecker.isExempt(getAppBaseContext())) {
            if (AppFlags.isRegionC()) {
                ComplianceConfiguration complianceConfiguration = new ComplianceConfiguration();
                complianceConfiguration.deviceIdAction = ComplianceConfiguration.ACTION.BLOCK;
                complianceConfiguration.networkAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                return complianceConfiguration;
            }
            if (AppFlags.isRegionD()) {
                return ComplianceConfiguration.BLOCK_ALL;
            }
            ComplianceConfiguration complianceConfiguration2 = new ComplianceConfiguration();
            complianceConfiguration2.deviceIdAction = ComplianceConfiguration.ACTION.BLOCK;
            return complianceConfiguration2;
        } else if (isDebugBuild()) {
            return ComplianceConfiguration.PASS_ALL;
        } else {
            // Regions A and B get the same setup. Device ID, IMEI, MAC and storage are blocked and
            // logged; location, sensor, app list and network pass and are logged. Regions C, D and
            // the fallback then repeat the rules from the exempt branch.
            if (AppFlags.isRegionA()) {
                ComplianceConfiguration complianceConfiguration3 = new ComplianceConfiguration();
                complianceConfiguration3.deviceIdAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                complianceConfiguration3.imeiAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                complianceConfiguration3.macAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                complianceConfiguration3.locationAction = ComplianceConfiguration.ACTION.PASS_AND_LOG;
                complianceConfiguration3.sensorAction = ComplianceConfiguration.ACTION.PASS_AND_LOG;
                complianceConfiguration3.appListAction = ComplianceConfiguration.ACTION.PASS_AND_LOG;
                complianceConfiguration3.storageAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                complianceConfiguration3.networkAction = ComplianceConfiguration.ACTION.PASS_AND_LOG;
                return complianceConfiguration3;
            } else if (AppFlags.isRegionB()) {
                ComplianceConfiguration complianceConfiguration4 = new ComplianceConfiguration();
                complianceConfiguration4.deviceIdAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                complianceConfiguration4.imeiAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                complianceConfiguration4.macAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                complianceConfiguration4.locationAction = ComplianceConfiguration.ACTION.PASS_AND_LOG;
                complianceConfiguration4.sensorAction = ComplianceConfiguration.ACTION.PASS_AND_LOG;
                complianceConfiguration4.appListAction = ComplianceConfiguration.ACTION.PASS_AND_LOG;
                complianceConfiguration4.storageAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                complianceConfiguration4.networkAction = ComplianceConfiguration.ACTION.PASS_AND_LOG;
                return complianceConfiguration4;
            } else if (AppFlags.isRegionC()) {
                ComplianceConfiguration complianceConfiguration5 = new ComplianceConfiguration();
                complianceConfiguration5.deviceIdAction = ComplianceConfiguration.ACTION.BLOCK;
                complianceConfiguration5.networkAction = ComplianceConfiguration.ACTION.BLOCK_AND_LOG;
                return complianceConfiguration5;
            } else if (AppFlags.isRegionD()) {
                return ComplianceConfiguration.BLOCK_ALL;
            } else {
                ComplianceConfiguration complianceConfiguration6 = new ComplianceConfiguration();
                complianceConfiguration6.deviceIdAction = ComplianceConfiguration.ACTION.BLOCK;
                return complianceConfiguration6;
            }
        }
    }

    /**
     * The test or production server is chosen from AppFlags. MatrixSdk is initialised before
     * isAgreed and isRestricted are read, so both come from the just-applied configuration. Each
     * change to the agreement key rebuilds the configuration and pushes it again.
     */
    public final void initCompliance() {
        String complianceConfigServer;
        if (AppFlags.isTestEnv()) {
            complianceConfigServer = "https://test.example/cm/get-compliance-id";
        } else {
            complianceConfigServer = "https://prod.example/cm/get-compliance-id";
        }
        MatrixSdk.init(getApplicationContext(), AppFlags.getChannel(), buildComplianceConfiguration(), complianceConfigServer);
        isAgreed = ComplianceChecker.isAgreed(this);
        isRestricted = ComplianceChecker.isRestricted(this);
        PreferenceStore.getInstance(this).getSection("matrix").registerListener("user_server_agreement_allowed", new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                MatrixSdk.updateCompliance(BaseApp.this, buildComplianceConfiguration());
            }
        });
    }

    /**
     * Acts only on transitions. When a restriction lifts, it reloads ads, now from the non-strict
     * key, enables push and starts crash reporting; isRestricted is cleared first because
     * initCrashReport and loadAdsConfig read it. When agreement is withdrawn, the device ID
     * becomes the crash user ID.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (isRestricted && !ComplianceChecker.isRestricted(BaseApp.this)) {
                isRestricted = false;
                if (getAppConfig().isAdsEnabled()) {
                    loadAdsConfig();
                }
                if (getAppConfig().isJPushEnabled()) {
                    getAppContext().enableJPush();
                }
                initCrashReport();
            }
            if (isAgreed && !ComplianceChecker.isAgreed(BaseApp.this)) {
                isAgreed = false;
                CrashReport.setUserId(SystemInfo.getDeviceId(BaseApp.this));
            }
        }
    };

    /**
     * A null or empty blob is skipped. Any parse or update error is ignored, which leaves the
     * compliance settings already in force.
     */
    public final void loadComplianceBlob() {
        try {
            byte[] complianceBlob = PreferenceStore.getInstance(BaseApp.this).getPreferences().getBytes("key_compliance_blob", null);
            if ((complianceBlob != null) && (complianceBlob.length > 0)) {
                MatrixSdk.updateCompliance(BaseApp.this, new ComplianceConfiguration(complianceBlob));
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Builds the policy request with cache time 0 and a 20 s timeout (20,000 ms). The callback
     * turns its JSON extra into a map, falling back to an empty map on null or on failure, and
     * tracks it under eventName. Attribution fields are added only if attribution is already
     * known; otherwise initAttribution supplies them later through setParams.
     */
    public final void initPolicy() {
        String policyUrl;
        if (AppFlags.isTestEnv()) {
            policyUrl = "https://test.example/cm/get-policy";
        } else {
            policyUrl = "https://prod.example/cm/get-policy";
        }
        PolicyRequestBuilder requestBuilder = (new PolicyRequestBuilder())
                .setUrl(policyUrl)
                .setTestMode(AppFlags.isTestEnv())
                .setCacheTime(0)
                .setTimeout(TimeUnit.SECONDS.toMillis(20))
                .setCallback(new PolicyCallback() {
                    public void onResult(@NonNull String eventName, @Nullable JSONObject extra) {
                        Map<String, Object> extraMap = new HashMap<String, Object>();
                        if (extra != null) {
                            try {
                                extraMap.putAll(JsonUtils.jsonToMap(extra));
                            } catch (Exception e) {
                            }
                        }
                        EventTracker.getInstance(BaseApp.this).track(eventName, extraMap);
                    }
                }).addParam("pkgName", getPackageName());

        AttributionManager.AttributionInfo attributionInfo = AttributionManager.getAttribution(this);
        if (attributionInfo != null) {
            requestBuilder.addParam("media_source", attributionInfo.mediaSource);
            requestBuilder.addParam("install_time", attributionInfo.installTime);
            requestBuilder.addParam("click_time", attributionInfo.clickTime);
            requestBuilder.addParam("ad_site_id", attributionInfo.adSiteId);
            requestBuilder.addParam("ad_plan_id", attributionInfo.adPlanId);
            requestBuilder.addParam("ad_campaign_id", attributionInfo.adCampaignId);
            requestBuilder.addParam("ad_creative_id", attributionInfo.adCreativeId);
        }
        PolicyManager.request(this, requestBuilder.build());
    }

    /**
     * Does nothing while restricted. Only the empty-name process uploads reports. The device ID is
     * set as user ID only when isAgreed is false.
     */
    public final void initCrashReport() {
        if (!isRestricted) {
            CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);
            userStrategy.setUploadProcess(isMainProcess());
            userStrategy.setEnableANRCrashMonitor(isAnrMonitorEnabled());
            CrashReport.initCrashReport(this, appConfig.getCrashAppId(), appConfig.isDebug(), userStrategy);
            CrashReport.setAppChannel(this, AppFlags.getChannel());
            if (!isAgreed) {
                CrashReport.setUserId(SystemInfo.getDeviceId(this));
            }
        }
    }

    public final void initAnalytics() {
        Initializer.init(appConfig);
    }

    /**
     * The distinct ID uses a UUID when agreed and the Android ID otherwise. The stored blacklist,
     * empty by default, is applied before the tracker is initialised. The active alarm fires every
     * 2 hours.
     */
    public final void initTracker() {
        TrackerConfiguration trackerConfiguration = TrackerConfiguration.create(
                this,
                appConfig.getTrackerAppId(),
                "https://events.example/",
                isAgreed ? TrackerConfiguration.DistinctIdType.UUID
                        : TrackerConfiguration.DistinctIdType.ANDROID_ID
        );
        trackerConfiguration.setBuildType(appConfig.getBuildType());
        trackerConfiguration.setChannel(AppFlags.getChannel());
        trackerConfiguration.setActiveAlarmIntervalMs(2, TimeUnit.HOURS);
        trackerConfiguration.setDebug(true);
        Set<String> blackList = ((SharedPreferences) PreferenceStore.getInstance(this).getPreferences()).getStringSet("key_event_black_list", new HashSet<>());
        EventTracker.getInstance(this).setBlackList(blackList);
        EventTracker.getInstance(this).init(trackerConfiguration);
    }

    public final void initAttribution() {
        String deviceApiBaseUrl;
        if (AppFlags.isTestEnv()) {
            deviceApiBaseUrl = "https://test.example/cm/attribute";
        } else {
            deviceApiBaseUrl = "https://prod.example/cm/attribute";
        }
        // On success with non-null info, the fixed attribution fields are copied first and then
        // every extra as a string. An extra such as "media_source" therefore overwrites the fixed
        // value, and a failing getString stops the copy at that key. The map then goes to
        // PolicyManager before reportKeyEvent runs. Failure is ignored.
        AttributionManager.request(this, new AttributionListener() {
            public void onAttributed(AttributionManager.AttributionInfo attributionInfo) {
                if (attributionInfo != null) {
                    Map params = new HashMap<>();
                    params.put("media_source", attributionInfo.mediaSource);
                    params.put("click_time", attributionInfo.clickTime);
                    params.put("install_time", attributionInfo.installTime);
                    params.put("ad_site_id", attributionInfo.adSiteId);
                    params.put("ad_plan_id", attributionInfo.adPlanId);
                    params.put("ad_campaign_id", attributionInfo.adCampaignId);
                    params.put("ad_creative_id", attributionInfo.adCreativeId);
                    if (attributionInfo.extras != null) {
                        try {
                            Iterator<String> iterator = attributionInfo.extras.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                params.put(key, attributionInfo.extras.getString(key));
                            }
                        } catch (Exception ignore) {
                        }
                    }
                    PolicyManager.getInstance().setParams(params);
                    reportKeyEvent();
                }
            }

            @Override
            public void onFailed() {
            }
        }, deviceApiBaseUrl);
    }

    public final void scheduleAliveReport() {
        // The stored value is in minutes, defaulting to 10, and is converted to milliseconds: 10
        // gives 600,000 ms.
        long delayMillis = ((SharedPreferences) PreferenceStore.getInstance(BaseApp.this).getPreferences()).getLong(
                "key_alarm_alive_report_delay_time_minutes", 10);
        AliveReportReceiver.schedule(BaseApp.this, TimeUnit.MINUTES.toMillis(delayMillis));
    }

    /**
     * Uses the strict configuration key while restricted. A missing entry leaves AdsManager's
     * current configuration untouched.
     */
    public final void loadAdsConfig() {
        byte[] config = PreferenceStore.getInstance(this).getSection("page_ads_configuration")
                .getBytes(isRestricted ? "key_strict_ads_configuration" : "key_ads_configuration", null);
        if (config != null) {
            AdsManager.getInstance().loadConfig(config);
        }
    }

    /**
     * Re-applies settings after preferences change. It reapplies the compliance blob in every
     * process. In the main process it also tracks the policy version: the low 32 bits go to
     * policy_version and the high 32 bits to policy_group, so 0x0000000500000003 gives 3 and 5. It
     * then refreshes the blacklist, ads, lazarus and the alive report.
     */
    public final class BaseMPSPUpdateAction implements Runnable {

        public BaseMPSPUpdateAction() {
        }

        @Override
        public void run() {
            loadComplianceBlob();
            if (isProcessMatch() || isMainProcessCheck()) {
                final long policyVersion = PolicyManager.getInstance().getPolicyVersion();
                EventTracker.getInstance(BaseApp.this).track("event_policy_changed", new HashMap<String, Object>() {
                    {
                        put("policy_version", (int) policyVersion);
                        put("policy_group", (int) (policyVersion >> 32));
                    }
                });
                Set<String> blackList = ((SharedPreferences) PreferenceStore.getInstance(BaseApp.this).getPreferences()).getStringSet("key_event_black_list", new HashSet<String>());
                EventTracker.getInstance(BaseApp.this).setBlackList(blackList);
                if (getAppConfig().isAdsEnabled()) {
                    loadAdsConfig();
                }
                updateLazarus();
                scheduleAliveReport();
            }
        }
    }

    /**
     * Reports at most once: the state is set to -1 before report runs, so later attribution
     * callbacks skip it.
     */
    public final void reportKeyEvent() {
        ReportKeyEventUtils instance = ReportKeyEventUtils.INSTANCE;
        if (instance.getKeyState() != -1) {
            instance.setKeyState(-1);
            ReportKeyEventUtils.report(String.valueOf(1), this);
        }
    }


    public final void updatePushId(String pushId, long time) {
        // Null or empty IDs are ignored, keeping the last stored ID.
        if (!TextUtils.isEmpty(pushId)) {
            EventTracker.getInstance(this).setString("latest_jpush_id", pushId);
        }
    }

    public final void onJProcessStarted(boolean byUser, int jPushFlags, long timeMills) {
        // Only user-initiated starts are tracked, so wake_up is always true in these events.
        if (byUser) {
            EventTracker.getInstance(this).track("event_jprocess_started", new HashMap<String, Object>() {
                {
                    put("wake_up", byUser);
                }
            });
        }
    }

    /**
     * Tracked on every launch, recording whether the user started it and which package sent it.
     */
    public final void onJActivityLaunched(boolean byUser, String senderPackage, int jPushFlags, long timeMills) {
        EventTracker.getInstance(this).track("event_jactivity_launched", new HashMap<String, Object>() {
            {
                put("wake_up", byUser);
                put("from_package", senderPackage);
            }
        });
    }

    public final void onEventRecorded(int pageId, Map bodyFields, long timeMills) {
    }
}
