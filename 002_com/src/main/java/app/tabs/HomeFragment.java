/*
 * Drives the home screen: device details, a score with a status line, and tiles for acceleration,
 * phone detection, trash cleanup, antivirus and weather. onCreateView looks up the views, then
 * attaches click handlers and fills in device info; onResume refreshes the score and antivirus
 * text whenever the screen returns. Cleanup and antivirus need storage permission, else a confirm
 * dialog opens app settings or requests permissions through PermissionManager. Weather tries
 * cached location, saved titles and the city picker before asking for location permission, whose
 * result onRequestPermissionsResult routes.
 */
package app.tabs;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callback.Callback;
import app.dialog.ConfirmDialogBuilder;
import app.permission.PermissionRequester;
import entry.PermissionRequest;
import tracker.EventTracker;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.accelerate.QkAccelerateActivity;
import com.nornenix.server.ctssunshine.function.antivirus.QkAntiVirusActivity;
import com.nornenix.server.ctssunshine.function.cleanup.rubbish.QkGarbageCleanActivity;
import com.nornenix.server.ctssunshine.function.detect.QkPhoneDetectActivity;
import com.nornenix.server.ctssunshine.function.home.HomePageFuncItemView;
import com.nornenix.server.ctssunshine.function.weather.bean.HomeTitleLocationBean;
import com.nornenix.server.ctssunshine.function.weather.city.QkSelectCityActivity;
import com.nornenix.server.ctssunshine.function.weather.details.QkClusterActivity;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil;
import com.nornenix.server.ctssunshine.ui.widget.CircleProgressBar;
import com.nornenix.server.ctssunshine.util.Analytics;
import com.nornenix.server.ctssunshine.util.PermissionStateHelper;
import com.nornenix.server.ctssunshine.util.DeviceInfo;
import com.nornenix.server.ctssunshine.util.MemoryMonitor;
import com.nornenix.server.ctssunshine.util.PermissionManager;
import com.zenralix.matrix.SystemInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

public class HomeFragment extends Fragment {
    public View accelerateEntry;
    public HomePageFuncItemView antivirusItem;
    public TextView cpuAbiText;
    public HomePageFuncItemView garbageCleanItem;
    public TextView memoryText;
    public TextView modelText;
    public TextView osVersionText;
    public View phoneDetectEntry;
    public TextView scoreText;
    public CircleProgressBar scoreProgress;
    public TextView statusText;
    public HomePageFuncItemView weatherItem;

    /**
     * Current location-permission prompt, kept so a new request can dismiss the previous one; null
     * until the first request.
     */
    public PermissionRequester permissionRequester = null;
    /**
     * Picked once when the class is initialized, not per screen: nextInt(15) yields 0 to 14, so
     * the low score lies in 50 to 64 and stays fixed until the process restarts.
     */
    public static final int randomLowScore = new Random().nextInt(15) + 50;
    /**
     * nextInt(10) yields 0 to 9, giving a high score in 80 to 89, likewise fixed for the life of
     * the process.
     */
    public static final int randomHighScore = new Random().nextInt(10) + 80;


    public final void bindClickListeners() {
        HashMap hashMap = new HashMap();
        hashMap.put("location", "cleaner");
        this.accelerateEntry.setOnClickListener(view -> onAccelerateClick(view));
        this.phoneDetectEntry.setOnClickListener(view -> onPhoneDetectClick(view));
        this.garbageCleanItem.setOnClickListener(view -> onCleanClick(view));
        // The fixed source string is forwarded by onAntivirusClick as the second argument when the
        // antivirus screen starts.
        this.antivirusItem.setOnClickListener(view -> onAntivirusClick("cleaner", view));
        this.weatherItem.setOnClickListener(view -> onWeatherClick(view));
    }

    public final void bindDeviceInfo() {
        this.modelText.setText(DeviceInfo.getModel());
        this.osVersionText.setText(DeviceInfo.getOsName() + " " + DeviceInfo.getOsVersion());
        // Concatenating with an empty string turns the ABI into text and shows "null" if the field
        // is null.
        this.cpuAbiText.setText("" + Build.CPU_ABI);
        // The total is divided by 1000 and rounded to the nearest whole number: 5800 becomes 5.8,
        // then 6, shown as "6GB".
        this.memoryText.setText(Math.round(MemoryMonitor.INSTANCE.getTotalMemory() / 1000.0d) + "GB");
    }

