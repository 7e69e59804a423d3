package com.nornenix.server.ctssunshine.function.ext;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * The exit page shown when leaving the app.
 */
public class QkAppExitAdActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, QkAppExitAdActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContent("退出");
    }
}
