/*
 * Runs the app's network calls against a local ReplacementServer. Before each test, the server's
 * base URL is committed as the override in the ServerSettings section so every later request
 * reaches it, and the server is stopped after the test. Replies arrive on other threads while
 * main-looper work only runs when idled, so waitFor alternates sleeping and idling. The tests
 * cover a policy fetch that changes preferences and is reported, attribution with the compliance
 * id, and a failed fetch that must leave stored state unchanged.
 */
package policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.zenralix.attribute.AttributionManager;
import com.zenralix.matrix.ComplianceConfiguration;
import com.zenralix.matrix.MatrixSdk;
import com.zenralix.matrix.ServerSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import host.AppContext;
import prefs.PreferenceStore;
import replacement.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    ReplacementServer server;
    AppContext app;

    @Before
    public void startReplacement() throws Exception {
        // Port 0 lets the system choose a free port; baseUrl reports the one that was chosen.
        server = new ReplacementServer(0);
        app = (AppContext) RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(app).getSection(ServerSettings.SECTION).edit()
                .putString(ServerSettings.KEY_OVERRIDE, server.baseUrl()).commit();
    }

    @After
    public void stopReplacement() {
        server.stop();
    }

    /**
     * Polls at most 200 times with 25 ms sleeps, about five seconds, and returns quietly on
     * timeout, so every caller asserts the condition again afterwards.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void fetchedPolicyChangesPreferencesAndItsUpdateIsReported() throws Exception {
        SharedPreferences prefs = PreferenceStore.getInstance(app).getPrefs();
        // Before the fetch the key is unset or true, so the default of true is returned.
        assertTrue(prefs.getBoolean("key_is_verify", true));
        // The server is told to answer with key_is_verify and key_pause_lazarus as boolean false.
        server.setPreference("default", "key_is_verify", "boolean", "false");
        server.setPreference("default", "key_pause_lazarus", "boolean", "false");

        app.delegate.application.initPolicy();
        waitFor(() -> !prefs.getBoolean("key_is_verify", true));
        assertFalse(prefs.getBoolean("key_is_verify", true));
        // the main screen reads it: the ad tab joins the home page and the bottom bar shows
        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        // With key_is_verify false the main screen has two pager pages and a visible bottom bar.
        assertEquals(2, main.pagerAdapter.getCount());
        assertEquals(android.view.View.VISIBLE, main.bottomNavigation.getVisibility());
        // the update ran BaseMPSPUpdateAction: lazarus resumed, and the change was tracked to the server
        waitFor(() -> !app.lazarusPaused);
        assertFalse(app.lazarusPaused);
        // The report must name event_policy_changed and carry policy_version 2, the version after
        // this update.
        java.util.function.BooleanSupplier reported = () -> server.events().stream()
                .anyMatch(e -> e.contains("event_policy_changed") && e.contains("\"policy_version\":2"));
        waitFor(reported);
        assertTrue(server.events().toString(), reported.getAsBoolean());
    }

    @Test
    public void attributionAndComplianceIdAreAnsweredForThisDevice() throws Exception {
        app.delegate.application.initAttribution();
        waitFor(() -> AttributionManager.getAttribution(app) != null);
        AttributionManager.AttributionInfo info = AttributionManager.getAttribution(app);
        // With no referrer given, the server's answer reads as organic and carries a positive
        // install time.
        assertEquals("organic", info.mediaSource);
        assertTrue(info.installTime > 0);
        // attributed once: the key event is reported
        waitFor(() -> server.events().stream().anyMatch(e -> e.contains("event_key_step")));
        assertTrue(server.events().stream().anyMatch(e -> e.contains("event_key_step")));

        MatrixSdk.init(app, "release", ComplianceConfiguration.PASS_ALL, "https://prod.example/cm/get-compliance-id");
        SharedPreferences matrix = PreferenceStore.getInstance(app).getSection("matrix");
        waitFor(() -> !matrix.getString("compliance_id", "").isEmpty());
        // The stored compliance id must be 40 characters long.
        assertEquals(40, matrix.getString("compliance_id", "").length());
    }

    @Test
    public void failedPolicyRequestLeavesPreferencesAsTheyWere() throws Exception {
        SharedPreferences policy = PreferenceStore.getInstance(app).getSection("policy");
        Thread.sleep(500); // the app start's own request may still reach the server: let it end first
        long version = policy.getLong("version", 0);
        server.setPreference("default", "key_is_verify", "boolean", "false");
        // Stopping the server before initPolicy makes the request fail.
        server.stop();
        app.delegate.application.initPolicy();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertTrue(PreferenceStore.getInstance(app).getPrefs().getBoolean("key_is_verify", true));
        // Both the preference and the stored policy version must be exactly as they were before
        // the failed request.
        assertEquals(version, policy.getLong("version", 0));
    }
}
