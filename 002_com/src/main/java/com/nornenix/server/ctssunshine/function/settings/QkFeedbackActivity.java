package com.nornenix.server.ctssunshine.function.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * Feedback.
 */
public class QkFeedbackActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, QkFeedbackActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContent("意见反馈");
    }
}
