/*
 * Adapts the GDT SDK to the ad host. The constructor verifies the exact SDK version and registers
 * extension listeners, then initializes the SDK only when provider params exist, leaving
 * initialized false otherwise. loadAd dispatches each ad type to a loader that takes the request's
 * bidding support for that offset and constructs the matching ad object with the session, timeout
 * and personalized flag. Where a required Activity is absent, the loader reports the bid lost and
 * returns false so the waterfall can move on. The other overrides tag the SDK version, attach a
 * buyer id to RTB requests, wrap RTB offers for bidding and recognize the SDK's own activities.
 */
package com.zenralix.uniads.gdt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Size;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.UUID;

import ads.bridge.FullScreenAd;
import ads.bridge.NativeAdView;
import ads.bridge.GdtSdkVersion;
import app.ads.AdEvents;
import app.ads.AdHost;
import app.ads.AdStrategy;

public class GdtProvider extends AdStrategy {

    /**
     * Filled lazily by getAdTag on first use and reused afterwards.
     */
    public String description;
    /**
     * Always reset to false by applyParams and passed unchanged to every ad object the loaders
     * build.
     */
    public boolean personalized = false;
    /**
     * Set only after GDTAdSdk.init succeeds in the constructor; loadAd refuses every ad type while
     * it is false.
     */
    public boolean initialized = false;

    public GdtProvider(AdHost host) {
        super(host);
        // Runs before any other setup, so an unsupported SDK throws AssertionError out of the
        // constructor and no provider is built.
        checkSdkVersion();
        registerExtensions();
        final UniAdsProto.AdsProviderParams params = getParams();
        // Without params the SDK is never initialized, initialized stays false and every later
        // load returns false.
        if (params == null) {
            new StringBuilder().append(getAdsProvider()).append(" AdsProviderParams not provided, abort");
            return;
        }
        applyParams(params);
        // Passes 0 when the host is personalized and 1 otherwise; release repeats this so a
        // changed host setting is re-applied.
        GlobalSetting.setPersonalizedState(host.isPersonalized() ? 0 : 1);
        GDTAdSdk.init(application, params.appId);
        initialized = true;
    }

    public static void checkSdkVersion() {
        // Only an exact string match passes; any other version, older or newer, throws.
        if (!TextUtils.equals("4.440.1310", GdtSdkVersion.getVersion())) {
            throw new AssertionError("UniAds not support GDT SDK(" + GdtSdkVersion.getVersion() + ")");
        }
    }

    public final boolean loadRewardVideo(AdsRequestParams<NativeAdView> request, final UniAdsProto.AdsPlacement placement, int offset, WaterfallAdsLoader.AdsLoadSession session) {
        final long timeout = host.getTimeout(getAdsProvider(), UniAds.AdsType.REWARD_VIDEO);
        // Each loader first reads its timeout for its own ad type, then takes the bidding support
        // at this offset out of the request and hands it to the ad object. The support may be
        // null, as the Activity checks below show.
        final GdtBiddingSupport bidding = (GdtBiddingSupport) request.removeBiddingSupport(offset);
        new RewardVideoAdsImpl(host, request.getUuid(), request.getPage(), placement, offset, session, timeout, personalized, bidding);
        return true;
    }

    /**
     * An application-scoped request without an Activity loads over the foreground activity.
     * Otherwise the request's Activity is required.
     */
    public final boolean loadFullscreenVideo(AdsRequestParams<NativeAdView> request, UniAdsProto.AdsPlacement placement, int offset, WaterfallAdsLoader.AdsLoadSession session) {
        final long timeout = host.getTimeout(getAdsProvider(), UniAds.AdsType.FULLSCREEN_VIDEO);
        final GdtBiddingSupport bidding = (GdtBiddingSupport) request.removeBiddingSupport(offset);
        // All three conditions must hold. An application request that has its own Activity falls
        // through and uses that Activity, and without a host foreground activity it goes on to the
        // null check below.
        if (request.isApplication() && request.getActivity() == null && host.getActivity() != null) {
            final UUID uuid = request.getUuid();
            final UniAdsProto.AdsPage page = request.getPage();
            new FullScreenVideoAd(host.getActivity(), uuid, page, placement, offset, session, timeout, personalized, bidding);
            return true;
        }
        final Activity activity = request.getActivity();
        if (activity == null) {
            // OTHER_FAILURE with price 0 and a null winner means an RTB offer reports only the
            // reason, because price and winner are filled only for a known winner.
            if (bidding != null) {
                bidding.reportLoss(host.getContext(), BiddingSupport.BiddingResult.OTHER_FAILURE, 0, null);
            }
            return false;
        }
        new FullScreenVideoAd(activity, request.getUuid(), request.getPage(), placement, offset, session, timeout, personalized, bidding);
        return true;
    }

