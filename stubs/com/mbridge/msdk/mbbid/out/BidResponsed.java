// Stand-in for Mintegral's bidding SDK (com.mbridge.msdk), which no registry here serves: one bid's
// response and its token; the win and loss notices have no network to go to here. See README.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

public class BidResponsed {
    private final String bidToken;

    public BidResponsed(String bidToken) {
        this.bidToken = bidToken;
    }

    public String getBidToken() {
        return bidToken;
    }

    public void sendWinNotice(Context context) {
    }

    public void sendLossNotice(Context context, BidLossCode code) {
    }
}
