/*
 * Exercises the file overview, the per-category list and the duplicate screen against real files
 * in Robolectric's external storage directory. place writes each file along with its parent
 * folders, settle waits for background scans, and confirmDelete waits out the countdown on the
 * latest delete dialog before confirming. The first test checks the category sizes and the summary
 * derived from them, then opens the image list from its row and deletes one image. The second test
 * checks how equal contents are grouped and that deleting a fully checked group keeps one file.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.filemanager.QkFileManagerActivity;
import com.nornenix.server.ctssunshine.function.filemanager.QkPhoneLighteningActivity;
import com.nornenix.server.ctssunshine.function.filemanager.QkRepeatFileActivity;
import com.nornenix.server.ctssunshine.function.filemanager.control.FileDataProvider;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Paths are relative to the external storage root, and an existing file is overwritten.
     */
    private File place(String path, byte[] content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    /** Waits out the first-time countdown of the delete confirmation and confirms. */
    private void confirmDelete() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView delete = dialog.findViewById(R.id.tv_delete);
        // Six seconds of simulated time covers the five-second countdown that the first test sees
        // on the button text.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(delete.isEnabled());
        delete.performClick();
    }

    @Test
    public void theOverviewFromTheOptimizeTabShowsTheCategoriesAndAnImageIsDeletedFromItsList() throws Exception {
        File first = place("Pictures/a.jpg", new byte[1000]);
        place("DCIM/b.jpg", new byte[2000]);
        place("Download/same1.txt", "equal".getBytes());
        place("Documents/same2.txt", "equal".getBytes());
        File big = new File(Environment.getExternalStorageDirectory(), "Movies/big.mp4");
        big.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(big, "rw")) {
            // setLength creates an 11 MiB file without writing its bytes: 11 × 1024 × 1024 =
            // 11534336.
            out.setLength(11L * 1024 * 1024);
        }
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent overviewIntent = StartApp.tapOptimizeRow(R.id.opt_file_manager);
        assertEquals(QkPhoneLighteningActivity.class.getName(), overviewIntent.getComponent().getClassName());
        QkPhoneLighteningActivity overview = Robolectric.buildActivity(QkPhoneLighteningActivity.class, overviewIntent).setup().get();
        StartApp.settle();

        java.util.Map<String, Long> sizes = new java.util.HashMap<>();
        int imagePosition = -1;
        // indexOf finds the image item's adapter position, which is used later to reach its row.
        for (Object item : overview.getAdapter().getItems()) {
            app.filecategory.model.CategoryItem category = (app.filecategory.model.CategoryItem) item;
            if (category.getType().equals("type_image")) imagePosition = overview.getAdapter().getItems().indexOf(item);
            sizes.put(category.getType(), category.getSize());
        }
        java.util.Map<String, Long> expected = new java.util.HashMap<>();
        // Images total 1000 + 2000 = 3000. The two five-byte equal texts count 10 as documents and
        // 10 as duplicates. The movie counts in full as both video and big file.
        expected.put("type_image", 3000L);
        expected.put("type_video", big.length());
        expected.put("type_doc", 10L);
        expected.put("type_bigfile", big.length());
        expected.put("media_type_duplicate_file", 10L);
        assertEquals(expected, sizes);
        // The summary is 3000 + 20 + 2 × big.length(): the images, the documents plus duplicates
        // (10 + 10), and the movie counted twice.
        assertEquals(FileSizeFormatter.formatSize(3000 + 20 + 2 * big.length(), true), ((TextView) overview.findViewById(R.id.summary_text)).getText().toString());

        RecyclerView rows = overview.findViewById(R.id.forecast_list);
        // Scrolling first makes the RecyclerView bind a holder for that position, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        rows.scrollToPosition(imagePosition);
        ShadowLooper.idleMainLooper();
        View imageRow = rows.findViewHolderForAdapterPosition(imagePosition).itemView;
        // The row's size is expected in the format of LongKt.formatSize, not FileSizeFormatter.
        assertTrue(StartApp.allTexts(imageRow).containsAll(Arrays.asList("图片", com.simplemobiletools.commons.extensions.LongKt.formatSize(3000L))));
        imageRow.findViewById(R.id.footer_layout).performClick();
        Intent listIntent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("type_image", listIntent.getStringExtra("type"));
        QkFileManagerActivity images = Robolectric.buildActivity(QkFileManagerActivity.class, listIntent).setup().get();
        StartApp.settle();
        assertEquals(2, images.files.size());
        assertTrue(StartApp.allTexts(images.getWindow().getDecorView()).containsAll(Arrays.asList("a.jpg", "b.jpg")));

        // Finds a.jpg's index in files and checks the box at the same index in checks, so the two
        // lists are expected to run in parallel.
        images.checks.get(images.files.indexOf(images.files.stream().filter(m -> m.getPath().equals(first.getPath())).findFirst().get())).setChecked(true);
        images.binding.btnClean.performClick();
        ShadowLooper.idleMainLooper();
        TextView delete = ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete);
        assertFalse("the first confirmation counts down", delete.isEnabled());
        assertEquals(app.getString(R.string.can_delete_1_tv, 5), delete.getText().toString());
        confirmDelete();
        StartApp.settle();
        assertFalse(first.exists());
        assertEquals(1, images.files.size());
        assertFalse(StartApp.allTexts(images.getWindow().getDecorView()).contains("a.jpg"));
    }

    @Test
    public void theDuplicateScreenGroupsEqualFilesAndADeleteKeepsOneOfEach() throws Exception {
        File one = place("Download/copy.txt", "same content".getBytes());
        File two = place("Documents/copy.txt", "same content".getBytes());
        // "same-content" has the same twelve-character length as the pair but different content,
        // so it must not join their group.
        File other = place("Documents/other.txt", "same-content".getBytes());
        // refresh runs after the files are written and before the page is built.
        FileDataProvider.INSTANCE.getRepository().refresh();
        QkRepeatFileActivity page = Robolectric.buildActivity(QkRepeatFileActivity.class,
                new Intent(app, QkRepeatFileActivity.class)).setup().get();
        StartApp.settle();
        assertEquals(1, page.groups.size());
        // Two checkboxes, one for each file of the single group.
        assertEquals(2, page.checks.size());
        assertTrue(StartApp.allTexts(page.getWindow().getDecorView()).contains("1组重复文件"));

        // Every box is checked, yet the delete must still keep one file of the group.
        for (android.widget.CheckBox box : page.checks.values()) box.setChecked(true);
        page.binding.btnClean.performClick();
        confirmDelete();
        StartApp.settle();
        // The XOR requires exactly one of the pair to remain, without fixing which one.
        assertTrue("one of the pair stays", one.exists() ^ two.exists());
        assertTrue(other.exists());
        assertEquals(0, page.groups.size());
    }
}
