/*
 * Opens a page whose title bar shows the title extra and whose WebView loads the url extra; start
 * sets both extras.
 */
package com.nornenix.server.ctssunshine.function.outside;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

import app.base.BaseActivity;

/**
 * A web page with its title: the policy and agreement pages.
 */
public class QkNewsWebActivity extends BaseActivity {
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, QkNewsWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // A start from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so the flag
        // is added only then.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qk_activity_news_web);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
