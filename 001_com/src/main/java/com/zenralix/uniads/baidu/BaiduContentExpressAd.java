/*
 * Wraps a Baidu content express placement as one ad that the waterfall loader gets back either as
 * a plain view or as a fragment. The constructor records the creation time, builds the event
 * dispatcher and, when readyOnCreate is set, reports success to the loader at once. Otherwise a
 * later call to notifySuccess or onLoadError reports the outcome. loaderCallback is cleared after
 * the first report, so the loader hears at most one outcome. startLoad creates contentView, so it
 * must run before getAdView or getFragment.
 */
package com.zenralix.uniads.baidu;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AppActivity;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.UUID;

import ads.bridge.FragmentAd;
import ads.bridge.NativeAd;
import ads.bridge.UniAdsListener;
import app.ads.AdEventDispatcher;
import app.ads.AdHost;
import app.ads.BaseAd;

public class BaiduContentExpressAd extends BaseAd implements NativeAd, FragmentAd {

    public final int index;
    public final long timeoutMs;
    public UniAdsProto.ContentExpressParams expressParams;

    public AdViewProvider contentView;
    public AdViewFragment fragment;
    public boolean isFragmentAd;
    public long loadEndTime;
    public long expireTime;
    public final long createTime;
    public final AdEventDispatcher adEventHelper;
    /**
     * Set until the first success or failure is reported, then nulled so repeated notifications do
     * not reach the loader again.
     */
    public WaterfallAdsLoader.AdsLoadSession loaderCallback;

    public BaiduContentExpressAd(AdHost host, UUID adsId, UniAdsProto.AdsPage page,
                                 UniAdsProto.AdsPlacement placement, int index,
                                 WaterfallAdsLoader.AdsLoadSession listener) {
        super(host.getContext(), adsId, page, placement);
        this.index = index;
        loaderCallback = listener;
        expressParams = placement.getContentExpressParams();
        // A placement without content express params gets a default-constructed message, so the
        // readyOnCreate and channelId reads below do not dereference null.
        if (expressParams == null) {
            expressParams = new UniAdsProto.ContentExpressParams();
        }
        timeoutMs = host.getTimeout(getProvider(), getAdsType());
        createTime = System.currentTimeMillis();
        adEventHelper = new AdEventDispatcher(this);
        // Success can be reported here, during construction and before startLoad, while
        // contentView is still null; view access still has to wait for startLoad.
        if (expressParams.readyOnCreate) {
            notifySuccess();
        }
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
        isFragmentAd = params.isFragment();
        contentView = new AdViewProvider(this, placement.base.placementId, placement.base.appId, expressParams.channelId, adEventHelper);
        AppActivity.canLpShowWhenLocked(true);

        // The extra is optional; without it the view keeps its default scroll handling.
        final UniAdsExtensions.ScrollableViewListener svl = (UniAdsExtensions.ScrollableViewListener) params.getExtra(UniAdsExtensions.SCROLLABLE_VIEW_LISTENER);
        if (svl != null) {
            contentView.setScrollableViewListener(svl);
        }
        final UniAdsExtensions.ContentThemeType theme = (UniAdsExtensions.ContentThemeType) params.getExtra(UniAdsExtensions.CONTENT_THEME);
        // A missing theme keeps the default colours; any theme value other than LIGHT counts as
        // dark.
        final boolean isDarkTheme = theme != null && theme != UniAdsExtensions.ContentThemeType.LIGHT;
        if (isDarkTheme) {
            contentView.setColors(android.R.color.transparent, android.R.color.primary_text_dark);
        }
    }

    /**
     * Forwards the mapped error to the loader only if no outcome was reported yet. The raw error
     * event is sent on every call, even after a success.
     */
    public void onLoadError(int code, String msg) {
        if (loaderCallback != null) {
            loadEndTime = System.currentTimeMillis();
            loaderCallback.onFailure(index, AdErrorMapper.toError(code),
                    AdErrorMapper.toExtras(code, msg));
            loaderCallback = null;
        }
        createRawEvent("baidu_content_error")
                .put("code", code).put("message", msg).send();
    }

    public void notifySuccess() {
        if (loaderCallback != null) {
            loadEndTime = System.currentTimeMillis();
            // The expiry is measured on the monotonic clock while loadEndTime is wall-clock time.
            // For example, with timeoutMs 30000 the ad expires 30 s of elapsed realtime after
            // success.
            expireTime = SystemClock.elapsedRealtime() + timeoutMs;
            loaderCallback.onSuccess(index, this);
            loaderCallback = null;
        }
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.CONTENT_EXPRESS;
    }

    @Override
    public View getAdView() {
        // In fragment mode the view is reached only through getFragment, so this returns null.
        if (isFragmentAd) {
            return null;
        } else {
            return contentView.getView();
        }
    }

    @Override
    public Fragment getFragment() {
        if (isFragmentAd) {
            // The fragment is created once around contentView and reused on later calls.
            if (fragment == null) {
                fragment = AdViewFragment.newInstance(contentView);
            }
            return fragment;
        }
        return null;
    }

    @Override
    public void destroy() {
        // Nothing is held before startLoad, so destroying earlier is a no-op.
        if (contentView != null) {
            contentView.destroy();
        }
    }

    @Override
    public void setCallback(UniAdsListener callback) {
        adEventHelper.setCallback(callback);
    }

    @Override
    public long getCreateTime() {
        return loadEndTime;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.BAIDU;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public long getLoadTime() {
        return createTime;
    }
}
