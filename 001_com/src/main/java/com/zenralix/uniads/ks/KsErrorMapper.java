/*
 * Translates Kuaishou load errors into the loader's error codes, plus a readable message for the
 * failure's extras.
 */
package com.zenralix.uniads.ks;

import com.zenralix.uniads.internal.UniAdsErrorCode;

/** Kuaishou's error codes in the loader's terms. */
public final class KsErrorMapper {
    private KsErrorMapper() {
    }

    public static UniAdsErrorCode mapCode(int code) {
        // Three codes have their own counterpart; every other code, zero and negatives included,
        // becomes FAILURE.
        switch (code) {
            case 40001:
                return UniAdsErrorCode.INVALID_PLACEMENT;
            case 40003:
                return UniAdsErrorCode.NOFILL;
            case 40004:
                return UniAdsErrorCode.NETWORK_ERROR;
            default:
                return UniAdsErrorCode.FAILURE;
        }
    }

    public static String mapMessage(int code, String msg) {
        // Code 40001 with message "bad id" gives "ks_40001: bad id"; a null message appears as
        // "null".
        return "ks_" + code + ": " + msg;
    }
}
