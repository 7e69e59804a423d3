/*
 * Turns a Baidu error code into a UniAdsErrorCode, and packs the raw code and message into an
 * extras map for the error event.
 */
package com.zenralix.uniads.baidu;

import com.zenralix.uniads.internal.UniAdsErrorCode;

import java.util.HashMap;
import java.util.Map;

/** Baidu's error codes in the loader's terms, and the extras an error event carries. */
public final class AdErrorMapper {
    private AdErrorMapper() {
    }

    public static UniAdsErrorCode toError(int code) {
        switch (code) {
            case 0:
            case 3040002:
                return UniAdsErrorCode.NOFILL;
            case 1020001:
                return UniAdsErrorCode.NETWORK_ERROR;
            case 1040001:
                return UniAdsErrorCode.INVALID_PLACEMENT;
            // Any code not listed falls through to FAILURE; for example, 1020001 gives
            // NETWORK_ERROR while 1020002 gives FAILURE.
            default:
                return UniAdsErrorCode.FAILURE;
        }
    }

    public static Map<String, Object> toExtras(int code, String message) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("baidu_code", code);
        extras.put("baidu_msg", message);
        return extras;
    }
}
