/*
 * Covers the battery page from the 优化 tab through the optimizing page to the 12-hour skip. A
 * sticky ACTION_BATTERY_CHANGED broadcast supplies the readings the page displays. The optimizing
 * page gets seven seconds of looper time and must finish and start the finish page. A second
 * openPage call must then go straight to the finish page.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.battery.QkDianLiangYouHuaActivity;
import com.nornenix.server.ctssunshine.function.battery.QkDianLiangYouHuaIngActivity;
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
public class BatteryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theBatteryPageShowsTheBatteryAndOptimizingEndsOnTheFinishPageOncePer12Hours() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        // The broadcast is sticky, so a receiver registered later, when the page is created, still
        // receives this intent immediately.
        app.sendStickyBroadcast(battery);
        // the 优化 tab's 电池优化 row opens it
        Intent started = StartApp.tapOptimizeRow(R.id.opt_battery);
        assertEquals(QkDianLiangYouHuaActivity.class.getName(), started.getComponent().getClassName());
        // The page is built from the exact intent the row started, so its extras match real
        // navigation.
        QkDianLiangYouHuaActivity page = Robolectric.buildActivity(QkDianLiangYouHuaActivity.class, started).setup().get();
        // Level 80 of scale 100 gives 80%, a temperature of 315 in tenths of a degree gives 31.5℃,
        // and a voltage of 4200 mV gives 4.20V. The status and health extras supply the other two
        // texts.
        assertTrue(StartApp.visibleTexts(page.getWindow().getDecorView()).toString(),
                StartApp.visibleTexts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("80%", "充电中", "31.5℃", "4.20V", "良好")));

        page.findViewById(R.id.btn_act_quick_sunshine_battery_optimizing_auto_clean_memory).performClick();
        Intent optimizing = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkDianLiangYouHuaIngActivity.class.getName(), optimizing.getComponent().getClassName());
        QkDianLiangYouHuaIngActivity running = Robolectric.buildActivity(QkDianLiangYouHuaIngActivity.class, optimizing).setup().get();
        // Within seven seconds of simulated main-looper time, the optimizing page must finish and
        // start the finish page.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(running.isFinishing());
        assertEquals(QkNewRecommandActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // within 12 hours the page is skipped
        QkDianLiangYouHuaActivity.openPage(page, "optimize");
        // This is the next queued intent because the optimizing run's intent was consumed above.
        assertEquals(QkNewRecommandActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
