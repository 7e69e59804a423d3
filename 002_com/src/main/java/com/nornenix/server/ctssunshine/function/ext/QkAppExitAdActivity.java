/*
 * Opens a full-screen ad page for the app_exit_standalone placement, which is passed as the
 * placement extra. On top of QkFullScreenAdActivity, this class adds only that extra and its own
 * layout.
 */
package com.nornenix.server.ctssunshine.function.ext;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.ads.QkFullScreenAdActivity;

/**
 * The exit page shown when leaving the app: the exit placement's full-screen ad, gone once the ad
 * closes, or at once when none loads.
 */
public class QkAppExitAdActivity extends QkFullScreenAdActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, QkAppExitAdActivity.class);
        intent.putExtra("placement", "app_exit_standalone");
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate has run, and the returned binding is not kept.
        DataBindingUtil.setContentView(this, R.layout.qk_hawkeye_qx_activity_app_exit_ad);
    }
}
