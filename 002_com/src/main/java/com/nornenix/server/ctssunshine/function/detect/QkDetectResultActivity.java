/*
 * Shows the results of a device check. onCreate inflates the layout, initViews looks up the views
 * and wires the clicks, and bindViewModel attaches observers to DetectViewModel, fills in static
 * device facts and then starts the loads. initViews must run first, because bindViewModel writes
 * to the view fields directly. The clean button opens garbage cleaning when storage permission is
 * held. Otherwise a confirm dialog requests the permission or opens settings, and
 * onRequestPermissionsResult resumes the matching screen once permission arrives.
 */
package com.nornenix.server.ctssunshine.function.detect;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.rubbish.QkGarbageCleanActivity;
import com.nornenix.server.ctssunshine.function.wifi.QkWifiOptimizeActivity;
import com.nornenix.server.ctssunshine.util.Analytics;
import com.nornenix.server.ctssunshine.util.PermissionManager;
import app.dialog.ConfirmDialogBuilder;
import tracker.EventTracker;

import java.util.Locale;

public class QkDetectResultActivity extends BaseActivity {
    public TextView backText;
    public TextView androidVersionText;
    public TextView brandText;
    public TextView subtitleText;
    public TextView titleText;
    public TextView resolutionText;
    public TextView screenSizeText;
    public TextView cpuAbiText;
    public TextView cpuCoreText;
    public TextView batteryText;
    public TextView summaryText;
    public TextView scoreText;
    public TextView sizeText;
    public TextView cleanButton;
    public TextView infoText;
    public TextView detailText;
    public ImageView backImage;
    public TextView modelText;
    public ContentLoadingProgressBar progressBar;
    public DetectViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_detect_result_activity);
        initViews();
        bindViewModel();
    }

    public final void initViews() {
        backImage = findViewById(R.id.iv_header_back);
        backText = findViewById(R.id.tv_header_back);

        backImage.setOnClickListener(this::onBackClick);
        backText.setOnClickListener(this::onHeaderBackClick);
        titleText = findViewById(R.id.tv_title);
        subtitleText = findViewById(R.id.tv_title_2);
        //屏幕信息
        androidVersionText = findViewById(R.id.tv_android_version);
        brandText = findViewById(R.id.tv_brand);
        resolutionText = findViewById(R.id.tv_resolution);
        screenSizeText = findViewById(R.id.tv_screen_size);
        //CPU信息
        cpuAbiText = findViewById(R.id.tv_cpu_abi);
        cpuCoreText = findViewById(R.id.tv_cpu_core);
        modelText = findViewById(R.id.tv_screen_model_2);
        infoText = findViewById(R.id.tv_info);
        detailText = findViewById(R.id.tv_detail);
        summaryText = findViewById(R.id.tv_summary);
        scoreText = findViewById(R.id.tv_score);
        batteryText = findViewById(R.id.tv_battery);
        sizeText = findViewById(R.id.tv_size);
        cleanButton = findViewById(R.id.tv_clean);
        progressBar = findViewById(R.id.pb_memory);
        cleanButton.setOnClickListener(this::onCleanClick);

    }

    private void onHeaderBackClick(View view){
        onBackPressed();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void bindViewModel() {
        // The ViewModel is scoped to this activity, but bindViewModel runs in every onCreate, so
        // after a recreation the observers are attached again and all loads rerun.
        viewModel = new ViewModelProvider(this).get(DetectViewModel.class);
        viewModel.batteryCapacity.observe(this, this::setTitleText);
        viewModel.batteryHealth.observe(this, this::setSubtitleText);
        viewModel.batteryInfo.observe(this, this::showInfo);
        //内存信息
        viewModel.totalMemory.observe(this, new Observer<DetectViewModel.SizeInfo>() {
            @Override
            public void onChanged(DetectViewModel.SizeInfo size) {
                if (size != null) {
                    batteryText.setText(size.text);
                }
            }
        });

        //存储信息
        viewModel.totalStorage.observe(this, this::showSummary);
        // These method references assume a non-null SizeInfo; the ViewModel posts these fields
        // only with values built by toSizeInfo.
        viewModel.usedStorage.observe(this, this::showScore);
        viewModel.availableStorage.observe(this, this::showSizeText);
        //最后的进度条
        viewModel.memoryPercent.observe(this, this::showMemoryPercent);

        //屏幕信息
        androidVersionText.setText(String.format("Android%s", Build.VERSION.RELEASE));
        brandText.setText(Build.BRAND);
        // resolutionText gets the pixel string, e.g. "1080*2340"; screenSizeText the diagonal,
        // e.g. "6.44英寸".
        resolutionText.setText(DetectViewModel.getResolution(this));
        screenSizeText.setText(DetectViewModel.getScreenSize(this));

        //CPU信息
        cpuAbiText.setText(Build.CPU_ABI);
        // Core count comes from the runtime and is formatted with a fixed locale rather than the
        // device default.
        cpuCoreText.setText(String.format(Locale.CHINA, "%d", Runtime.getRuntime().availableProcessors()));

        // Loads start only after every observer is attached. Each load posts its result, so the
        // views fill in on a later main-thread pass.
        viewModel.loadAll(this);
        viewModel.loadStorage(this);
        viewModel.loadMemory(this);
    }


    private void setTitleText(String capacity) {
        if (!TextUtils.isEmpty(capacity)) {
            titleText.setText(capacity);
        }
    }

    private void setSubtitleText(String health) {
        if (!TextUtils.isEmpty(health)) {
            subtitleText.setText(health);
        }
    }


    private void showScore(DetectViewModel.SizeInfo size) {
        // The used-storage text is the format argument of R.string.storage_score2.
        scoreText.setText(getResources().getString(R.string.storage_score2, size.text));
    }

    private void showSummary(DetectViewModel.SizeInfo size) {
        summaryText.setText(size.text);
    }

    private void showSizeText(DetectViewModel.SizeInfo size) {
        // The available-storage text is the format argument of R.string.can_clear.
        sizeText.setText(getResources().getString(R.string.can_clear, size.text));
    }

    private void showMemoryPercent(Integer percent) {
        progressBar.setProgress(percent);
    }


    private void onCleanClick(View view) {
        // With storage permission the garbage cleaner opens directly, tagged with source "detect";
        // otherwise the permission dialog names the cleaning feature.
        if (PermissionManager.hasStoragePermission()) {
            QkGarbageCleanActivity.start(this, "detect", false);
        } else {
            String featureName = "清理垃圾";
            showDialog(featureName);
        }
    }

    public final void showDialog(String featureName) {
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
        int conditionGroupIndex = 2;
        builder.setContent(conditionGroupIndex, featureName);
        // hasRequestedAuthority is read once, when the dialog is built. That value sets the tip
        // and is captured by the confirm handler, so the dialog keeps its choice even if the flag
        // changes while it is open.
        boolean hasRequestAuthorityFlag = PermissionManager.INSTANCE.hasRequestedAuthority(this);
        builder.setTipVisible(hasRequestAuthorityFlag);
        {
            builder.setCancelListener(view -> dismissDialog(builder, view));
        }
        builder.setConfirmListener(view -> {
            handleAuthorityConfirm(hasRequestAuthorityFlag, builder, view);
        });
        builder.show();
    }

    public static void dismissDialog(ConfirmDialogBuilder builder, View view) {
        // Only the dialog is closed; the clicked view is not used.
        builder.dismiss();
    }

    /**
     * Logs the confirm event, then picks a path. If a request was made before, it opens the
     * permission settings. Otherwise it requests storage permission and records the request, so
     * the next dialog takes the settings path. The dialog closes either way.
     */
    private void handleAuthorityConfirm(boolean hasRequestAuthorityFlag, ConfirmDialogBuilder builder, View view) {
        EventTracker.getInstance(Analytics.appContext).onEvent("authority_dialog_confirm");
        if (hasRequestAuthorityFlag) {
            PermissionManager.openPermissionSettings(this);
        } else {
            PermissionManager.INSTANCE.requestStoragePermission(this);
            PermissionManager.INSTANCE.onStoragePermissionRequested();

        }
        builder.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 261 and 260 resume the storage cleaner and the Wi-Fi optimizer when the
        // matching permission is now held. The return keeps one result from opening both, and
        // denials or other codes do nothing.
        if (requestCode == 261 && PermissionManager.hasStoragePermission()) {
            QkGarbageCleanActivity.start(this, "detect", false);
            return;
        }
        if (requestCode == 260 && PermissionManager.hasWifiPermission()) {
            QkWifiOptimizeActivity.start(this, "detect_result");
        }
    }

    /**
     * 大体信息
     */
    private void showInfo(DetectViewModel.BatteryInfo battery) {
        // A null value is skipped; the status string in BatteryInfo is not shown on this screen.
        if (battery != null) {
            infoText.setText(battery.info);
            detailText.setText(battery.detail);
            modelText.setText(battery.model);

        }
    }

}
