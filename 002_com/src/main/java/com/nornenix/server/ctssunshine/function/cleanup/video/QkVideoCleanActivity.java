package com.nornenix.server.ctssunshine.function.cleanup.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * Short-video clean: 17 Douyin, 18 Kuaishou.
 */
public class QkVideoCleanActivity extends BaseActivity {
    public static void start(Context context, int type, String source) {
        Intent intent = new Intent(context, QkVideoCleanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContent("短视频清理");
    }
}
