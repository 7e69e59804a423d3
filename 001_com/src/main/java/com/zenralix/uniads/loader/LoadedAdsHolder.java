/*
 * Keeps a loaded ad together with the request params and waterfall session that produced it until
 * the caller claims or discards it. get starts a BaseAd with the saved params and drops the params
 * and session. release instead hands the ad back to the session and clears every reference. The
 * uuid, type and provider are copied at construction, so they stay readable after release.
 */
package com.zenralix.uniads.loader;

import com.zenralix.uniads.AdWrapper;
import com.zenralix.uniads.UniAds;

import java.util.UUID;

import app.ads.BaseAd;

/**
 * Holds a loaded ad together with its request parameters and loading session.
 *
 * @param <T>
 */
public class LoadedAdsHolder<T extends UniAds> implements AdWrapper<T> {
    public AdsRequestParams<T> params;
    public WaterfallAdsLoader<T>.AdsLoadSession loader;
    public T ads;

    public final UUID uuid;
    public final UniAds.AdsType adsType;
    public final UniAds.AdsProvider adsProvider;

    public LoadedAdsHolder(AdsRequestParams<T> params, WaterfallAdsLoader<T>.AdsLoadSession loader, T ads) {
        this.params = params;
        this.loader = loader;
        this.ads = ads;

        uuid = ads.getUuid();
        adsType = ads.getAdsType();
        adsProvider = ads.getProvider();
    }

    @Override
    public void finalize() throws Throwable {
        release();
        super.finalize();
    }

    @Override
    public synchronized T get() {
        // params acts as a once-only flag: startLoad runs on the first get only, and later calls
        // just return the ad.
        if (ads != null && this.params != null) {
            if (ads instanceof BaseAd) {
                ((BaseAd) ads).startLoad(params);
            }
            params = null;
        }

        loader = null; // 释放内存
        return ads;
    }

    @Override
    public synchronized void release() {
        // The ad goes back to the session only if get has not already cleared loader; after get,
        // release only drops the references.
        if (ads != null && loader != null) {
            loader.release(ads);
        }
        ads = null;
        params = null;
        loader = null;
    }

    @Override
    public synchronized boolean isExpired() {
        // A released holder counts as expired.
        return ads == null ? true : ads.isExpired();
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return adsType;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return adsProvider;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }
}
