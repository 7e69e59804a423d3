/*
 * Common base for Baidu ads that ties one load to a waterfall session and reports its outcome at
 * most once. Without bidding, the constructor records the session and start time at once. With
 * bidding, startAdLoad records them later and calls loadBidAd with the token. Subclasses call
 * finishLoad or failLoad from their SDK callbacks. Each of these hands the result to the session,
 * or on success to an attached bidding support, and then clears loader so later callbacks do
 * nothing. decorateEvent adds the ad text that subclasses copy into the public string fields to
 * analytics events.
 */
package com.zenralix.uniads.baidu;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;

import app.ads.AdEventDispatcher;
import app.ads.AdEvents;
import app.ads.BaseAd;
import ads.bridge.UniAdsListener;

import java.util.HashMap;
import java.util.UUID;

public abstract class BaiduAdBase extends BaseAd {
    /**
     * Lifetime of a loaded ad; finishLoad adds it to the elapsed-realtime clock to form
     * expireTime.
     */
    public final long timeoutMillis;
    public final boolean biddingEnabled;
    /**
     * Holds the callback given to setCallback; subclasses report shows and clicks through it.
     */
    public final AdEventDispatcher lifecycleHelper;
    /**
     * Non-null only while a load is pending; finishLoad and failLoad set it to null so that a
     * second SDK callback cannot report again.
     */
    public WaterfallAdsLoader.AdsLoadSession loader;
    /**
     * Wall-clock time of a successful load, returned by getCreateTime.
     */
    public long finishTime;
    public long loadStartTime;
    /**
     * Measured on the SystemClock.elapsedRealtime scale, unlike finishTime and loadStartTime,
     * which use the wall clock.
     */
    public long expireTime;
    public int waterfallIndex;

    public BaiduAdBase(@NonNull Context context,
                @NonNull UUID uuid,
                @NonNull UniAdsProto.AdsPage adsPage,
                @NonNull UniAdsProto.AdsPlacement adsPlacement,
                int waterfallIndex,
                @NonNull WaterfallAdsLoader.AdsLoadSession loader,
                long timeoutMillis,
                boolean biddingEnabled) {
        super(context, uuid, adsPage, adsPlacement, null);
        this.lifecycleHelper = new AdEventDispatcher(this);
        this.timeoutMillis = timeoutMillis;
        this.biddingEnabled = biddingEnabled;
        // Without bidding, the subclass starts loading from its constructor, so the session must
        // be in place now; with bidding, startAdLoad fills these fields instead.
        if (!biddingEnabled) {
            this.loadStartTime = System.currentTimeMillis();
            this.waterfallIndex = waterfallIndex;
            this.loader = loader;
        }
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.BAIDU;
    }

    @Override
    public long getLoadTime() {
        return this.loadStartTime;
    }

    @Override
    public long getCreateTime() {
        return this.finishTime;
    }

    @Override
    public long getExpireTime() {
        return this.expireTime;
    }

    /**
     * The base has no token; subclasses that support token bidding override this.
     */
    public String getBiddingToken() {
        return null;
    }

    @Override
    public void setCallback(UniAdsListener callback) {
        // Once recycled, the ad takes no new callback.
        if (!this.recycled) {
            this.lifecycleHelper.setCallback(callback);
        }
    }

    @Override
    public void destroy() {
        this.lifecycleHelper.setCallback(null);
    }

    /**
     * Hook for subclasses; startAdLoad calls it only in bidding mode.
     */
    public void loadBidAd(String bidToken) {

    }

