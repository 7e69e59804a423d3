package com.zenralix.uniads.rtb;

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
        OTHER_FAILURE
    }
}
