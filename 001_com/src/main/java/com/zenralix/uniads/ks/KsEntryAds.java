/*
 * Wraps a Kuaishou entry element as a CONTENT_EXPRESS ad shown as a plain view. getView builds the
 * SDK's entry view on its first call and reuses it after that, and getFragment always returns
 * null.
 */
package com.zenralix.uniads.ks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsEntryElement;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.UUID;

import app.ads.AdHost;

/** A Kuaishou entry element: a view whose tap counts as the ad's click. */
public class KsEntryAds extends KSContentAdsImpl {
    public final KsEntryElement entryElement;
    public final UniAdsProto.KSEntryConfig entryConfig;
    public View entryView;

    public KsEntryAds(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, long startTime, KsEntryElement entryElement, UniAdsProto.KSEntryConfig entryConfig) {
        super(host, uuid, page, placement, startTime, UniAds.AdsType.CONTENT_EXPRESS);
        this.entryElement = entryElement;
        this.entryConfig = entryConfig;
    }

    @Override
    public View getView() {
        // Built only once, so repeated calls return the same view. Every tap the SDK passes to the
        // listener, whatever its type or position, is reported as an interaction of this ad.
        if (entryView == null) entryView = entryElement.getEntryView(getContext(), (type, position, view) -> callback.reportInteraction());
        return entryView;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
