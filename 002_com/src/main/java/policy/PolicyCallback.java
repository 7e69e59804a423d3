/*
 * Called on the "policy" background thread when fetch runs through request.
 */
package policy;

import org.json.JSONObject;

/**
 * Hears the outcome of a policy request as an event name and its details.
 */
public interface PolicyCallback {
    void onResult(String eventName, JSONObject extra);
}
