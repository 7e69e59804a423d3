package com.nornenix.server.ctssunshine.function.cleanup.rubbish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * Junk clean.
 */
public class QkGarbageCleanActivity extends BaseActivity {
    public static void start(Context context, String source, boolean fromFinishPage) {
        Intent intent = new Intent(context, QkGarbageCleanActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("from_finish_page", fromFinishPage);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /** Whether junk has not been cleaned in the last five minutes. */
    public static boolean canClean() {
        return com.nornenix.server.ctssunshine.util.ToolRecords.isDue("garbage","last_run_time");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContent("垃圾清理");
    }
}
