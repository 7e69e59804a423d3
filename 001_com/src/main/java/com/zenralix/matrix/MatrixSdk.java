/*
 * init stores the channel, server URL and compliance configuration, then fetches a compliance id
 * on a new thread. HttpClient and SystemInfo read the configuration, and updateCompliance replaces
 * it later.
 */
package com.zenralix.matrix;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Holds the compliance configuration in force and where it is fetched from.
 */
public final class MatrixSdk {
    /**
     * Volatile, so a configuration replaced on one thread is seen by threads that read it later;
     * it is PASS_ALL until init.
     */
    public static volatile ComplianceConfiguration configuration = ComplianceConfiguration.PASS_ALL;
    public static String channel;
    public static String serverUrl;

    public static void init(Context context, String channel, ComplianceConfiguration configuration, String serverUrl) {
        MatrixSdk.channel = channel;
        MatrixSdk.serverUrl = serverUrl;
        MatrixSdk.configuration = configuration;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Started after the fields are set, so the thread sees this channel and URL, and the
        // device id follows the new configuration.
        new Thread(() -> fetchComplianceId(app), "compliance").start();
    }

    /** Asks the compliance server for this install's compliance id and keeps it in the "matrix" section. */
    static void fetchComplianceId(Context context) {
        try {
            // getDeviceId follows the configuration, so a blocked device id sends the install id
            // instead.
            JSONObject body = new JSONObject().put("channel", channel).put("device_id", SystemInfo.getDeviceId(context));
            HttpURLConnection conn = (HttpURLConnection) new URL(ServerSettings.resolve(context, serverUrl)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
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
            // A missing compliance_id stores ""; any network or parse failure is swallowed and
            // leaves the previous value in place.
            String id = new JSONObject(buf.toString("UTF-8")).optString("compliance_id", "");
            ComplianceChecker.matrix(context).edit().putString("compliance_id", id).apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * Only the in-memory configuration changes; nothing is written to preferences.
     */
    public static void updateCompliance(Context context, ComplianceConfiguration configuration) {
        MatrixSdk.configuration = configuration;
    }
}
