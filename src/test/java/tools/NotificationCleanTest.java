/*
 * Robolectric tests for the notification-cleaning page, where the secure setting
 * "enabled_notification_listeners" decides whether the listener counts as granted. With no access,
 * tapping the tips view must first open the system listener settings and then, after a second of
 * main-looper time, QkTongzhiAccessYinDaoActivity. With access, notifications added through the
 * service's shadow must be listed on the page, cleared by the clean button, and counted on the
 * QkNewRecommandActivity finish page. Both tests share the application from RuntimeEnvironment and
 * build their own activities.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.notification.NotificationCleanService;
import com.nornenix.server.ctssunshine.function.cleanup.notification.QkNotificationCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.notification.QkTongzhiAccessYinDaoActivity;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutAccessTheGuideLeadsToTheAccessSettings() {
        // An empty listener list means no component holds notification access, so the page takes
        // its no-access path.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        QkNotificationCleanActivity page = Robolectric.buildActivity(QkNotificationCleanActivity.class).setup().get();
        page.findViewById(R.id.tvTips).performClick();
        // getNextStartedActivity hands out started intents in order, so the settings intent is
        // read before the looper runs and queues the guide page.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", Shadows.shadowOf(app).getNextStartedActivity().getAction());
        // The guide page only starts once a second of posted main-looper time has run, so without
        // this the second intent would be missing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(QkTongzhiAccessYinDaoActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAccessTheOtherAppsNotificationsAreShownAndCleared() {
        // Access is granted by listing the service's flattened component name, the form the
        // setting holds.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCleanService.class).flattenToString());
        NotificationCleanService service = Robolectric.buildService(NotificationCleanService.class).create().get();
        // The listener is connected by hand because nothing binds the service in the test.
        service.onListenerConnected();
        for (int i = 1; i <= 3; i++) {
            Notification notice = new Notification.Builder(app, "news").setContentTitle("消息" + i).setSmallIcon(android.R.drawable.star_on).build();
            // Three notifications from one package, with ids 1 to 3, give the count "3" checked
            // below.
            Shadows.shadowOf(service).addActiveNotification("com.example.news", i, notice);
        }
        QkNotificationCleanActivity page = Robolectric.buildActivity(QkNotificationCleanActivity.class).setup().get();
        // The expected titles carry two trailing spaces so that they match the rendered text
        // exactly.
        assertTrue(StartApp.visibleTexts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("3", "消息1  ", "消息3  ")));

        page.findViewById(R.id.btn_clean).performClick();
        assertEquals(0, service.others().size());
        Intent finish = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkNewRecommandActivity.class.getName(), finish.getComponent().getClassName());
        // Robolectric does not start the finish intent itself, so it is replayed into a new
        // activity; "3条" counts the three cleared notifications.
        QkNewRecommandActivity done = Robolectric.buildActivity(QkNewRecommandActivity.class, finish).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(StartApp.visibleTexts(done.getWindow().getDecorView()).contains("3条"));
    }
}
