/*
 * Shared base for UMeng ads. It holds the waterfall session callback and reports the load result
 * at most once, through notifySuccess, notifyError or notifyFailure, each of which clears the
 * callback. The two failure paths also recycle the ad. Details gathered by fillNativeAdInfo are
 * kept in extras and added to events built through decorateEvent.
 */
package com.zenralix.uniads.umeng;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.umeng.union.UMNativeAD;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ads.AdEvents;
import app.ads.AdEventDispatcher;
import app.ads.BaseAd;

import ads.bridge.UniAdsListener;

public abstract class UMengAd extends BaseAd {
    /**
     * Non-null until the first result is reported; any later result is dropped.
     */
    public WaterfallAdsLoader.AdsLoadSession callback;
    public final AdEventDispatcher dispatcher;
    public long expireTime;
    public long loadTime;
    public final long createTime;
    /**
     * Milliseconds added to elapsedRealtime to set expireTime on success.
     */
    public final long timeout;
    public final int index;
    public final Map<String, Object> extras = new HashMap<>();

    public UMengAd(Context context, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession callback, long timeout) {
        super(context, uuid, page, placement);
        this.index = index;
        this.callback = callback;
        this.createTime = System.currentTimeMillis();
        this.dispatcher = new AdEventDispatcher(this);
        this.timeout = timeout;
    }

    /**
     * time is an optional elapsedRealtime deadline that is used when it is positive and earlier
     * than now plus timeout. For example, a timeout of 60000 at elapsedRealtime 5000 gives 65000;
     * time 40000 makes it 40000, while 0 or 90000 leave 65000.
     */
    public void notifySuccess(long time) {
        if (callback != null) {
            loadTime = System.currentTimeMillis();
            expireTime = SystemClock.elapsedRealtime() + timeout;
            if (time > 0 && time < expireTime) {
                expireTime = time;
            }
            callback.onSuccess(index, this);
            callback = null;
        }
    }

    @Override
    public AdEvents.EventBuilder decorateEvent(AdEvents.EventBuilder builder) {
        // Keys are written inside the umeng_ group and null values are skipped. The group is
        // popped before the base class adds its own fields.
        builder.pushGroup("umeng_");
        for (Map.Entry<String, Object> extra : extras.entrySet()) {
            if (extra.getValue() != null) {
                builder.put(extra.getKey(), extra.getValue());
            }
        }
        builder.popGroup();
        return super.decorateEvent(builder);
    }

    /**
     * The error supplies the message and code extras as well as the error code passed to the
     * session; detail is added only when it is not empty.
     */
    public void notifyError(UMengErrorUtils.UMengError error, String detail) {
        if (callback != null) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("umeng_error_msg", error.errorMsg);
            extra.put("umeng_error_code", error.errorCode);
            if (!TextUtils.isEmpty(detail)) {
                extra.put("umeng_original_info", detail);
            }
            callback.onFailure(index, error.uniAdsErrorCode, extra);
            callback = null;
            recycle();
        }
    }

    public void notifyFailure(UniAdsErrorCode errorCode) {
        if (callback != null) {
            HashMap<String, Object> extra = new HashMap<>();
            callback.onFailure(index, errorCode, extra);
            callback = null;
            recycle();
        }
    }

    public void fillNativeAdInfo(UMNativeAD umNativeAD) {
        // An exception from any getter is caught and printed, so extras may hold only the fields
        // read before it.
        try {
            extras.put("title", umNativeAD.getTitle());
            extras.put("imageUrl", umNativeAD.getImageUrl());
            extras.put("iconUrl", umNativeAD.getIconUrl());
            extras.put("content", umNativeAD.getContent());
            extras.put("price", umNativeAD.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyFailureReason(String failureReason) {
        // Maps the SDK's failure text to an error through UMengErrorUtils and keeps the raw text
        // as the detail.
        UMengErrorUtils.UMengError error = UMengErrorUtils.fromMessage(failureReason);
        notifyError(error, failureReason);
    }

    @Override
    public void setCallback(UniAdsListener callback) {
        if (!recycled) {
            dispatcher.setCallback(callback);
        }
    }

    @Override
    public void destroy() {
        // Drops the listener, so no events reach it after destroy.
        dispatcher.setCallback(null);
    }

    /**
     * Returns the time the load succeeded, not the time the object was built; getLoadTime returns
     * the build time.
     */
    @Override
    public long getCreateTime() {
        return loadTime;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.UMENG;
    }

    @Override
    public long getLoadTime() {
        return createTime;
    }
}
