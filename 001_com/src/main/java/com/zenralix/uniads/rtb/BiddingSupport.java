/*
 * Holds one bid: the provider, the request and session ids and the offer it was made with, plus
 * the callback of the ad it is for and its status. A loaded ad passes through onAdLoaded and
 * handleLoadResult into its load session. The auction's outcome comes in through reportResult, or
 * through reportExposure, which counts as a win. The first outcome moves the status off PENDING
 * and tells the callback, and any later one is dropped.
 */
package com.zenralix.uniads.rtb;

import android.content.Context;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto;

/**
 * Bidding for one ad of offer type T: the outcomes a bid can have.
 */
public abstract class BiddingSupport<T> {
    public enum BiddingResult {
        WIN,
        LOSE_TO_HIGHER_BIDS,
        BIDDING_TIMEOUT,
        ADS_NO_FILL,
        INVALID_BIDDING_RESPONSE,
        OTHER_FAILURE;

        /**
         * Values follow declaration order, from WIN as 0 up to OTHER_FAILURE as 5, so inserting or
         * reordering constants changes the value each result reports.
         */
        public final int value = ordinal();
    }

    /** Where a bid stands: PENDING until the ad reports its result. */
    public enum Status {
        /**
         * Unlike BiddingResult, these values are fixed numbers, so reordering the constants keeps
         * them.
         */
        PENDING(0), WIN(1), LOSS(2);

        public final int value;

        Status(int value) {
            this.value = value;
        }
    }

    /** The ad a bid is for hears whether it won. */
    public interface BiddingCallback {
        default void notifyWin(Context context) {
        }

        default void notifyLoss(Context context, BiddingResult result, int winPrice, UniAds.AdsProvider winner) {
        }

        /**
         * The one method an implementation must supply; on a loss it is called right after
         * notifyLoss.
         */
        void onBidFailed(Context context, BiddingResult result, int winPrice, UniAds.AdsProvider winner);
    }

    public final UniAds.AdsProvider provider;
    public final String requestId;
    public final String sessionId;
    public final T offer;
    public BiddingCallback callback;
    public Status status = Status.PENDING;

    public BiddingSupport(UniAds.AdsProvider provider, String requestId, String sessionId, T offer) {
        this.provider = provider;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.offer = offer;
    }

    public abstract RTBProto.BaseRTBOffer getBaseOffer();

    public void setCallback(BiddingCallback callback) {
        this.callback = callback;
    }

    public void attach(BiddingCallback callback) {
        setCallback(callback);
    }

    public T getOffer() {
        return offer;
    }

    public T getRtbOffer() {
        return offer;
    }

    public RTBProto.BaseRTBOffer getBid() {
        return getBaseOffer();
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Status getStatus() {
        return status;
    }

    /** The loaded ad joins its session as a bid of its provider. */
    public void onAdLoaded(WaterfallAdsLoader.AdsLoadSession session, int index, UniAds ads) {
        handleLoadResult(session, index, ads);
    }

    public void handleLoadResult(WaterfallAdsLoader.AdsLoadSession session, int index, UniAds ads) {
        session.onSuccess(index, ads);
    }

    /** A WIN goes to reportWin, any other result to reportLoss; each bid is settled once. */
    public void reportResult(Context context, BiddingResult result, int winPrice, UniAds.AdsProvider winner) {
        // Only this guard keeps a bid settled once; calling reportWin or reportLoss directly skips
        // it and sets the status again.
        if (status != Status.PENDING) return;
        if (result == BiddingResult.WIN) {
            reportWin(context);
        } else {
            reportLoss(context, result, winPrice, winner);
        }
    }

    public void reportWin(Context context) {
        status = Status.WIN;
        if (callback != null) callback.notifyWin(context);
    }

    public void reportLoss(Context context, BiddingResult result, int winPrice, UniAds.AdsProvider winner) {
        status = Status.LOSS;
        if (callback != null) {
            callback.notifyLoss(context, result, winPrice, winner);
            callback.onBidFailed(context, result, winPrice, winner);
        }
    }

    public void reportExposure(Context context) {
        // A shown ad counts as the winner, with price 0 and no winning provider.
        reportResult(context, BiddingResult.WIN, 0, null);
    }
}
