/*
 * Scans shared storage and the app cache folders on a background thread and fills five categories.
 * Their list positions 0 to 4 (cache, ad, install, leftover, other, as the icons name them) are
 * fixed by the order in which onCreate adds them, and scan, walk and post all index by those
 * numbers. Each row shows its size as soon as its part of the scan is finished, and onScanDone
 * then enables the button. clean deletes the checked categories, records the run time and opens
 * the finish page. onBackPressed schedules task 501 if junk was found and not cleaned, and clean
 * cancels that same task.
 */
package com.nornenix.server.ctssunshine.function.cleanup.rubbish;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.base.BaseActivity;
import app.databinding.CleanRowContentBinding;
import app.databinding.CleanUpContentBinding;
import prefs.PreferenceStore;
import task.CleanTaskManager;

/**
 * Junk clean: scans the shared storage and the app's caches for junk in five categories, shows
 * each category's size as the scan goes, deletes the checked ones and ends on the finish page with
 * the freed size. Leaving with junk found and not cleaned leaves the clean as a pending task.
 */
public class QkGarbageCleanActivity extends BaseActivity {
    /** Names of folders that hold ad material. */
    static final Pattern AD_FOLDER = Pattern.compile("\\.?(ad|ads|adcache|ad_cache|splash_?ad)", Pattern.CASE_INSENSITIVE);
    /**
     * walk returns at once when depth exceeds this value. So a file at root/a/b/c/d/e/f.log is
     * still reached, because its folder e is walked at depth 5, but anything one folder deeper is
     * not.
     */
    static final int MAX_DEPTH = 5;

    /** One category: its name, icon, the files found and their size. */
    static final class Category {
        final String name;
        final int icon;
        final List<File> files = new ArrayList<>();
        /**
         * This is the running sum of sizeOf for each file at the moment it was added. It is not
         * recomputed at clean time, where each file is measured again.
         */
        long size;
        /**
         * Bound in onCreate before the scan starts. total and clean read its check box, so both
         * depend on it being set.
         */
        CleanRowContentBinding row;

        Category(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        void add(File file) {
            files.add(file);
            size += sizeOf(file);
        }
    }

    public CleanUpContentBinding binding;
    public final List<Category> categories = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean scanned;
    public boolean cleaned;

    /**
     * The source extra is read back by clean and passed on to the finish page.
     */
    public static void start(Context context, String source, boolean fromFinishPage) {
        Intent intent = new Intent(context, QkGarbageCleanActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("from_finish_page", fromFinishPage);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /** Whether junk has not been cleaned in the last five minutes. */
    public static boolean canClean() {
        // Uses the same section and key that clean writes the current time to.
        return com.nornenix.server.ctssunshine.util.ToolRecords.isDue("garbage","last_run_time");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the category rows, because each row is inflated into
        // binding.itemContainer.
        binding = DataBindingUtil.setContentView(this, R.layout.qk_fragment_new_clean_up);
        ((TextView) findViewById(R.id.tv_title)).setText("垃圾清理");
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        categories.add(new Category("缓存垃圾", R.drawable.qk_ic_rubbishclean_cache));
        categories.add(new Category("广告垃圾", R.drawable.qk_ic_rubbishclean_ad));
        categories.add(new Category("安装包", R.drawable.qk_ic_rubbishclean_install));
        categories.add(new Category("卸载残留", R.drawable.qk_ic_rubbishclean_unload));
        categories.add(new Category("其他垃圾", R.drawable.qk_ic_rubbishclean_else));
        // Each row is attached to itemContainer as it is inflated, so rows appear in category
        // index order.
        for (Category category : categories) {
            category.row = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.qk_clean_item_layout, binding.itemContainer, true);
            category.row.ivCleanIcon.setImageResource(category.icon);
            category.row.tvCleanName.setText(category.name);
            category.row.tvCleanSize.setText("扫描中…");
        }
        binding.tvTotal.setText(FileSizeFormatter.formatSize(0, false));
        binding.tvStatus.setText("正在扫描…");
        binding.btnClean.setText("扫描中");
        // The button stays disabled until onScanDone, so clean never runs on a half-filled list.
        binding.btnClean.setEnabled(false);
        binding.btnClean.setOnClickListener(v -> clean());
        // The file walk runs on a plain thread to keep it off the main thread; every view change
        // goes back through handler.
        new Thread(this::scan).start();
    }

    /** Finds the junk; each category shows its size once it has been scanned. */
    public final void scan() {
        File root = Environment.getExternalStorageDirectory();
        List<File> caches = new ArrayList<>();
        caches.add(getCacheDir());
        if (getExternalCacheDir() != null) caches.add(getExternalCacheDir());
        // Each folder under Android/data and Android/obb is treated as a package name. A folder
        // whose package is not installed is taken whole as a leftover (index 3). For an installed
        // app other than this one, only its data folder's cache subfolder is added, and obb
        // folders of installed apps are left alone. For example, Android/data/x.y with x.y not
        // installed becomes a leftover, while Android/obb/x.y with x.y installed is skipped.
        for (String area : new String[]{"data", "obb"}) {
            File[] packages = new File(root, "Android/" + area).listFiles();
            // listFiles returns null when the folder is missing or unreadable, and that area is
            // then skipped.
            if (packages == null) continue;
            for (File dir : packages) {
                if (!isInstalled(dir.getName())) categories.get(3).add(dir);
                else if (area.equals("data") && !dir.getName().equals(getPackageName())) caches.add(new File(dir, "cache"));
            }
        }
        for (File cache : caches) {
            File[] entries = cache.listFiles();
            // The entries inside each cache folder are added, not the folder itself, so the cache
            // folders remain after cleaning.
            if (entries != null) for (File entry : entries) categories.get(0).add(entry);
        }
        // Categories 0 and 3 are complete at this point, so their sizes are shown before the
        // slower walk of the whole storage; categories 1, 2 and 4 follow it.
        post(0);
        post(3);
        walk(root, 0);
        post(1);
        post(2);
        post(4);
        // This is queued after every post call on the same main-looper handler, so onScanDone runs
        // only after every row shows its size.
        handler.post(this::onScanDone);
    }

    /** Ad folders, installation packages and other junk (logs, temporary files, thumbnails) outside the app folders. */
    final void walk(File dir, int depth) {
        File[] entries = dir.listFiles();
        if (entries == null || depth > MAX_DEPTH) return;
        for (File entry : entries) {
            String name = entry.getName().toLowerCase(Locale.ROOT);
            // The top-level Android folder was handled above, so it is skipped here to keep app
            // folders from being counted twice.
            if (depth == 0 && name.equals("android")) continue;
            if (entry.isDirectory()) {
                // AD_FOLDER must match the whole lower-cased name: .adcache and splash_ad match,
                // but ads_cache does not. A matching folder is taken whole and is not descended
                // into.
                if (AD_FOLDER.matcher(name).matches()) categories.get(1).add(entry);
                else if (name.equals(".thumbnails")) categories.get(4).add(entry);
                else walk(entry, depth + 1);
            } else if (name.endsWith(".apk")) {
                // .apk files at any searched depth count as installation packages, while .log and
                // .tmp files and .thumbnails folders go to index 4.
                categories.get(2).add(entry);
            } else if (name.endsWith(".log") || name.endsWith(".tmp")) {
                categories.get(4).add(entry);
            }
        }
    }

    final void post(int index) {
        Category category = categories.get(index);
        // The size is copied before posting, so the row shows the value at this point of the scan.
        // The total, by contrast, is computed when the runnable runs and sums whatever all
        // categories hold by then.
        long size = category.size;
        handler.post(() -> {
            category.row.tvCleanSize.setText(FileSizeFormatter.formatSize(size, false));
            binding.tvTotal.setText(FileSizeFormatter.formatSize(total(false), false));
        });
    }

    final boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not on the device.
            // So any folder name that is not an installed package name counts as not installed.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final long total(boolean checkedOnly) {
        long total = 0;
        for (Category category : categories) {
            // With checkedOnly false every category is summed regardless of its check box; with
            // true, only checked rows are summed.
            if (!checkedOnly || category.row.cbClean.isChecked()) total += category.size;
        }
        return total;
    }

