/*
 * Wraps a MBridge bid response for the bidding support base class. It exposes the response's bid
 * token and the inherited offer, and sends win and loss notices through the response before
 * passing each report to the base class. If bidResponse is null, reports reach only the base
 * class.
 */
package com.zenralix.uniads.mtg;

import android.content.Context;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.RTBProto;
import com.zenralix.uniads.rtb.BiddingSupport;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidResponsed;

public class MtgBidder extends BiddingSupport<RTBProto.BaseRTBOffer> {
    public BidResponsed bidResponse;

    /**
     * The four failure results (timeout, no fill, invalid response, other failure) all become a
     * timeout code; any other value becomes win-but-not-shown.
     */
    public static BidLossCode toLossCode(BiddingSupport.BiddingResult result) {
        switch (result) {
            case LOSE_TO_HIGHER_BIDS:
                return BidLossCode.bidPriceNotHighest();
            case BIDDING_TIMEOUT:
            case ADS_NO_FILL:
            case INVALID_BIDDING_RESPONSE:
            case OTHER_FAILURE:
                return BidLossCode.bidTimeOut();
        }
        return BidLossCode.bidWinButNotShow();
    }

    protected MtgBidder() {
        super(null, null, null, null);
    }

    public String getBiddingToken() {
        // Returns null until a response has been assigned.
        if (bidResponse != null) {
            return bidResponse.getBidToken();
        }
        return null;
    }

    @Override
    public void reportWin(Context context) {
        if (bidResponse != null) {
            bidResponse.sendWinNotice(context);
        }
        super.reportWin(context);
    }

    @Override
    public void reportLoss(Context context, BiddingResult result, int higherPrice, UniAds.AdsProvider winner) {
        if (bidResponse != null) {
            bidResponse.sendLossNotice(context, toLossCode(result));
        }
        super.reportLoss(context, result, higherPrice, winner);
    }

    @Override
    public RTBProto.BaseRTBOffer getBaseOffer() {
        // Returns the inherited offer field rather than anything read from bidResponse.
        return offer;
    }
}
