/*
 * Maps UMeng failure text to a UMengError, which carries UMeng's code and the matching
 * UniAdsErrorCode.
 */
package com.zenralix.uniads.umeng;

import com.zenralix.uniads.internal.UniAdsErrorCode;

/** UMeng's failure messages in the loader's terms. */
public final class UMengErrorUtils {
    private UMengErrorUtils() {
    }

    public enum UMengError {
        NO_RIGHT_AD_FOUND(3001, "no right ad found", UniAdsErrorCode.NOFILL),
        NETWORK_ERROR(3002, "network error", UniAdsErrorCode.NETWORK_ERROR),
        NOT_INITIALIZED(3003, "sdk not initialized", UniAdsErrorCode.INITIALIZATION_FAILED),
        UNKNOWN(3999, "unknown error", UniAdsErrorCode.FAILURE);

        public final int errorCode;
        public final String errorMsg;
        public final UniAdsErrorCode uniAdsErrorCode;

        UMengError(int errorCode, String errorMsg, UniAdsErrorCode uniAdsErrorCode) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
            this.uniAdsErrorCode = uniAdsErrorCode;
        }
    }

    /** The error a failure message names, or UNKNOWN. */
    public static UMengError fromMessage(String message) {
        // Null counts as empty text and ends in UNKNOWN. Matching ignores case: for example,
        // "Network Error: timeout" becomes "network error: timeout", which contains "network
        // error".
        String text = message == null ? "" : message.toLowerCase();
        for (UMengError error : UMengError.values()) {
            // Substring match in declaration order, so the first constant whose message appears in
            // the text wins.
            if (text.contains(error.errorMsg)) return error;
        }
        return UMengError.UNKNOWN;
    }
}
