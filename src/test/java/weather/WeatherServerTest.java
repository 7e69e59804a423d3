/*
 * Prepares every weather test in a fixed order before any activity is built: it starts the
 * library's file provider, opens a replacement server, points the app's server settings at that
 * server's base URL and agrees to the privacy policy. Subclasses use app and may replace server.
 * Whatever server holds when the test ends is stopped afterwards.
 */
package weather;

import android.app.Application;
import android.content.pm.PackageManager;

import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.zenralix.matrix.ServerSettings;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;
import replacement.ReplacementServer;

/** The weather pages' tests: the replacement server on this machine, the app pointed at it. */
public abstract class WeatherServerTest {
    /**
     * The Robolectric application of the running test, which subclasses use for shadows and
     * preferences.
     */
    protected final Application app = RuntimeEnvironment.getApplication();
    protected ReplacementServer server;

    @Before
    public void startReplacement() throws Exception {
        // the platform starts the app's content providers; utilcodex's hands the library the application
        Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider.class).create(app.getPackageManager()
                .resolveContentProvider("com.nornenix.server.ctssunshine.utilcode.fileprovider", PackageManager.GET_META_DATA));
        // Port 0 leaves the choice of port to the server, and subclasses read the real port back
        // from its bound address.
        server = new ReplacementServer(0);
        // Stores the server's base URL under the override key of the server settings section, so
        // the app's requests reach this server. commit stores it before the test builds its
        // activity.
        PreferenceStore.getInstance(app).getSection(ServerSettings.SECTION).edit()
                .putString(ServerSettings.KEY_OVERRIDE, server.baseUrl()).commit();
        // The policy is agreed here, before any activity is built.
        PrivacyPolicyManager.INSTANCE.agree(app);
    }

    @After
    public void stopReplacement() {
        // Stops the server this field holds at the end, which may be the replacement a subclass
        // opened.
        server.stop();
    }
}
