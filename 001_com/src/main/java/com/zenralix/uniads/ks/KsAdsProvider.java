/*
 * Loads Kuaishou draw ads for the waterfall loader. loadAd turns down any type but DRAW_EXPRESS
 * and any unit id that is not a number, so the session moves straight on to its next unit.
 * Otherwise it starts an SDK request whose answer comes back through the session under the unit's
 * index. A served ad is wrapped with the request's uuid, page and start time; an error or an empty
 * answer becomes a failure. The readiness, show and activity-result hooks always answer false.
 */
package com.zenralix.uniads.ks;

import android.app.Activity;
import android.content.Intent;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.Collections;
import java.util.List;

import app.ads.AdHost;
import app.ads.AdStrategy;

/** Kuaishou ad provider: draw (portrait video) ads of a numeric position id. */
public class KsAdsProvider extends AdStrategy {
    public KsAdsProvider(AdHost host) {
        super(host);
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.KS;
    }

    @Override
    public boolean loadAd(UniAds.AdsType type, AdsRequestParams<?> params, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession session) {
        if (type != UniAds.AdsType.DRAW_EXPRESS) return false;
        final long posId;
        try {
            // A unit id such as "12ab" throws here, and returning false lets the session skip the
            // unit.
            posId = Long.parseLong(placement.base.placementId);
        } catch (NumberFormatException e) {
            return false;
        }
        // Taken before the request is sent, so the wrapped ad carries the moment loading began.
        final long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(new KsScene.Builder(posId).build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Code 40003 with message "none" reports NOFILL and the extra ks_error =
                // "ks_40003: none".
                session.onFailure(index, KsErrorMapper.mapCode(code), Collections.singletonMap("ks_error", KsErrorMapper.mapMessage(code, msg)));
            }

            @Override
            public void onDrawAdLoad(List<KsDrawAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    session.onFailure(index, UniAdsErrorCode.NOFILL, Collections.emptyMap());
                    return;
                }
                // Only the first ad of the list is wrapped and handed on.
                session.onSuccess(index, new KsDrawAds(host, params.getUuid(), params.getPage(), placement, startTime, ads.get(0)));
            }
        });
        return true;
    }

    @Override
    public boolean isReady(UniAds ads) {
        return false;
    }

    @Override
    public boolean showAd(Activity activity, UniAds ads) {
        return false;
    }

    @Override
    public boolean onActivityResult(Intent data, UniAds ads) {
        return false;
    }
}