    @Override
    public void release() {
        // applyParams does not read its argument, so a null from getParams is never dereferenced
        // here.
        final UniAdsProto.AdsProviderParams params = getParams();
        applyParams(params);
        GlobalSetting.setPersonalizedState(host.isPersonalized() ? 0 : 1);
    }

    @Override
    public boolean onActivityResult(Intent intent, UniAds ads) {
        // An intent with no component, or whose component class lies outside the SDK's
        // com.qq.e.ads package, is not claimed and false is returned.
        ComponentName componentName = intent.getComponent();
        if (componentName != null && componentName.getClassName() != null) {
            if (componentName.getClassName().startsWith("com.qq.e.ads.")) {
                return true;
            }
        }
        return false;
    }

    public final boolean loadNativeExpress(AdsRequestParams<NativeAdView> request, UniAdsProto.AdsPlacement placement, int offset, WaterfallAdsLoader.AdsLoadSession session) {
        final long timeout = host.getTimeout(getAdsProvider(), UniAds.AdsType.NATIVE_EXPRESS);
        int width, height;
        Size size = request.getSize();
        // A width of -1 passes through unchanged and a height of -1 becomes -2; any other value is
        // converted from pixels with AdEvents.pxToDp.
        width = size.getWidth() == -1 ? size.getWidth() : AdEvents.pxToDp(application, size.getWidth());
        height = size.getHeight() == -1 ? -2 : AdEvents.pxToDp(application, size.getHeight());
        ADSize gdtADSize = new ADSize(width, height);
        final GdtBiddingSupport bidding = (GdtBiddingSupport) request.removeBiddingSupport(offset);
        new GdtNativeExpressAd(host, request.getUuid(), request.getPage(), placement, offset, session, timeout, gdtADSize, personalized, bidding);
        return true;
    }

