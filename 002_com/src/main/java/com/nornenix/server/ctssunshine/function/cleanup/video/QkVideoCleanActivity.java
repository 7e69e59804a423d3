/*
 * Lists the cached files of the app or apps selected by the type extra, which defaults to 16 when
 * missing, with one row per file showing its name and size. files and rows are parallel lists:
 * index i of one matches index i of the other, and the clean handler relies on that to pair a
 * check box with its file. The listing runs synchronously on the main thread in onCreate. Cleaning
 * deletes the checked files, sums the sizes of those actually deleted and opens the finish page
 * with a type that matches the extra.
 */
package com.nornenix.server.ctssunshine.function.cleanup.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.video.library.VideoCleanManager;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.databinding.CleanUpContentBinding;
import app.databinding.VideoCleanRowContentBinding;

/**
 * Short-video clean: 17 Douyin, 18 Kuaishou, 16 both. Lists the files cached by the app, deletes
 * the checked ones and ends on the finish page with the freed size.
 */
public class QkVideoCleanActivity extends BaseActivity {
    public static void start(Context context, int type, String source) {
        Intent intent = new Intent(context, QkVideoCleanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public CleanUpContentBinding binding;
    public final List<File> files = new ArrayList<>();
    public final List<VideoCleanRowContentBinding> rows = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", 16);
        // Any type other than 17 or 18 gets the general title, just as it gets the general finish
        // type below.
        String title = type == 17 ? "抖音清理" : type == 18 ? "快手清理" : "短视频清理";
        binding = DataBindingUtil.setContentView(this, R.layout.qk_fragment_new_clean_up);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        long total = 0;
        for (File file : VideoCleanManager.Companion.getInstance().cachedFiles(type)) {
            VideoCleanRowContentBinding row = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.qk_video_clean_item_layout, binding.itemContainer, true);
            row.tvVideoName.setText(file.getName());
            row.tvVideoSize.setText(FileSizeFormatter.formatSize(file.length(), false));
            files.add(file);
            rows.add(row);
            // The total is the sum of lengths read at listing time and covers every row, checked
            // or not.
            total += file.length();
        }
        binding.tvTotal.setText(FileSizeFormatter.formatSize(total, false));
        // With no files the button only closes the page, since the click handler checks the same
        // list.
        binding.tvStatus.setText(files.isEmpty() ? "暂无可清理的视频缓存" : "可清理的视频缓存");
        binding.btnClean.setText(files.isEmpty() ? "完成" : "一键清理");
        binding.btnClean.setOnClickListener(v -> {
            if (files.isEmpty()) {
                finish();
                return;
            }
            long freed = 0;
            for (int i = 0; i < files.size(); i++) {
                // The length is read before deletion. The && skips the delete for unchecked rows,
                // so only checked files that were really deleted add to freed.
                long size = files.get(i).length();
                if (rows.get(i).cbVideo.isChecked() && files.get(i).delete()) freed += size;
            }
            QkNewRecommandActivity.startWithoutSplash(this, title, "本次清理", FileSizeFormatter.formatSize(freed, false),
                    type == 17 ? CompleteOutRecommendType.DOU_YIN : type == 18 ? CompleteOutRecommendType.KUAI_SHOU : CompleteOutRecommendType.VIDEO_CLEAN,
                    null, getIntent().getStringExtra("source"), null);
            finish();
        });
    }
}
