/*
 * One shared instance runs each request on a new thread named "policy". request binds store to the
 * "policy" section first, so until then getPolicy and getPolicyVersion return "{}" and 0. Entries
 * added with setParams persist across requests and are copied into every body under a lock. The
 * outcome reaches the config's callback on that thread.
 */
package policy;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenralix.matrix.ServerSettings;
import com.zenralix.policy.PolicyConfig;

import org.json.JSONArray;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import prefs.PreferenceStore;

/**
 * Fetches the app's policy: posts the request parameters (and the attribution parameters set
 * later) as JSON, keeps the answer's "policy" object and "version" in the "policy" section, and
 * applies the preference updates it carries to the preference store. A failed request changes
 * nothing.
 */
public final class PolicyManager {
    private static final PolicyManager INSTANCE = new PolicyManager();
    public final Map<String, Object> params = new HashMap<>();
    public SharedPreferences store;

    public static PolicyManager getInstance() {
        return INSTANCE;
    }

    /**
     * store is set before the thread starts so fetch can write to it; each call starts a new
     * thread, so overlapping requests can run at once and whichever commits last decides the
     * stored policy.
     */
    public static void request(Context context, PolicyConfig config) {
        INSTANCE.store = PreferenceStore.getInstance(context).getSection("policy");
        new Thread(() -> INSTANCE.fetch(context, config), "policy").start();
    }

    void fetch(Context context, PolicyConfig config) {
        try {
            JSONObject body = new JSONObject(config.params);
            // Locked because setParams may add entries from another thread during the copy; a key
            // present in both maps is sent with the value from params.
            synchronized (params) {
                for (Map.Entry<String, Object> e : params.entrySet()) body.put(e.getKey(), e.getValue());
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(ServerSettings.resolve(context, config.url)).openConnection();
            // The cast keeps only the low 32 bits, so a very large timeoutMs can turn negative,
            // which setConnectTimeout rejects with an exception that lands in the failure branch.
            conn.setConnectTimeout((int) config.timeoutMs);
            conn.setReadTimeout((int) config.timeoutMs);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            }
            JSONObject answer = new JSONObject(buf.toString("UTF-8"));
            // A missing or non-object "policy" is stored as "{}" and a missing "version" as 0,
            // matching the getters' defaults; commit writes synchronously on this thread.
            store.edit().putString("policy", answer.optJSONObject("policy") == null ? "{}" : answer.optJSONObject("policy").toString())
                    .putLong("version", answer.optLong("version")).commit();
            JSONArray updates = answer.optJSONArray("preferences");
            if (updates != null) PreferenceStore.getInstance(context).applyUpdates(updates);
            if (config.callback != null) config.callback.onResult("event_policy_request_success", answer);
        } catch (Exception e) {
            JSONObject extra = new JSONObject();
            try {
                extra.put("error", String.valueOf(e));
            } catch (Exception ignored) {
            }
            if (config.callback != null) config.callback.onResult("event_policy_request_failed", extra);
        }
    }

    /**
     * Only adds or replaces entries; setting "a" twice sends the second value in every later
     * request.
     */
    public void setParams(Map<String, Object> extra) {
        synchronized (params) {
            params.putAll(extra);
        }
    }

    public long getPolicyVersion() {
        return store == null ? 0 : store.getLong("version", 0);
    }

    public String getPolicy() {
        return store == null ? "{}" : store.getString("policy", "{}");
    }
}
