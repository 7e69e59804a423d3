/*
 * Adapts host callbacks to the application object. Each override passes its arguments unchanged to
 * a matching AppApplication method, some of which have different names. The AppApplication is
 * built in the constructor, so it exists before any callback arrives.
 */
package app.bootstrap;

import android.content.Context;

import com.nornenix.server.ctssunshine.LazarusAppDelegate;

import java.util.Map;

import host.AppContext;

/**
 * 对外行为
 *
 */
public class AppDelegate extends LazarusAppDelegate {
    /**
     * Created once per delegate; every callback below is forwarded to it.
     */
    public final AppApplication application;

    public AppDelegate(AppContext host) {
        super(host);
        this.application = new AppApplication(host);
    }

    @Override
    public void onJActivityLaunched(boolean overrideCustomLaunch, String activityName, int mode, long elapsedTime) {
        application.onJActivityLaunched(overrideCustomLaunch, activityName, mode, elapsedTime);
    }

    @Override
    public void onJPushRegistered(String pushToken, long timestampMillis) {
        // A push registration becomes a push id update with the same token and timestamp.
        application.updatePushId(pushToken, timestampMillis);
    }

    @Override
    public void onAttachBaseContext(Context context, String processName) {
        application.attachProcess(context, processName);
    }

    @Override
    public void onJPushProcessStarted(boolean processAlreadyExists, int mode, long elapsedTime) {
        application.onJProcessStarted(processAlreadyExists, mode, elapsedTime);
    }

    @Override
    public void onEventOccurred(int eventCode, Map<String, String> params, long timestampMillis) {
        application.onEventRecorded(eventCode, params, timestampMillis);
    }

    @Override
    public void onCreateApplication(String processName) {
        // The host's create callback triggers application init with the process name.
        application.init(processName);
    }
}
