/*
 * Runs the home screen: a view pager with a features tab and, while isVerified is false, an ad
 * tab, linked to a bottom navigation bar. On start it may show a welcome dialog, then request
 * startup permissions, then the ad SDK's open-or-install dialog. handleEntryClick routes
 * feature-entry ids to their screens after install, storage or overlay checks. While not verified,
 * a Handler task that re-posts itself tries to load a standalone ad every 30 to 90 seconds, and
 * onAdLoaded shows the ad only while resumed, otherwise keeping it in pendingAd. A back press
 * first runs any pending clean task, and otherwise needs a second press within two seconds to
 * leave through the exit-ad screen.
 */
package com.nornenix.server.ctssunshine.function.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.accelerate.QkAccelerateActivity;
import com.nornenix.server.ctssunshine.function.ads.AdConfig;
import com.nornenix.server.ctssunshine.function.antivirus.QkAntiVirusActivity;
import com.nornenix.server.ctssunshine.function.ash.QkAshCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.notification.QkNotificationCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.rubbish.QkGarbageCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.cleanup.video.QkVideoCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.QkWxCleanActivity;
import com.nornenix.server.ctssunshine.function.detect.QkPhoneDetectActivity;
import com.nornenix.server.ctssunshine.function.ext.QkAppExitAdActivity;
import com.nornenix.server.ctssunshine.function.filemanager.QkFileManagerActivity;
import com.nornenix.server.ctssunshine.function.filemanager.QkRepeatFileActivity;
import com.nornenix.server.ctssunshine.function.filemanager.control.FileDataProvider;
import com.nornenix.server.ctssunshine.function.memory.QkMemoryAccelerateActivity;
import com.nornenix.server.ctssunshine.function.outside.QkNewsWebActivity;
import com.nornenix.server.ctssunshine.function.settings.QkAdSetupActivity;
import com.nornenix.server.ctssunshine.function.settings.QkFeedbackActivity;
import com.nornenix.server.ctssunshine.function.settings.QkPermissionsSettingActivity;
import com.nornenix.server.ctssunshine.function.splash.QkSplashActivity;
import com.nornenix.server.ctssunshine.function.wifi.QkWifiOptimizeActivity;
import com.nornenix.server.ctssunshine.util.Analytics;
import com.nornenix.server.ctssunshine.util.PermissionStateHelper;
import com.nornenix.server.ctssunshine.util.Consent;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;
import com.nornenix.server.ctssunshine.util.PermissionManager;
import com.nornenix.server.ctssunshine.util.Toaster;
import com.google.android.material.navigation.NavigationBarView;
import com.zenralix.attribute.AttributionHelper;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.jalritec.module_base.utils.ReportKeyEventUtils;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialog.ConfirmDialogBuilder;
import app.dialog.PermissionGuideDialog;
import app.dialog.RuntimeGuideDialog;

import ads.bridge.AdEventListener;
import ads.bridge.AdInstance;
import ads.bridge.AdLoadCallback;
import ads.bridge.AdLoader;

import navigation.BottomNavigation;

import app.tabs.AdTabFragment;
import app.tabs.CardListViewModel;
import app.tabs.FeaturesTabFragment;
import app.tabs.TabPagerAdapter;

import app.bootstrap.AppApplication;
import tracker.EventTracker;
import prefs.PreferenceStore;
import entry.PermissionRequest;
import callback.ResultCallback;
import task.CleanTaskManager;
import app.base.BaseActivity;

/**
 * Acts as the load callback for standalone ads, so results arrive in onAdLoaded, and is set as the
 * event listener of each ad it shows.
 */
public class QkMainActivity extends BaseActivity implements AdLoadCallback<AdInstance>, AdEventListener {
    public final CardListViewModel tabFragmentFactory;
    public BottomNavigation bottomNavigation;
    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public View statusBarSpacer;
    /**
     * Final and set to null in the constructor, so onPageSelected always takes its else branch.
     */
    public final MenuItem infoMenuItem;

    // tab 页面
    public AdTabFragment tabFragment;
    public final FeaturesTabFragment homeFragment;

    /**
     * Holds what showOpenOrInstallAppDialog returned; putDialogType reads 1 as Install and 2 as
     * Open and adds nothing for any other value, including the initial 0.
     */
    public int appDialogType;

    // 两次返回键退出的计时
    public long lastBackPressTime;
    public final int backPressIntervalMs = 2000;

    /**
     * One 2000 ms window shared by two checks: the double back press in handleExit and the
     * tab-switch ad throttle in trySwitchTabAd.
     */
    public final long exitWindowMillis = 2000;
    /**
     * Time of the last tab switch that passed the throttle; ignored switches leave it unchanged.
     */
    public long lastTabSwitchTime;

    /**
     * Cached by showWelcomeThen, so repeated onStart calls re-show one dialog instead of stacking
     * new ones.
     */
    public Dialog welcomeDialog;

