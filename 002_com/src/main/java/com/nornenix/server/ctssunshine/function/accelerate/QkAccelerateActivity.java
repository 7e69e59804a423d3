package com.nornenix.server.ctssunshine.function.accelerate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * One-key boost.
 */
public class QkAccelerateActivity extends BaseActivity {
    public static void start(Context context, String source, boolean fromFinishPage) {
        Intent intent = new Intent(context, QkAccelerateActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("from_finish_page", fromFinishPage);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether the phone has not been boosted in the last five minutes. */
    public static boolean isAccelerateNeeded() {
        return com.nornenix.server.ctssunshine.util.ToolRecords.isDue("accelerate","last_accelerate_time");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContent("一键加速");
    }
}
