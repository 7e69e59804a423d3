/*
 * Tests two tool pages with shadowed system services. The Wi-Fi page must show the connected
 * network and its current channel, recommend the least crowded 2.4 GHz channel, and open the
 * finish page when the optimize button is tapped. The water-removal page, opened with type 1, must
 * play its AudioTrack once started and advance its progress over main-looper time. It must then
 * reach "100%", finish itself and open a finish page that reads "排水已完成".
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.ash.QkAshCleanActivity;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.function.wifi.QkWifiOptimizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class WifiAndAshTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a ScanResult with only the SSID and frequency set; every other field keeps its
     * default.
     */
    private static ScanResult ap(String ssid, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.frequency = frequency;
        return result;
    }

    @Test
    public void theLeastCrowdedChannelIsRecommendedAndTheFinishPageFollows() {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        List<ScanResult> heard = new ArrayList<>();
        // In 2.4 GHz, 2412 MHz is channel 1, 2437 MHz is channel 6 and 2462 MHz is channel 11. Two
        // networks on channel 1, one on channel 6 and none on channel 11 make 11 the least
        // crowded.
        heard.add(ap("home", 2412));
        heard.add(ap("neighbour", 2412));
        heard.add(ap("cafe", 2437));
        Shadows.shadowOf(wifi).setScanResults(heard);
        WifiInfo connection = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(connection).setSSID("home");
        // Connecting on 2412 MHz gives the "当前信道 1" text checked below.
        Shadows.shadowOf(connection).setFrequency(2412);
        Shadows.shadowOf(connection).setNetworkId(1);
        Shadows.shadowOf(wifi).setConnectionInfo(connection);
        QkWifiOptimizeActivity page = Robolectric.buildActivity(QkWifiOptimizeActivity.class).setup().get();
        List<String> texts = StartApp.visibleTexts(page.getWindow().getDecorView());
        // The list of texts is the failure message, so a miss shows what the page did show.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("home", "当前信道 1", "推荐信道 11")));

        page.findViewById(R.id.btn_optimize).performClick();
        Intent finish = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkNewRecommandActivity.class.getName(), finish.getComponent().getClassName());
    }

    @Test
    public void waterRemovalPlaysItsLowToneToTheEndAndOpensItsFinishPage() {
        Intent intent = new Intent(app, QkAshCleanActivity.class).putExtra("source", "home").putExtra("type", 1);
        QkAshCleanActivity page = Robolectric.buildActivity(QkAshCleanActivity.class, intent).setup().get();
        page.findViewById(R.id.btn_ash_start).performClick();
        // The track must already be playing right after the tap.
        assertEquals(android.media.AudioTrack.PLAYSTATE_PLAYING, page.track.getPlayState());
        // After five seconds the progress must lie strictly between 0 and 100, which shows it
        // advances over time and does not jump at once.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        int halfway = ((ProgressBar) page.findViewById(R.id.pb_ash)).getProgress();
        assertTrue(String.valueOf(halfway), halfway > 0 && halfway < 100);
        // The looper advances one second at a time for up to 20 more seconds and stops as soon as
        // the page finishes, so the test does not depend on the exact length.
        for (int i = 0; i < 20 && !page.isFinishing(); i++) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("100%", ((TextView) page.findViewById(R.id.tv_ash_progress)).getText().toString());
        assertTrue(page.isFinishing());
        Intent finish = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkNewRecommandActivity.class.getName(), finish.getComponent().getClassName());
        // The finish intent is replayed into a new activity because Robolectric does not start it
        // on its own.
        QkNewRecommandActivity done = Robolectric.buildActivity(QkNewRecommandActivity.class, finish).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(StartApp.visibleTexts(done.getWindow().getDecorView()).contains("排水已完成"));
    }
}
