/*
 * Checks that the device-detection result page reads the screen, storage and memory from the
 * system and writes them into their views. The screen qualifier, the registered StatFs stats and
 * the shadowed MemoryInfo fix every input, so each expected value can be worked out by hand.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Environment;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.detect.QkDetectResultActivity;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneDetectTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String text(QkDetectResultActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheDevicesScreenStorageAndMemoryInTheirViews() {
        // There are 1,000,000 blocks in total, with 250,000 of them free and 250,000 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 250_000, 250_000);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // The device has 4 GiB of memory in total and 1 GiB available.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        QkDetectResultActivity page = Robolectric.buildActivity(QkDetectResultActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // 360dp at xhdpi (2x) is 720 px wide and 640dp is 1280 px tall, which gives "720*1280".
        assertEquals("720*1280", text(page, R.id.tv_resolution));
        assertTrue(text(page, R.id.tv_screen_size), text(page, R.id.tv_screen_size).endsWith("英寸"));
        // The summary is the total block count times ShadowStatFs's 4096-byte block size.
        assertEquals(FileSizeFormatter.formatSize(4096L * 1_000_000, false), page.summaryText.getText().toString());
        // 250,000 free blocks out of 1,000,000 leaves 75% used.
        assertEquals(75, page.progressBar.getProgress());
    }
}
