/*
 * Tests the short-video cache cleaner over real files written into shadowed external storage. The
 * page opens with type 17 and lists and totals the aweme cache. Unchecking a row spares its file,
 * and the finish page reports only the freed size. Repeated recommendation reloads must then keep
 * offering KUAI_SHOU but never DOU_YIN. A second test checks that entry 13 from the home page
 * shows a toast and starts nothing when 抖音 is not installed.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.cleanup.video.QkVideoCleanActivity;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.function.common.RecommendAdapter;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import recommend.RecommendItem;
import start.StartApp;
import entry.PermissionRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes a zero-filled file of exactly size bytes and creates its folders first, so the size
     * on disk equals the number the test sums.
     */
    private File place(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void douyinsCacheIsListedAndOnlyTheCheckedFilesAreDeleted() throws Exception {
        File kept = place("Android/data/com.ss.android.ugc.aweme/cache/video/a.mp4", 3000);
        File cleaned = place("Android/data/com.ss.android.ugc.aweme/cache/image/b.jpg", 1000);
        // This file lies outside the aweme folder, so the expected total is 3000 + 1000 = 4000,
        // without its 500 bytes, and it must survive the clean.
        File other = place("Android/data/com.smile.gifmaker/cache/c.mp4", 500);
        QkVideoCleanActivity page = Robolectric.buildActivity(QkVideoCleanActivity.class,
                new Intent(app, QkVideoCleanActivity.class).putExtra("type", 17).putExtra("source", "home")).setup().get();
        assertEquals(FileSizeFormatter.formatSize(4000, false), page.binding.tvTotal.getText().toString());
        assertTrue(StartApp.visibleTexts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("a.mp4", "b.jpg")));
        // rows and files run in parallel, so a file's index in files picks its row; unchecking
        // a.mp4 leaves only b.jpg (1000 bytes) to delete.
        page.rows.get(page.files.indexOf(kept)).cbVideo.setChecked(false);

        page.binding.btnClean.performClick();
        assertTrue(kept.exists() && other.exists());
        assertFalse(cleaned.exists());
        Intent finish = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkNewRecommandActivity.class.getName(), finish.getComponent().getClassName());
        QkNewRecommandActivity done = Robolectric.buildActivity(QkNewRecommandActivity.class, finish).setup().get();
        ShadowLooper.idleMainLooper();
        // The finish page reports 1000 bytes, the size of the one deleted file.
        assertTrue(StartApp.visibleTexts(done.getWindow().getDecorView()).contains(FileSizeFormatter.formatSize(1000, false)));
        // 抖音's cache is left, yet over many random picks its card is not offered again; 快手's is
        java.util.Set<CompleteOutRecommendType> cards = new java.util.HashSet<>();
        // loadRecommendList runs after each of 30 passes, so the set gathers every card type drawn
        // across 30 reloads of the list found by that fixed view id.
        for (int i = 0; i < 30; i++, done.loadRecommendList()) {
            for (RecommendItem item : ((RecommendAdapter) ((RecyclerView) done.findViewById(2114519348)).getAdapter()).items) cards.add(item.type);
        }
        // The set is printed in the failure message so that a wrong draw shows which cards came
        // up.
        assertTrue(cards.toString(), cards.contains(CompleteOutRecommendType.KUAI_SHOU) && !cards.contains(CompleteOutRecommendType.DOU_YIN));
    }

    @Test
    public void withDouyinNotInstalledTheHomeEntrySaysSo() {
        // The policy is agreed before the main page is built, so QkMainActivity starts in its
        // agreed state.
        PrivacyPolicyManager.INSTANCE.agree(app);
        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        // Robolectric's package manager has no 抖音 package installed, so the dispatch is expected
        // to stop at the toast.
        QkMainActivity.dispatchEntryClick(main, new PermissionRequest(13, "抖音清理", 0), true);
        assertEquals("未安装抖音", ShadowToast.getTextOfLatestToast());
        // null shows that no page was started.
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
    }
}
