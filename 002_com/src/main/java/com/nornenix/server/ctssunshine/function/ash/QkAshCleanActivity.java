package com.nornenix.server.ctssunshine.function.ash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * Dust (0) and water (1) removal.
 */
public class QkAshCleanActivity extends BaseActivity {
    public static void start(Context context, String source, int type) {
        Intent intent = new Intent(context, QkAshCleanActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("type", type);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContent("清灰排水");
    }
}
