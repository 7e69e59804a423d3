// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindSplashAdRequest extends WindAdRequest {
    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