    public final void registerExtensions() {
        UniAdsExtensions.registerExtension(UniAdsExtensions.GDT_SPLASH_ZOOM, UniAdsExtensions.ZoomOutListener.class);
        UniAdsExtensions.registerExtension(UniAdsExtensions.REWARD_VERIFY, UniAdsExtensions.RewardVerifyListener.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean loadAd(UniAds.AdsType adsType, AdsRequestParams<?> request, UniAdsProto.AdsPlacement placement, int offset, WaterfallAdsLoader.AdsLoadSession session) {
        // Returning false lets the waterfall treat the slot as not loadable when the constructor
        // skipped initialization.
        if (!initialized) {
            return false;
        }
        GDTFix.apply();
        switch (adsType) {
            case SPLASH:
                // The unchecked casts rely on the caller pairing each ad type with its request
                // view type: both interstitial types use FullScreenAd, the rest NativeAdView.
                return loadSplash((AdsRequestParams<NativeAdView>) request, placement, offset, session);
            case REWARD_VIDEO:
                return loadRewardVideo((AdsRequestParams<NativeAdView>) request, placement, offset, session);
            case FULLSCREEN_VIDEO:
                return loadFullscreenVideo((AdsRequestParams<NativeAdView>) request, placement, offset, session);
            case NATIVE_EXPRESS:
                return loadNativeExpress((AdsRequestParams<NativeAdView>) request, placement, offset, session);
            case DRAW_EXPRESS:
                return loadDrawExpress((AdsRequestParams<NativeAdView>) request, placement, offset, session);
            case INTERSTITIAL_EXPRESS:
                return loadInterstitial((AdsRequestParams<FullScreenAd>) request, placement, offset, session);
            case EXT_INTERSTITIAL_EXPRESS:
                return loadExtInterstitial((AdsRequestParams<FullScreenAd>) request, placement, offset, session);
            case BANNER_EXPRESS:
                return loadBanner((AdsRequestParams<NativeAdView>) request, placement, offset, session);
            default:
                return false;
        }
    }

    @Override
    public Object buildRtbRequest(UniAds.AdsType adsType, AdsRequestParams<?> request, UniAdsProto.AdsPlacement placement, int offset, WaterfallAdsLoader.AdsLoadSession session, RTBProto.RTBRequest ortbRequest) {
        // The result is the mutation of the shared ortbRequest, which now carries the GDT buyer
        // id; the null return carries nothing.
        RTBProto.GDTRTBRequest gdt = new RTBProto.GDTRTBRequest();
        ortbRequest.gdt = gdt;
        gdt.buyerId = GDTAdSdk.getGDTAdManger().getBuyerId();
        return null;
    }

    public final boolean loadInterstitial(AdsRequestParams<FullScreenAd> request, UniAdsProto.AdsPlacement placement, int offset,
                                          WaterfallAdsLoader.AdsLoadSession session) {
        final long timeout = host.getTimeout(getAdsProvider(), UniAds.AdsType.INTERSTITIAL_EXPRESS);
        final GdtBiddingSupport bidding = (GdtBiddingSupport) request.removeBiddingSupport(offset);
        new InterstitialExpressAd(request.getActivity(), request.getUuid(), request.getPage(), placement, offset, session, timeout, personalized, bidding);
        return true;
    }

    public final boolean loadSplash(AdsRequestParams<NativeAdView> request, UniAdsProto.AdsPlacement placement, int offset, WaterfallAdsLoader.AdsLoadSession session) {
        final long timeout = host.getTimeout(getAdsProvider(), UniAds.AdsType.SPLASH);
        final GdtBiddingSupport bidding = (GdtBiddingSupport) request.removeBiddingSupport(offset);
        new GDTSplashAdsImpl(host, request.getUuid(), request.getPage(), placement, offset, session, timeout, personalized, bidding);
        return true;
    }

    @Override
    public GdtBiddingSupport createBidding(String ortbId, String useCase, Object offer, Object extra) {
        // Only GDT offers produce a wrapper, marked as RTB-sourced; any other offer, or null,
        // yields null, and extra is ignored.
        if (offer instanceof RTBProto.GDTRTBOffer) {
            return GdtBiddingSupport.ofRtbOffer(ortbId, useCase, (RTBProto.GDTRTBOffer) offer);
        }
        return null;
    }

    public final boolean loadDrawExpress(AdsRequestParams<NativeAdView> request,
                                         UniAdsProto.AdsPlacement placement, int offset, WaterfallAdsLoader.AdsLoadSession session) {
        long timeout = host.getTimeout(getAdsProvider(), UniAds.AdsType.DRAW_EXPRESS);
        final GdtBiddingSupport bidding = (GdtBiddingSupport) request.removeBiddingSupport(offset);
        // Draw and extended interstitial loaders build on the application context and never need
        // an Activity.
        new DrawExpressAdsImpl(application, request.getUuid(), request.getPage(), placement, offset, session, timeout, personalized, bidding);
        return true;
    }

    /**
     * An application-scoped request needs no Activity; otherwise a missing Activity reports the
     * bid lost.
     */
    public final boolean loadBanner(AdsRequestParams<NativeAdView> request, UniAdsProto.AdsPlacement placement, int offset, WaterfallAdsLoader.AdsLoadSession session) {
        final long timeout = host.getTimeout(getAdsProvider(), UniAds.AdsType.BANNER_EXPRESS);
        final GdtBiddingSupport bidding = (GdtBiddingSupport) request.removeBiddingSupport(offset);
        // Application requests use the host's application context and never consult the request's
        // Activity.
        if (request.isApplication()) {
            final UUID uuid = request.getUuid();
            final UniAdsProto.AdsPage page = request.getPage();
            new BannerAdsImpl(host.getApplicationContext(), uuid, page, placement, offset, session, timeout, personalized, bidding);
            return true;
        }
        final Activity activity = request.getActivity();
        if (activity == null) {
            if (bidding != null) {
                bidding.reportLoss(host.getContext(), BiddingSupport.BiddingResult.OTHER_FAILURE, 0, null);
            }
            return false;
        }
        new BannerAdsImpl(activity, request.getUuid(), request.getPage(), placement, offset, session, timeout, personalized, bidding);
        return true;
    }

    public final boolean loadExtInterstitial(AdsRequestParams<FullScreenAd> request, UniAdsProto.AdsPlacement placement, int offset, WaterfallAdsLoader.AdsLoadSession session) {
        final long timeout = host.getTimeout(getAdsProvider(), UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS);
        final GdtBiddingSupport bidding = (GdtBiddingSupport) request.removeBiddingSupport(offset);
        new ExtInterstitialAdsImpl(application, request.getUuid(), request.getPage(), placement, offset, session, timeout, personalized, bidding);
        return true;
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.GDT;
    }

    @Override
    public String getAdTag(Context context) {
        // Computed once from the SDK's integration and plugin versions; later calls return the
        // cached string unless it is empty.
        if (TextUtils.isEmpty(description)) {
            description = "GDT SDK(" + SDKStatus.getIntegrationSDKVersion() + ") pv:" + SDKStatus.getPluginVersion();
        }
        return description;
    }

    @Override
    public boolean isReady(UniAds ads) {
        // Checks only provider and type, not load state, so any GDT reward or fullscreen video
        // counts as ready.
        return (ads.getProvider() == UniAds.AdsProvider.GDT && (ads.getAdsType() == UniAds.AdsType.REWARD_VIDEO || ads.getAdsType() == UniAds.AdsType.FULLSCREEN_VIDEO));
    }

    public final void applyParams(UniAdsProto.AdsProviderParams params) {
        // Ignores params, so every call, including the one from release, just clears personalized.
        personalized = false;
    }

    @Override
    public boolean showAd(Activity activity, UniAds ads) {
        // Claims only activities whose class lives in the SDK's com.qq.e.ads package.
        return activity.getClass().getName().startsWith("com.qq.e.ads.");
    }
}
