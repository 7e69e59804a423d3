/*
 * Drives the virus scan page with the device state arranged through Robolectric shadows.
 * ADB_ENABLED in global settings and the keyguard's secure flag decide which risks a scan reports.
 * scan builds the page and runs three seconds of looper time. The first test follows a risky
 * result to the home screen and its back-press dialog. The second rescans a device that is now
 * clean, then checks the finish page and that no scan or task is left pending.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.provider.Settings;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.antivirus.QkAntiVirusActivity;
import com.nornenix.server.ctssunshine.function.antivirus.model.AntiVirusViewModel;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.antivirus.ui.AntiVirusHolder;
import app.antivirus.ui.AntiVirusResultFragment;
import start.StartApp;
import task.CleanTaskManager;

@RunWith(RobolectricTestRunner.class)
public class AntiVirusTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private QkAntiVirusActivity scan() {
        QkAntiVirusActivity page = Robolectric.buildActivity(QkAntiVirusActivity.class,
                new Intent(app, QkAntiVirusActivity.class).putExtra("source", "home")).setup().get();
        // Three seconds of simulated time is what the scan gets. The first test then expects
        // progress to have reached 100.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return page;
    }

    @Test
    public void usbDebuggingAndNoScreenLockAreReportedAndTheHomeItemSaysSo() {
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        QkAntiVirusActivity page = scan();
        // The scan state is read through the AntiVirusHolder singleton, not through the page.
        AntiVirusViewModel scanned = AntiVirusHolder.getInstance().getAntiVirusViewModel();
        assertEquals(100, (int) scanned.getProgress().getValue());
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof AntiVirusResultFragment);
        List<String> texts = StartApp.visibleTexts(page.getWindow().getDecorView());
        // The heading with the risk count and one line for each of the two risks arranged above
        // must all be visible. The full list serves as the assertion message.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("发现2项风险", "USB调试已开启（高危）", "未设置锁屏密码（高危）")));
        assertTrue(QkAntiVirusActivity.hasHighRiskItems());

        PrivacyPolicyManager.INSTANCE.agree(app);
        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // allTexts is used rather than visibleTexts, so the message counts even if it sits on a
        // page scrolled out of view.
        List<String> home = StartApp.allTexts(main.getWindow().getDecorView());
        assertTrue(home.toString(), home.contains("当前手机存在2项高危风险"));
        // and its back press offers the scan again
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        // getLatestDialog returns the most recently created dialog, here the one opened by the
        // back press.
        assertTrue(StartApp.visibleTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("还有未完成的病毒查杀，现在去处理吗？"));
    }

    @Test
    public void aCleanDeviceReportsNoneAndEndsOnTheFinishPage() {
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        scan(); // a high risk: the scan is pending
        // With debugging now off and the lock already set, the second scan has no risk to report.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        QkAntiVirusActivity page = scan();
        assertTrue(StartApp.visibleTexts(page.getWindow().getDecorView()).contains("未发现风险，手机很安全"));
        assertFalse(QkAntiVirusActivity.hasHighRiskItems());
        page.findViewById(R.id.btn_done).performClick();
        Intent finish = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkNewRecommandActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(page.isFinishing());
        // After done, no further scan is offered.
        assertFalse(QkAntiVirusActivity.canScan());
        // A next task id of -1 is taken to mean the scheduler holds no task.
        assertEquals(-1, CleanTaskManager.INSTANCE.getScheduler().getNextTaskId());
    }
}
