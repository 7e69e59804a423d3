/*
 * Schedules a repeating wakeup alarm that broadcasts an explicit intent to this receiver. On that
 * broadcast, the receiver asks the shared TrackerClient to record an active event.
 * scheduleActiveAlarm places the first firing relative to the last active time.
 */
package com.zenralix.tracker.internal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import trackercore.TrackerClient;
import trackerutil.TrackerLog;

public class AlarmActiveEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TrackerLog.log("AlarmActiveEventReceiver Action:" + intent.getAction());
        TrackerLog.log("AlarmActiveEventReceiver ApplicationId:" + context.getPackageName());
        // Broadcasts with any other action are only logged.
        if (TextUtils.equals(ACTION_ACTIVE_EVENT, intent.getAction())) {
            TrackerLog.log("AlarmActiveEventReceiver trackActive");
            TrackerClient.getInstance(context).trackActive();
        }
    }

    public static void scheduleActiveAlarm(Context context, long lastActiveTime, long intervalMs) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(ACTION_ACTIVE_EVENT);
        intent.setComponent(new ComponentName(context, AlarmActiveEventReceiver.class));
        TrackerLog.log("startAlarm action: " + ACTION_ACTIVE_EVENT);
        // Each call uses the same request code and intent, so FLAG_UPDATE_CURRENT reuses one
        // PendingIntent and the new alarm replaces the earlier one instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // This is the time left until a full interval has passed since lastActiveTime, clamped to
        // the range 0 to intervalMs. With a 2 h interval and last activity 30 min ago, the alarm
        // fires in 90 min. Last activity 3 h ago gives 0, so it fires now. A lastActiveTime in the
        // future is capped at intervalMs.
        long triggerMs = Math.min(intervalMs, Math.max(intervalMs - (System.currentTimeMillis() - lastActiveTime), 0));
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + triggerMs, intervalMs, pendingIntent);
    }

    private static final String ACTION_ACTIVE_EVENT = "event_active";
}
