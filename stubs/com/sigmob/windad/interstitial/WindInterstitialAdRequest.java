// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindInterstitialAdRequest extends WindAdRequest {
    public WindInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
