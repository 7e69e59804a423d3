/*
 * Base class for an app delegate that the host calls into at fixed points of a process's life;
 * subclasses override only the callbacks they need, since every one has an empty default. The
 * AppContext given at construction stays in host for the delegate's whole lifetime.
 */
package com.nornenix.server.ctssunshine;

import android.content.Context;

import java.util.Map;

import host.AppContext;

/**
 * Receives the host's process callbacks: attach and create for every process, and the push and
 * wake-up events of the keep-alive host. The defaults do nothing.
 */
public abstract class LazarusAppDelegate {
    /**
     * Public and final, so subclasses read the host directly and it never changes after the
     * constructor sets it.
     */
    public final AppContext host;

    public LazarusAppDelegate(AppContext host) {
        this.host = host;
    }

    public void onAttachBaseContext(Context context, String processName) {
    }

    public void onCreateApplication(String processName) {
    }

    public void onJActivityLaunched(boolean overrideCustomLaunch, String activityName, int mode, long elapsedTime) {
    }

    public void onJPushRegistered(String pushToken, long timestampMillis) {
    }

    public void onJPushProcessStarted(boolean processAlreadyExists, int mode, long elapsedTime) {
    }

    public void onEventOccurred(int eventCode, Map<String, String> params, long timestampMillis) {
    }
}
