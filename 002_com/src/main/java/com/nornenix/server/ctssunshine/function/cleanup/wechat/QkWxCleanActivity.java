package com.nornenix.server.ctssunshine.function.cleanup.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * WeChat clean.
 */
public class QkWxCleanActivity extends BaseActivity {
    public static void start(Context context, String source) {
        Intent intent = new Intent(context, QkWxCleanActivity.class);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContent("微信清理");
    }
}