    public void startBidding(String ecpm, int adType, float thresholdLow, float thresholdHigh) {
        // Only the first bidding support is kept; later calls do nothing.
        if (this.bidding == null) {
            try {
                // The price is the reported eCPM truncated to an int, so "12.7" becomes 12. A null
                // or non-numeric value throws, is caught here and leaves bidding null, so
                // finishLoad then reports straight to the session.
                int price = (int) Double.parseDouble(ecpm);
                BiddingSupport biddingSupport = BannerAdsImpl.createBiddingSupport(getUuid().toString(), getPlacementId(), WaterfallAdsLoader.biddingParams(placement), price, adType, thresholdLow, thresholdHigh);
                biddingSupport.attach(this);
                this.bidding = biddingSupport;
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }
    }

    public void attachBiddingSupport(BannerAdsImpl biddingSupport) {
        if (this.bidding == null) {
            biddingSupport.attach(this);
            this.bidding = biddingSupport;
        }
    }

    /**
     * Maps a bidding result to the failure code string sent to the SDK; WIN gives an empty string,
     * and any result not listed gives "900".
     */
    public static String getBiddingFailCode(BiddingSupport.BiddingResult result) {
        if (result == BiddingSupport.BiddingResult.WIN) {
            return "";
        } else if (result == BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS) {
            return "203";
        } else if (result == BiddingSupport.BiddingResult.BIDDING_TIMEOUT) {
            return "100";
        } else if (result == BiddingSupport.BiddingResult.ADS_NO_FILL) {
            return "302";
        } else if (result == BiddingSupport.BiddingResult.INVALID_BIDDING_RESPONSE) {
            return "201";
        } else {
            return "900";
        }
    }

    public void finishLoad(long deadline) {
        if (this.loader != null) {
            this.finishTime = System.currentTimeMillis();
            // Example: elapsedRealtime 10000 ms and a timeout of 3000 ms give 13000. A deadline of
            // 12000 lowers that to 12000, while a deadline of 0 or 15000 leaves 13000.
            this.expireTime = SystemClock.elapsedRealtime() + this.timeoutMillis;
            if (deadline > 0 && deadline < this.expireTime) this.expireTime = deadline;
            // With bidding attached, the result goes to the bidding support together with the
            // session and index instead of straight to the session.
            if (this.bidding != null) {
                this.bidding.onAdLoaded(this.loader, this.waterfallIndex, this);
            } else {
                this.loader.onSuccess(this.waterfallIndex, this);
            }
            this.loader = null;
        }
    }

    public void failLoad(int reason, String message) {
        if (this.loader != null) {
            // A null message sends an empty extras map instead of calling toExtras.
            if (message == null) {
                this.loader.onFailure(this.waterfallIndex, AdErrorMapper.toError(reason), new HashMap<>());
            } else {
                this.loader.onFailure(this.waterfallIndex, AdErrorMapper.toError(reason), AdErrorMapper.toExtras(reason, message));
            }
            // An attached bidding support is told that this ad had no fill, with price 0.
            if (this.bidding != null) {
                this.bidding.reportLoss(getContext(), BiddingSupport.BiddingResult.ADS_NO_FILL, 0, null);
            }
            this.loader = null;
            // A failed ad is recycled at once; a successful one is not.
            this.recycle();
        }
    }

    /**
     * Entry point for bidding mode; it does nothing for an ad built without bidding, because the
     * constructor already set up that load.
     */
    public final void startAdLoad(String bidToken, int waterfallIndex, WaterfallAdsLoader.AdsLoadSession loader) {
        if (this.biddingEnabled) {
            this.loadStartTime = System.currentTimeMillis();
            this.waterfallIndex = waterfallIndex;
            this.loader = loader;
            this.loadBidAd(bidToken);
        }
    }

    @Override
    public AdEvents.EventBuilder decorateEvent(AdEvents.EventBuilder eventBuilder) {
        // Only non-empty fields are added, each under a bd_ key, before the base class decorates
        // the builder further.
        if (!TextUtils.isEmpty(title)) {
            eventBuilder.put("bd_text", title);
        }
        if (!TextUtils.isEmpty(description)) {
            eventBuilder.put("bd_desc", description);
        }
        if (!TextUtils.isEmpty(actButtonText)) {
            eventBuilder.put("bd_cta", actButtonText);
        }
        if (!TextUtils.isEmpty(corporation)) {
            eventBuilder.put("bd_corporation", corporation);
        }
        if (!TextUtils.isEmpty(deepLink)) {
            eventBuilder.put("bd_deep_link", deepLink);
        }
        if (!TextUtils.isEmpty(landingPage)) {
            eventBuilder.put("bd_landing_page", landingPage);
        }
        if (!TextUtils.isEmpty(appName)) {
            eventBuilder.put("bd_app_name", appName);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            eventBuilder.put("bd_app_version", appVersion);
        }
        if (!TextUtils.isEmpty(appPackage)) {
            eventBuilder.put("bd_package_name", appPackage);
        }
        return super.decorateEvent(eventBuilder);
    }

    public String actButtonText;
    public String title;
    public String deepLink;
    public String landingPage;
    public String description;
    public String corporation;
    public String appName;
    public String appVersion;
    public String appPackage;
    public String templateText;
    public String extraText;
}
