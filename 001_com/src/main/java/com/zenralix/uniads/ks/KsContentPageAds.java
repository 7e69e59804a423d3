/*
 * Wraps a loaded Kuaishou content page as a CONTENT_EXPRESS ad that reaches the screen only as a
 * fragment. getView always returns null, and getFragment asks the SDK page for its fragment on
 * every call.
 */
package com.zenralix.uniads.ks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.UUID;

import app.ads.AdHost;

/** A Kuaishou content page, shown as a fragment of its own. */
public class KsContentPageAds extends KSContentAdsImpl {
    /**
     * The SDK page that every getFragment call draws on.
     */
    public final KsContentPage contentPage;

    public KsContentPageAds(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, long startTime, KsContentPage contentPage) {
        super(host, uuid, page, placement, startTime, UniAds.AdsType.CONTENT_EXPRESS);
        this.contentPage = contentPage;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return contentPage.getFragment();
    }
}
