/*
 * Common base for loaded ads. It holds the context, id, page, placement and optional bidding
 * support, and maps them onto the UniAds getters and the bidding callbacks. recycle destroys an ad
 * once. An instance garbage-collected without recycling is destroyed on the main thread through
 * the shared handler. Priority comes from the bid when bidding is present and otherwise from the
 * placement's ecpm.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenralix.uniads.AdEventReporter;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;

import java.util.UUID;

public abstract class BaseAd implements UniAds, BiddingSupport.BiddingCallback {
    public static final Handler finishHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only messages with what 0 are handled, and they carry the ad to destroy in obj.
            if (msg.what == 0) {
                BaseAd ad = (BaseAd) msg.obj;
                ad.destroy();
            }
        }
    };
    public final UUID adId;
    public final UniAdsProto.AdsPage page;
    public final UniAdsProto.AdsPlacement placement;
    public final Context context;
    public boolean recycled = false;

    public BiddingSupport bidding;

    public BaseAd(Context context, UUID adId, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement) {
        this(context, adId, page, placement, null);
    }

    public BaseAd(Context context, UUID adId, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, BiddingSupport bidding) {
        this.context = context;
        this.adId = adId;
        this.page = page;
        this.placement = placement;
        this.bidding = bidding;

        // Registers this ad as the bidding callback, so bid outcomes reach the methods below.
        if (bidding != null)
            bidding.setCallback(this);
    }

    // An ad that was never recycled gets destroyed on the main thread
    @Override
    public void finalize() {
        if (!recycled) finishHandler.obtainMessage(0, this).sendToTarget();
    }

    public final void recycle() {
        // A second call does nothing; setting the flag also stops finalize from scheduling another
        // destroy.
        if (!recycled) {
            recycled = true;
            destroy();
        }
    }

    public abstract void destroy();

    public abstract void startLoad(AdsRequestParams<? extends UniAds> params);

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public UUID getUuid() {
        return adId;
    }

    @Override
    public String getPlacementId() {
        return page.name;
    }

    @Override
    public String getUnitId() {
        return placement.base.placementId;
    }

    public void onResume(Context context) {
        // no-op
    }

    @Override
    public boolean isExpired() {
        // getExpireTime must be on the elapsedRealtime clock for this comparison, and for
        // fillAdParams's ttl_sec, to hold.
        return SystemClock.elapsedRealtime() > getExpireTime();
    }

    @Override
    public int getPriority() {
        // The cast applies before the division: a bid price of 1599.9 becomes 1599, then 15 by
        // integer division.
        return bidding != null ? (int) bidding.getBid().price / 100 : placement.base.ecpm;
    }

    public AdEvents.EventBuilder decorateEvent(AdEvents.EventBuilder builder) {
        return builder;
    }

    @Override
    public boolean isBidWinner(BiddingSupport.BiddingResult element, @Nullable UniAds winner) {
        if (bidding != null) {
            if (winner != null) {
                // Reports the outcome with the winner's priority and provider, or with 0 and null
                // when there is no winner. The result is whether the bid's flags have the 4 bit
                // set.
                bidding.reportResult(getContext(), element, winner.getPriority(), winner.getProvider());
            } else {
                bidding.reportResult(getContext(), element, 0, null);
            }
            return (bidding.getBid().flags & 4) != 0;
        } else {
            // Without bidding, the answer comes from the global tracker, which must be an AdHost.
            AdHost tracker = (AdHost) AdEventReporter.getAdsTracker();
            return tracker.isBidReported();
        }
    }

    @Override
    public void onExposed() {
        if (bidding != null) bidding.reportExposure(getContext());
    }

    @Override
    public void onBidFailed(Context context, BiddingSupport.BiddingResult element, int winPrice, AdsProvider winVendor) {
        // no-op
    }

    /**
     * Builds an "event_ad_raw" event with the standard ad fields and the action name; the caller
     * still has to call send.
     */
    public AdEvents.EventBuilder createRawEvent(String action) {
        AdEvents.EventBuilder builder = AdEvents.createEvent("event_ad_raw");
        AdEvents.fillAdParams(this, builder);
        builder.put("raw_event_name", action);
        return builder;
    }
}
