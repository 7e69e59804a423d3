/*
 * Tests the WeChat cleaner over files written under Android/data/com.tencent.mm in shadowed
 * external storage. It checks the default selection total, the order of the category grid,
 * toggling categories by tapping them, which files a clean deletes, and the size shown on the
 * finish page. StartApp.settle runs after the page is built and after the clean, so the scan and
 * the deletion end before anything is asserted.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.QkWxCleanActivity;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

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
import java.util.ArrayList;
import java.util.List;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every path is prefixed with the package folder and gets a zero-filled file of exactly size
     * bytes.
     */
    private File place(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/" + path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void theScanShowsWechatsCategoriesAndCleaningDeletesTheChosenOnes() throws Exception {
        File cache = place("cache/a.tmp", 1000);
        File sticker = place("MicroMsg/account1/emoji/e.gif", 200);
        File voice = place("MicroMsg/account1/voice2/v.amr", 300);
        File image = place("MicroMsg/account1/image2/i.jpg", 5000);
        File document = place("MicroMsg/Download/doc.pdf", 700);
        QkWxCleanActivity page = Robolectric.buildActivity(QkWxCleanActivity.class,
                new Intent(app, QkWxCleanActivity.class).putExtra("source", "home")).setup().get();
        StartApp.settle();
        // The 2200 bytes expected below are 1000 cache + 200 sticker + 300 voice + 700 document
        // bytes.
        TextView clean = page.findViewById(R.id.totalSize);
        // cache, stickers, voice and files are chosen at first; chat images and videos are not
        assertEquals(app.getString(R.string.wx_clean_start, FileSizeFormatter.formatSize(2200, false)), clean.getText().toString());

        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Measuring and laying out the grid at 1000 by up to 2000 px makes it create its children;
        // without this, getChildCount would be 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tv_title);
            names.add(name.getText().toString());
            // Tapping 语音 drops its 300 bytes (2200 → 1900), and tapping 聊天图片 adds 5000 bytes (1900
            // → 6900).
            if (name.getText().toString().equals("语音") || name.getText().toString().equals("聊天图片")) grid.getChildAt(i).performClick();
        }
        assertEquals(java.util.Arrays.asList("缓存垃圾", "表情", "语音", "聊天图片", "聊天视频", "文件"), names);
        // 6900 = 1900 + 5000, once both taps have been made.
        assertEquals(app.getString(R.string.wx_clean_start, FileSizeFormatter.formatSize(6900, false)), clean.getText().toString());

        clean.performClick();
        StartApp.settle();
        assertFalse(cache.exists() || sticker.exists() || document.exists());
        // Both files remain on disk; the deleted set is the cache, sticker and document files,
        // 1000 + 200 + 700 = 1900 bytes.
        assertTrue(voice.exists() && image.exists());
        Intent finish = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkNewRecommandActivity.class.getName(), finish.getComponent().getClassName());
        // the chat images stay unchecked for the clean, so the finish page shows what was deleted
        QkNewRecommandActivity done = Robolectric.buildActivity(QkNewRecommandActivity.class, finish).setup().get();
        ShadowLooper.idleMainLooper();
        // The finish page shows 1900 bytes, the sum of the three deleted files.
        assertTrue(StartApp.visibleTexts(done.getWindow().getDecorView()).contains(FileSizeFormatter.formatSize(1900, false)));
    }
}
