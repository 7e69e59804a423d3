/*
 * The Application entry point works out which process it is running in. In attachBaseContext it
 * builds an AppDelegate and hands it the base context and the process suffix, and it later
 * forwards onCreate with the same suffix. Android calls attachBaseContext before onCreate, so the
 * delegate already exists when onCreate uses it. The two public flags are plain fields that the
 * enable, pause and resume methods set.
 */
package host;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import app.bootstrap.AppDelegate;

/**
 * The host Application named by the manifest. It builds the AppDelegate once its base context is
 * attached and forwards the process start to it, with the process suffix ("" for the main process,
 * e.g. ":push" for another).
 */
public class AppContext extends Application {
    public AppDelegate delegate;
    public String processSuffix = "";
    public boolean jPushEnabled;
    public boolean lazarusPaused;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        processSuffix = processSuffix(base);
        delegate = new AppDelegate(this);
        delegate.onAttachBaseContext(base, processSuffix);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreateApplication(processSuffix);
    }

    public void enableJPush() {
        jPushEnabled = true;
    }

    public void pauseLazarus() {
        lazarusPaused = true;
    }

    public void resumeLazarus() {
        lazarusPaused = false;
    }

    static String processSuffix(Context base) {
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) base.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    // Before Android P there is no getProcessName, so this scans the running
                    // processes for the one whose pid matches this process.
                    if (info.pid == Process.myPid()) name = info.processName;
                }
            }
        }
        String pkg = base.getPackageName();
        // With package com.example, process com.example:push gives ":push" and process com.example
        // gives "". A null name, or a name that does not start with the package, also gives "".
        return name != null && name.startsWith(pkg) ? name.substring(pkg.length()) : "";
    }
}
