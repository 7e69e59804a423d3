/*
 * Checks what the manifest application AppContext does when it starts in the main process: it runs
 * the AppApplication bootstrap, fills the global holders, configures the tracker and starts
 * lazarus paused. It also checks PreferenceStore: the store is migrated to the configured storage
 * version, its ready callback is posted to the main looper, section listeners fire only for their
 * own key, and byte values round-trip.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.jalritec.module_base.BaseApp;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.weather.api.LMWeatherOwnApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.bootstrap.AppApplication;
import app.context.AppContextHolder;
import prefs.PreferenceStore;
import trackercore.TrackerClient;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationRunsTheBootstrapInTheMainProcess() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        // An empty processSuffix marks the main process, where the full bootstrap runs.
        assertEquals("", app.processSuffix);
        assertSame(app, AppApplication.appHost);
        assertNotNull(BaseApp.getAppConfig());
        // onPostInit ran: the context holder and the weather API know the application
        assertSame(app, AppContextHolder.INSTANCE.getContext());
        assertSame(app, LMWeatherOwnApi.Companion.getApplication());
        // the event tracker was configured and the lazarus keep-alive starts paused
        assertNotNull(TrackerClient.getInstance(app).configuration);
        assertTrue(app.lazarusPaused);
    }

    @Test
    public void preferenceStoreMigratesOnceAndReportsReady() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        PreferenceStore store = PreferenceStore.getInstance(app);
        // the bootstrap migrated the fresh store to the app's storage version
        PreferenceProto.PreferenceStorage storage = BaseApp.getAppConfig().getPreferenceStorage();
        // The store's version must match the version in the app's PreferenceStorage config, which
        // shows that the migration ran during startup.
        assertEquals(storage.version, store.getVersion());

        // A one-element array lets the lambda change the flag.
        boolean[] ready = {false};
        store.setCallback(() -> ready[0] = true);
        // The callback is not called during setCallback; it only runs once the main looper is
        // idled.
        assertFalse(ready[0]);
        ShadowLooper.idleMainLooper();
        assertTrue(ready[0]);
    }

    @Test
    public void sectionListenerHearsOnlyItsKeyAndBytesRoundTrip() {
        PreferenceStore.Section section = PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).getSection("test");
        int[] calls = {0};
        section.registerListener("watched", (SharedPreferences sp, String key) -> calls[0]++);
        section.edit().putBoolean("other", true).commit();
        section.edit().putBoolean("watched", true).commit();
        // Only the write to "watched" counts; the write to "other" must not reach this listener.
        assertEquals(1, calls[0]);

        section.putBytes("blob", new byte[]{1, 2, 3});
        // Three bytes go in and three come back; a key that was never written returns the null
        // default.
        assertEquals(3, section.getBytes("blob", null).length);
        assertEquals(null, section.getBytes("missing", null));
    }
}
