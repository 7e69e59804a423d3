/*
 * A one-method callback, so callers may pass a lambda to receive event reports.
 */
package ads.bridge;

import java.util.Map;

public interface AdEventReportListener {
    /**
     * Receives an ad id together with a map of event data.
     */
    void onEvent(String adId, Map<String, Object> data);
}
