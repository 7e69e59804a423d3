/*
 * Registers for activity lifecycle callbacks when built, tracking the resumed activity and telling
 * loaders about destroyed ones. loadConfig swaps in a parsed configuration, reuses, creates or
 * releases provider strategies, and clears the loader cache. getLoader refills that cache on
 * demand with one WaterfallAdsLoader per placement. loadConfig, getLoader and onActivityDestroyed
 * synchronize on the host, so the loader map is not changed while another of them runs.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.zenralix.uniads.AdsLoaderProvider;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.baidu.BaiduProvider;
import com.zenralix.uniads.gdt.GdtProvider;
import com.zenralix.uniads.ks.KsAdsProvider;
import com.zenralix.uniads.ks.KsContentAdsProvider;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.sigmob.SigmobAdsProvider;
import com.zenralix.uniads.umeng.UMengProvider;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads.bridge.AdActivityListener;
import ads.bridge.AdController;
import ads.bridge.FragmentAd;
import ads.bridge.FullScreenAd;
import ads.bridge.NativeAdView;
import prefs.PreferenceStore;

/**
 * The ads core of one process: the configuration in force, a strategy per configured provider, a
 * loader per placement, and the activity in the foreground that ads load and show over.
 */
public class AdHost implements AdsLoaderProvider, Application.ActivityLifecycleCallbacks {
    /** How long a loaded ad stays valid. */
    public static final long AD_LIFETIME = TimeUnit.MINUTES.toMillis(30);

    public final Application application;
    /**
     * Replaced as a whole by loadConfig when the bytes parse; a failed parse keeps the previous
     * one.
     */
    public UniAdsProto.AdsConfiguration config = new UniAdsProto.AdsConfiguration();
    /**
     * After loadConfig this holds only non-null strategies, one per recognised provider that the
     * configuration names.
     */
    public final Map<UniAds.AdsProvider, AdStrategy> strategies = new EnumMap<>(UniAds.AdsProvider.class);
    public final Map<String, WaterfallAdsLoader<?>> loaders = new HashMap<>();
    /**
     * Set on resume and cleared on pause only when it is still the paused activity, so an earlier
     * activity's late pause cannot wipe out the one just resumed.
     */
    public Activity activity;

