/*
 * Shows the battery status page and keeps its text views in step with the BatteryViewModel's
 * battery state, which the observer set up in bindViews passes through refreshState to updateUi.
 * bindViews also preloads the finish ad and logs a page-show event with the optional source. The
 * optimize button hands off to QkDianLiangYouHuaIngActivity and closes this page. Both the back
 * arrow and the system back key open a CleanDialog whose confirm shows the ad and then finishes.
 * openPage is the entry point and skips this page entirely while the time stored under
 * "pre_battery_optimizing_time" is less than 12 hours old.
 */
package com.nornenix.server.ctssunshine.function.battery;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.ads.AdConfig;
import com.nornenix.server.ctssunshine.function.cleanup.BaseVmActivity;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.zenralix.matrix.SystemInfo;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.bootstrap.AppApplication;
import app.dialog.CleanDialog;
import app.dialog.ContentDialog;
import gate.SessionGate;
import app.prefs.CommonPrefs;
import tracker.EventTracker;
import viewmodel.BatteryViewModel;

public class QkDianLiangYouHuaActivity extends BaseVmActivity<BatteryViewModel> {
    public ImageView backButton;
    public TextView optimizeButton;
    public TextView percentText;
    public TextView chargingStatusText;
    public TextView remainingTimeText;
    public TextView temperatureText;
    public TextView voltageText;
    public TextView healthText;
    public TextView capacityText;
    /**
     * Latest non-null state received from the view model; the observer writes it just before
     * refreshing the views.
     */
    public BatteryViewModel.BatteryState state = null;
    /**
     * Most recent exit dialog; each showExitDialog call replaces it, and onDestroy dismisses
     * whatever it holds so an open dialog does not outlive the page.
     */
    public ContentDialog optimizer = null;

