/*
 * Wraps TrackerClient for event calls. The static factories all return a new wrapper around
 * TrackerClient.getInstance(context), and the many event method names are aliases that all end in
 * track(event, params). init and setBlackList pass straight through to the client, and setString
 * sets a super property on it.
 */
package tracker;

import android.content.Context;

import com.zenralix.tracker.TrackerConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import trackercore.TrackerClient;

/**
 * The app's event tracker: every call shape the screens use records one event through the
 * tracker client.
 */
public final class EventTracker {
    public final TrackerClient client;

    private EventTracker(TrackerClient client) {
        this.client = client;
    }

    /**
     * Each call builds a fresh wrapper; the only state it holds is the client it wraps.
     */
    public static EventTracker getInstance(Context context) {
        return new EventTracker(TrackerClient.getInstance(context));
    }

    public static EventTracker get(Context context) {
        return getInstance(context);
    }

    public static EventTracker from(Context context) {
        return getInstance(context);
    }

    public static EventTracker with(Context context) {
        return getInstance(context);
    }

    public static EventTracker forContext(Context context) {
        return getInstance(context);
    }

    public void init(TrackerConfiguration configuration) {
        client.init(configuration);
    }

    public void setBlackList(Set<String> blackList) {
        client.setBlackList(blackList);
    }

    public void setString(String key, String value) {
        client.setSuperProperty(key, value);
    }

    public void track(String event, Map<String, ?> params) {
        // The client always gets a new HashMap: null params become an empty map, and otherwise the
        // entries are copied, so later changes to the caller's map do not reach the event.
        client.track(event, params == null ? new HashMap<String, Object>() : new HashMap<String, Object>(params));
    }

    public void track(String event) {
        track(event, null);
    }

    public void trackEvent(String event) {
        track(event, null);
    }

    public void trackEvent(String event, Map<String, ?> params) {
        track(event, params);
    }

    public void trackEventValue(String event, String key, String value) {
        event(event, key, value);
    }

    public void event(String event) {
        track(event, null);
    }

    /**
     * Sends one event with a single key/value pair; a null key or value is stored as is, since
     * HashMap accepts nulls.
     */
    public void event(String event, String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        track(event, params);
    }

    public void logEvent(String event) {
        track(event, null);
    }

    public void logEventWithParams(String event, Map<String, ?> params) {
        track(event, params);
    }

    public void onEvent(String event) {
        track(event, null);
    }

    public void onEventWithParam(String event, String key, Object value) {
        event(event, key, value);
    }

    public void onEventWithParams(String event, Map<String, ?> params) {
        track(event, params);
    }
}
