/*
 * Loads content-express ads through the Ks SDK load manager, picking one of three ad kinds from
 * the Ks-specific params in the placement config and the numeric placement id. Feed pages and
 * content pages come back from the SDK directly and are reported to the waterfall session at once.
 * Entry elements report success or failure later through a listener. A false return means nothing
 * was reported to the session, and the ready, show and activity-result hooks all return false.
 */
package com.zenralix.uniads.ks;

import android.app.Activity;
import android.content.Intent;
import android.util.Size;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.AdEvents;
import app.ads.AdHost;
import app.ads.AdStrategy;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

public class KsContentAdsProvider extends AdStrategy {
    public KsContentAdsProvider(AdHost host) {
        super(host);
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.KS_CONTENT;
    }

    @Override
    public boolean loadAd(@NonNull UniAds.AdsType adsType, AdsRequestParams<?> params, UniAdsProto.AdsPlacement placementConfig, int priority, WaterfallAdsLoader.AdsLoadSession loader) {
        if (adsType != UniAds.AdsType.CONTENT_EXPRESS) {
            new StringBuilder().append("Unsupported adsType ").append(adsType).append(" for adsProvider ").append(getAdsProvider());
            return false;
        }

        final UniAdsProto.ContentExpressParams contentExpressParams = placementConfig.getContentExpressParams();
        if (contentExpressParams == null) {
            return false;
        }

        final UniAdsProto.KSContentExpressParams ksParams = contentExpressParams.ksParams;
        // A contentType of 0 is rejected here, and any value other than 1, 2 or 3 falls through
        // the switch to the final false.
        if (ksParams == null || ksParams.contentType == 0) {
            return false;
        }

        final long posId;
        try {
            // The placement id must be a decimal long, e.g. "123456" becomes 123456L; a
            // non-numeric id such as "abc" throws and the request is rejected.
            posId = Long.parseLong(placementConfig.base.placementId);
        } catch (Throwable ignore) {
            return false;
        }

        // Taken before the SDK call so each wrapper receives the moment loading began.
        final long startTime = System.currentTimeMillis();
        switch (ksParams.contentType) {
            case 1: {
                // loadFeedPage returns the page directly, so success is reported synchronously and
                // this branch has no SDK error path.
                final KsFeedPage page = KsAdSDK.getLoadManager().loadFeedPage(new KsScene.Builder(posId).build());
                loader.onSuccess(priority, new KsFeedAds(host, params.getUuid(), params.getPage(), placementConfig, startTime, page));
                return true;
            }
            case 2: {
                // Requests built without setSize keep the default width of -1, which equals
                // MATCH_PARENT and is replaced by the screen width; a width such as 720 passes
                // through unchanged.
                int width = params.getSize().getWidth();
                if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    width = AdEvents.getScreenSize(application).getWidth();
                }

                // Checked before any SDK request is started, so a missing entry config fails
                // without reaching the session.
                if (ksParams.entryConfig == null) {
                    return false;
                }

                KsLoadManager.EntryElementListener listener = new KsLoadManager.EntryElementListener<KsEntryElement>() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        // The SDK code and message are translated through KsErrorMapper, and the
                        // mapped message travels under the "ks_error" key.
                        loader.onFailure(priority, KsErrorMapper.mapCode(errorCode), java.util.Collections.singletonMap("ks_error", KsErrorMapper.mapMessage(errorCode, msg)));
                    }

                    @Override
                    public void onEntryLoad(KsEntryElement entryElement) {
                        final KsEntryAds ksEntryAds = new KsEntryAds(host, params.getUuid(), params.getPage(), placementConfig, startTime, entryElement, ksParams.entryConfig);
                        loader.onSuccess(priority, ksEntryAds);
                    }
                };
                // Returns true right after queueing; the outcome arrives later through onError or
                // onEntryLoad.
                KsAdSDK.getLoadManager().loadEntryElement(new KsScene.Builder(posId).width(width).build(), listener);
                return true;
            }
            case 3: {
                final KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(posId).build());
                loader.onSuccess(priority, new KsContentPageAds(host, params.getUuid(), params.getPage(), placementConfig, startTime, page));
                return true;
            }
            default:
        }
        new StringBuilder().append("Unknown contentType: ").append(ksParams.contentType);
        return false;
    }

    @Override
    public boolean isReady(UniAds ads) {
        // This provider reports every ad as not ready, and showAd and onActivityResult below
        // likewise return false.
        return false;
    }

    @Override
    public boolean showAd(Activity activity, UniAds ads) {
        return false;
    }

    @Override
    public boolean onActivityResult(Intent intent, UniAds ads) {
        return false;
    }
}
