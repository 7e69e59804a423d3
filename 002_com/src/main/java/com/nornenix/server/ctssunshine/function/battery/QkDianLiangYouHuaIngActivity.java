/*
 * Runs a six-second battery scan screen. A Lottie animation plays while a CountDownTimer raises a
 * displayed count from 84 in random steps of 3 or 4. When the timer ends it stops the animation
 * and, 500 ms later on a main-thread handler, runs finishRunnable. finishRunnable stores the
 * current time under "pre_battery_optimizing_time", which both openPage methods read for the
 * 12-hour cooldown, then opens the result page and finishes. The back key opens a CleanDialog
 * whose confirm cancels the timer and any pending finishRunnable before leaving through the ad, so
 * an abandoned scan records nothing.
 */
package com.nornenix.server.ctssunshine.function.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.ads.AdConfig;
import com.nornenix.server.ctssunshine.function.cleanup.BaseVmActivity;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.zenralix.matrix.SystemInfo;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.dialog.CleanDialog;
import app.dialog.ContentDialog;
import app.prefs.CommonPrefs;
import viewmodel.BatteryOptimizingViewModel;

public class QkDianLiangYouHuaIngActivity extends BaseVmActivity<BatteryOptimizingViewModel> {
    /**
     * 12 hours, i.e. 43,200,000 ms, the same window QkDianLiangYouHuaActivity.openPage applies to
     * the same stored key.
     */
    public static final long COOLDOWN_MILLIS = TimeUnit.HOURS.toMillis(12);

    public LottieAnimationView scanAnimation;
    public TextView statusText;
    public TextView countText;
    /**
     * Created on the main looper in bindViews, so finishRunnable runs on the UI thread; it stays
     * null until bindViews runs, hence the null check in onDestroy.
     */
    public Handler handler = null;

    /**
     * Starting value of the displayed count; each step adds 3 or 4 to it.
     */
    public int progress = 84;
    public String source = null;
    public CountDownTimer countDownTimer = null;
    // Records the optimization time and opens the result page
    public final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // This write starts the 12-hour window that both openPage methods check.
            CommonPrefs.Companion.putLong("pre_battery_optimizing_time", System.currentTimeMillis());
            QkNewRecommandActivity.startWithoutSplash(getBaseContext(),
                    "电池检测",
                    "电池优化已完成",
                    "",
                    CompleteOutRecommendType.BATTERY_OPTIMIZING,
                    "event_battery_optimization_finish_page_show",
                    source,
                    "event_battery_optimization_finish_page_close");
            // The scan page closes after launching the result page so back navigation skips it.
            finish();
        }
    };
    public ContentDialog dialogHelper = null;

    /**
     * Same test against the stored time as the status page's openPage, expressed through
     * COOLDOWN_MILLIS; a missing key reads as 0, so a first run opens the scan.
     */
    public static void openPage(Context context, String entrance) {
        long prevTime = CommonPrefs.Companion.getLong("pre_battery_optimizing_time", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        // Within the cooldown, go straight to the result page
        if (currentTimeMillis - prevTime > COOLDOWN_MILLIS) {
            Intent intent = new Intent(context, QkDianLiangYouHuaIngActivity.class);
            intent.putExtra("source", entrance);
            context.startActivity(intent);
        } else {
            QkNewRecommandActivity.startWithoutSplash(context,
                    "电池检测",
                    "电池已优化至最佳",
                    "",
                    CompleteOutRecommendType.BATTERY_OPTIMIZING,
                    "event_battery_optimization_finish_page_show",
                    entrance,
                    "event_battery_optimization_finish_page_close");
        }
    }

    /**
     * nextInt(2) yields 0 or 1, so each step is 3 or 4; a new Random is made per call.
     */
    public final int nextRandomStep() {
        return new Random().nextInt(2) + 3;
    }


    @NonNull
    @Override
    public Class<BatteryOptimizingViewModel> getViewModelClass() {
        return BatteryOptimizingViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_battery_optimizing;
    }

    @Override
    public void bindViews() {
        scanAnimation = findViewById(R.id.scaning_circle_act_quick_sunshine_battery_optimizing_ing);
        statusText = findViewById(R.id.tv_act_quick_sunshine_battery_optimizing_ing_content);
        countText = findViewById(R.id.tv_act_quick_sunshine_battery_optimizing_ing_scan_count);
        source = getIntent().getStringExtra("source");

        handler = new Handler(getMainLooper());
        this.scanAnimation.playAnimation();
        statusText.setText(getString(R.string.battery_detecting));
        // Six seconds with a 2-second interval. The first tick, at about 6000 ms left, matches
        // neither branch, and ticks at about 4000 and 2000 ms left each add a step. onFinish then
        // adds a last one, e.g. 84 + 3 + 4 + 3 = 94.
        countDownTimer = new CountDownTimer(6000, 2000) {
            @Override
            public void onFinish() {
                progress += nextRandomStep();
                countText.setText(progress + "");
                statusText.setText(getString(R.string.battery_detected));
                scanAnimation.cancelAnimation();
                // The 500 ms delay leaves the final count and the detected text on screen before
                // the result page opens; it is also the window in which onCancelClick must remove
                // the posted runnable.
                handler.postDelayed(finishRunnable, 500L);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 2000) {
                    progress += nextRandomStep();
                    statusText.setText(getString(R.string.battery_detecting));
                    countText.setText(progress + "");
                } else if (millisUntilFinished <= 4000) {
                    progress += nextRandomStep();
                    statusText.setText(getString(R.string.battery_detecting));
                    countText.setText(progress + "");
                }
            }
        };
        countDownTimer.start();

    }

    /**
     * Confirm goes to onCancelClick, which abandons the scan; cancel goes to onDialogDismiss,
     * which only closes the dialog while the timer keeps running underneath.
     */
    public void showExitDialog() {
        CleanDialog cleanDialog = new CleanDialog(this);
        dialogHelper = cleanDialog;
        cleanDialog.setConfirmListener(v -> onCancelClick((CleanDialog) cleanDialog, (View) v));
        cleanDialog.setCancelListener(v -> onDialogDismiss((CleanDialog) cleanDialog, (View) v));
        boolean showDialog = SystemInfo.isAlive(this);
        if (showDialog)
            cleanDialog.showDialog();
    }

    private void onCancelClick(CleanDialog dialog, View v) {
        // Cancelling the timer stops onFinish from posting finishRunnable, and the removal below
        // covers the case where it was already posted. Together they ensure that leaving here
        // never writes the cooldown time or opens the result page.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Handler.hasCallbacks exists only from API 29; below it the runnable is removed anyway.
        if (Build.VERSION.SDK_INT < 29 || handler.hasCallbacks(finishRunnable)) {
            handler.removeCallbacks(finishRunnable);
        }
        dialog.dismissDialog();
        finishWithAd();
    }

    public static void onDialogDismiss(CleanDialog dialog, View v) {
        dialog.dismissDialog();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves the scan without going through the dialog.
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scan ends with the page, so no result page opens from a page that is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        if (handler != null) handler.removeCallbacks(finishRunnable);
    }

    /**
     * finish waits for AdConfig.showAd to invoke the callback, the same way as on the status page.
     */
    public final void finishWithAd() {
        AdConfig.showAd(this, "battery_opt_finish_standalone", new Runnable() {
            @Override
            public void run() {
                QkDianLiangYouHuaIngActivity.this.finish();
            }
        });
    }
}
