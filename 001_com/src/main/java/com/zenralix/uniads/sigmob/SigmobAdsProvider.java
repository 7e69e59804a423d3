/*
 * Adapts the Sigmob SDK to the app's ad strategy. The constructor starts the SDK and attaches one
 * listener to each of the shared rewarded-video and interstitial instances. loadAd hands each
 * splash request to its own SigmobSplashAdsImpl. Reward and full-screen requests go into
 * per-placement queues, and only the head of each queue has an SDK load in flight; each load
 * callback removes that head, answers its session and starts the next request. The loaded maps
 * mark placements whose ad is loaded but not yet played, and loadAd refuses new requests for those
 * placements until play start or a play or show error clears the mark.
 */
package com.zenralix.uniads.sigmob;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AdHost;
import app.ads.AdStrategy;

public class SigmobAdsProvider extends AdStrategy {

    /**
     * One listener serves the shared rewarded-video instance. The SDK reports events only by
     * placement ID, so each load event is matched to the head of pendingRewardRequests for that
     * ID. Play, click and close events are forwarded to static handlers keyed by the same ID.
     */
    public final WindRewardedVideoAdListener rewardVideoListener = new WindRewardedVideoAdListener() {

        @Override
        public void onVideoAdLoadSuccess(String placementId) {
            // A null list means no request for this placement was queued here, so the event is
            // ignored.
            List<PendingAd> pendingAds = pendingRewardRequests.get(placementId);
            if (pendingAds != null) {
                // The head is taken as the request that caused this load, because only the head of
                // a queue ever calls loadAd.
                PendingAd pendingAd = pendingAds.remove(0);
                // Marking the placement as loaded makes loadAd refuse further requests for it with
                // NOFILL until playback starts or fails.
                loadedRewardAds.put(placementId, pendingAd.placement);
                if (pendingAd.callback != null) {
                    // The session callback is also handed to the ad object, along with the
                    // request's UUID, page, placement and index.
                    pendingAd.callback.onSuccess(pendingAd.index, new SigmobRewardVideoAdsImpl(host, pendingAd.loader.getUuid(), pendingAd.loader.getPage(),
                            pendingAd.placement,
                            pendingAd.index, pendingAd.callback));
                }
                // Starts the next waiting request. For example, with requests A and B queued, A's
                // result removes A, and B then gets its load call and its requestTime.
                if (!pendingAds.isEmpty()) {
                    pendingAd = pendingAds.get(0);
                    pendingAd.requestTime = System.currentTimeMillis();
                    WindRewardAdRequest request = new WindRewardAdRequest(placementId, null, null);
                    rewardVideoAd.loadAd(host.getActivity(), request);
                }
            }
        }

        // Left empty, because only the final load success or failure removes a queued request.
        @Override
        public void onVideoAdPreLoadSuccess(String placementId) {

        }

        // A preload failure ends the head request the same way a load error does, but with a fixed
        // description and no SDK error code.
        @Override
        public void onVideoAdPreLoadFail(String placementId) {
            List<PendingAd> pendingAds = pendingRewardRequests.get(placementId);
            if (pendingAds != null) {
                PendingAd pendingAd = pendingAds.remove(0);
                if (pendingAd.callback != null) {
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("sigmob_desc", "PreloadFailed");
                    extra.put("sigmob_placementId", placementId);
                    pendingAd.callback.onFailure(pendingAd.index, UniAdsErrorCode.FAILURE, extra);
                }
                if (!pendingAds.isEmpty()) {
                    pendingAd = pendingAds.get(0);
                    pendingAd.requestTime = System.currentTimeMillis();
                    WindRewardAdRequest request = new WindRewardAdRequest(placementId, null, null);
                    rewardVideoAd.loadAd(host.getActivity(), request);
                }
            }
        }

        // Uses the same dequeue-and-advance steps as the preload failure, and puts the SDK's own
        // description and code in the extras.
        @Override
        public void onVideoAdLoadError(WindAdError err, String placementId) {
            List<PendingAd> pendingAds = pendingRewardRequests.get(placementId);
            if (pendingAds != null) {
                PendingAd pendingAd = pendingAds.remove(0);
                if (pendingAd.callback != null) {
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("sigmob_desc", err.getDesc());
                    extra.put("sigmob_code", err.getErrorCode());
                    extra.put("sigmob_placementId", placementId);
                    pendingAd.callback.onFailure(pendingAd.index, UniAdsErrorCode.FAILURE, extra);
                }
                if (!pendingAds.isEmpty()) {
                    pendingAd = pendingAds.get(0);
                    pendingAd.requestTime = System.currentTimeMillis();
                    WindRewardAdRequest request = new WindRewardAdRequest(placementId, null, null);
                    rewardVideoAd.loadAd(host.getActivity(), request);
                }
            }
        }

        // Clearing the mark at play start lets a new request for this placement load again while
        // the current ad is on screen.
        @Override
        public void onVideoAdPlayStart(String s) {
            loadedRewardAds.remove(s);
            // Rewarded-video show, click and close events go through the full-screen class's
            // static handlers; only the reward event goes to the reward class.
            SigmobFullScreenVideoAdsImpl.onShow(s);
        }

        // A play error also clears the loaded mark, so the placement can be requested again.
        @Override
        public void onVideoAdPlayError(WindAdError err, String s) {
            loadedRewardAds.remove(s);
        }

        @Override
        public void onVideoAdPlayEnd(String s) {

        }

        @Override
        public void onVideoAdClicked(String s) {
            SigmobFullScreenVideoAdsImpl.onClick(s);
        }

        @Override
        public void onVideoAdClosed(String s) {
            SigmobFullScreenVideoAdsImpl.onClose(s);
        }

        @Override
        public void onVideoAdSkiped(String s) {

        }

        @Override
        public void onReward(WindRewardInfo info, String s) {
            SigmobRewardVideoAdsImpl.onReward(info, s);
        }
    };

