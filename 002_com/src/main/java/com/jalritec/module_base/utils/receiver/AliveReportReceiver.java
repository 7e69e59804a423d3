/*
 * Schedules a one-shot alarm that comes back to this receiver, which then tracks "event_alive"
 * with no parameters.
 */
package com.jalritec.module_base.utils.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import tracker.EventTracker;

/**
 * Tracks "event_alive" when the alarm scheduled by schedule() fires.
 */
public class AliveReportReceiver extends BroadcastReceiver {
    public static void schedule(Context context, long delayMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AliveReportReceiver.class);
        // Request code 0 and FLAG_UPDATE_CURRENT make every call build the same PendingIntent, so
        // a new schedule replaces an alarm still pending instead of adding a second one.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME counts from boot and does not wake the device; if it is asleep, the
        // broadcast comes when it next wakes.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMillis, pending);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing here schedules again, so each schedule call yields at most one event.
        EventTracker.getInstance(context).track("event_alive", new java.util.HashMap<String, Object>());
    }
}
