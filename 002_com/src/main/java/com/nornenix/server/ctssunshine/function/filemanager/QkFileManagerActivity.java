/*
 * Shows the files of one category, chosen by the type extra, taken from a FileDataProvider
 * LiveData list that is observed and rebuilt on every emission. files and checks are parallel
 * lists filled together by showFiles, so index i of one matches index i of the other. Deleting
 * collects the checked paths, asks for confirmation, deletes the files and asks the provider's
 * repository to refresh. The page changes only when the observed list emits again.
 */
package com.nornenix.server.ctssunshine.function.filemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.filemanager.control.FileDataProvider;
import com.nornenix.server.ctssunshine.function.filemanager.models.Medium;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.databinding.CleanUpContentBinding;
import dialog.DeleteDialogs;

/**
 * The files of one category (images, videos, audio, documents or big files) with their sizes and
 * thumbnails; the checked ones are deleted after the delete confirmation.
 */
public class QkFileManagerActivity extends BaseActivity {
    public static void start(Context context, String type, int index, String source) {
        Intent intent = new Intent(context, QkFileManagerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public CleanUpContentBinding binding;
    public final List<Medium> files = new ArrayList<>();
    public final List<CheckBox> checks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.valueOf turns a missing extra into the text null, which matches no case and so
        // falls through to the image list.
        String type = String.valueOf(getIntent().getStringExtra("type"));
        FileDataProvider provider = FileDataProvider.INSTANCE;
        LiveData<List<Medium>> list;
        int title;
        switch (type) {
            // Each case picks the list and the title and starts the matching load. LiveData hands
            // its latest value to an observer when it becomes active, so a value set before
            // observe is still delivered.
            case "type_video": list = provider.getVideoList(); title = R.string.unit1; provider.loadVideos(); break;
            case "type_audio": list = provider.getAudioList(); title = R.string.file_category_unit2; provider.loadAudios(); break;
            case "type_doc": list = provider.getDocumentList(); title = R.string.file_category_unit3; provider.loadDocuments(); break;
            case "type_bigfile": list = provider.getBigFileList(); title = R.string.file_category_unit4; provider.loadBigFiles(); break;
            default: list = provider.getImageList(); title = R.string.file_category_unit; provider.loadImages(); break;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.qk_fragment_new_clean_up);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        binding.btnClean.setText(R.string.delete);
        binding.btnClean.setOnClickListener(v -> confirmDelete());
        // Observing with this activity as owner stops the updates once it is destroyed.
        list.observe(this, this::showFiles);
    }

    public void showFiles(List<Medium> loaded) {
        // The container and both lists are cleared together so that positions stay paired.
        binding.itemContainer.removeAllViews();
        files.clear();
        checks.clear();
        long total = 0;
        for (Medium medium : loaded) {
            files.add(medium);
            // Every row starts unchecked.
            checks.add(addRow(this, binding.itemContainer, medium.getPath(), medium.getSize(), medium.getType(), false));
            total += medium.getSize();
        }
        binding.tvTotal.setText(FileSizeFormatter.formatSize(total, false));
        binding.tvStatus.setText("共" + files.size() + "个文件");
    }

    private void confirmDelete() {
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            // The paths are collected now, so the dialog acts on the selection as it was when
            // delete was pressed.
            if (checks.get(i).isChecked()) chosen.add(files.get(i).getPath());
        }
        if (chosen.isEmpty()) {
            Toast.makeText(this, "请选择要删除的文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The second callback does nothing, so cancelling leaves the files and check boxes as they
        // are.
        DeleteDialogs.showDeleteDialog(this, "删除文件", "确定删除选中的" + chosen.size() + "个文件吗？删除后无法恢复。",
                v -> deleteFiles(chosen), v -> { });
    }

    /** Deletes the files and has the scanner post every list again. */
    public static void deleteFiles(List<String> paths) {
        // The result of each delete is not checked, and refresh is requested either way.
        for (String path : paths) new File(path).delete();
        FileDataProvider.INSTANCE.getRepository().refresh();
    }

    /** Adds one file row (thumbnail or type icon, name, size, check box) and returns its check box. */
    public static CheckBox addRow(Activity activity, ViewGroup container, String path, long size, int type, boolean checked) {
        // The row is inflated unattached and added to the container below, so the container's
        // layout params apply without adding the row twice.
        View row = LayoutInflater.from(activity).inflate(R.layout.qk_item_file_row, container, false);
        ImageView thumb = row.findViewById(R.id.iv_thumb);
        // Images and videos get a thumbnail loaded by Glide from the file. Audio and documents get
        // fixed icons, and every other type gets the package icon.
        if (type == FileDataProvider.TYPE_IMAGE || type == FileDataProvider.TYPE_VIDEO) {
            Glide.with(activity).load(new File(path)).into(thumb);
        } else {
            thumb.setImageResource(type == FileDataProvider.TYPE_AUDIO ? R.mipmap.default_music
                    : type == FileDataProvider.TYPE_DOC ? R.mipmap.file_doc : R.mipmap.icon_apk);
        }
        ((TextView) row.findViewById(R.id.tv_name)).setText(new File(path).getName());
        ((TextView) row.findViewById(R.id.tv_size)).setText(FileSizeFormatter.formatSize(size, false));
        CheckBox check = row.findViewById(R.id.cb_file);
        check.setChecked(checked);
        container.addView(row);
        return check;
    }
}
