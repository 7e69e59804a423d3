/*
 * Base class for per-provider ad adapters. Each subclass names its provider and implements
 * loading, readiness checks, showing, and handling activity results. The host supplies the
 * application and the provider settings. The RTB hooks return null and release does nothing unless
 * a subclass overrides them.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;

public abstract class AdStrategy {
    public Application application;
    public AdHost host;
    public AdStrategy(AdHost host) {
        this.application = host.getApplication();
        this.host = host;
    }

    public UniAdsProto.AdsProviderParams getParams() {
        // Looked up from the host on every call using getAdsProvider, so a subclass must return
        // its provider before it asks for params.
        return host.getProviderParams(getAdsProvider());
    }
    public void release() {}
    public abstract UniAds.AdsProvider getAdsProvider();
    public String getAdTag(Context context) {
        return "";
    }
    public abstract boolean loadAd(UniAds.AdsType type, AdsRequestParams<?> params, UniAdsProto.AdsPlacement placement, int price, WaterfallAdsLoader.AdsLoadSession loadSession);
    public abstract boolean isReady(UniAds ads);
    public abstract boolean showAd(Activity activity, UniAds ads);
    public abstract boolean onActivityResult(Intent data, UniAds ads);
    /**
     * Returns null unless overridden; createBidding below has the same default.
     */
    public Object buildRtbRequest(UniAds.AdsType type, AdsRequestParams<?> params, UniAdsProto.AdsPlacement placement, int price, WaterfallAdsLoader.AdsLoadSession loadSession, RTBProto.RTBRequest request) {
        return null;
    }

    public BiddingSupport createBidding(String requestId, String bidId, Object rtbRequest, Object rtbResponse) {
        return null;
    }
}
