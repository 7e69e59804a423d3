/*
 * Tests the junk scan and clean page against files placed in Robolectric's external storage.
 * Before each test the storage root and both cache folders are emptied recursively. place writes
 * zero-filled files of a given size, and scan builds the page and polls its scanned flag. The
 * tests cover what counts as junk, the cleaned total on the finish page, the nothing-to-clean
 * case, and the offer of a pending clean when backing out of the home screen.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.rubbish.QkGarbageCleanActivity;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import start.StartApp;
import task.CleanTaskManager;

@RunWith(RobolectricTestRunner.class)
public class GarbageCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File root;

    @Before
    public void emptyStorage() {
        root = Environment.getExternalStorageDirectory();
        for (File dir : new File[]{root, app.getCacheDir(), app.getExternalCacheDir()}) {
            // getExternalCacheDir can return null, and listFiles returns null for a missing
            // folder, so both cases are guarded.
            File[] entries = dir == null ? null : dir.listFiles();
            if (entries != null) for (File entry : entries) delete(entry);
        }
    }

    /**
     * Works depth first, deleting children before their folder because File.delete removes only
     * empty directories. Failed deletes are ignored.
     */
    static void delete(File file) {
        File[] entries = file.listFiles();
        if (entries != null) for (File entry : entries) delete(entry);
        file.delete();
    }

    private File place(String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private QkGarbageCleanActivity scan() throws InterruptedException {
        QkGarbageCleanActivity page = Robolectric.buildActivity(QkGarbageCleanActivity.class,
                new Intent(app, QkGarbageCleanActivity.class).putExtra("source", "home")).setup().get();
        // At most 40 rounds of 25 ms, about one second. The page is returned even if scanned never
        // became true.
        for (int i = 0; i < 40 && !page.scanned; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return page;
    }

    @Test
    public void scanListsTheJunkAndCleaningDeletesItOnly() throws Exception {
        File apk = place("Download/game.apk", 1000);
        File leftover = place("Android/data/com.example.gone/files/save.dat", 2000);
        File ad = place("tencent/ads/banner.jpg", 3000);
        File log = place("logs/run.log", 400);
        File photo = place("DCIM/photo.jpg", 5000);
        scan().onBackPressed(); // junk left: the clean is pending
        QkGarbageCleanActivity page = scan();
        // The total is 6400 = 1000 (apk) + 2000 (leftover) + 3000 (ad) + 400 (log). The 5000-byte
        // photo is not junk.
        assertEquals(FileSizeFormatter.formatSize(6400, false), page.binding.tvTotal.getText().toString());
        // Only the amounts 1000, 2000 and 3000 are required among the visible texts.
        assertTrue(StartApp.visibleTexts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                FileSizeFormatter.formatSize(1000, false), FileSizeFormatter.formatSize(2000, false), FileSizeFormatter.formatSize(3000, false))));

        page.binding.btnClean.performClick();
        // Deletion is checked right after the click with no looper run, so the clean must happen
        // synchronously.
        assertFalse(apk.exists() || leftover.exists() || ad.exists() || log.exists());
        assertTrue(photo.exists());
        Intent finish = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkNewRecommandActivity.class.getName(), finish.getComponent().getClassName());
        QkNewRecommandActivity done = Robolectric.buildActivity(QkNewRecommandActivity.class, finish).setup().get();
        ShadowLooper.idleMainLooper();
        // The finish page, built from the intent the clean started, must show the same 6400-byte
        // total.
        assertTrue(StartApp.visibleTexts(done.getWindow().getDecorView()).contains(FileSizeFormatter.formatSize(6400, false)));
        assertFalse(QkGarbageCleanActivity.canClean());
        // A next task id of -1 is taken to mean no clean task is left scheduled.
        assertEquals(-1, CleanTaskManager.INSTANCE.getScheduler().getNextTaskId());
    }

    @Test
    public void nothingToCleanIsSaid() throws Exception {
        place("DCIM/photo.jpg", 5000);
        QkGarbageCleanActivity page = scan();
        assertEquals("手机很干净，暂无垃圾", ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
        page.binding.btnClean.performClick();
        // With nothing to clean, the button finishes the page. A null next intent means it started
        // no activity.
        assertTrue(page.isFinishing());
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void junkLeftBehindIsOfferedOnTheHomeScreensBack() throws Exception {
        place("Download/game.apk", 1000);
        // Backing out leaves the junk uncleaned, which sets up the offer on the main screen.
        scan().onBackPressed();
        com.nornenix.server.ctssunshine.function.home.QkMainActivity main =
                Robolectric.buildActivity(com.nornenix.server.ctssunshine.function.home.QkMainActivity.class).setup().get();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(StartApp.visibleTexts(offer.getWindow().getDecorView()).contains("还有未完成的垃圾清理，现在去处理吗？"));
        // The back press must show the offer instead of finishing the main screen.
        assertFalse(main.isFinishing());
    }
}
