package com.zenralix.uniads;

import java.util.UUID;

/**
 * Wraps a provider ad of type T, which release() hands back to its loader.
 */
public interface AdWrapper<T extends UniAds> extends AdHolder<T> {
    T get();
    UniAds.AdsProvider getProvider();
    UniAds.AdsType getAdsType();
    UUID getUuid();
    boolean isExpired();

    void release();
}
