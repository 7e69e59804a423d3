// Stand-in for Mintegral's bidding SDK (com.mbridge.msdk), which no registry here serves: the reason a
// bid is told it lost. See README.
package com.mbridge.msdk.mbbid.out;

public final class BidLossCode {
    public final String reason;

    private BidLossCode(String reason) {
        this.reason = reason;
    }

    public static BidLossCode bidPriceNotHighest() {
        return new BidLossCode("price not highest");
    }

    public static BidLossCode bidTimeOut() {
        return new BidLossCode("timeout");
    }

    public static BidLossCode bidWinButNotShow() {
        return new BidLossCode("won but not shown");
    }
}