    public AdHost(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Context getApplicationContext() {
        return application;
    }

    /** The activity in the foreground, or null. */
    public Activity getActivity() {
        return activity;
    }

    public UniAdsProto.AdsProviderParams getProviderParams(UniAds.AdsProvider provider) {
        for (UniAdsProto.AdsProviderParams params : config.providers) {
            if (params.provider == provider.value) return params;
        }
        return null;
    }

    public long getTimeout(UniAds.AdsProvider provider, UniAds.AdsType type) {
        // Both arguments are ignored: every provider and ads type gets AD_LIFETIME, thirty
        // minutes.
        return AD_LIFETIME;
    }

    /** The user's choice in the ad settings (QkAdSetupActivity); on unless turned off. */
    public boolean isPersonalized() {
        return PreferenceStore.getInstance(application).getPreferences().getBoolean("key_personalized_ads", true);
    }

    public int getConfigGroup() {
        return config.group;
    }

    public int getConfigVersion() {
        return config.version;
    }

    public boolean isBidReported() {
        return false;
    }

    public AdStrategy getStrategy(UniAds.AdsProvider provider) {
        return provider == null ? null : strategies.get(provider);
    }

    public UniAdsProto.AdsPage getPage(String placement) {
        for (UniAdsProto.AdsPage page : config.pages) {
            if (page.name.equals(placement)) return page;
        }
        return null;
    }

    /**
     * Takes a new configuration: the strategies of providers it no longer names are released, new
     * ones are created, and the loaders start over.
     */
    @Override
    public synchronized void loadConfig(byte[] res) {
        UniAdsProto.AdsConfiguration parsed;
        try {
            parsed = UniAdsProto.AdsConfiguration.parseFrom(res);
        } catch (Exception e) {
            // An unparsable configuration is ignored, leaving the previous configuration,
            // strategies and loaders untouched.
            return;
        }
        config = parsed;
        // Every cached loader was built from the old pages, so all are dropped and getLoader
        // rebuilds them on demand.
        loaders.clear();
        Map<UniAds.AdsProvider, AdStrategy> previous = new EnumMap<>(strategies);
        strategies.clear();
        for (UniAdsProto.AdsProviderParams params : config.providers) {
            UniAds.AdsProvider provider = UniAds.AdsProvider.valueOf(params.provider);
            // A provider number that valueOf doesn't recognise gives null and is skipped.
            if (provider == null) continue;
            // Removing a strategy from previous marks it as kept, so whatever remains there
            // afterwards is what gets released; for example, old {A, B} and new {B, C} reuse B,
            // create C and release A.
            AdStrategy strategy = previous.remove(provider);
            strategies.put(provider, strategy != null ? strategy : createStrategy(provider));
        }
        // The EnumMap accepts null values, so providers that createStrategy gives null for are
        // removed here.
        strategies.values().removeIf(s -> s == null);
        for (AdStrategy strategy : previous.values()) strategy.release();
    }

    /** The strategy of a provider whose SDK this build has; null for the others. */
    public AdStrategy createStrategy(UniAds.AdsProvider provider) {
        if (provider == UniAds.AdsProvider.GDT) return new GdtProvider(this);
        if (provider == UniAds.AdsProvider.BAIDU) return new BaiduProvider(this);
        if (provider == UniAds.AdsProvider.UMENG) return new UMengProvider(this);
        if (provider == UniAds.AdsProvider.SIGMOB) return new SigmobAdsProvider(this);
        if (provider == UniAds.AdsProvider.KS_CONTENT) return new KsContentAdsProvider(this);
        if (provider == UniAds.AdsProvider.KS) return new KsAdsProvider(this);
        return null;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends UniAds> WaterfallAdsLoader<T> getLoader(String placement) {
        UniAdsProto.AdsPage page = getPage(placement);
        if (page == null) return null;
        WaterfallAdsLoader<?> loader = loaders.get(placement);
        if (loader == null) {
            // A non-zero adsType on the page wins; otherwise the type comes from the name, so
            // "splash_home" gives SPLASH and "feed_content" gives NATIVE_EXPRESS.
            UniAds.AdsType type = page.adsType != 0 ? UniAds.AdsType.valueOf(page.adsType) : parseAdsType(placement);
            // Names that match no pattern, and adsType values that valueOf can't map, fall back to
            // NATIVE_EXPRESS.
            loader = new WaterfallAdsLoader<>(this, page, type != null ? type : UniAds.AdsType.NATIVE_EXPRESS);
            loaders.put(placement, loader);
        }
        // Unchecked cast: the cache is keyed by placement alone, so every caller of one placement
        // must expect the same ad type.
        return (WaterfallAdsLoader<T>) loader;
    }

    /**
     * All three accessors return the one cached loader of a placement, so they share its state.
     */
    @Override
    public AdController<NativeAdView> getAdLoader(String placement) {
        return getLoader(placement);
    }

    @Override
    public AdController<FullScreenAd> getExpressLoader(String placement) {
        return getLoader(placement);
    }

    @Override
    public AdController<FragmentAd> getNativeLoader(String placement) {
        WaterfallAdsLoader<FragmentAd> loader = getLoader(placement);
        // The flag stays set on the cached loader for every later caller of this placement until
        // the next configuration.
        if (loader != null) loader.fragment = true;
        return loader;
    }

    /** An ad can be shown while it is valid and an activity is in the foreground. */
    @Override
    public boolean canShow(UniAds uniAds, AdActivityListener adActivityListener, long timeout) {
        // The listener and timeout are ignored; only a foreground activity and an unexpired ad
        // matter.
        return activity != null && !uniAds.isExpired();
    }

    /**
     * The ads type a placement name stands for: splash_*, *_reward (reward video), *_standalone
     * (full screen), *_banner_express, and the other *_express and *_content (native express).
     */
    @Override
    public UniAds.AdsType parseAdsType(String type) {
        // Checks run in order and the first match wins: "splash_x_reward" is SPLASH, and
        // "top_banner_express" is BANNER_EXPRESS because that suffix is tested before the plain
        // _express.
        if (type.startsWith("splash_")) return UniAds.AdsType.SPLASH;
        if (type.endsWith("_reward")) return UniAds.AdsType.REWARD_VIDEO;
        if (type.endsWith("_standalone")) return UniAds.AdsType.FULLSCREEN_VIDEO;
        if (type.endsWith("_banner_express")) return UniAds.AdsType.BANNER_EXPRESS;
        if (type.endsWith("_express") || type.endsWith("_content")) return UniAds.AdsType.NATIVE_EXPRESS;
        return null;
    }

    @Override
    public int getMaxCacheSize() {
        return 1;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.activity == activity) this.activity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Each cached loader is told to forget the destroyed activity; holding the lock keeps
        // loadConfig from clearing the map mid-loop.
        for (WaterfallAdsLoader<?> loader : loaders.values()) loader.forget(activity);
    }
}
