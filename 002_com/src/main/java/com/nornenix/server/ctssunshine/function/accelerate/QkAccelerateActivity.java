/*
 * Reuses the memory-acceleration flow of its superclass and only supplies the title and what
 * follows the boost: it stamps the boost time, opens the finish page with the number of apps
 * stopped, and closes. isAccelerateNeeded asks ToolRecords about that same stamp.
 */
package com.nornenix.server.ctssunshine.function.accelerate;

import android.content.Context;
import android.content.Intent;

import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.function.memory.QkMemoryAccelerateActivity;

import prefs.PreferenceStore;

/**
 * One-key boost: stops the running apps as memory acceleration does; the boost then holds for the
 * cool-down that isAccelerateNeeded reads.
 */
public class QkAccelerateActivity extends QkMemoryAccelerateActivity {
    public static void start(Context context, String source, boolean fromFinishPage) {
        Intent intent = new Intent(context, QkAccelerateActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("from_finish_page", fromFinishPage);
        // A context that is not an activity has no task to join, so the launch needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether the phone has not been boosted in the last five minutes. */
    public static boolean isAccelerateNeeded() {
        return com.nornenix.server.ctssunshine.util.ToolRecords.isDue("accelerate","last_accelerate_time");
    }

    @Override
    public String getPageTitle() {
        return "一键加速";
    }

    @Override
    public void onBoosted(int stopped) {
        // Written to the "accelerate" section under "last_accelerate_time", the section and key
        // isAccelerateNeeded passes to ToolRecords.
        PreferenceStore.getInstance(this).getSection("accelerate").edit().putLong("last_accelerate_time", System.currentTimeMillis()).apply();
        // The count becomes the headline, for example 7 stopped shows "7个"; the launch source is
        // passed on from this screen's own intent.
        QkNewRecommandActivity.startWithoutSplash(this, "一键加速", "已加速，关闭应用", stopped + "个",
                CompleteOutRecommendType.ONE_KEY_BOOST, null, getIntent().getStringExtra("source"), null);
        finish();
    }
}
