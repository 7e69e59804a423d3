package com.nornenix.server.ctssunshine.function.cleanup.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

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
        setContentView(R.layout.qk_activity_titled);
        ((TextView) findViewById(R.id.tv_title)).setText("微信清理");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }
}
