/*
 * Application object built around the host context. The constructor stores that context in a
 * static field and initialises analytics and the ads callback with it. onPostInit then sets up the
 * context holder and the weather API. createAppConfig gives the base class a fixed release
 * configuration, in which the preference storage depends on the current time and the build type.
 * Version name and code lookups fall back to placeholder values when the package manager call
 * fails.
 */
package app.bootstrap;

import android.content.Context;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.ads.AdsPreferenceProvider;
import com.nornenix.server.ctssunshine.util.AdsCallback;
import com.nornenix.server.ctssunshine.util.Analytics;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.weather.api.LMWeatherOwnApi;
import com.zenralix.weather.data.DefWeatherRepo;
import com.jalritec.module_base.AppConfig;
import com.jalritec.module_base.BaseApp;
import com.jalritec.module_base.ModuleUtils;

import app.context.AppContextHolder;
import config.AppFlags;
import config.Initializer;
import config.NetworkConfig;
import host.AppContext;
import network.NetworkConfigs;
import share.ConfigLoader;

public class AppApplication extends BaseApp {
    /**
     * Static so other code, such as the scan fragment's event tracking, can reach the host
     * context; it is assigned only in the constructor.
     */
    public static AppContext appHost;

    public AppApplication(AppContext appContext) {
        super(appContext);
        appHost = appContext;
        // All three flags resolve to true; version name and code come from the package-manager
        // lookups below, with their fallbacks.
        Analytics.init(appContext, BuildFlags.FLAG_TRUE_COPY_2, BuildFlags.FLAG_TRUE_COPY, BuildFlags.FLAG_TRUE,
                getVersionName(appHost), "meteorxiaomi", getVersionCode(appHost), "com.nornenix.server.ctssunshine");
        AdsCallback.INSTANCE.initWith(appHost);
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        AppContextHolder.INSTANCE.init(appHost);
        // Weather API initialisation takes the host and whether this is an internal build.
        LMWeatherOwnApi.Companion.init(false, appHost, ModuleUtils.isInternalBuild());
    }

    public String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure in the lookup returns this label instead of propagating.
            return "unknown_version_name";
        }
    }

    public Integer getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // -1 marks a failed lookup; the int version code is boxed into an Integer.
            return -1;
        }
    }

    public static DefWeatherRepo getWeatherRepo() {
        return DefWeatherRepo.INSTANCE;
    }

    @Override
    public AppConfig createAppConfig() {
        return new AppConfig() {
            @Override
            public PreferenceProto.PreferenceStorage getPreferenceStorage() {
                // New storage is chosen only when the wall clock in milliseconds is at or past the
                // fixed instant and the build is not internal; an internal build always gets the
                // other storage.
                boolean useNewStorage = System.currentTimeMillis() >= 1655105180071L && !ModuleUtils.isInternalBuild();
                return AdsPreferenceProvider.INSTANCE.getStorage(useNewStorage);
            }

            @Override
            public String getChannel() {
                return "release";
            }

            @Override
            public boolean isDebug() {
                return false;
            }

            @Override
            public boolean isTestMode() {
                return false;
            }

            @Override
            public boolean isAnalyticsEnabled() {
                return true;
            }

            @Override
            public String getAppKey() {
                return "YOUR_APP_KEY";
            }

            @Override
            public String getSecretKey() {
                return "YOUR_SECRET_KEY";
            }

            @Override
            public NetworkConfig getNetworkConfig() {
                return NetworkConfigs.create();
            }

            @Override
            public Initializer getUserInfo() {
                // Returns null, so the base class receives no user-info initialiser.
                return null;
            }

            @Override
            public AppFlags getPushConfig() {
                // Builds the push flags from a string resource and a drawable resource id.
                return ConfigLoader.INSTANCE.load(AppApplication.this.getString(R.string.meet_share_channel_conf), R.drawable.shadow);
            }

            @Override
            public String getProcessSuffix() {
                return ":app";
            }
        };
    }
}