    public final boolean hasWeatherLocation() {
        List<HomeTitleLocationBean> titles = WeatherUtil.INSTANCE.getTitles();
        // A null list and an empty list both count as no saved location.
        return titles != null && !titles.isEmpty();
    }

    private void onAccelerateClick(View view) {
        EventTracker.with(Analytics.INSTANCE).event("event_accelerae_click", "location", "home");
        QkAccelerateActivity.start(getActivity(), "home", Boolean.valueOf(false));
    }

    private void onAntivirusClick(String str, View view) {
        EventTracker.with(Analytics.INSTANCE).event("event_antivirus_click", "location", "home");
        // Storage access is checked at click time; without it only the dialog appears and the
        // screen opens only if a later path starts it.
        if (PermissionManager.hasStoragePermission()) {
            QkAntiVirusActivity.start(getContext(), str, false);
        } else {
            showPermissionDialog(new PermissionRequest(16, "", 2114453777));
        }
    }

    /**
     * Confirming while a rationale would be shown sends the user to app settings instead of asking
     * again; otherwise the request's permissions are asked for and the attempt is recorded. The
     * dialog is dismissed in both branches.
     */
    private void onAuthorityConfirm(boolean shouldShowRationale, PermissionRequest permissionRequest, ConfirmDialogBuilder confirmDialogBuilder, View view) {
        EventTracker.with(getContext()).event("authority_dialog_confirm");
        if (shouldShowRationale) {
            PermissionManager.openAppSettings(getActivity());
        } else {
            PermissionManager.INSTANCE.requestPermissions(this, permissionRequest.getPermissions());
            PermissionManager.INSTANCE.recordRequest();
        }
        confirmDialogBuilder.dismiss();
    }

    private void onCleanClick(View view) {
        EventTracker.with(Analytics.INSTANCE).event("event_trash_clean_click", "location", "home");
        // With storage granted the cleanup screen opens at once; otherwise the dialog is built
        // from a request with id 11, and onRequestPermissionsResult starts the same screen when
        // code 11 arrives with storage granted.
        if (PermissionManager.hasStoragePermission()) {
            QkGarbageCleanActivity.start(getContext(), "home", false);
        } else {
            showPermissionDialog(new PermissionRequest(11, "", 2114453737));
        }
    }

    /**
     * Cancel only closes the dialog; no permission is requested and no screen opens.
     */
    public static void onDialogCancel(ConfirmDialogBuilder confirmDialogBuilder, View view) {
        confirmDialogBuilder.dismiss();
    }

    private void onPhoneDetectClick(View view) {
        EventTracker.with(Analytics.INSTANCE).event("event_phone_detection_click", "location", "home");
        QkPhoneDetectActivity.start(getContext(), "home");
    }

    /**
     * A cached location or a saved city title goes straight to the details screen. Otherwise the
     * city picker opens if PermissionStateHelper allows it. Only after that does it ask for location
     * permission.
     */
    private void onWeatherClick(View view) {
        EventTracker.with(Analytics.INSTANCE).event("event_weather_details_click");
        if (PermissionStateHelper.INSTANCE.hasLocationCache(getContext())) {
            QkClusterActivity.start(getActivity());
        } else if (hasWeatherLocation()) {
            QkClusterActivity.start(getActivity());
        } else if (PermissionStateHelper.INSTANCE.shouldOpenCitySelect(getActivity())) {
            startActivity(new Intent(getActivity(), QkSelectCityActivity.class));
        } else {
            requestLocationPermission();
        }
    }

    public final void requestLocationPermission() {
        // Nothing is shown when SystemInfo.isAlive reports the activity as not alive.
        if (!SystemInfo.isAlive(getActivity())) {
            return;
        }
        // Closes a prompt left open by an earlier call so only one requester is live at a time.
        if (this.permissionRequester != null) {
            this.permissionRequester.dismiss();
        }
        this.permissionRequester = new PermissionRequester(getActivity());
        // The callback receives the permissions the requester wants, closes the prompt, asks the
        // system for them and marks location as requested in PermissionStateHelper.
        this.permissionRequester.setCallback(new Callback<String[], Unit>() {
            @Override
            public Unit invoke(String[] strArr) {
                HomeFragment.this.permissionRequester.dismiss();
                // Request code 71 is handled in onRequestPermissionsResult
                HomeFragment.this.requestPermissions(strArr, 71);
                PermissionStateHelper.INSTANCE.markLocationRequested();
                return null;
            }
        });
        this.permissionRequester.request();
    }