    final void onScanDone() {
        scanned = true;
        binding.btnClean.setEnabled(true);
        // When nothing was found, the button becomes a finish button, and clean handles it by just
        // closing the page.
        if (total(false) == 0) {
            binding.tvStatus.setText("手机很干净，暂无垃圾");
            binding.btnClean.setText("完成");
        } else {
            binding.tvStatus.setText("扫描完成，发现垃圾");
            binding.btnClean.setText("一键清理");
        }
    }

    /** Deletes the checked categories, then shows the finish page with the freed size. */
    public final void clean() {
        if (total(false) == 0) {
            finish();
            return;
        }
        long freed = 0;
        for (Category category : categories) {
            if (!category.row.cbClean.isChecked()) continue;
            for (File file : category.files) {
                // Each file is measured before deletion, since afterwards its size reads as 0. It
                // counts as freed only if delete returns true, which for a folder means everything
                // inside went too. For example, a 10 MB folder holding one undeletable file adds
                // nothing, even though most of it was removed.
                long size = sizeOf(file);
                if (delete(file)) freed += size;
            }
        }
        cleaned = true;
        // Cancels the task that onBackPressed schedules, and then stores the run time that
        // canClean checks.
        CleanTaskManager.INSTANCE.getScheduler().cancel(501);
        PreferenceStore.getInstance(this).getSection("garbage").edit().putLong("last_run_time", System.currentTimeMillis()).apply();
        QkNewRecommandActivity.startWithoutSplash(this, "垃圾清理", "本次清理", FileSizeFormatter.formatSize(freed, false),
                CompleteOutRecommendType.GARBAGE_CLEAN, null, getIntent().getStringExtra("source"), null);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Junk found and left: the home screen offers the clean again on its back press.
        if (scanned && !cleaned && total(false) > 0) CleanTaskManager.INSTANCE.getScheduler().schedule(501);
        super.onBackPressed();
    }

    static long sizeOf(File file) {
        // A plain file gives its length. Anything else is summed over its children recursively, so
        // a missing path, an empty folder or an unreadable folder gives 0.
        if (file.isFile()) return file.length();
        long size = 0;
        File[] entries = file.listFiles();
        if (entries != null) for (File entry : entries) size += sizeOf(entry);
        return size;
    }

    static boolean delete(File file) {
        // Children are deleted depth first, so a folder is already empty when its own delete runs;
        // the result reports only the top-level delete.
        File[] entries = file.listFiles();
        if (entries != null) for (File entry : entries) delete(entry);
        return file.delete();
    }
}
