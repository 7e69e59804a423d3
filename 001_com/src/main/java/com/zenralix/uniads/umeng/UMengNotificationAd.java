/*
 * Loads one UMeng native banner and shows it as a notification-style ad view. The constructor
 * reads the placement's push-notification params and fails with INVALID_ARGUMENTS when they are
 * absent. Otherwise it asks the SDK to load with this object as listener. onSuccess builds the
 * NotificationAdView and reports success, and onFailure maps the reason text to an error. The view
 * is handed out directly or wrapped in a fragment, depending on the mode set in startLoad.
 */
package com.zenralix.uniads.umeng;

import android.util.Size;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.view.NativeAdStyle;
import com.umeng.message.api.UPushAdApi;
import com.umeng.union.UMNativeAD;
import com.umeng.union.UMUnionSdk;

import java.util.UUID;

import app.ads.AdHost;
import app.ads.AdViewFragment;

import ads.bridge.FragmentAd;
import ads.bridge.NativeAd;

import widget.NotificationAdView;

public class UMengNotificationAd extends UMengAd implements NativeAd, UPushAdApi.AdLoadListener<UMNativeAD>, FragmentAd {

    public NotificationAdView notificationView;
    public UMNativeAD nativeAd;
    public boolean attached;
    public Fragment fragment;
    /**
     * 0 selects the big notification style and any other value the small one; it stays 0 when no
     * UMeng params are set.
     */
    public int bannerStyle;

    public UMengNotificationAd(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession callback, long timeout, Size maxViewSize) {
        super(host.getContext(), uuid, page, placement, index, callback, timeout);
        UniAdsProto.PushNotificationParams params = placement.getPushNotificationParams();
        if (params == null) {
            notifyFailure(UniAdsErrorCode.INVALID_ARGUMENTS);
            return;
        }
        UniAdsProto.UMengPushNotificationParams umengParams = params.umengParams;
        if (umengParams != null) {
            bannerStyle = umengParams.bannerStyle;
        }

        // The result comes back through onSuccess or onFailure below.
        UMUnionSdk.loadNativeBannerAd(this);
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
        attached = params.isFragment();
        // Needs a successful load to have set notificationView and nativeAd before this call.
        notificationView.show(null, nativeAd);
    }

    @Nullable
    @Override
    public View getAdView() {
        return attached ? null : notificationView;
    }

    @Nullable
    @Override
    public Fragment getFragment() {
        if (attached) {
            if (fragment == null) {
                // The fragment is built once and reused on later calls.
                fragment = AdViewFragment.wrapView(notificationView);
            }
            return fragment;
        }
        return null;
    }

    @Override
    public void onSuccess(UPushAdApi.AdType adType, UMNativeAD umNativeAD) {
        // A null ad is reported as no suitable ad found, with no detail text.
        if (umNativeAD == null) {
            notifyError(UMengErrorUtils.UMengError.NO_RIGHT_AD_FOUND, null);
            return;
        }
        nativeAd = umNativeAD;
        fillNativeAdInfo(umNativeAD);
        notificationView = new NotificationAdView(getContext(), this, dispatcher,
                bannerStyle == 0 ? NativeAdStyle.NOTIFICATION_BIG : NativeAdStyle.NOTIFICATION_SMALL);
        // Passing 0 adds no extra deadline, so expiry is now plus the timeout.
        notifySuccess(0);
    }

    @Override
    public void onFailure(UPushAdApi.AdType adType, String s) {
        notifyFailureReason(s);
    }

    @Override
    public void destroy() {
        // Releases the view once; a later call finds it null and skips the release.
        if (notificationView != null) {
            notificationView.release();
            notificationView = null;
        }
        nativeAd = null;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.PUSH_NOTIFICATION;
    }
}
