/*
 * Bidding support for a Baidu ad. createBiddingSupport wraps a placement and its price figures in
 * a base RTB offer. handleLoadResult reports the loaded ad with that offer, then marks its bid
 * slot as skipped so the session's round goes on.
 */
package com.zenralix.uniads.baidu;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;

/**
 * Bidding for a Baidu ad, the twin of GdtBiddingSupport's placement offers: the ad's ecpm is its
 * bid, and its load joins the session's round instead of ending it.
 */
public class BannerAdsImpl extends BiddingSupport<RTBProto.BaseRTBOffer> {

    public BannerAdsImpl(String requestId, String sessionId, RTBProto.BaseRTBOffer offer) {
        super(UniAds.AdsProvider.BAIDU, requestId, sessionId, offer);
    }

    /** A bid of the given price for the placement; its price rate is the price in hundreds. */
    public static BannerAdsImpl createBiddingSupport(String sourceUUID, String useCase, UniAdsProto.AdsPlacement placement, int price, int minPrice, float ctr, float cvr) {
        RTBProto.BaseRTBOffer base = new RTBProto.BaseRTBOffer();
        base.placement = placement;
        // Uses integer division and changes the passed placement in place: a price of 1250 gives a
        // rate of 12, and any price below 100 gives 0.
        placement.bidConfig.priceRate = price / 100;
        base.price = price;
        base.minPrice = minPrice;
        base.ctr = ctr;
        base.cvr = cvr;
        return new BannerAdsImpl(sourceUUID, useCase, base);
    }

    @Override
    public RTBProto.BaseRTBOffer getBaseOffer() {
        return offer;
    }

    @Override
    public void handleLoadResult(WaterfallAdsLoader.AdsLoadSession session, int bidIndex, UniAds ads) {
        session.onAdLoaded(UniAds.AdsProvider.BAIDU, offer, ads);
        // Runs after onAdLoaded, so the slot at bidIndex is closed as skipped by dynamic placement
        // with the ad already delivered.
        session.onAdSkipped(bidIndex, UniAdsErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT);
    }
}
