/*
 * Plain holders for real-time bidding data, with no wire format of their own. An offer names the
 * unit it bids for. A GDT offer wraps a base offer with a token and an expiry. An auction result
 * request carries one GDT offer, set through setOffer.
 */
package com.zenralix.uniads.proto.nano;

/**
 * Real-time bidding messages: the request a provider adds its buyer id to, the offers a bid is
 * made of, and the auction result sent back for an offer.
 */
public interface RTBProto {

    final class RTBRequest {
        public GDTRTBRequest gdt;
    }

    final class GDTRTBRequest {
        public String buyerId = "";
    }

    /** The unit a bid is for, its price in cents, its floor, flags (4: the bid wins) and predicted rates. */
    final class BaseRTBOffer {
        public UniAdsProto.AdsPlacement placement;
        public int price;
        public int minPrice;
        public int flags;
        public float ctr;
        public float cvr;
    }

    final class GDTRTBOffer {
        /**
         * Never null on a new offer, so its base fields can be set right away.
         */
        public BaseRTBOffer base = new BaseRTBOffer();
        public String token;
        public int expireSeconds;
    }

    final class RTBAuctionResultRequest {
        public String requestId = "";
        public String sessionId = "";
        public int resultCode;
        public int reason;
        public int price;
        public String winner = "";
        /**
         * Null until setOffer is called.
         */
        public GDTRTBOffer gdtOffer;

        public void setOffer(GDTRTBOffer offer) {
            gdtOffer = offer;
        }
    }
}
