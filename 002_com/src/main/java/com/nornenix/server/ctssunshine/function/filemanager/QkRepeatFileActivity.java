package com.nornenix.server.ctssunshine.function.filemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * Duplicate files.
 */
public class QkRepeatFileActivity extends BaseActivity {
    public static void start(Context context, String source) {
        Intent intent = new Intent(context, QkRepeatFileActivity.class);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContent("重复文件");
    }
}
