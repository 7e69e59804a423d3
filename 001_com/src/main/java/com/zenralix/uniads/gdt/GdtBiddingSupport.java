/*
 * Wraps a GDT auction offer for the shared bidding flow and decides, per instance, whether results
 * go back to the RTB service. Offers from an RTB response are built with ofRtbOffer and report
 * wins and losses through BiddingReporter. Offers built locally from a placement with ofPlacement
 * report nothing. Once loaded, such an offer hands the ad straight to the waterfall session and
 * skips its own slot. The fromRtb flag set by each factory is the only state that chooses between
 * these paths.
 */
package com.zenralix.uniads.gdt;

import android.content.Context;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingReporter;
import com.zenralix.uniads.rtb.BiddingSupport;

public class GdtBiddingSupport extends BiddingSupport<RTBProto.GDTRTBOffer> {

    /**
     * Set by both factories; an instance made with the constructor alone leaves it false, which
     * selects the placement behaviour.
     */
    public boolean fromRtb;

    public static GdtBiddingSupport ofRtbOffer(String ortbId, String useCase, RTBProto.GDTRTBOffer offer) {
        GdtBiddingSupport gdtBiddingSupport = new GdtBiddingSupport(ortbId, useCase, offer);
        gdtBiddingSupport.fromRtb = true;
        return gdtBiddingSupport;
    }

    public static GdtBiddingSupport ofPlacement(String sourceUUID, String useCase, UniAdsProto.AdsPlacement placement, int price, int minPrice, float ctr, float cvr) {
        final RTBProto.GDTRTBOffer offer = new RTBProto.GDTRTBOffer();
        final RTBProto.BaseRTBOffer base = new RTBProto.BaseRTBOffer();
        offer.base = base;
        base.placement = placement;
        // This mutates the caller's placement, so bidConfig must be non-null. Integer division
        // truncates: for example, price 1250 gives priceRate 12.
        placement.bidConfig.priceRate = price / 100;
        base.price = price;
        base.minPrice = minPrice;
        base.ctr = ctr;
        base.cvr = cvr;
        final GdtBiddingSupport biddingSupport = new GdtBiddingSupport(sourceUUID, useCase, offer);
        biddingSupport.fromRtb = false;
        return biddingSupport;
    }

    @Override
    public void reportWin(Context context) {
        super.reportWin(context);
        if (fromRtb) {
            final RTBProto.RTBAuctionResultRequest result = new RTBProto.RTBAuctionResultRequest();
            result.requestId = getRequestId();
            result.sessionId = getSessionId();
            result.resultCode = getStatus().value;
            result.reason = 0;
            // A win reports the offer's own base price with reason 0.
            result.price = getRtbOffer().base.price;
            result.winner = UniAds.AdsProvider.GDT.name;
            result.setOffer(getRtbOffer());
            BiddingReporter.report(result);
        }
    }

    @Override
    public void reportLoss(Context context, BiddingResult reason, int price, UniAds.AdsProvider winner) {
        super.reportLoss(context, reason, price, winner);
        if (fromRtb) {
            final RTBProto.RTBAuctionResultRequest result = new RTBProto.RTBAuctionResultRequest();
            result.requestId = getRequestId();
            result.sessionId = getSessionId();
            result.resultCode = getStatus().value;
            result.reason = reason.value;
            // Price and winner are filled only when a winner is known; a null winner sends just
            // the reason. A price of 12 is reported as 1200.
            if (winner != null) {
                result.price = price * 100;
                result.winner = winner.name;
            }
            result.setOffer(getRtbOffer());
            BiddingReporter.report(result);
        }
    }

    @Override
    public void handleLoadResult(WaterfallAdsLoader.AdsLoadSession session, int bidIndex, UniAds ads) {
        if (fromRtb) {
            super.handleLoadResult(session, bidIndex, ads);
        } else {
            // Loaded is signalled before the skip, so the session receives the ad with the offer's
            // base before bidIndex is marked SKIPPED_BY_DYNAMIC_PLACEMENT.
            session.onAdLoaded(UniAds.AdsProvider.GDT, getRtbOffer().base, ads);
            session.onAdSkipped(bidIndex, UniAdsErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT);
        }
    }

    public GdtBiddingSupport(String requestUUID, String sessionId, RTBProto.GDTRTBOffer offer) {
        super(UniAds.AdsProvider.GDT, requestUUID, sessionId, offer);
    }

    @Override
    public RTBProto.BaseRTBOffer getBaseOffer() {
        return offer.base;
    }
}
