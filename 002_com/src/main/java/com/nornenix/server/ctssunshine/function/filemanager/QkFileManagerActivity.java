package com.nornenix.server.ctssunshine.function.filemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * File lists by type.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContent("文件管理");
    }
}
