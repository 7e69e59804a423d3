/*
 * Tests the memory and home acceleration pages end to end under Robolectric. Before each test, two
 * packages are installed in the shadow package manager so the memory page has apps to list.
 * runUntilFinished polls a page with real sleeps and looper runs, recording in order and without
 * repeats each package that the shadow ActivityManager reports as killed. The second test also
 * edits the stored accelerate section to move the last boost back in time and check the cool-down.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.accelerate.QkAccelerateActivity;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.function.memory.QkMemoryAccelerateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.PreferenceStore;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class AccelerateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by runUntilFinished. JUnit creates a new instance for each test method, so the list
     * always starts empty.
     */
    private final List<String> killed = new ArrayList<>();

    @Before
    public void installRunningApps() {
        for (String name : new String[]{"com.example.music", "com.example.maps"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // substring(12) drops the twelve-character prefix the two names share, leaving the
            // labels music and maps that the memory test expects on screen.
            info.applicationInfo.nonLocalizedLabel = name.substring(12);
            Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    /** Waits, with the main thread running, until the page finishes. */
    private void runUntilFinished(android.app.Activity page) throws InterruptedException {
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        // At most 200 rounds of 25 ms, about five seconds of real time. The method returns after
        // that even if the page never finished, and the caller's assertions decide the outcome.
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            // getBackgroundPackage holds only the last package passed to killBackgroundProcesses.
            // Sampling it every round and skipping repeats rebuilds the kill order, as long as no
            // two kills fall within the same round.
            String last = Shadows.shadowOf(manager).getBackgroundPackage();
            if (last != null && !killed.contains(last)) killed.add(last);
        }
    }

    @Test
    public void memoryAccelerationStopsTheRunningAppsAndEndsOnTheFinishPage() throws Exception {
        QkMemoryAccelerateActivity page = Robolectric.buildActivity(QkMemoryAccelerateActivity.class,
                new Intent(app, QkMemoryAccelerateActivity.class).putExtra("source", "home")).setup().get();
        // The loop waits until tv_count has any text, for up to 40 rounds of 25 ms.
        for (int i = 0; i < 40 && ((TextView) page.findViewById(R.id.tv_count)).getText().length() == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(StartApp.visibleTexts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("music", "maps")));
        runUntilFinished(page);
        // The list must be exactly music then maps, so both the order and the absence of any other
        // kill are checked.
        assertEquals(java.util.Arrays.asList("com.example.music", "com.example.maps"), killed);
        // The finish page's intent is still queued because nothing consumed started activities
        // during the run.
        Intent finish = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkNewRecommandActivity.class.getName(), finish.getComponent().getClassName());
    }

    @Test
    public void aBoostRaisesTheHomeScoreUntilTheCoolDownEnds() throws Exception {
        // Before the boost the check reports that one is needed. Once the page has finished it
        // must not, and the stored time below makes it needed again.
        assertTrue(QkAccelerateActivity.isAccelerateNeeded());
        QkAccelerateActivity page = Robolectric.buildActivity(QkAccelerateActivity.class,
                new Intent(app, QkAccelerateActivity.class).putExtra("source", "home")).setup().get();
        runUntilFinished(page);
        assertFalse(QkAccelerateActivity.isAccelerateNeeded());
        PrivacyPolicyManager.INSTANCE.agree(app);
        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The score text must parse as an integer and is used as the assertion message. After a
        // boost it must lie between 80 and 89 inclusive.
        int score = Integer.parseInt(((TextView) main.findViewById(R.id.score_text)).getText().toString());
        assertTrue(String.valueOf(score), score >= 80 && score <= 89);

        // six minutes later the cool-down is over
        android.content.SharedPreferences record = PreferenceStore.getInstance(app).getSection("accelerate");
        // Moving last_accelerate_time six minutes back ends the cool-down without waiting. commit
        // writes synchronously, so the next check already sees the new value.
        record.edit().putLong("last_accelerate_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(6)).commit();
        assertTrue(QkAccelerateActivity.isAccelerateNeeded());
    }
}