    /**
     * Mirrors the reward listener for the shared interstitial instance, using
     * pendingFullScreenRequests, loadedFullScreenAds and interstitialAd in their place.
     */
    public final WindInterstitialAdListener interstitialListener = new WindInterstitialAdListener() {

        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            List<PendingAd> pendingAds = pendingFullScreenRequests.get(placementId);
            if (pendingAds != null) {
                PendingAd pendingAd = pendingAds.remove(0);
                loadedFullScreenAds.put(placementId, pendingAd.placement);
                if (pendingAd.callback != null) {
                    pendingAd.callback.onSuccess(pendingAd.index, new SigmobFullScreenVideoAdsImpl(host, pendingAd.loader.getUuid(), pendingAd.loader.getPage(),
                            pendingAd.placement,
                            pendingAd.index, pendingAd.callback));
                }
                if (!pendingAds.isEmpty()) {
                    pendingAd = pendingAds.get(0);
                    pendingAd.requestTime = System.currentTimeMillis();
                    WindInterstitialAdRequest request = new WindInterstitialAdRequest(placementId, null, null);
                    interstitialAd.loadAd(host.getActivity(), request);
                }
            }
        }

        @Override
        public void onInterstitialAdPreLoadSuccess(String placementId) {

        }

        @Override
        public void onInterstitialAdPreLoadFail(String placementId) {
            List<PendingAd> pendingAds = pendingFullScreenRequests.get(placementId);
            if (pendingAds != null) {
                PendingAd pendingAd = pendingAds.remove(0);
                if (pendingAd.callback != null) {
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("sigmob_desc", "PreloadFailed");
                    extra.put("sigmob_placementId", placementId);
                    pendingAd.callback.onFailure(pendingAd.index, UniAdsErrorCode.FAILURE, extra);
                }
                if (!pendingAds.isEmpty()) {
                    pendingAd = pendingAds.get(0);
                    pendingAd.requestTime = System.currentTimeMillis();
                    WindInterstitialAdRequest request = new WindInterstitialAdRequest(placementId, null, null);
                    interstitialAd.loadAd(host.getActivity(), request);
                }
            }
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError error, String placementId) {
            List<PendingAd> pendingAds = pendingFullScreenRequests.get(placementId);
            if (pendingAds != null) {
                PendingAd pendingAd = pendingAds.remove(0);
                if (pendingAd.callback != null) {
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("sigmob_desc", error.getDesc());
                    extra.put("sigmob_code", error.getErrorCode());
                    extra.put("sigmob_placementId", placementId);
                    pendingAd.callback.onFailure(pendingAd.index, UniAdsErrorCode.FAILURE, extra);
                }
                if (!pendingAds.isEmpty()) {
                    pendingAd = pendingAds.get(0);
                    pendingAd.requestTime = System.currentTimeMillis();
                    WindInterstitialAdRequest request = new WindInterstitialAdRequest(placementId, null, null);
                    interstitialAd.loadAd(host.getActivity(), request);
                }
            }
        }

