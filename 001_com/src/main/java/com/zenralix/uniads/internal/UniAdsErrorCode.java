/*
 * Lists the reasons a provider gives no ad; AdErrorMapper maps Baidu codes onto NOFILL,
 * NETWORK_ERROR, INVALID_PLACEMENT and FAILURE.
 */
package com.zenralix.uniads.internal;

/**
 * Why a provider gave no ad.
 */
public enum UniAdsErrorCode {
    INTERNAL_ERROR,
    INITIALIZATION_FAILED,
    NETWORK_ERROR,
    INVALID_ARGUMENTS,
    INVALID_APPLICATION,
    INVALID_PLACEMENT,
    INVALID_SIZE,
    INVALID_SDK_VERSION,
    TIMEOUT,
    SERVER_ERROR,
    NOFILL,
    QUOTA_EXCEED,
    EXPIRED,
    FAILURE,
    SKIPPED_BY_DYNAMIC_PLACEMENT
}
