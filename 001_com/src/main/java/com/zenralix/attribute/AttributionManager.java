/*
 * request returns a stored answer at once. Otherwise it fetches on a new thread, stores the
 * server's JSON under "info" and calls the listener from that thread. getAttribution and getInfo
 * read that stored JSON back through AttributionInfo.from.
 */
package com.zenralix.attribute;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import prefs.PreferenceStore;

/**
 * Install attribution: asks the attribution server once for where this install came from and
 * keeps the answer in the "attribution" section.
 */
public final class AttributionManager {
    public static final class AttributionInfo {
        public String mediaSource;
        public long installTime;
        public long clickTime;
        public String adSiteId;
        public String adPlanId;
        public String adCampaignId;
        public String adCreativeId;
        public JSONObject extras;
        public String source;

        /**
         * The opt getters never throw: a missing key gives "" or 0, and a missing or non-object
         * extras gives null.
         */
        static AttributionInfo from(JSONObject json) {
            AttributionInfo info = new AttributionInfo();
            info.mediaSource = json.optString("media_source");
            info.installTime = json.optLong("install_time");
            info.clickTime = json.optLong("click_time");
            info.adSiteId = json.optString("ad_site_id");
            info.adPlanId = json.optString("ad_plan_id");
            info.adCampaignId = json.optString("ad_campaign_id");
            info.adCreativeId = json.optString("ad_creative_id");
            info.extras = json.optJSONObject("extras");
            info.source = json.toString();
            return info;
        }
    }

    static SharedPreferences store(Context context) {
        return PreferenceStore.getInstance(context).getSection("attribution");
    }

    /** The stored attribution, or null before the server answered. */
    public static AttributionInfo getAttribution(Context context) {
        // A stored value that no longer parses as JSON yields null, the same as no value at all.
        String json = store(context).getString("info", null);
        try {
            return json == null ? null : AttributionInfo.from(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    public static AttributionInfo getInfo(Context context) {
        return getAttribution(context);
    }

    public static void request(Context context, AttributionListener listener, String url) {
        AttributionInfo known = getAttribution(context);
        // Once an answer is stored, the server is not asked again and the listener runs on the
        // caller's thread.
        if (known != null) {
            listener.onAttributed(known);
            return;
        }
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                // The base URL passes through ServerSettings.resolve, so the server override
                // applies. pkg and device query parameters are then added, and device follows the
                // compliance configuration through SystemInfo.getDeviceId.
                HttpURLConnection conn = (HttpURLConnection) new URL(com.zenralix.matrix.ServerSettings.resolve(app, url) + "?pkg=" + app.getPackageName() + "&device=" + com.zenralix.matrix.SystemInfo.getDeviceId(app)).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                // The whole body is buffered before any parsing.
                try (InputStream in = conn.getInputStream()) {
                    byte[] chunk = new byte[4096];
                    for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
                }
                // An error status makes getInputStream throw, and a body that isn't a JSON object
                // fails here; both end in onFailed with nothing stored.
                JSONObject json = new JSONObject(buf.toString("UTF-8"));
                // Stored before the listener is called, so a later request returns it without a
                // network call; apply writes in the background.
                store(app).edit().putString("info", json.toString()).apply();
                listener.onAttributed(AttributionInfo.from(json));
            } catch (Exception e) {
                // Connection, status and parse failures all end here, leaving no answer stored.
                listener.onFailed();
            }
        }, "attribution").start();
    }
}
