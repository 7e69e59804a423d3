/*
 * Hosts the cleaning fragment in a container built in code and passes it the source extra. The
 * fragment is added only on a fresh start. After recreation the fragment manager restores it into
 * the container with the same id, so adding it again would stack a second copy.
 */
package com.nornenix.server.ctssunshine.function.cleanup.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.base.BaseActivity;
import cleanup.wechat.ui.WechatCleanFragment;

/**
 * WeChat clean: hosts the clean page.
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
        FrameLayout container = new FrameLayout(this);
        // A fixed id is needed so that the restored fragment finds its container again.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), WechatCleanFragment.newInstance(getIntent().getStringExtra("source"))).commitNow();
        }
    }

    /** Leaves the page. */
    public void finishPage() {
        finish();
    }
}
