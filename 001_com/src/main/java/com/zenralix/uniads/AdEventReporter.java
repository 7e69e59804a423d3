/*
 * Sends ad events two ways. report passes every event to an optional listener, then submitAdReport
 * keeps only show, interaction and reward-verify events. It maps each kept event and its provider
 * to numeric codes and queues a ReportTask that posts them to a report endpoint. init must run
 * first so the shared AdHost exists, because each task takes its context from it. Tasks run one at
 * a time, in submission order.
 */
package com.zenralix.uniads;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zenralix.matrix.HttpClient;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import policy.nano.Report;

import app.ads.AdHost;

import ads.bridge.AdEventReportListener;

import appconfig.ReportConfig;

import prefs.PreferenceStore;

public class AdEventReporter {
    /**
     * Core size 0 and maximum 1, with an unbounded queue, so tasks never run in parallel. The
     * single worker thread ends as soon as the queue is empty.
     */
    public static final Executor executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.NANOSECONDS,
            new LinkedBlockingQueue<Runnable>());
    public static AdEventReportListener listener;
    public static AdHost tracker;

    public static class ReportTask implements Runnable {
        public int eventType;
        public String pageName;
        public String placement;
        public int provider;
        public int ecpm;

        public ReportTask(int eventType, String pageName, String placement, int provider, int ecpm) {
            this.eventType = eventType;
            this.pageName = pageName;
            this.placement = placement;
            this.provider = provider;
            this.ecpm = ecpm;
        }

        @Override
        public void run() {
            // Every failure is swallowed, including a null tracker before init and a failed post,
            // so the event is dropped without retry.
            try {
                Report.AdReportRequest adReportRequest = new Report.AdReportRequest();
                adReportRequest.eventType = eventType;
                adReportRequest.pageName = pageName;
                adReportRequest.placement = placement;
                adReportRequest.provider = provider;
                adReportRequest.ecpm = ecpm;
                adReportRequest.elapsedRealtime = SystemClock.elapsedRealtime();
                // Adds the stored device admin flag from this preference section, which defaults
                // to false when it was never set.
                SharedPreferences sp = PreferenceStore.getInstance(getTracker().getContext()).getSection("lazarus");
                adReportRequest.deviceAdminState = sp.getBoolean("device_admin_state", false);
                // The channel value in ReportConfig chooses between the test endpoint and the
                // production endpoint. Any other channel, or a missing one, goes to production.
                final String baseUrl = TextUtils.equals((String) ReportConfig.values.get("key_channel"), "A0") ? "https://report-test.example/cm/ad-report" : "https://report.example/cm/ad-report";
                HttpClient.post(getTracker().getContext(), baseUrl, adReportRequest, Report.AdReportResponse.class);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * The listener sees every event name, including those the server report skips.
     */
    public static void report(String eventName, Map<String, Object> params) {
        if (listener != null) {
            listener.onEvent(eventName, params);
        }
        submitAdReport(eventName, params);
    }

    /**
     * Only the first call of an application takes effect. Later calls also ignore their listener.
     */
    public static synchronized void init(Application app, AdEventReportListener listener) {
        if (tracker == null || tracker.application != app) {
            AdEventReporter.listener = listener;
            tracker = new AdHost(app);
        }
    }

    // Only show, interaction and reward-verify events are sent to the report server
    public static void submitAdReport(String eventName, Map<String, Object> params) {
        int eventType;
        switch (eventName) {
            case "event_ad_show":
                eventType = 1;
                break;
            case "event_ad_interaction":
                eventType = 2;
                break;
            case "event_ad_raw":
                // Reward verification arrives as a raw event. Only a raw_event_name of
                // "reward_verify" gives type 3, and all other raw events are dropped.
                String rawEventName = AdEventReporter.getParam(params, "raw_event_name", "");
                if (TextUtils.equals("reward_verify", rawEventName)) {
                    eventType = 3;
                } else {
                    eventType = 0;
                }
                break;
            default:
                eventType = 0;
                break;
        }

        if (eventType == 0) {
            return;
        }

        String pageName = AdEventReporter.getParam(params, "page_name", "");
        String placement = AdEventReporter.getParam(params, "placement", "");
        // Missing values use defaults: empty names, provider TT and ecpm 0. A value of another
        // type fails the cast with ClassCastException on the caller's thread, outside the task's
        // catch.
        UniAds.AdsProvider provider = AdEventReporter.getParam(params, "ad_provider", UniAds.AdsProvider.TT);
        int ecpm = AdEventReporter.getParam(params, "ecpm", 0);
        // These report codes differ from AdsProvider.value: DP is sent as 5 and KS as 4, while
        // their enum values are 4 and 5. RTB, UMENG and JD reach the default branch and are not
        // reported.
        int providerValue;
        switch (provider) {
            case TT:
                providerValue = 0;
                break;
            case GDT:
                providerValue = 1;
                break;
            case BAIDU:
                providerValue = 2;
                break;
            case MOBRAIN:
                providerValue = 3;
                break;
            case KS:
                providerValue = 4;
                break;
            case DP:
                providerValue = 5;
                break;
            case SIGMOB:
                providerValue = 6;
                break;
            case KS_CONTENT:
                providerValue = 7;
                break;
            case KLEVIN:
                providerValue = 8;
                break;
            case MTG:
                providerValue = 9;
                break;
            default:
                return;
        }

        executor.execute(new ReportTask(eventType, pageName, placement, providerValue, ecpm));
    }

    public static AdHost getTracker() {
        return tracker;
    }

    /**
     * Returns the same AdHost as getTracker, seen through its AdsLoaderProvider interface. It is
     * null before init.
     */
    public static AdsLoaderProvider getAdsTracker() {
        return tracker;
    }

    /**
     * Returns the default only when the key is absent or maps to null. A null params map throws
     * NullPointerException.
     */
    public static <T> T getParam(Map<String, Object> params, String key, T defaultValue) {
        Object value = params.get(key);
        return value != null ? (T) value : defaultValue;
    }
}
