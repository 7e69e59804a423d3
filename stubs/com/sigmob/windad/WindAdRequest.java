// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad;

import java.util.Map;

/** A request for one placement. */
public class WindAdRequest {
    private final String placementId;

    public WindAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
