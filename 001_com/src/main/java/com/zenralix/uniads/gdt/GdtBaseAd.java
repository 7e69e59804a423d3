/*
 * Shared base for GDT ads: it holds the load session, timing and creative text, and turns the
 * SDK's load outcome into one callback to the waterfall session. A subclass calls deliverResult
 * when an ad is ready or onError when it fails. Each forwards to the session only while
 * loaderCallback is set and then clears it, so later calls do nothing. deliverResult also fixes
 * expireTime from the timeout, an explicit deadline or a bidding offer. parseJson fills the text
 * fields from the ad's JSON, and decorateEvent copies the non-empty ones into event reports.
 */
package com.zenralix.uniads.gdt;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;
import com.qq.e.comm.util.AdError;

import app.ads.AdEventDispatcher;
import app.ads.AdEvents;
import app.ads.BaseAd;
import ads.bridge.UniAdsListener;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public abstract class GdtBaseAd extends BaseAd {
    public final int adIndex;
    public String appName;
    public String appVersion;
    /**
     * Non-null only until the first deliverResult or onError; clearing it is what makes both of
     * them one-shot.
     */
    public WaterfallAdsLoader.AdsLoadSession loaderCallback;
    public String packageName;
    public final AdEventDispatcher reporter;
    /**
     * Milliseconds added to elapsedRealtime in deliverResult to give the default expiry.
     */
    public final long timeout;
    public String title;
    public long loadTime;
    /**
     * Set on the elapsedRealtime clock, unlike loadTime and createTime, which use wall-clock
     * millis.
     */
    public long expireTime;
    public final long createTime;
    public boolean biddingEnabled;
    public String description;
    public String buttonText;
    public String deepLink;
    public String corporationName;
    public String landingPage;

    public static String getMaterialType(int code) {
        // 0 maps to video and 1 maps to page; any other code keeps its number, e.g. 7 gives
        // unknown:7.
        return code != 0 ? code != 1 ? "unknown:" + code : "page" : "video";
    }

    public static String getPatternName(int code) {
        // Codes 1 to 4 map to pattern names, with 2 giving video, the pattern GdtNativeExpressAd
        // checks before adding its media listener; any other code gives unknown: plus the number.
        return code != 1 ? code != 2 ? code != 3 ? code != 4 ? "unknown:" + code : "1image_2text" : "3image" : "video" : "2image_2text";
    }

    public GdtBaseAd(Context context, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int adIndex, WaterfallAdsLoader.AdsLoadSession adsLoadSession, long timeout, boolean biddingEnabled, GdtBiddingSupport gdtBiddingSupport) {
        super(context, uuid, page, placement, gdtBiddingSupport);
        this.adIndex = adIndex;
        this.loaderCallback = adsLoadSession;
        this.createTime = System.currentTimeMillis();
        // Events for this ad go through this dispatcher; setCallback attaches the listener to it.
        this.reporter = new AdEventDispatcher(this);
        this.timeout = timeout;
        this.biddingEnabled = biddingEnabled;
    }

    /**
     * Turns a bidding outcome into the code sent with loss notices: WIN 0, LOSE_TO_HIGHER_BIDS 1,
     * BIDDING_TIMEOUT 2, ADS_NO_FILL 3, INVALID_BIDDING_RESPONSE 4, and 10001 for anything else,
     * null included.
     */
    public static int bidResultCode(BiddingSupport.BiddingResult biddingResult) {
        if (biddingResult == BiddingSupport.BiddingResult.WIN) {
            return 0;
        }
        if (biddingResult == BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS) {
            return 1;
        }
        if (biddingResult == BiddingSupport.BiddingResult.BIDDING_TIMEOUT) {
            return 2;
        }
        if (biddingResult == BiddingSupport.BiddingResult.ADS_NO_FILL) {
            return 3;
        }
        return biddingResult == BiddingSupport.BiddingResult.INVALID_BIDDING_RESPONSE ? 4 : 10001;
    }

    /**
     * Bidding support is created only once, so later calls keep the first price and rates. The ad
     * is attached before the support is stored in bidding, and from then on deliverResult hands
     * the loaded ad to the bidding path.
     */
    public void startBidding(int price, int minPrice, float ctr, float cvr) {
        if (this.bidding == null) {
            BiddingSupport support = GdtBiddingSupport.ofPlacement(getUuid().toString(), getPlacementId(), WaterfallAdsLoader.biddingParams(this.placement), price, minPrice, ctr, cvr);
            support.attach(this);
            this.bidding = support;
        }
    }

    /**
     * deadline is an absolute elapsedRealtime time; when positive it can only shorten the default
     * expiry. The method does nothing once the session has been cleared.
     */
    public void deliverResult(long deadline) {
        WaterfallAdsLoader.AdsLoadSession adsLoadSession = this.loaderCallback;
        if (adsLoadSession != null) {
            this.loadTime = System.currentTimeMillis();
            long elapsedRealtime = SystemClock.elapsedRealtime() + this.timeout;
            this.expireTime = elapsedRealtime;
            // Example: now 1000 and timeout 3600000 give 3601000. A deadline of 500000 lowers expireTime
            // to 500000, while a deadline of 5000000 leaves 3601000.
            if (deadline > 0) {
                if (deadline < elapsedRealtime) {
                    this.expireTime = deadline;
                }
            } else {
                // a bidding offer may carry a shorter expiry than the default timeout
                BiddingSupport biddingSupport = this.bidding;
                if (biddingSupport != null && (biddingSupport.getOffer() instanceof RTBProto.GDTRTBOffer)) {
                    RTBProto.GDTRTBOffer offer = (RTBProto.GDTRTBOffer) this.bidding.getOffer();
                    int expireSeconds = offer.expireSeconds;
                    // Only an offer expiry shorter than the timeout is used, e.g. 60 seconds
                    // against a 3600000 ms timeout sets expireTime to now plus 60000; zero or less
                    // means the offer sets no expiry.
                    if (expireSeconds > 0 && expireSeconds * 1000 < this.timeout) {
                        this.expireTime = SystemClock.elapsedRealtime() + (expireSeconds * 1000);
                    }
                }
            }
            // With bidding, the loaded ad goes through the bidding support instead of straight to
            // the session's onSuccess.
            if (this.bidding != null) {
                this.bidding.onAdLoaded(adsLoadSession, this.adIndex, this);
            } else {
                adsLoadSession.onSuccess(this.adIndex, this);
            }
            // Cleared last, so a second deliverResult or a later onError does nothing.
            this.loaderCallback = null;
        }
    }

    /**
     * Missing keys give empty strings from optString. packagename wins over pkg_name when both are
     * present, and if neither is present packageName keeps its old value.
     */
    public void parseJson(JSONObject jSONObject) {
        this.title = jSONObject.optString("txt");
        this.description = jSONObject.optString("desc");
        this.buttonText = jSONObject.optString("button_txt");
        this.deepLink = jSONObject.optString("customized_invoke_url");
        this.corporationName = jSONObject.optString("corporation_name");
        JSONObject optJSONObject = jSONObject.optJSONObject("ext");
        if (optJSONObject != null) {
            this.appName = optJSONObject.optString("appname");
            this.appVersion = optJSONObject.optString("appvername");
            if (optJSONObject.has("packagename")) {
                this.packageName = optJSONObject.optString("packagename");
            } else if (optJSONObject.has("pkg_name")) {
                this.packageName = optJSONObject.optString("pkg_name");
            }
        }
    }

    @Override
    public AdEvents.EventBuilder decorateEvent(AdEvents.EventBuilder eventBuilder) {
        // Only non-empty fields are added, so a missing text adds no key rather than an empty
        // value; the base class then adds its own entries.
        if (!TextUtils.isEmpty(this.title)) {
            eventBuilder.put("gdt_text", this.title);
        }
        if (!TextUtils.isEmpty(this.description)) {
            eventBuilder.put("gdt_desc", this.description);
        }
        if (!TextUtils.isEmpty(this.buttonText)) {
            eventBuilder.put("gdt_cta", this.buttonText);
        }
        if (!TextUtils.isEmpty(this.corporationName)) {
            eventBuilder.put("gdt_corporation", this.corporationName);
        }
        if (!TextUtils.isEmpty(this.deepLink)) {
            eventBuilder.put("gdt_deep_link", this.deepLink);
        }
        if (!TextUtils.isEmpty(this.landingPage)) {
            eventBuilder.put("gdt_landing_page", this.landingPage);
        }
        if (!TextUtils.isEmpty(this.appName)) {
            eventBuilder.put("gdt_app_name", this.appName);
        }
        if (!TextUtils.isEmpty(this.appVersion)) {
            eventBuilder.put("gdt_app_version", this.appVersion);
        }
        if (!TextUtils.isEmpty(this.packageName)) {
            eventBuilder.put("gdt_package_name", this.packageName);
        }
        return super.decorateEvent(eventBuilder);
    }

    @Override
    public long getCreateTime() {
        return this.loadTime;
    }

    @Override
    public long getExpireTime() {
        return this.expireTime;
    }

    @Override
    public long getLoadTime() {
        return this.createTime;
    }

    public String getLandingPage() {
        BiddingSupport biddingSupport = this.bidding;
        return (biddingSupport == null || !(biddingSupport instanceof GdtBiddingSupport)) ? null : ((RTBProto.GDTRTBOffer) ((GdtBiddingSupport) biddingSupport).getOffer()).token;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.GDT;
    }

    /**
     * A null error, as sent for an empty load list, becomes INTERNAL_ERROR with an empty map. Any
     * bidding support is told ADS_NO_FILL with price 0, and the ad is recycled; all of this
     * happens only while the session is still set.
     */
    public void onError(AdError adError) {
        WaterfallAdsLoader.AdsLoadSession adsLoadSession = this.loaderCallback;
        if (adsLoadSession != null) {
            if (adError == null) {
                adsLoadSession.onFailure(this.adIndex, UniAdsErrorCode.INTERNAL_ERROR, new HashMap<>());
            } else {
                adsLoadSession.onFailure(this.adIndex, GdtUtils.toErrorCode(adError), GdtUtils.toErrorMap(adError));
            }
            BiddingSupport biddingSupport = this.bidding;
            if (biddingSupport != null) {
                biddingSupport.reportResult(getContext(), BiddingSupport.BiddingResult.ADS_NO_FILL, 0, null);
            }
            this.loaderCallback = null;
            recycle();
        }
    }

    @Override
    public void setCallback(UniAdsListener uniAdsListener) {
        // A recycled ad, e.g. one whose load failed, never registers a listener.
        if (this.recycled) {
            return;
        }
        this.reporter.setCallback(uniAdsListener);
    }
}