    /**
     * The field initializers for handler and adRefreshTask run before this body, so the Handler
     * binds to the looper of the constructing thread, which is the main thread when the system
     * creates the activity.
     */
    public QkMainActivity() {
        tabFragmentFactory = new CardListViewModel();
        // A placeholder until setupTabs swaps in a fresh instance when not verified; when verified
        // this one is never added to the pager.
        tabFragment = new AdTabFragment();
        homeFragment = new FeaturesTabFragment();
        appDialogType = 0;
        lastBackPressTime = 0;
        lastTabSwitchTime = 0;
        pagerAdapter = null;
        infoMenuItem = null;
        resumed = false;
        welcomeDialog = null;
        pendingAd = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: bindViews must run before adjustStatusBarHeight and setupTabs, which use
        // the bound views, and setupTabs must run before the timer check below because that check
        // reads viewPager and pagerAdapter.
        setContentView(R.layout.activity_qk_main);
        bindViews();
        adjustStatusBarHeight();
        EventTracker.from(this).trackEvent("event_home_show");
        ReportKeyEventUtils.report("2", this);
        // Returns at once unless the privacy policy is agreed and no welcome dialog is due;
        // otherwise the same call is retried later from the permission callbacks.
        showAppDialog();
        setupTabs();
        // The first page gets the refresh timer a selected page gets.
        if (!isVerified()) scheduleAdRefresh(viewPager.getCurrentItem() != pagerAdapter.indexOfFragment(tabFragment));
    }

    @Override
    public void onDestroy() {
        // The ad task re-posts itself on every run, so without this removal it would keep firing
        // after the activity is destroyed.
        handler.removeCallbacks(adRefreshTask);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // With resumed false, an ad that finishes loading is kept in pendingAd instead of being
        // shown over a paused screen.
        resumed = false;
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // handleExit decides whether this press runs a clean task, arms the exit window or
        // actually leaves.
        handleExit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries the open-or-install dialog whatever the grant outcome; the callback passed to
        // requestStartupPermissions is not called on this path.
        showAppDialog();
        AttributionHelper.onPhoneStateGranted();
    }

    @Override
    public void onResume() {
        // Set before super.onResume so an ad that loads from now on is shown at once.
        resumed = true;
        super.onResume();
        // The file repository is refreshed only when storage access is held, so screens that read
        // it see files changed while the app was in the background.
        if (PermissionManager.hasStoragePermission()) {
            FileDataProvider.INSTANCE.getRepository().refresh();
        }
    }

    @Override
    public void onStart() {
        // Read once and used both by the welcome dialog and as skipLocation for the startup
        // request, so a verified install is never asked for fine location here.
        final boolean verified = isVerified();
        showWelcomeThen(new ResultCallback<Boolean>() {
            private void onPermissionsHandled(Boolean result) {
                triggerAppDialog(QkMainActivity.this);
            }

            @Override
            public void onResult(Boolean result) {
                // Permissions are requested only after the welcome dialog is confirmed (result
                // true); when no welcome is due, showWelcomeThen reports false and nothing happens
                // here.
                if (getApplicationInfo().targetSdkVersion >= 23 && result) {
                    // onPermissionsHandled runs only when requestStartupPermissions finds nothing
                    // missing and calls back at once; when the system prompt is needed, the
                    // follow-up comes from onRequestPermissionsResult instead.
                    startPermissionRequest(QkMainActivity.this, verified, new ResultCallback() {
                        @Override
                        public void onResult(Object result) {
                            onPermissionsHandled((Boolean) result);
                        }
                    });
                }
            }
        }, verified);
        super.onStart();
    }

    public final void bindViews() {
        // Views are looked up by raw numeric ids; all three must resolve, or the later calls that
        // use them fail on null.
        statusBarSpacer = findViewById(2114519591);
        viewPager = (ViewPager) findViewById(2114519311);
        bottomNavigation = (BottomNavigation) findViewById(2114519312);
    }

