package com.zenralix.uniads;

import java.util.UUID;

/**
 * Wraps a provider ad of type T, which stays unloaded until load() is called.
 */
public interface AdWrapper<T extends UniAds> extends AdHolder<T> {
    T get();
    UniAds.AdsProvider getProvider();
    UniAds.AdsType getAdsType();
    UUID getUuid();
    boolean isLoaded();

    void load();
}