    /**
     * The stored time defaults to 0 when the key is missing, so a device with no recorded
     * optimization gets this page. The entrance travels as the "source" extra that bindViews later
     * logs and forwards.
     */
    public static void openPage(Context context, String entrance) {
        long prevTime = CommonPrefs.Companion.getLong("pre_battery_optimizing_time",
                0L);
        long currentTimeMillis = System.currentTimeMillis();
        // Within 12 hours of the last optimization, go straight to the result page
        if (currentTimeMillis - prevTime > TimeUnit.HOURS.toMillis(12L)) {
            Intent intent = new Intent(context, QkDianLiangYouHuaActivity.class);
            intent.putExtra("source", entrance);
            context.startActivity(intent);
        } else {
            // Otherwise the result page opens directly with the already-optimized message,
            // carrying the entrance and the show and close event names.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // optimizer is only set once showExitDialog has run.
        if (this.optimizer != null) this.optimizer.dismissDialog();
        ((BatteryViewModel) this.viewModel).getBatteryState().removeObservers(this);
    }

    @Override
    public void bindViews() {
        backButton = findViewById(R.id.iv_act_quick_sunshine_battery_optimizing_back);
        optimizeButton = findViewById(R.id.btn_act_quick_sunshine_battery_optimizing_auto_clean_memory);
        percentText = findViewById(R.id.tv_act_quick_sunshine_battery_optimizing_percent);
        chargingStatusText = findViewById(R.id.tv_act_quick_sunshine_battery_optimizing_charging);
        remainingTimeText = findViewById(R.id.tv_act_quick_sunshine_battery_optimizing_time);
        temperatureText = findViewById(R.id.tv_act_quick_sunshine_battery_optimizing_temperature);
        voltageText = findViewById(R.id.tv_act_quick_sunshine_battery_optimizing_voltage);
        healthText = findViewById(R.id.tv_act_quick_sunshine_battery_optimizing_state);
        capacityText = findViewById(R.id.tv_act_quick_sunshine_battery_optimizing_capacity);
        // Preloads under the same placement name that finishWithAd shows, so the ad can be ready
        // when the user leaves.
        AdConfig.preloadAd(this, "battery_opt_finish_standalone");
        String source = getIntent().getStringExtra("source");
        // The event carries a source parameter only when the intent supplied one; otherwise an
        // empty map is logged.
        HashMap<String, String> params = new HashMap<>();
        if (source != null) {
            params.put("source", source);
        }
        EventTracker.getInstance(AppApplication.appHost)
                .logEventWithParams("event_battery_optimization_page_show", params);
        backButton.setOnClickListener(v -> onBackClick((View) v));
        ((BatteryViewModel) this.viewModel).getBatteryState().observe(this,
                (Observer<BatteryViewModel.BatteryState>) new Observer<BatteryViewModel.BatteryState>() {
                    @Override
                    public void onChanged(BatteryViewModel.BatteryState it) {
                        // Null states are ignored, so the views keep their last values until a
                        // real state arrives.
                        if (it != null) {
                            QkDianLiangYouHuaActivity activity = QkDianLiangYouHuaActivity.this;
                            activity.state = it;
                            refreshState(activity, it);
                        }
                    }
                });
        // The captured source, possibly null, becomes the entrance of the optimizing page.
        optimizeButton.setOnClickListener(v -> onUseClick(source, (View) v));
    }

    /**
     * Each getter's string goes into its view unchanged. Only the percent is formatted, so a
     * percent of 76 shows as "76%", and the charging flag picks between two fixed labels.
     */
    public final void updateUi(BatteryViewModel.BatteryState state) {
        percentText.setText(state.getPercent() + "%");
        if (state.isCharging()) {
            chargingStatusText.setText("充电中");
        } else {
            chargingStatusText.setText("放电中");
        }
        remainingTimeText.setText(state.getRemainingTime());
        temperatureText.setText(state.getTemperature());
        voltageText.setText(state.getVoltage());
        healthText.setText(state.getHealth());
        capacityText.setText(state.getCapacity());
    }

    private void onBackClick(View v) {
        showExitDialog();
    }

    /**
     * Returns without action when SessionGate.canProceed() is false or SystemInfo.isAlive(this) is
     * false. Otherwise it logs the click and opens the optimizing page through its own openPage,
     * which applies the 12-hour check again. It then finishes this page so back navigation does
     * not return to it.
     */
    private void onUseClick(String entrance, View v) {
        if (!SessionGate.canProceed()) return;
        if (!SystemInfo.isAlive(this)) return;
        EventTracker.getInstance(AppApplication.appHost).logEvent("event_battery_optimization_use_click");
        QkDianLiangYouHuaIngActivity.openPage(this, entrance);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the page directly; leaving goes
        // through the dialog's confirm.
        showExitDialog();
    }

    @NonNull
    @Override
    public Class<BatteryViewModel> getViewModelClass() {
        return BatteryViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_battery;
    }

    /**
     * A new CleanDialog is built on each call: confirm dismisses it and leaves through
     * finishWithAd, while cancel only dismisses it and keeps the page. It is shown only when
     * SystemInfo.isAlive(this) is true.
     */
    public void showExitDialog() {
        CleanDialog cleanDialog = new CleanDialog(this);
        this.optimizer = cleanDialog;
        cleanDialog.setConfirmListener(v -> onDialogConfirm((CleanDialog) cleanDialog, (View) v));
        cleanDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanDialog.dismissDialog();
            }
        });
        if (SystemInfo.isAlive(this)) {
            cleanDialog.showDialog();
        }
    }

    /**
     * The page finishes only when AdConfig.showAd runs the callback, so closing depends on that
     * call invoking it.
     */
    public final void finishWithAd() {
        AdConfig.showAd(this, "battery_opt_finish_standalone", new Runnable() {
            @Override
            public void run() {
                QkDianLiangYouHuaActivity.this.finish();
            }
        });
    }

    private void onDialogConfirm(CleanDialog dialog, View v) {
        dialog.dismissDialog();
        finishWithAd();
    }

    /**
     * Static bridge used by the state observer; it only forwards to updateUi.
     */
    public static void refreshState(final QkDianLiangYouHuaActivity activity,
                                    final BatteryViewModel.BatteryState state) {
        activity.updateUi(state);
    }
}
