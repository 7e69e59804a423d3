/*
 * Shows the duplicates that FileDataProvider posts, one header per group of equal MD5 followed by
 * a checkable row per file, and deletes the checked files after a confirm dialog. showGroups
 * rebuilds the groups map and the checks map from scratch on every post, and confirmDelete reads
 * both, so the checkboxes always answer for the list on screen. Groups keep the order in which
 * their first file arrives, which is largest size first as the provider posts them.
 */
package com.nornenix.server.ctssunshine.function.filemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.filemanager.control.FileDataProvider;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseActivity;
import app.databinding.CleanUpContentBinding;
import dialog.DeleteDialogs;
import duplicate.DuplicateFileItem;

/**
 * Duplicate files by group of equal content. All but the first file of each group start checked;
 * a delete always keeps one file of each group.
 */
public class QkRepeatFileActivity extends BaseActivity {
    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * so the flag is added only then; the source extra is not read on this page.
     */
    public static void start(Context context, String source) {
        Intent intent = new Intent(context, QkRepeatFileActivity.class);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public CleanUpContentBinding binding;
    /**
     * Maps each MD5 to the files with that digest, in arrival order; the first file of each list
     * is the one kept by default.
     */
    public final Map<String, List<DuplicateFileItem>> groups = new LinkedHashMap<>();
    /**
     * Holds one row checkbox per file, keyed by the item itself; showGroups fills it and
     * confirmDelete reads it.
     */
    public final Map<DuplicateFileItem, CheckBox> checks = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.qk_fragment_new_clean_up);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.duplicate_file);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        binding.btnClean.setText(R.string.delete);
        binding.btnClean.setOnClickListener(v -> confirmDelete());
        // The observer is registered before the load is queued, so the list posted by the worker
        // thread reaches showGroups.
        FileDataProvider.INSTANCE.getDuplicateFileList().observe(this, this::showGroups);
        FileDataProvider.INSTANCE.loadDuplicateFiles();
    }

    public void showGroups(List<DuplicateFileItem> items) {
        binding.itemContainer.removeAllViews();
        groups.clear();
        checks.clear();
        for (DuplicateFileItem item : items) {
            List<DuplicateFileItem> group = groups.get(item.getMd5());
            if (group == null) groups.put(item.getMd5(), group = new ArrayList<>());
            group.add(item);
        }
        // Counts the space freed by the default choice, which is every file but the first of each
        // group; for example, three equal 4 MB files add 8 MB.
        long spare = 0;
        for (List<DuplicateFileItem> group : groups.values()) {
            TextView header = new TextView(this);
            header.setPadding(48, 24, 48, 8);
            header.setText(group.size() + "个相同文件，每个" + FileSizeFormatter.formatSize(group.get(0).getSize(), false));
            binding.itemContainer.addView(header);
            for (int i = 0; i < group.size(); i++) {
                DuplicateFileItem item = group.get(i);
                // The last argument is true from the second file on, and it starts those rows
                // checked.
                checks.put(item, QkFileManagerActivity.addRow(this, binding.itemContainer, item.getPath(), item.getSize(), item.getType(), i > 0));
                if (i > 0) spare += item.getSize();
            }
        }
        binding.tvTotal.setText(FileSizeFormatter.formatSize(spare, false));
        binding.tvStatus.setText(groups.size() + "组重复文件");
    }

    private void confirmDelete() {
        List<String> chosen = new ArrayList<>();
        // Worked cases for a group of three: with all three checked, the second and third are
        // deleted; with only the first checked, just the first is deleted, since the whole group
        // is not checked.
        for (List<DuplicateFileItem> group : groups.values()) {
            List<String> checked = new ArrayList<>();
            for (DuplicateFileItem item : group) {
                if (checks.get(item).isChecked()) checked.add(item.getPath());
            }
            // The first file of a group that is checked whole stays on storage.
            if (checked.size() == group.size()) checked.remove(0);
            chosen.addAll(checked);
        }
        if (chosen.isEmpty()) {
            Toast.makeText(this, "请选择要删除的文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The chosen paths go to QkFileManagerActivity.deleteFiles only when the confirm action
        // runs; the cancel action does nothing.
        DeleteDialogs.showDeleteDialog(this, "删除重复文件", "确定删除选中的" + chosen.size() + "个重复文件吗？每组至少保留一个。",
                v -> QkFileManagerActivity.deleteFiles(chosen), v -> { });
    }
}