    public final void showPermissionDialog(PermissionRequest permissionRequest) {
        final ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(getActivity());
        confirmDialogBuilder.setContent(2, permissionRequest.getTitleRes());
        boolean shouldShowRationale = PermissionManager.INSTANCE.shouldShowRationale(getActivity());
        // Cancelability follows the same rationale flag that decides what the confirm button does.
        confirmDialogBuilder.setCancelable(shouldShowRationale);
        confirmDialogBuilder.setCancelListener(view -> onDialogCancel(confirmDialogBuilder, view));
        // The flag is captured now, so confirm acts on the rationale state as it was when the
        // dialog was built, not when the button is pressed.
        confirmDialogBuilder.setConfirmListener(view -> onAuthorityConfirm(shouldShowRationale, permissionRequest, confirmDialogBuilder, view));
        confirmDialogBuilder.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(2114584665, null, false);
        this.accelerateEntry = inflate.findViewById(R.id.accelerate_entry);
        this.scoreProgress = (CircleProgressBar) inflate.findViewById(R.id.score_progress);
        this.phoneDetectEntry = inflate.findViewById(R.id.phone_detect_entry);
        this.garbageCleanItem = (HomePageFuncItemView) inflate.findViewById(R.id.home_item_clean);
        this.antivirusItem = (HomePageFuncItemView) inflate.findViewById(R.id.home_item_antivirus);
        this.weatherItem = (HomePageFuncItemView) inflate.findViewById(R.id.home_item_weather);
        this.modelText = (TextView) inflate.findViewById(R.id.model_text);
        this.osVersionText = (TextView) inflate.findViewById(R.id.os_version_text);
        this.cpuAbiText = (TextView) inflate.findViewById(R.id.cpu_abi_text);
        this.memoryText = (TextView) inflate.findViewById(R.id.memory_text);
        this.scoreText = (TextView) inflate.findViewById(R.id.score_text);
        this.statusText = (TextView) inflate.findViewById(R.id.status_text);
        // All twelve view fields are assigned above; both binders dereference them, so they must
        // run after the lookups.
        bindClickListeners();
        bindDeviceInfo();
        return inflate;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 11 opens cleanup only if storage is granted by now; a denial falls through and,
        // since 11 is not 71, nothing happens.
        if (requestCode == 11 && PermissionManager.hasStoragePermission()) {
            QkGarbageCleanActivity.start(getContext(), "home", false);
        } else if (requestCode == 71) {
            if (PermissionManager.hasLocationPermission()) {
                QkClusterActivity.start(getContext());
            } else {
                startActivity(new Intent(getActivity(), QkSelectCityActivity.class));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The score is not measured; it only switches between the two fixed random values
        // depending on whether acceleration is reported as needed, and the status line either
        // urges the user to accelerate or says the phone has recovered and to keep optimizing.
        if (QkAccelerateActivity.isAccelerateNeeded()) {
            this.scoreText.setText("" + randomLowScore);
            // The ring gets the same value as the number, so both show the same score.
            this.scoreProgress.setProgress(randomLowScore);
            this.statusText.setText("手机状态很不好 快去加速一下吧");
        } else {
            this.scoreText.setText("" + randomHighScore);
            this.scoreProgress.setProgress(randomHighScore);
            this.statusText.setText("手机状态恢复的不错哦 继续优化一下吧");
        }
        // The description is fixed text: two high-risk items when hasHighRiskItems is true,
        // otherwise a message that the phone is already safe. Being in onResume, it updates after
        // returning from the antivirus screen.
        if (QkAntiVirusActivity.hasHighRiskItems()) {
            this.antivirusItem.setDesc("当前手机存在2项高危风险");
        } else {
            this.antivirusItem.setDesc("手机已经很安全了");
        }
    }

    public static Fragment newInstance() {
        return new HomeFragment();
    }
}
