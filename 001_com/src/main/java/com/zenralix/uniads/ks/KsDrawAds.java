/*
 * Wraps a loaded Ks draw ad as a DRAW_EXPRESS UniAds. The constructor attaches a listener that
 * forwards clicks and shows to the callback and sends a "video_error" raw event on playback
 * errors, then reads base info from the SDK object by reflection. The view is built on demand from
 * the SDK ad, and no fragment is offered. destroy swaps in a do-nothing listener so later SDK
 * events stop reaching the callback.
 */
package com.zenralix.uniads.ks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsDrawAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.List;
import java.util.UUID;

import app.ads.AdEvents;
import app.ads.AdHost;

public class KsDrawAds extends KSContentAdsImpl {
    public final KsDrawAd drawAd;
    /**
     * Shared by all instances because it holds no state; destroy installs it in place of
     * interactionListener.
     */
    public static final KsDrawAd.AdInteractionListener NO_OP_LISTENER = new KsDrawAd.AdInteractionListener() {
        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdShow() {

        }

        @Override
        public void onVideoPlayStart() {

        }

        @Override
        public void onVideoPlayPause() {

        }

        @Override
        public void onVideoPlayResume() {

        }

        @Override
        public void onVideoPlayEnd() {

        }

        @Override
        public void onVideoPlayError() {

        }
    };
    /**
     * Only onAdClicked, onAdShow and onVideoPlayError reach this ad's reporting; the other
     * playback events are ignored.
     */
    public final KsDrawAd.AdInteractionListener interactionListener = new KsDrawAd.AdInteractionListener() {
        @Override
        public void onAdClicked() {
            callback.reportInteraction();
        }

        @Override
        public void onAdShow() {
            callback.reportShow();
        }

        @Override
        public void onVideoPlayStart() {

        }

        @Override
        public void onVideoPlayPause() {

        }

        @Override
        public void onVideoPlayResume() {

        }

        @Override
        public void onVideoPlayEnd() {

        }

        @Override
        public void onVideoPlayError() {
            createRawEvent("video_error").send();
        }
    };

    public KsDrawAds(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, long startTime, KsDrawAd drawAd) {
        super(host, uuid, page, placement, startTime, UniAds.AdsType.DRAW_EXPRESS);
        this.drawAd = drawAd;
        this.drawAd.setAdInteractionListener(interactionListener);
        // Runs after drawAd is assigned, since parseAdInfo reads from it.
        parseAdInfo();
    }

    // Reads the base info of the first ad entry from the SDK's internal ad data via reflection.
    public final void parseAdInfo() {
        // Follows field "a" and then "adInfoList" on the SDK object; if the list is missing or
        // empty, no base info is applied.
        final List<?> adInfoList = AdEvents.reflect(drawAd).getField("a").getField("adInfoList").cast(List.class);
        if (adInfoList != null && !adInfoList.isEmpty()) {
            applyBaseInfo(AdEvents.reflect(adInfoList.get(0)).getField("adBaseInfo"));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // After super.destroy, the no-op listener replaces interactionListener so later SDK clicks
        // or shows no longer call the callback.
        drawAd.setAdInteractionListener(NO_OP_LISTENER);
    }

    @Override
    public View getView() {
        // A view is requested from the SDK on each call, using this ad's context.
        return drawAd.getDrawView(getContext());
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