        // A show error clears the loaded mark, just as a reward play error does.
        @Override
        public void onInterstitialAdShowError(WindAdError error, String placementId) {
            loadedFullScreenAds.remove(placementId);
        }

        @Override
        public void onInterstitialAdPlayStart(String placementId) {
            loadedFullScreenAds.remove(placementId);
            SigmobFullScreenVideoAdsImpl.onShow(placementId);
        }

        @Override
        public void onInterstitialAdPlayEnd(String placementId) {

        }

        @Override
        public void onInterstitialAdClicked(String placementId) {
            SigmobFullScreenVideoAdsImpl.onClick(placementId);
        }

        @Override
        public void onInterstitialAdClosed(String placementId) {
            SigmobFullScreenVideoAdsImpl.onClose(placementId);
        }
    };

    /**
     * One queued load request, holding what the listener needs to build the ad object and to
     * report at the same waterfall index.
     */
    public static class PendingAd {

        public UniAdsProto.AdsPlacement placement;
        public AdsRequestParams<?> loader;
        public int index;
        public WaterfallAdsLoader.AdsLoadSession callback;
        /**
         * Set only when this request's own SDK load call is made; it stays 0 while the request
         * waits behind another.
         */
        public long requestTime;

        public PendingAd(AdsRequestParams<?> loader, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession callback) {
            this.loader = loader;
            this.placement = placement;
            this.index = index;
            this.callback = callback;
        }
    }

    /**
     * Keyed by placement ID. Each list is first in, first out, and its head is the request
     * currently loading in the SDK. A list stays in the map after it empties.
     */
    public final Map<String, List<PendingAd>> pendingRewardRequests = new HashMap<>();
    public final Map<String, List<PendingAd>> pendingFullScreenRequests = new HashMap<>();
    /**
     * Keyed by placement ID. Only whether a key is present is checked; the value stored is the
     * placement of the request that loaded.
     */
    public final Map<String, Object> loadedRewardAds = new HashMap<>();
    public final Map<String, Object> loadedFullScreenAds = new HashMap<>();
    /**
     * Stays false unless the SDK started. loadAd returns false while it is false, so the two SDK
     * instances below are used only when it is true.
     */
    public boolean initialized;
    public WindRewardedVideoAd rewardVideoAd;
    public WindInterstitialAd interstitialAd;

    public SigmobAdsProvider(AdHost host) {
        super(host);
        // Runs before any check, so the reward-verify extension is registered even when the Sigmob
        // setup returns early.
        registerExtensions();

        // Each missing setting ends setup at once and leaves initialized false and both SDK
        // instances null.
        UniAdsProto.AdsProviderParams params = getParams();
        if (params == null) {
            new StringBuilder().append(getAdsProvider()).append(" AdsProviderParams not provided, abort");
            return;
        }
        UniAdsProto.SigmobProviderParams sigmobParams = params.getSigmobParams();
        if (sigmobParams == null) {
            new StringBuilder().append(getAdsProvider()).append(" SigmobProviderParams not provided, abort");
            return;
        }
        if (TextUtils.isEmpty(sigmobParams.appKey)) {
            new StringBuilder().append(getAdsProvider()).append(" APPKey not provided, abort");
            return;
        }
        WindAds ads = WindAds.sharedAds();
        ads.setDebugEnable(false);
        ads.setActivity(host.getActivity());
        // The app ID comes from the shared provider params and the app key from the
        // Sigmob-specific params.
        initialized = ads.startWithOptions(host.getActivity(), new WindAdOptions(params.appId, sigmobParams.appKey, false));
        if (!initialized) {
            new StringBuilder().append(getAdsProvider()).append(" initialization failed");
            return;
        }
        // Both SDK instances are shared singletons, so one listener per type serves every
        // placement. That is why requests are queued per placement instead of being held per ad
        // object.
        rewardVideoAd = WindRewardedVideoAd.sharedInstance();
        rewardVideoAd.setWindRewardedVideoAdListener(rewardVideoListener);
        interstitialAd = WindInterstitialAd.sharedInstance();
        interstitialAd.setWindInterstitialAdListener(interstitialListener);
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.SIGMOB;
    }

    /**
     * Returns true once the request is taken, even when it is refused through the callback.
     * Returns false when the provider is not initialized or the ad type is not one of the three
     * handled below.
     */
    @Override
    public boolean loadAd(UniAds.AdsType adsType, AdsRequestParams<?> loader, UniAdsProto.AdsPlacement placement,
                          int index, WaterfallAdsLoader.AdsLoadSession callback) {
        if (!initialized) {
            return false;
        }
        switch (adsType) {
            case SPLASH:
                // The splash object starts its own load in its constructor and answers the
                // callback itself; it does not use the queues.
                new SigmobSplashAdsImpl(host, loader.getUuid(), loader.getPage(), placement, index, callback);
                return true;
            case REWARD_VIDEO:
                // A placement with a loaded, unplayed ad gets NOFILL with the reason
                // duplicated_request. The method still returns true because the callback has been
                // answered.
                if (loadedRewardAds.containsKey(placement.base.placementId)) {
                    new StringBuilder().append("Reward ads ").append(placement.base.placementId)
                            .append(" is currently loaded, request abandoned");
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("reason", "duplicated_request");
                    callback.onFailure(index, UniAdsErrorCode.NOFILL, extra);
                    return true;
                }
                PendingAd ad = new PendingAd(loader, placement, index, callback);
                // Requests for a placement that is already loading join its queue. For example,
                // three quick requests for one ID cause one loadAd now and two more, each made
                // after the previous result arrives.
                List<PendingAd> pendingRewardAd = pendingRewardRequests.get(placement.base.placementId);
                if (pendingRewardAd == null) {
                    pendingRewardAd = new ArrayList<>();
                    pendingRewardRequests.put(placement.base.placementId, pendingRewardAd);
                }
                pendingRewardAd.add(ad);
                // Only the first queued request starts a load; the others wait for its result
                if (pendingRewardAd.size() == 1) {
                    ad.requestTime = System.currentTimeMillis();
                    WindRewardAdRequest request = new WindRewardAdRequest(placement.base.placementId, null, null);
                    rewardVideoAd.loadAd(host.getActivity(), request);
                }
                return true;
            case FULLSCREEN_VIDEO:
                if (loadedFullScreenAds.containsKey(placement.base.placementId)) {
                    new StringBuilder().append("FullScreen ads ").append(placement.base.placementId)
                            .append(" is currently loaded, request abandoned");
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("reason", "duplicated_request");
                    callback.onFailure(index, UniAdsErrorCode.NOFILL, extra);
                    return true;
                }
                // Reuses the variable declared in the reward case; the flow is the same, with the
                // interstitial queue, loaded map and instance.
                ad = new PendingAd(loader, placement, index, callback);
                List<PendingAd> pendingFullScreenAd = pendingFullScreenRequests.get(placement.base.placementId);
                if (pendingFullScreenAd == null) {
                    pendingFullScreenAd = new ArrayList<>();
                    pendingFullScreenRequests.put(placement.base.placementId, pendingFullScreenAd);
                }
                pendingFullScreenAd.add(ad);
                if (pendingFullScreenAd.size() == 1) {
                    ad.requestTime = System.currentTimeMillis();
                    WindInterstitialAdRequest request = new WindInterstitialAdRequest(placement.base.placementId, null, null);
                    interstitialAd.loadAd(host.getActivity(), request);
                }
                return true;
        }
        // Reached for any ad type other than SPLASH, REWARD_VIDEO and FULLSCREEN_VIDEO.
        return false;
    }

    /**
     * Returns false for every ad, as do isReady and onActivityResult below.
     */
    @Override
    public boolean showAd(Activity activity, UniAds ad) {
        return false;
    }

    @Override
    public boolean isReady(UniAds ad) {
        return false;
    }

    @Override
    public boolean onActivityResult(Intent data, UniAds ad) {
        return false;
    }

    /**
     * Maps the REWARD_VERIFY key to the RewardVerifyListener type in the shared extension
     * registry.
     */
    public final void registerExtensions() {
        UniAdsExtensions.registerExtension(UniAdsExtensions.REWARD_VERIFY, UniAdsExtensions.RewardVerifyListener.class);
    }
}