    public final void setupTabs() {
        // Page order is fixed here, with home at index 0 and the ad tab at index 1 when present;
        // onPageSelected indexes menu items by page position, so the menu must follow the same
        // order.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.clearPages();
        pagerAdapter.addFragment(homeFragment);

        // The ad tab exists only when not verified; any index lookup for tabFragment elsewhere is
        // guarded by the same check.
        if (!isVerified()) {
            tabFragment = new AdTabFragment();
            pagerAdapter.addFragment(tabFragment);
        }

        viewPager.setAdapter(pagerAdapter);

        // A verified install gets the reduced menu, and the whole bar is hidden below, leaving the
        // home page as the only page.
        int menuId = isVerified() ? R.menu.menu_bottom_navigation_no_home_no_ad : R.menu.menu_bottom_navigation;
        bottomNavigation.inflateMenu(menuId);

        bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.tab_longvideo) {
                    EventTracker.from(Analytics.INSTANCE).trackEvent("event_home_tab_click");
                    // smoothScroll false jumps straight to the page; onPageSelected then fires
                    // only if the page actually changes.
                    viewPager.setCurrentItem(pagerAdapter.indexOfFragment(homeFragment), false);
                } else if (menuItem.getItemId() == R.id.tab_info) {
                    EventTracker.from(Analytics.INSTANCE).trackEvent("event_info_tab_click");
                    viewPager.setCurrentItem(pagerAdapter.indexOfFragment(tabFragment), false);
                }
                // Returning false stops the navigation view from marking the tapped item itself;
                // onPageSelected sets the checked item once the pager has moved.
                return false;
            }
        });

        if (isVerified()) {
            bottomNavigation.setVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (infoMenuItem != null) {
                    infoMenuItem.setChecked(false);
                } else {
                    bottomNavigation.getMenu().getItem(position).setChecked(false);
                }
                bottomNavigation.getMenu().getItem(position).setChecked(true);
                // The timer runs while any page other than the ad tab is shown. With pages [home,
                // ad], selecting 1 passes false and cancels the pending run, and selecting 0
                // passes true and starts a new 30 to 90 second countdown.
                if (!isVerified()) {
                    scheduleAdRefresh(position != pagerAdapter.indexOfFragment(tabFragment));
                }
                // Called on every page change, but the throttle lets at most one switch ad through
                // per two-second window.
                trySwitchTabAd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * True only when the "has_shown_welcome" flag in the "splash" preferences is unset and the app
     * targets API 23 or later, the level from which runtime permissions apply.
     */
    public final boolean shouldShowWelcome() {
        // 如果未记录显示过，并且是23及以上的版本
        return !Analytics.INSTANCE.getSharedPreferences("splash", 0)
                .getBoolean("has_shown_welcome", false)
                && getApplicationInfo().targetSdkVersion >= 23;
    }

    public final void showAppDialog() {
        // The install/open dialog appears only once the privacy policy is agreed and no
        // welcome dialog is due.
        if (!PrivacyPolicyManager.INSTANCE.isAgreed(this) || shouldShowWelcome()) return;
        final QkMainActivity self = this;
        // The SDK returns which dialog it showed, and that value is stored so that later button
        // reports can name it; button clicks arrive in reportDialogButton.
        appDialogType = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(i -> self.reportDialogButton(i));
    }

    public final void handleExit() {
        // A value above -1 means a clean task is waiting; that task then takes over the back
        // press, and the exit window is neither checked nor armed.
        int nextTaskId = CleanTaskManager.INSTANCE.getScheduler().getNextTaskId();
        if (nextTaskId > -1) {
            CleanTaskManager.CleanTaskListener cleanTaskListener = new CleanTaskManager.CleanTaskListener() {
                @Override
                public void onTaskClicked(int taskId) {
                    PermissionRequest permissionRequest = null;
                    // Task 501 maps to entry 11 and 502 to entry 16, both dispatched with
                    // needPermissionDialog true; any other id builds no request and the click does
                    // nothing.
                    if (taskId != 501) {
                        if (taskId == 502) {
                            permissionRequest = new PermissionRequest(16, "病毒查杀", R.drawable.ic_popup_antivirus);
                        }
                    } else {
                        permissionRequest = new PermissionRequest(11, "垃圾清理", R.drawable.ic_popup_junkclean);
                    }
                    if (permissionRequest != null) {
                        dispatchEntryClick(QkMainActivity.this, permissionRequest, true);
                    }
                }

                @Override
                public void onTaskCancelled(int taskId) {

                }
            };

            CleanTaskManager.INSTANCE.getScheduler().execute(this, nextTaskId, cleanTaskListener);
            return;
        }

        // Example: a first press at 10000 ms stores that time and shows the toast. A second press
        // at 11500 ms gives 1500 < 2000, so the exit-ad screen starts and the default back
        // handling finishes the activity. A second press at 12500 ms only re-arms the window.
        if (System.currentTimeMillis() - lastBackPressTime < exitWindowMillis) {
            showExitAd();
            super.onBackPressed();
            return;
        }
        lastBackPressTime = System.currentTimeMillis();
        Toaster.INSTANCE.show(this, "再次点击退出应用");
    }

    public final void adjustStatusBarHeight() {
        // Sets the spacer to the measured status bar height, so the content laid out under it
        // starts below the bar.
        ViewGroup.LayoutParams layoutParams = statusBarSpacer.getLayoutParams();
        layoutParams.height = SystemInfo.getStatusBarHeight(this);
        statusBarSpacer.setLayoutParams(layoutParams);
    }

    /**
     * When skipLocation is true, location is left out. With consent, only storage is checked and
     * PermissionStateHelper is refreshed. Without consent, the basic request runs, plus all-files access
     * when skipLocation is false.
     */
    public final void requestStartupPermissions(boolean skipLocation, ResultCallback<Boolean> callback) {
        // Consent overrides skipLocation because its assignment comes last, so the check list
        // shrinks to storage alone even when location would have been included.
        String[] radioList = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (skipLocation) {
            radioList = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        if (Consent.INSTANCE.hasConsent()) {
            radioList = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            PermissionStateHelper.INSTANCE.refresh();
        } else {
            PermissionManager.INSTANCE.requestBasic();
            if (!skipLocation) {
                PermissionManager.requestAllFilesAccess();
            }
        }
        PermissionManager permissionManager = PermissionManager.INSTANCE;
        // Only the missing permissions are requested, with request code 1. The callback gets true
        // only when the list is already empty and is never called with false.
        List<String> missing = permissionManager.getMissingPermissions(radioList);
        // Attribution is told about phone-state access whenever it is already held, independently
        // of the request below.
        if (permissionManager.isPermissionGranted("android.permission.READ_PHONE_STATE", this)) {
            AttributionHelper.onPhoneStateGranted();
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), 1);
        }
    }

    /**
     * Button 1 is reported as "Confirm", 2 as "Cancel", and any other value as its number in text,
     * so 3 is sent as "3"; all three paths add the dialog type through putDialogType.
     */
    private void reportDialogButton(int buttonType) {
        if (buttonType != 1) {
            if (buttonType != 2) {
                HashMap<String, Object> reportParams = new HashMap<>();
                reportParams.put("buttonType", "" + buttonType);
                putDialogType(reportParams);
                EventTracker.from(this).trackEvent("showOpenOrInstallAppDialog", reportParams);
                return;
            }

            HashMap<String, Object> reportParams = new HashMap<>();
            reportParams.put("buttonType", "Cancel");
            putDialogType(reportParams);
            EventTracker.from(this).trackEvent("showOpenOrInstallAppDialog", reportParams);
            return;
        }
        HashMap<String, Object> reportParams = new HashMap<>();
        reportParams.put("buttonType", "Confirm");
        putDialogType(reportParams);
        EventTracker.from(this).trackEvent("showOpenOrInstallAppDialog", reportParams);
    }

    /**
     * Adds nothing when the stored type is neither 1 nor 2, so the event then carries only
     * buttonType.
     */
    public final void putDialogType(HashMap<String, Object> map) {
        if (appDialogType == 1) {
            map.put("dialogType", "Install");
        } else {
            if (appDialogType != 2) {
                return;
            }
            map.put("dialogType", "Open");
        }
    }

    /**
     * Shown for entry 21 when overlay permission is missing; it uses content type 1, where
     * showPermissionDialog uses 2.
     */
    public final void showWifiPermissionDialog(PermissionRequest permissionRequest) {
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this);
        confirmDialogBuilder.setContent(1, permissionRequest.getTitleRes());
        boolean needsGuide = PermissionManager.needsGuide(this);
        confirmDialogBuilder.setTipVisible(needsGuide);
        // The needsGuide value captured when the dialog opens decides the confirm action, even if
        // the permission state changes while the dialog is up.
        confirmDialogBuilder.setConfirmListener(v -> onPermissionDialogConfirm(needsGuide, confirmDialogBuilder, v));
        confirmDialogBuilder.show();
    }

    /**
     * Despite its name, needsRuntime receives showWifiPermissionDialog's needsGuide. When true,
     * the permission page opens; otherwise the app settings open and all-files access is
     * requested.
     */
    private void onPermissionDialogConfirm(boolean needsRuntime, ConfirmDialogBuilder dialog, View view) {
        EventTracker.from(QkMainActivity.this).trackEvent("authority_dialog_confirm");
        if (needsRuntime) {
            PermissionManager.openPermissionPage(QkMainActivity.this);
        } else {
            PermissionManager.openAppSettings(QkMainActivity.this);
            PermissionManager.requestAllFilesAccess();
        }
        dialog.dismiss();
    }

    /**
     * Example: a switch at 5000 ms passes, and one at 6200 ms is dropped (1200 < 2000) without
     * moving lastTabSwitchTime, so the window always counts from the last switch that passed.
     */
    public final void trySwitchTabAd() {
        if (System.currentTimeMillis() - lastTabSwitchTime < exitWindowMillis)
            return;

        lastTabSwitchTime = System.currentTimeMillis();
        String tabSwitchAdId = "switch_tab_standalone";
        // The ad shows only when AdConfig enables this id, and markShown records each display so
        // AdConfig can base later checks on it.
        if (AdConfig.isEnabled(tabSwitchAdId)) {
            AdConfig.showAd(this, tabSwitchAdId, null);
            AdConfig.markShown(tabSwitchAdId);
        }
    }

    /**
     * Used by the storage-gated entries. The tip line is visible when needsRuntimeGrant reports
     * true, and the same flag picks the confirm action in onAuthorityDialogConfirm.
     */
    public final void showPermissionDialog(PermissionRequest permissionRequest) {
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this);
        confirmDialogBuilder.setContent(2, permissionRequest.getTitleRes());
        boolean needsRuntime = PermissionManager.INSTANCE.needsRuntimeGrant(this);
        confirmDialogBuilder.setTipVisible(needsRuntime);
        // Cancel only dismisses the dialog; no permission is requested and nothing is tracked.
        confirmDialogBuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QkMainActivity.closeDialog(confirmDialogBuilder, view);
            }
        });
        confirmDialogBuilder.setConfirmListener(v -> onAuthorityDialogConfirm(needsRuntime, permissionRequest, confirmDialogBuilder, v));
        confirmDialogBuilder.show();
    }

    /**
     * Routes an entry by request id through nested switches, one group of ids per switch, and does
     * nothing for ids outside all groups. needPermissionDialog only decides whether a missing
     * permission shows a dialog or the click is dropped silently; entry 16 shows the dialog either
     * way.
     */
    public final void handleEntryClick(PermissionRequest permissionRequest, boolean needPermissionDialog) {
        // Shared parameters ("location" = "home") for most tracking events; the file-view entries
        // 31 to 36 build their own maps that add a "type".
        HashMap reportParameters = new HashMap<>();
        reportParameters.put("location", "home");

        // Checked before the switch, so 510 never reaches the id groups.
        if (permissionRequest.getId() == 510) {
            new PermissionGuideDialog(this).show();
            return;
        }

        switch (permissionRequest.getId()) {
            case 11:
                // Without storage access the tool is not opened, and no click event is sent
                // either.
                if (!PermissionManager.hasStoragePermission()) {
                    if (needPermissionDialog) {
                        showPermissionDialog(permissionRequest);
                        return;
                    }
                    return;
                }
                EventTracker.from(AppApplication.appHost).trackEvent("event_trash_clean_click", reportParameters);
                QkGarbageCleanActivity.start(this, "home", false);
                return;
            case 12:
                // The install check comes first, so without the app only a toast appears, whatever
                // the permission state.
                if (!FileSizeFormatter.isWechatInstalled()) {
                    Toaster.showMessage("未安装微信");
                    return;
                } else if (PermissionManager.hasStoragePermission()) {
                    EventTracker.from(AppApplication.appHost).trackEvent("event_wechat_clean_click", reportParameters);
                    QkWxCleanActivity.start(this, "home");
                    return;
                } else if (needPermissionDialog) {
                    showPermissionDialog(permissionRequest);
                    return;
                } else {
                    return;
                }
            case 13:
                if (!FileSizeFormatter.isDouyinInstalled()) {
                    Toaster.showMessage("未安装抖音");
                    return;
                } else if (!PermissionManager.hasStoragePermission()) {
                    if (needPermissionDialog) {
                        showPermissionDialog(permissionRequest);
                        return;
                    }
                    return;
                } else {
                    EventTracker.from(AppApplication.appHost).trackEvent("event_douyin_clean_click", reportParameters);
                    // Entries 13 and 14 open the same activity, told apart only by the number
                    // passed (17 here, 18 for entry 14).
                    QkVideoCleanActivity.start(this, 17, "finish_page");
                    return;
                }
            case 14:
                if (!FileSizeFormatter.isKuaishouInstalled()) {
                    Toaster.showMessage("未安装快手");
                    return;
                } else if (!PermissionManager.hasStoragePermission()) {
                    if (needPermissionDialog) {
                        showPermissionDialog(permissionRequest);
                        return;
                    }
                    return;
                } else {
                    EventTracker.from(AppApplication.appHost).trackEvent("event_kuaishou_clean_click", reportParameters);
                    QkVideoCleanActivity.start(this, 18, "finish_page");
                    return;
                }
            case 15:
                QkNotificationCleanActivity.Companion.start(this);
                EventTracker.from(AppApplication.appHost).trackEvent("event_clean_notification_click", reportParameters);
                return;
            case 16:
                // The one storage check here that ignores needPermissionDialog: a missing
                // permission always shows the dialog.
                if (PermissionManager.hasStoragePermission()) {
                    EventTracker.from(AppApplication.appHost).trackEvent("event_antivirus_click", reportParameters);
                    QkAntiVirusActivity.start(this, "home", false);
                } else {
                    showPermissionDialog(permissionRequest);
                }
                return;
            default:
                // Ids not matched here fall to the next group: 21 to 23 here, then 31 to 36, then
                // 41 to 43, then 51 to 59.
                switch (permissionRequest.getId()) {
                    case 21:
                        // Entry 21 is gated by overlay permission rather than storage, and uses
                        // the dialog variant with content type 1.
                        if (!PermissionManager.hasOverlayPermission()) {
                            if (needPermissionDialog) {
                                showWifiPermissionDialog(permissionRequest);
                            }
                            return;
                        } else {
                            EventTracker.from(AppApplication.appHost).trackEvent("event_channel_optimization_click", reportParameters);
                            QkWifiOptimizeActivity.start(this, "home");
                            return;
                        }
                    case 22:
                        EventTracker.from(AppApplication.appHost).trackEvent("event_clear_dust_click", reportParameters);
                        QkAshCleanActivity.start(this, "home", 0);
                        return;
                    case 23:
                        EventTracker.from(AppApplication.appHost).trackEvent("event_clear_water_click", reportParameters);
                        QkAshCleanActivity.start(this, "home", 1);
                        return;
                    default:
                        switch (permissionRequest.getId()) {
                            case 31:
                                if (!PermissionManager.hasStoragePermission()) {
                                    if (needPermissionDialog) {
                                        showPermissionDialog(permissionRequest);
                                        return;
                                    }
                                    return;
                                }
                                // Each file-view entry sends the same event name with a different
                                // "type", and opens the file manager with a matching category
                                // string; entry 36 opens the duplicate-file screen instead.
                                HashMap reportParams2 = new HashMap();
                                reportParams2.put("location", "home");
                                reportParams2.put("type", "picture");
                                EventTracker.from(AppApplication.appHost).trackEvent("event_file_preview_click", reportParams2);
                                QkFileManagerActivity.start(this, "type_image", -1, "home");
                                return;
                            case 32:
                                if (!PermissionManager.hasStoragePermission()) {
                                    if (needPermissionDialog) {
                                        showPermissionDialog(permissionRequest);
                                        return;
                                    }
                                    return;
                                }
                                HashMap reportParams3 = new HashMap();
                                reportParams3.put("location", "home");
                                reportParams3.put("type", "video");
                                EventTracker.from(AppApplication.appHost).trackEvent("event_file_preview_click", reportParams3);
                                QkFileManagerActivity.start(this, "type_video", -1, "home");
                                return;
                            case 33:
                                if (!PermissionManager.hasStoragePermission()) {
                                    if (needPermissionDialog) {
                                        showPermissionDialog(permissionRequest);
                                        return;
                                    }
                                    return;
                                }
                                HashMap reportParams4 = new HashMap();
                                reportParams4.put("location", "home");
                                reportParams4.put("type", "voice");
                                EventTracker.from(AppApplication.appHost).trackEvent("event_file_preview_click", reportParams4);
                                QkFileManagerActivity.start(this, "type_audio", -1, "home");
                                return;
                            case 34:
                                if (!PermissionManager.hasStoragePermission()) {
                                    if (needPermissionDialog) {
                                        showPermissionDialog(permissionRequest);
                                        return;
                                    }
                                    return;
                                }
                                HashMap reportParams5 = new HashMap();
                                reportParams5.put("location", "home");
                                reportParams5.put("type", "document");
                                EventTracker.from(AppApplication.appHost).trackEvent("event_file_preview_click", reportParams5);
                                QkFileManagerActivity.start(this, "type_doc", -1, "home");
                                return;
                            case 35:
                                if (!PermissionManager.hasStoragePermission()) {
                                    if (needPermissionDialog) {
                                        showPermissionDialog(permissionRequest);
                                        return;
                                    }
                                    return;
                                }
                                HashMap reportParams6 = new HashMap();
                                reportParams6.put("location", "home");
                                reportParams6.put("type", "bigFile");
                                EventTracker.from(AppApplication.appHost).trackEvent("event_file_preview_click", reportParams6);
                                QkFileManagerActivity.start(this, "type_bigfile", -1, "home");
                                return;
                            case 36:
                                if (!PermissionManager.hasStoragePermission()) {
                                    if (needPermissionDialog) {
                                        showPermissionDialog(permissionRequest);
                                        return;
                                    }
                                    return;
                                }
                                HashMap reportParams7 = new HashMap();
                                reportParams7.put("location", "home");
                                reportParams7.put("type", "duplicate_file");
                                EventTracker.from(AppApplication.appHost).trackEvent("event_file_preview_click", reportParams7);
                                QkRepeatFileActivity.start(this, "home");
                                return;
                        }
                        switch (permissionRequest.getId()) {
                            case 41:
                                // Proceeds only when SystemInfo.isAlive reports this activity
                                // alive; otherwise the click is dropped with no report.
                                if (SystemInfo.isAlive(this)) {
                                    ReportKeyEventUtils.report("4", this);
                                    EventTracker.from(AppApplication.appHost).trackEvent("event_accelerae_click", reportParameters);
                                    QkAccelerateActivity.start(this, "home", false);
                                    return;
                                }
                                return;
                            case 42:
                                EventTracker.from(AppApplication.appHost).trackEvent("event_powerful_acceleration_click", reportParameters);
                                QkMemoryAccelerateActivity.Companion.start(this, "home");
                                return;
                            case 43:
                                EventTracker.from(AppApplication.appHost).trackEvent("event_phone_detection_click", reportParameters);
                                QkPhoneDetectActivity.start(this, "home");
                                return;
                            default:
                                switch (permissionRequest.getId()) {
                                    case 51:
                                        EventTracker.from(AppApplication.appHost).trackEvent("event_setting_privacy_set_click", reportParameters);
                                        QkPermissionsSettingActivity.launch(this);
                                        return;
                                    case 52:
                                        EventTracker.from(AppApplication.appHost).trackEvent("event_ad_config_click", reportParameters);
                                        QkAdSetupActivity.start(this);
                                        return;
                                    case 53:
                                        EventTracker.from(AppApplication.appHost).trackEvent("event_setting_feedback_click", reportParameters);
                                        QkFeedbackActivity.start(this);
                                        return;
                                    case 54:
                                        EventTracker.from(AppApplication.appHost).trackEvent("event_privacy_policy_click", reportParameters);
                                        // Policy pages open in the web activity, titled by the
                                        // shown string and loaded from URLs kept in string
                                        // resources.
                                        QkNewsWebActivity.start(this, "隐私政策", getString(R.string.privacy_web_url));
                                        return;
                                    case 55:
                                        EventTracker.from(AppApplication.appHost).trackEvent("event_service_policy_click", reportParameters);
                                        QkNewsWebActivity.start(this, "服务协议", getString(R.string.service_web_url));
                                        return;
                                    case 56:
                                        EventTracker.from(AppApplication.appHost).trackEvent("event_service_policy_click", reportParameters);
                                        QkNewsWebActivity.start(this, "应用权限", getString(R.string.app_permission_web_url));
                                        return;
                                    case 57:
                                        // Entries 57 and 58 open their pages without sending any
                                        // tracking event.
                                        QkNewsWebActivity.start(this, "收集个人信息说明", getString(R.string.person_info_collection_web_url));
                                        return;
                                    case 58:
                                        QkNewsWebActivity.start(this, "第三方服务列表", getString(R.string.thrid_list_web_url));
                                        return;
                                    case 59:
                                        // Falls into default, which only returns, so the
                                        // fallthrough adds nothing.
                                        new RuntimeGuideDialog(this).show();
                                    default:
                                        return;
                                }
                        }
                }
        }
    }

    /**
     * When a runtime grant is needed the system permission page opens; otherwise the entry's own
     * id is passed to requestPermission, followed by the basic request. The dialog is dismissed in
     * both cases.
     */
    private void onAuthorityDialogConfirm(boolean needsRuntime, PermissionRequest permissionRequest, ConfirmDialogBuilder dialog, View view) {
        EventTracker.from(QkMainActivity.this).trackEvent("authority_dialog_confirm");
        if (needsRuntime) {
            PermissionManager.openPermissionPage(QkMainActivity.this);
        } else {
            int permissionId = permissionRequest.getId();
            PermissionManager.INSTANCE.requestPermission(QkMainActivity.this, permissionId);
            PermissionManager.INSTANCE.requestBasic();
        }
        dialog.dismiss();
    }

    public final void scheduleAdRefresh(boolean needsRefresh) {
        // Any pending run is removed first, so calling with false stops the cycle.
        handler.removeCallbacks(adRefreshTask);
        if (!needsRefresh) return;
        // A verified install on page index 1 gets no timer.
        if (isVerified() && viewPager.getCurrentItem() == 1) return;

        // Math.random() gives [0, 1), so the delay is 30 to 90 whole seconds; for example, 0.5
        // gives round(60.0) = 60, posted as 60000 ms.
        long delay = Math.round(Math.random() * 60.0 + 30.0);
        handler.removeCallbacks(adRefreshTask);
        handler.postDelayed(adRefreshTask, TimeUnit.SECONDS.toMillis(delay));
    }

    public final Handler handler = new Handler(Looper.myLooper());
    public final Runnable adRefreshTask = new Runnable() {
        @Override
        public void run() {
            // A new ad is requested only when nothing waits in pendingAd or the waiting one
            // has expired. So an ad held back while paused blocks further loads until it expires.
            boolean needsNewAd = pendingAd == null || pendingAd.isExpired();

            if (needsNewAd) {
                String adId = "stay_home_standalone";
                if (AdConfig.isEnabled(adId)) {
                    // The loader comes from the SDK singleton on each run. It is attached to this
                    // activity only when not already ready, and this activity is set as listener
                    // before load so the result reaches onAdLoaded.
                    AdLoader loader = com.zenralix.uniads.UniAdsSdk.getInstance().getStandaloneLoader(adId);
                    if (loader != null) {
                        if (!loader.isReady()) {
                            loader.attach(QkMainActivity.this);
                        }
                        loader.setListener(QkMainActivity.this);
                        loader.load();
                    }
                }
            }

            // The task re-posts itself whether or not a load started, so it fires every 30 to 90
            // seconds until scheduleAdRefresh(false) or onDestroy removes it.
            long nextDelay = Math.round(Math.random() * 60.0 + 30.0);
            handler.removeCallbacks(this);
            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(nextDelay));
        }
    };

    /**
     * Its boolean becomes requestStartupPermissions' skipLocation; onStart passes isVerified
     * there.
     */
    public static void startPermissionRequest(QkMainActivity activity, boolean needsFullPermission, ResultCallback callback) {
        activity.requestStartupPermissions(needsFullPermission, callback);
    }

    /**
     * Without a preference store or its preferences this reports false, which brings in the ad tab
     * and ad timer. When the "key_is_verify" key is absent it reports true.
     */
    public final boolean isVerified() {
        PreferenceStore store = PreferenceStore.get(this);
        SharedPreferences sp = store != null ? store.getPrefs() : null;
        if (sp == null) {
            return false;
        } else {
            return sp.getBoolean("key_is_verify", true);
        }

    }

    /**
     * Reports false at once when no welcome is due. Otherwise it reports true only when the dialog
     * is confirmed, and reports nothing if the dialog is already showing.
     */
    public final void showWelcomeThen(final ResultCallback<Boolean> callback, final boolean hasVerified) {
        if (shouldShowWelcome()) {
            if (this.welcomeDialog == null) {
                // Built once and cached; a later onStart re-shows the cached dialog, whose confirm
                // callback still belongs to the first onStart call.
                this.welcomeDialog = WelcomeDialog.INSTANCE.showWelcomeDialog(this, new WelcomeDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        ReportKeyEventUtils.report("3", QkMainActivity.this);
                        callback.onResult(true);
                    }
                }, hasVerified);
            } else if (!welcomeDialog.isShowing()) {
                Dialog dialog = welcomeDialog;
                if (dialog != null) {
                    dialog.show();
                }
            }

        } else {
            callback.onResult(false);
        }

    }

    /**
     * Returns the current tab fragment, which setupTabs replaces when not verified.
     */
    public static AdTabFragment getTabFragment(QkMainActivity activity) {
        return activity.tabFragment;
    }

    /**
     * Re-runs showAppDialog with all its privacy and welcome checks.
     */
    public static void triggerAppDialog(QkMainActivity activity) {
        activity.showAppDialog();
    }

    /**
     * Null until setupTabs has run in onCreate.
     */
    public static TabPagerAdapter getPagerAdapter(QkMainActivity activity) {
        return activity.pagerAdapter;
    }

    /**
     * Same stop-then-maybe-restart behaviour as scheduleAdRefresh.
     */
    public static void scheduleRefresh(QkMainActivity activity, boolean shouldRefresh) {
        activity.scheduleAdRefresh(shouldRefresh);
    }

    /**
     * Routes an entry as handleEntryClick does; handleExit uses it with flag true for clean tasks.
     */
    public static void dispatchEntryClick(QkMainActivity activity, PermissionRequest request, boolean flag) {
        activity.handleEntryClick(request, flag);
    }

    /**
     * Non-null only while a loaded ad waits for the activity to resume, or for a release.
     */
    public static AdInstance getPendingAd(QkMainActivity activity) {
        return activity.pendingAd;
    }

    /**
     * The main-thread handler that runs adRefreshTask.
     */
    public static Handler getHandler(QkMainActivity activity) {
        return activity.handler;
    }

    /**
     * Subject to the same two-second throttle as page changes.
     */
    public static void tryTabSwitch(QkMainActivity activity) {
        activity.trySwitchTabAd();
    }

    public static FeaturesTabFragment getHomeFragment(QkMainActivity activity) {
        return activity.homeFragment;
    }

    public static ViewPager getViewPager(QkMainActivity activity) {
        return activity.viewPager;
    }

    /**
     * Reads the preference flag again on every call; nothing is cached.
     */
    public static boolean hasVerified(QkMainActivity activity) {
        return activity.isVerified();
    }

    /**
     * Always null, since the field is final and assigned null.
     */
    public static MenuItem getInfoMenuItem(QkMainActivity activity) {
        return activity.infoMenuItem;
    }

    public static BottomNavigation getBottomNavigation(QkMainActivity activity) {
        return activity.bottomNavigation;
    }

    /**
     * Cancel handler for showPermissionDialog; the view argument is not read.
     */
    public static void closeDialog(ConfirmDialogBuilder dialog, View view) {
        dialog.dismiss();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, QkMainActivity.class);
        // NEW_TASK lets a non-activity context, such as a service or the application, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startSplashActivity(Context context) {
        Intent intent = new Intent(context, QkSplashActivity.class);
        // setFlags replaces every flag on the intent rather than adding to them as start does.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * Mirrors the resume state: true between onResume and onPause; onAdLoaded reads it to decide
     * whether to show an ad now.
     */
    public boolean resumed;
    /**
     * Written by onAdLoaded and cleared after showing, on release or on clear; while it holds an
     * unexpired ad, adRefreshTask starts no new load.
     */
    public AdInstance pendingAd;

    @Override
    public void onAdLoaded(com.zenralix.uniads.AdHolder<AdInstance> t) {
        // A null holder leaves pendingAd as it was; a holder with a null ad stores null, which
        // lets the next timer run load again.
        if (t == null) return;
        AdInstance ad = t.get();
        pendingAd = ad;
        if (ad != null && resumed) {
            pendingAd.setAdEventListener(this);
            // Shown at once only while resumed, after registering this activity for ad events;
            // clearing pendingAd afterwards lets the next timer run request a fresh ad.
            pendingAd.show(this);
            pendingAd = null;
        }
    }

    public void onAdShown(UniAds ad) {

    }

    public void onAdClosed() {

    }

    /**
     * Recycles the given ad when it is non-null, then always drops the pending reference so the
     * timer may load again.
     */
    public void releaseAd(UniAds ad) {
        if (ad != null) {
            ad.recycle();
        }
        pendingAd = null;
    }

    /**
     * Drops the pending reference without recycling the given ad.
     */
    public void clearPendingAd(UniAds ad) {
        pendingAd = null;
    }

    /**
     * Starts the exit-ad screen; handleExit calls it just before the default back handling
     * finishes this activity.
     */
    public final void showExitAd() {
        QkAppExitAdActivity.start(this);
    }
}
