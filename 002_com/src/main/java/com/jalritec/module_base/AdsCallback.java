/*
 * Forwards each ads event name and its parameter map unchanged to the EventTracker of BaseApp's
 * application context.
 */
package com.jalritec.module_base;

import tracker.EventTracker;

/**
 * The base's answer to the ads SDK: its events go to the event tracker.
 */
public class AdsCallback implements ads.bridge.AdEventReportListener {
    public void onEvent(String eventName, java.util.Map<String, Object> params) {
        EventTracker.getInstance(BaseApp.getAppContext()).track(eventName, params);
    }
}
