/*
 * Turns one auction result into an ad event: its six fields are copied into a map under snake_case
 * keys and sent through AdEventReporter as event_rtb_auction_result.
 */
package com.zenralix.uniads.rtb;

import com.zenralix.uniads.AdEventReporter;
import com.zenralix.uniads.proto.nano.RTBProto;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the result of a real-time auction as an ad event.
 */
public final class BiddingReporter {
    public static void report(RTBProto.RTBAuctionResultRequest result) {
        // A new map on each call, so reports never share parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("request_id", result.requestId);
        params.put("session_id", result.sessionId);
        params.put("result_code", result.resultCode);
        params.put("reason", result.reason);
        params.put("price", result.price);
        params.put("winner", result.winner);
        AdEventReporter.report("event_rtb_auction_result", params);
    }
}
