/*
 * Collects app events as JSON and uploads them. track merges the super properties with the event's
 * own parameters and stamps the time. Once init has set a configuration, it also adds the app,
 * distinct and channel ids. The event is then kept in a capped recent list and queued on a single
 * background thread that posts it. Configuration, black list and super properties share the
 * client's lock, so track reads a consistent view of them.
 */
package trackercore;

import android.content.Context;

import com.zenralix.tracker.TrackerConfiguration;
import com.zenralix.tracker.internal.AlarmActiveEventReceiver;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import trackerutil.TrackerLog;

/**
 * Records events: each gets the super properties and the configuration's ids, is kept in the
 * recent list, and, once a configuration is set, is posted as JSON to its server's "sync" path.
 * Black-listed events are dropped.
 */
public final class TrackerClient {
    private static TrackerClient instance;

    public final Context context;
    public TrackerConfiguration configuration;
    public Set<String> blackList = new HashSet<>();
    public final Map<String, Object> superProperties = new HashMap<>();
    public final List<JSONObject> recentEvents = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final ExecutorService sender = Executors.newSingleThreadExecutor();

    private TrackerClient(Context context) {
        this.context = context;
    }

    /** The tracker of the application the context belongs to. */
    public static synchronized TrackerClient getInstance(Context context) {
        Context app = prefs.PreferenceStore.applicationOf(context);
        // Replaced whenever applicationOf gives a different context than the held one, which drops
        // the old client's configuration, black list, super properties and recent events.
        if (instance == null || instance.context != app) instance = new TrackerClient(app);
        return instance;
    }

    public synchronized void init(TrackerConfiguration configuration) {
        this.configuration = configuration;
        // Each call to init schedules the active alarm from now with the configured interval.
        AlarmActiveEventReceiver.scheduleActiveAlarm(context, System.currentTimeMillis(), configuration.getActiveAlarmIntervalMs());
    }

    public synchronized void setBlackList(Set<String> blackList) {
        // Copied, so later changes to the caller's set have no effect.
        this.blackList = new HashSet<>(blackList);
    }

    public synchronized void setSuperProperty(String key, Object value) {
        superProperties.put(key, value);
    }

    public void trackActive() {
        track("event_active", new HashMap<String, Object>());
    }

    public void track(String event, Map<String, Object> params) {
        final JSONObject json;
        final TrackerConfiguration config;
        synchronized (this) {
            if (blackList.contains(event)) return;
            try {
                JSONObject properties = new JSONObject(superProperties);
                // Parameters are put after the super properties, so a parameter with the same key
                // wins.
                for (Map.Entry<String, Object> e : params.entrySet()) properties.put(e.getKey(), e.getValue());
                json = new JSONObject();
                json.put("event", event);
                json.put("time", System.currentTimeMillis());
                json.put("properties", properties);
                // Read under the lock, so the event is sent with the configuration it was built
                // with, even if init runs again.
                config = configuration;
                if (config != null) {
                    json.put("app_id", config.getAppId());
                    json.put("distinct_id", config.getDistinctId());
                    json.put("channel", config.getChannel());
                }
            } catch (Exception e) {
                TrackerLog.log("track failed: " + e);
                return;
            }
        }
        recentEvents.add(json);
        // Keeps at most 200 events by dropping the oldest. Events tracked before init stay only
        // here and are never sent.
        if (recentEvents.size() > 200) recentEvents.remove(0);
        // The single-thread executor posts events one at a time, in the order they were tracked.
        if (config != null) sender.execute(() -> send(config, json));
    }

    void send(TrackerConfiguration config, JSONObject json) {
        try {
            // The server url gets sync appended directly, so it needs a trailing slash for sync to
            // be a separate path segment.
            HttpURLConnection conn = (HttpURLConnection) new URL(com.zenralix.matrix.ServerSettings.resolve(context, config.getServerUrl() + "sync")).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response code completes the exchange. The code is only logged, and
            // failures are logged without a retry.
            TrackerLog.log("sent " + json.optString("event") + ": " + conn.getResponseCode());
        } catch (Exception e) {
            TrackerLog.log("send failed: " + e);
        }
    }
}
