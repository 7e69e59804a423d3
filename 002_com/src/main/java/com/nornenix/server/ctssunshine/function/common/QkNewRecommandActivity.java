/*
 * Shows the result page that follows a finished cleaning or boost task. readIntent turns the
 * launch extras into a CompleteOutRecommendType, fills either the text headline or a result
 * fragment, and derives the ad placements and analytics event names from that type. initialize
 * then fills a grid with at most three shuffled follow-up features, loads a popup ad, a banner ad
 * and a scrolling feed ad, and decides whether the deep-clean banner is due. A feature click goes
 * through handleRecommendClick, which may first ask for storage or Wi-Fi permission and is
 * replayed from onRequestPermissionsResult, with the type's ordinal as the request code. onStart
 * drives the guide prompts through pendingFinish and showSplash, and leaving the page may show a
 * full-screen return ad or reopen the main screen.
 */
package com.nornenix.server.ctssunshine.function.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nornenix.server.ctssunshine.function.accelerate.QkAccelerateActivity;
import com.nornenix.server.ctssunshine.function.ads.AdConfig;
import com.nornenix.server.ctssunshine.function.ads.QkAwardVideoActivity;
import com.nornenix.server.ctssunshine.function.ads.QkFullScreenAdActivity;
import com.nornenix.server.ctssunshine.function.antivirus.QkAntiVirusActivity;
import com.nornenix.server.ctssunshine.function.ash.QkAshCleanActivity;
import com.nornenix.server.ctssunshine.function.battery.QkDianLiangYouHuaActivity;
import com.nornenix.server.ctssunshine.function.cleanup.notification.QkNotificationCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.rubbish.QkGarbageCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.video.QkVideoCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.video.library.VideoCleanManager;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.QkWxCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.library.WxCleanManager;
import com.nornenix.server.ctssunshine.function.detect.QkPhoneDetectActivity;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.function.memory.QkMemoryAccelerateActivity;
import com.nornenix.server.ctssunshine.function.wifi.QkWifiOptimizeActivity;
import com.nornenix.server.ctssunshine.ui.widget.FixBugScrollableLayout;
import com.nornenix.server.ctssunshine.util.AppMPSPUtils;
import com.nornenix.server.ctssunshine.util.Analytics;
import com.nornenix.server.ctssunshine.util.PermissionStateHelper;
import com.nornenix.server.ctssunshine.util.DeviceInfo;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;
import com.nornenix.server.ctssunshine.util.PermissionManager;
import com.nornenix.server.ctssunshine.util.Toaster;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.jalritec.module_base.utils.ReportKeyEventUtils;

import ads.bridge.AdEventListener;
import ads.bridge.AdLoadCallback;
import ads.bridge.AdLoader;
import ads.bridge.NativeAd;
import app.base.BaseActivity;
import app.bootstrap.AppApplication;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.ContentDialog;
import dialogs.GuideDialog;
import dialogs.GuidePromptDialog;
import guide.BoostResultFragment;
import app.guide.GuideActivity;
import logging.Logger;
import prefs.PreferenceStore;
import app.prefs.CommonPrefs;
import recommend.PhoneDetectResultFragment;
import recommend.RecommendItem;
import recommend.RecommendPageRouter;
import screen.ScreenUtils;
import scroll.ScrollDelegate;
import tracker.EventTracker;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The page keeps its state in public instance fields that readIntent and initialize fill during
 * onCreate. The static helpers near the end give anonymous callbacks and lambdas access to these
 * fields.
 */
public class QkNewRecommandActivity extends BaseActivity {
    /**
     * Created in initialize just before loadRecommendList calls setItems on it, so it stays null
     * until then.
     */
    public RecommendAdapter adapter;
    /**
     * Stays NONE until readIntent decodes the launch extras. The three resolve methods,
     * loadRecommendList and bindFragment all read it, so they must run after readIntent.
     */
    public CompleteOutRecommendType recommendType;
    /**
     * Banner placement picked by resolveAdPlacement. A type without a case, NONE among them,
     * leaves it empty, and loadBannerAd then loads nothing.
     */
    public String adPlacementId;
    /**
     * Set by resolveFinishEvent. initialize passes it to showAdPopup as the placement of the ad
     * shown when the page opens, and an empty value skips that ad.
     */
    public String finishEventName;
    /**
     * Set by resolveReturnEvent. handleBackAd uses it as the placement of the full-screen ad shown
     * on leaving, and checks AdConfig before using it.
     */
    public String returnEventName;
    /**
     * Feed-ad placement, set to a fixed value by initNewsPlacement whatever the recommend type.
     */
    public String newsPlacementId;
    /**
     * Analytics event name from the close_log_event extra. onDestroy logs it when it is non-empty.
     */
    public String closeLogEvent;
    /**
     * Set to true when the user confirms the prompt from showPopupIfNeeded. While it is true,
     * onStart goes to tryShowPopup, and either button of that dialog clears it again.
     */
    public boolean pendingFinish;
    /**
     * Gates both prompts in onStart. Every cancel button, and the confirm button of the
     * GuideDialog, sets it to false, so this activity instance prompts no further.
     */
    public boolean showSplash;
    public String logEvent;
    /**
     * GuideDialog created lazily in tryShowPopup and reused by later onStart calls, so its
     * listeners are attached only once.
     */
    public ContentDialog popupDialog;

    /**
     * Field initializers with values run before this body, so the handler field is set to null
     * here again. initialize assigns the real Handler later.
     */
    public QkNewRecommandActivity() {
        this.adapter = null;
        this.recommendType = CompleteOutRecommendType.NONE;
        this.closeLogEvent = null;
        this.adPlacementId = "";
        this.finishEventName = "";
        this.returnEventName = "";
        this.newsPlacementId = "";
        this.pendingFinish = false;
        this.showSplash = true;
        this.logEvent = null;
        this.popupDialog = null;
        this.handler = null;
    }

    /**
     * Main-looper handler created in initialize. startGuideDelayed and the confirm listener in
     * showPopupIfNeeded post to it, so both need initialize to have run first.
     */
    public Handler handler = null;
    /**
     * Minimum gap between deep-clean offers: 180 minutes, which is 10,800,000 ms. isDeepCleanDue
     * compares the time since the saved deep-clean time against it.
     */
    public final long deepCleanIntervalMs = TimeUnit.MINUTES.toMillis(180);
    /**
     * Random size text that bindDeepCleanBanner shows on the banner. openDeepCleanFinish passes it
     * on as the describe_focus of the next page, so both pages show the same figure.
     */
    public String deepCleanText = "";
    /**
     * Registered as a field initializer, so registration happens during construction, which
     * AndroidX requires before the activity reaches STARTED. Only a RESULT_OK (-1) result whose
     * data has page_name equal to deep_clean_enter_reward leads on to the deep-clean finish page.
     * A cancelled result, missing data or any other page name does nothing.
     */
    public final ActivityResultLauncher rewardLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            Intent data = activityResult.getData();
            if (activityResult.getResultCode() == -1
            && data != null
            && TextUtils.equals(data.getStringExtra("page_name"), "deep_clean_enter_reward")) {
                QkNewRecommandActivity.this.openDeepCleanFinish();
            }
        }
    });
    /**
     * Banner ad shown in the container bound by loadBannerAd. releaseAds recycles it and sets it
     * to null.
     */
    public NativeAd nativeAd = null;
    /**
     * Feed ad added to the scrollable layout by loadFeedAd. onDestroy recycles it separately,
     * because releaseAds handles only the banner.
     */
    public NativeAd feedAd = null;
    /**
     * Scrollable view reported by the ad SDK for the feed ad, and null until the SDK reports one.
     * scrollDelegate reads it.
     */
    public View adContainerView = null;
    /**
     * Attached to the feed-ad loader as the SCROLLABLE_VIEW_LISTENER extension, so the SDK's
     * callback hands the ad's inner scrollable view to this activity.
     */
    public final UniAdsExtensions.ScrollableViewListener adViewListener = new UniAdsExtensions.ScrollableViewListener() {
        @Override
        public void onScrollableView(View view) {
            QkNewRecommandActivity.this.adContainerView = view;
        }
    };
    /**
     * Installed on the FixBugScrollableLayout so the layout asks whether the feed ad's own view
     * can still scroll in the given direction. Before the SDK reports a view it answers false.
     */
    public final ScrollDelegate scrollDelegate = new ScrollDelegate() {
        @Override
        public boolean canScroll(int direction) {
            if(adContainerView != null){
                return adContainerView.canScrollVertically(direction);
            }
            return false;
        }
    };

    /**
     * Ignores the context and returns the ordinal of NONE. As a result, the start helpers below
     * send NONE as NONE whichever branch of their ternary runs.
     */
    public static int defaultRecommendType(Context context) {
        return CompleteOutRecommendType.NONE.ordinal();
    }

    /**
     * Packs the page text and type into extras that readIntent and handleBackAd read back. The
     * type travels as its ordinal, so reordering the CompleteOutRecommendType constants changes
     * how an Intent decodes. The target class comes from RecommendPageRouter rather than being
     * this class.
     */
    public static void start(Context context, String title, String describe, String describeFocus, CompleteOutRecommendType recommendType, String logEvent, String source, String closeLogEvent, boolean extraLaunchSplash) {
        Intent number = new Intent(context, RecommendPageRouter.Companion.getPageClass());
        number.putExtra("title", title);
        number.putExtra("describe", describe);
        number.putExtra("describe_focus", describeFocus);
        number.putExtra("recommend_type", recommendType == CompleteOutRecommendType.NONE? defaultRecommendType(context) : recommendType.ordinal());
        number.putExtra("log_event", logEvent);
        number.putExtra("source", source);
        number.putExtra("close_log_event", closeLogEvent);
        number.putExtra("extra_launch_splash", extraLaunchSplash);
        number.setFlags(335544320);
        context.startActivity(number);
    }

    /**
     * Variant that sets support_fragment, so readIntent shows the fragment container instead of
     * the text block, and that adds content_desc for the fragment or text view. It sets no
     * extra_launch_splash, so handleBackAd reads false and never reopens the main screen.
     */
    public static void startWithFragment(Context context, String title, String describe, String describeFocus, String contentDesc, CompleteOutRecommendType recommendType, String logEvent, String source, String closeLogEvent, boolean supportFragment) {
        Intent number = new Intent(context, RecommendPageRouter.Companion.getPageClass());
        number.putExtra("title", title);
        number.putExtra("describe", describe);
        number.putExtra("describe_focus", describeFocus);
        number.putExtra("content_desc", contentDesc);
        number.putExtra("recommend_type", recommendType == CompleteOutRecommendType.NONE?defaultRecommendType(context) : recommendType.ordinal());
        number.putExtra("log_event", logEvent);
        number.putExtra("source", source);
        number.putExtra("close_log_event", closeLogEvent);
        number.putExtra("support_fragment", supportFragment);
        number.setFlags(335544320);
        context.startActivity(number);
    }

    /**
     * Same as start with extra_launch_splash fixed to false. openDeepCleanFinish uses it to open
     * the deep-clean result page.
     */
    public static void startWithoutSplash(Context context, String title, String describe, String describeFocus, CompleteOutRecommendType recommendType, String logEvent, String source, String closeLogEvent) {
        Intent number = new Intent(context, RecommendPageRouter.Companion.getPageClass());
        number.putExtra("title", title);
        number.putExtra("describe", describe);
        number.putExtra("describe_focus", describeFocus);
        number.putExtra("recommend_type", recommendType == CompleteOutRecommendType.NONE?defaultRecommendType(context) : recommendType.ordinal());
        number.putExtra("log_event", logEvent);
        number.putExtra("source", source);
        number.putExtra("close_log_event", closeLogEvent);
        number.putExtra("extra_launch_splash", false);
        number.setFlags(335544320);
        context.startActivity(number);
    }

    /**
     * Runs for every way this page closes: back, title click, a recommendation launch and
     * openDeepCleanFinish. Each of these logs event_finish_page_close once, after super.finish().
     */
    @Override
    public void finish() {
        super.finish();
        EventTracker
                .get(this)
                .logEvent("event_finish_page_close");
    }

    /**
     * handleBackAd runs before super.onBackPressed() finishes the activity, so its
     * SystemInfo.isAlive check and its start calls still see a live activity.
     */
    @Override
    public void onBackPressed() {
        this.handleBackAd();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, because every findViewById there depends on
        // it.
        this.setContentView(2114584594);
        this.initialize();
    }

    @Override
    public void onDestroy() {
        // The close event is logged through Analytics.appContext rather than through this
        // activity, and only when the extra was non-empty.
        if(!TextUtils.isEmpty(this.closeLogEvent) && this.closeLogEvent != null) {
            EventTracker
                    .get(Analytics.appContext)
                    .logEvent(this.closeLogEvent);
        }
        super.onDestroy();
        // releaseAds runs after super.onDestroy(). It clears the banner container and recycles the
        // banner, and the feed ad is recycled on the next line.
        this.releaseAds();
        if(this.feedAd != null) {
            this.feedAd.recycle();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission dialogs use the clicked type's ordinal as the request code, so it maps back
        // here to that type. A code that matches no ordinal gives NONE and is ignored. Otherwise
        // the click is replayed whatever the grant results are, and handleRecommendClick checks
        // the permission again. For example, a GARBAGE_CLEAN code repeats the garbage-clean click.
        CompleteOutRecommendType type = this.typeFromOrdinal(requestCode);
        if (type !=CompleteOutRecommendType.NONE) {
            this.handleRecommendClick(this, type);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A pending finish is handled by tryShowPopup, and only when none is pending is the first
        // prompt considered. Once showSplash is false, neither runs.
        if(this.showSplash && !this.tryShowPopup()) {
            this.showPopupIfNeeded();
        }
    }

    public final String randomDeepCleanText() {
        // nextInt(15) gives 0 to 14. Taking % 11 maps 0–10 to themselves and 11–14 to 0–3, and
        // adding 5 gives 5 to 15. Values 5 to 8 therefore come up twice as often as 9 to 15.
        int nextInt = new Random().nextInt(15) % 11 + 5;
        // The chosen value n is used as a percentage of getTotalSize() scaled by 1024, using long
        // integer division. For example, a total of 64 with n = 10 gives 64 * 10 * 1024 / 100 =
        // 6553 before formatting.
        return FileSizeFormatter.INSTANCE.formatSize(FileSizeFormatter.INSTANCE.getTotalSize() * ((long)nextInt) * 1024 / 100, false);
    }

    /**
     * Picks the placement for the full-screen ad that handleBackAd shows on leaving. A type
     * without a case, such as NONE, leaves returnEventName empty, and back then shows no ad.
     */
    public final void resolveReturnEvent() {
        switch (this.recommendType) {
            case WX_CLEAN: {
                this.returnEventName = "clean_wechat_return_standalone";
                break;
            }
            case DOU_YIN: {
                this.returnEventName = "clean_douyin_return_standalone";
                break;
            }
            case VIDEO_CLEAN: {
                this.returnEventName = "clean_video_return_standalone";
                break;
            }
            case KUAI_SHOU: {
                this.returnEventName = "clean_kuaishou_return_standalone";
                break;
            }
            case WIFI_ACCELERATE: {
                this.returnEventName = "wifi_boost_return_standalone";
                break;
            }
            case NETWORK_OPTIMIZE: {
                this.returnEventName = "wifi_channel_return_standalone";
                break;
            }
            case BATTERY_OPTIMIZING: {
                this.returnEventName = "battery_opt_return_standalone";
                break;
            }
            case MEMORY_ACCELERATE: {
                this.returnEventName = "powerful_acceleration_return_standalone";
                break;
            }
            case GARBAGE_CLEAN: {
                this.returnEventName = "clean_garbage_return_standalone";
                break;
            }

            case ASH_REMOVE: {
                this.returnEventName = "clean_dust_return_standalone";
                break;
            }
            case WATER_REMOVE:{
                this.returnEventName = "clean_water_return_standalone";
                break;
            }
            case ANTIVIRUS: {
                this.returnEventName = "antivirus_return_standalone";
                break;
            }
            case PHONE_MANAGER: {
                this.returnEventName = "phone_guardian_return_standalone";
                break;
            }
            case FLOW_MONITOR:{
                this.returnEventName = "network_monitor_return_standalone";
                break;
            }
            case PHONE_DETECT: {
                this.returnEventName = "phone_detection_return_standalone";
                break;
            }
            case ONE_KEY_BOOST:{
                this.returnEventName = "onekey_boost_return_standalone";
                break;
            }

            case NOTIFICATION_CLEAN: {
                this.returnEventName = "clean_notification_return_standalone";
                break;
            }
            case COOL_DOWN: {
                this.returnEventName = "cool_temperature_return_standalone";
                break;
            }

            case DEEP_CLEAN: {
                this.returnEventName = "deep_clean_return_standalone";
                break;
            }
            case PHONE_SECURITY: {
                this.returnEventName = "phone_security_return_standalone";
                break;
            }
        }
    }

    /**
     * Each string must name a placement that AdConfig and UniAdsSdk know, because loadBannerAd
     * passes it to both unchanged. NONE and any type without a case leave adPlacementId empty.
     */
    public final void resolveAdPlacement() {
        switch (this.recommendType) {
            case WATER_REMOVE: {
                this.adPlacementId = "clean_water_feed_native_express";
                break;
            }

            case MEMORY_ACCELERATE: {
                this.adPlacementId = "powerful_acceleration_native_express";
                break;
            }

            case NOTIFICATION_CLEAN: {
                this.adPlacementId = "clean_notification_feed_native_express";
                break;
            }
            case WX_CLEAN: {
                this.adPlacementId = "clean_wechat_feed_native_express";
                break;
            }
            case DOU_YIN: {
                this.adPlacementId = "clean_douying_feed_native_express";
                break;
            }
            case VIDEO_CLEAN: {
                this.adPlacementId = "clean_video_feed_native_express";
                break;
            }
            case BATTERY_OPTIMIZING: {
                this.adPlacementId = "battery_opt_feed_native_express";
                break;
            }
            case ONE_KEY_BOOST: {
                this.adPlacementId = "onekey_boost_feed_native_express";
                break;
            }
            case COOL_DOWN: {
                this.adPlacementId = "cool_temperature_feed_native_express";
                break;
            }
            case PHONE_SECURITY: {
                this.adPlacementId = "phone_security_native_express";
                break;
            }
            case KUAI_SHOU: {
                this.adPlacementId = "clean_kuaishou_feed_native_express";
                break;
            }
            case WIFI_ACCELERATE: {
                this.adPlacementId = "wifi_boost_feed_native_express";
                break;
            }
            case NETWORK_OPTIMIZE: {
                this.adPlacementId = "wifi_channel_feed_native_express";
                break;
            }

            case GARBAGE_CLEAN: {
                this.adPlacementId = "clean_garbage_feed_native_express";
                break;
            }

            case ASH_REMOVE: {
                this.adPlacementId = "clean_dust_feed_native_express";
                break;
            }

            case PHONE_MANAGER: {
                this.adPlacementId = "phone_guardian_native_express";
                break;
            }

            case ANTIVIRUS: {
                this.adPlacementId = "antivirus_feed_native_express";
                break;
            }
            case FLOW_MONITOR: {
                this.adPlacementId = "network_monitor_native_express";
                break;
            }
            case DEEP_CLEAN: {
                this.adPlacementId = "deep_clean_feed_native_express";
                break;
            }
            case PHONE_DETECT: {
                this.adPlacementId = "phone_detection_feed_native_express";
                break;
            }
        }
    }

    /**
     * The chosen name becomes the placement of the popup ad that showAdPopup loads as soon as the
     * page opens. NONE leaves it empty, and showAdPopup then returns at once.
     */
    public final void resolveFinishEvent() {
        switch (this.recommendType) {
            case MEMORY_ACCELERATE: {
                this.finishEventName = "powerful_acceleration_finish_standalone";
                break;
            }
            case WX_CLEAN: {
                this.finishEventName = "clean_wechat_finish_standalone";
                break;
            }
            case DOU_YIN: {
                this.finishEventName = "clean_douyin_finish_standalone";
                break;
            }
            case VIDEO_CLEAN: {
                this.finishEventName = "clean_video_finish_standalone";
                break;
            }
            case BATTERY_OPTIMIZING: {
                this.finishEventName = "battery_opt_finish_standalone";
                break;
            }
            case ONE_KEY_BOOST: {
                this.finishEventName = "onekey_boost_finish_standalone";
                break;
            }
            case COOL_DOWN: {
                this.finishEventName = "cool_temperature_finish_standalone";
                break;
            }
            case DEEP_CLEAN: {
                this.finishEventName = "deep_clean_finish_standalone";
                break;
            }
            case PHONE_SECURITY: {
                this.finishEventName = "phone_security_finish_standalone";
                break;
            }
            case NOTIFICATION_CLEAN: {
                this.finishEventName = "clean_notification_finish_standalone";
                break;
            }
            case KUAI_SHOU: {
                this.finishEventName = "clean_kuaishou_finish_standalone";
                break;
            }
            case WIFI_ACCELERATE: {
                this.finishEventName = "wifi_boost_finish_standalone";
                break;
            }
            case NETWORK_OPTIMIZE: {
                this.finishEventName = "wifi_channel_finish_standalone";
                break;
            }
            case GARBAGE_CLEAN: {
                this.finishEventName = "clean_garbage_finish_standalone";
                break;
            }
            case ASH_REMOVE: {
                this.finishEventName = "clean_dust_finish_standalone";
                break;
            }
            case WATER_REMOVE: {
                this.finishEventName = "clean_water_finish_standalone";
                break;
            }
            case PHONE_MANAGER: {
                this.finishEventName = "phone_guardian_finish_standalone";
                break;
            }
            case ANTIVIRUS: {
                this.finishEventName = "antivirus_finish_standalone";
                break;
            }
            case FLOW_MONITOR: {
                this.finishEventName = "network_monitor_finish_standalone";
                break;
            }
            case PHONE_DETECT: {
                this.finishEventName = "phone_detection_finish_standalone";
                break;
            }
        }
    }

    /**
     * Linear search over values(), so a negative or out-of-range value returns NONE instead of
     * throwing. readIntent, which indexes values() directly, does throw in that case.
     */
    public final CompleteOutRecommendType typeFromOrdinal(int value) {
        CompleteOutRecommendType[] types = CompleteOutRecommendType.values();
        for (CompleteOutRecommendType type : types) {
            if (type.ordinal() == value) {
                return type;
            }
        }
        return CompleteOutRecommendType.NONE;
    }

    /**
     * A missing key_is_verify counts as true, and a null preferences object counts as false.
     * bindDeepCleanBanner offers deep clean only while this returns false.
     */
    public final boolean isVerified() {
        SharedPreferences p = PreferenceStore.get(Analytics.appContext).getPreferences();
        return p != null && p.getBoolean("key_is_verify", true);
    }

    /**
     * Returns true for every type, so in loadRecommendList only the current-type and data checks
     * filter anything.
     */
    public final boolean isTypeEnabled(CompleteOutRecommendType type) {
        return true;
    }

    /**
     * readIntent passes describe as title and describe_focus as desc here. Only PHONE_DETECT and
     * ONE_KEY_BOOST put a fragment in the container. For any other type, the container that
     * readIntent made visible stays empty.
     */
    public final void bindFragment(Intent intent, String title, String desc, String focus, String footer) {
        if(this.recommendType == CompleteOutRecommendType.PHONE_DETECT) {
            PhoneDetectResultFragment fragment = PhoneDetectResultFragment.newInstance(title, desc);
            // Replaces whatever the container holds. commitAllowingStateLoss lets the commit go
            // through even if the activity state has already been saved.
            this.getSupportFragmentManager().beginTransaction().replace(2114519141, fragment).commitAllowingStateLoss();
        }
        else {
            if(this.recommendType != CompleteOutRecommendType.ONE_KEY_BOOST) {
                return;
            }

            // Only the boost branch is guarded. If the extra read or the fragment constructor
            // throws, the stack trace is printed and the container stays empty.
            try {
                String contentDesc = intent.getStringExtra("content_desc");
                BoostResultFragment fragment = new BoostResultFragment(title, desc, contentDesc);
                this.getSupportFragmentManager().beginTransaction().replace(2114519141, fragment).commitAllowingStateLoss();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from onDestroy, from the dislike callback, from onAdLoaded before a new banner is
     * stored, and from onAdClosed. It clears the container views first and then recycles the
     * banner and sets the field to null, so repeated calls are harmless.
     */
    public final void releaseAds() {
        ((ViewGroup)this.findViewById(2114519058)).removeAllViews();
        if(this.nativeAd != null) {
            this.nativeAd.recycle();
            this.nativeAd = null;
        }
    }

    /**
     * Whether Wi-Fi permission was already denied is read once, when the dialog is built. That
     * value controls the tip and is handed to onAuthorityConfirm, which then opens settings
     * instead of asking again.
     */
    public final void showWifiPermissionDialog() {
        if(AccessController.getContext() != null) {
            ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(this);
            dialog.setContent(1, "优化wifi信道");
            boolean denied = PermissionManager.isWifiPermissionDenied(((Activity) this));
            dialog.setTipVisible(denied);
            dialog.setConfirmListener((view) -> this.onAuthorityConfirm(denied, dialog, view));
            dialog.show();
        }
    }

    /**
     * The feed placement is the same for every type, unlike the banner, popup and return
     * placements.
     */
    public final void initNewsPlacement() {
        this.newsPlacementId = "finish_news_content";
    }

    /**
     * Nothing happens when AdConfig disables the placement or no loader exists, and a failed load
     * is ignored. On success, the ad view is appended to the scrollable layout and the ad is kept
     * in feedAd for onDestroy to recycle.
     */
    public final void loadFeedAd(String placementId) {
        if(AdConfig.isEnabled(placementId)) {
            AdLoader loader = com.zenralix.uniads.UniAdsSdk.getInstance().getExpressLoader(placementId);
            if(loader != null) {
                loader.attach(this);
                // This extension makes the SDK report the ad's scrollable view to adViewListener,
                // so scrollDelegate can defer vertical scrolling to the ad.
                loader.setExtension(UniAdsExtensions.SCROLLABLE_VIEW_LISTENER, this.adViewListener);
                loader.setListener(new AdLoadCallback<NativeAd>() {

                    @Override
                    public void onAdFailed() {

                    }

                    @Override
                    public void onAdLoaded(com.zenralix.uniads.AdHolder<NativeAd> result) {
                        NativeAd ad = result.get();
                        if(ad != null) {
                            QkNewRecommandActivity.this.feedAd = ad;
                            ad.setAdEventListener(new AdEventListener() {
                                @Override
                                public void onAdClicked(UniAds ads) {

                                }

                                @Override
                                public void onAdClosed(UniAds ads) {
                                    // Closing the feed ad recycles it through the UniAds handle
                                    // passed to the callback.
                                    ads.recycle();
                                }

                                @Override
                                public void onAdShown(UniAds ads) {

                                }
                            });

                            View view = ad.getAdView();
                            ((ViewGroup)QkNewRecommandActivity.this.findViewById(2114519365)).addView(view);
                            Logger.debug("curry  bd onLoadSuccess  addView ", new Object[0]);
                        }
                    }
                });
                loader.load();
            }
            else{
                Logger.debug("curry  loader null  ", new Object[0]);
            }
        }
    }

    /**
     * The source extra is added only when non-empty, so an absent source sends an empty parameter
     * map. The event goes through AppApplication.appHost, not this activity.
     */
    public final void logFinishPageShow() {
        Map<String, Object> hashMap = new HashMap<>();
        String source = this.getIntent().getStringExtra("source");
        if(!TextUtils.isEmpty(source)) {
            hashMap.put("source", source);
        }

        EventTracker
                .get(AppApplication.appHost)
                .logEventWithParams("event_finish_page_show", hashMap);
    }

    /**
     * The placement is finishEventName, which initialize passes in. An empty name returns early,
     * before AdConfig is consulted.
     */
    public final void showAdPopup(String placementId) {
        if(TextUtils.isEmpty(placementId)) {
            return;
        }

        if(AdConfig.isEnabled(placementId)) {
            AdLoader loader = com.zenralix.uniads.UniAdsSdk.getInstance().getStandaloneLoader(placementId);
            if(loader != null) {
                // The width is the screen width minus 48 dp converted by SystemInfo, for example
                // 1080 − 144 = 936 if 48 dp converts to 144 px. The height is -1, passed through
                // to the SDK.
                loader.setAdSize(SystemInfo.getScreenWidth(Analytics.appContext) - SystemInfo.dp2px(Analytics.appContext, 48), -1);
                // The loader is attached to this activity only when it has none yet.
                if(!loader.hasActivity()) {
                    loader.attach(this);
                }

                loader.setListener(new AdLoadCallback<ads.bridge.AdInstance>() {

                    @Override
                    public void onAdFailed() {

                    }

                    @Override
                    public void onAdLoaded(com.zenralix.uniads.AdHolder<ads.bridge.AdInstance> result) {
                        // A popup that finishes loading after the page has started finishing is
                        // dropped rather than shown on a closing activity.
                        if(!QkNewRecommandActivity.this.isFinishing()) {
                            result.get().show(QkNewRecommandActivity.this);
                        }
                    }
                });
                loader.load();
            }
        }
    }

    // Returns true while a finish is pending; the guide dialog is shown unless its permission is already granted.
    public final boolean tryShowPopup() {
        // shouldShow decides only whether the dialog appears. The return value depends only on
        // pendingFinish.
        boolean shouldShow = false;
        if(this.pendingFinish) {
            String event = this.logEvent;
            // For the boost page, the guide dialog appears only while the permission is still
            // missing. For every other logEvent, including null, it always appears.
            if(event != null && "event_accelerae_finish_page_show".equals(event)) {
                if(!PermissionStateHelper.INSTANCE.isPermissionGranted(this)) {
                    shouldShow = true;
                }
            }
            else {
                shouldShow = true;
            }

            if(shouldShow) {
                // The dialog is built once per activity. Later onStart calls reuse it along with
                // its listeners.
                if(this.popupDialog == null) {
                    GuideDialog guideDialog = new GuideDialog(this);
                    this.popupDialog = guideDialog;
                    guideDialog.setOnCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancelling clears both flags, so the next onStart neither reshows
                            // this dialog nor falls through to showPopupIfNeeded.
                            QkNewRecommandActivity.this.pendingFinish = false;
                            QkNewRecommandActivity.this.showSplash = false;
                            QkNewRecommandActivity.this.popupDialog.dismiss();
                        }
                    });
                    ((GuideDialog) this.popupDialog).setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirming clears the same flags as cancel and also starts the
                            // permission request and the delayed guide screen.
                            QkNewRecommandActivity.this.pendingFinish = false;
                            QkNewRecommandActivity.this.showSplash = false;
                            QkNewRecommandActivity.this.startGuideDelayed();
                            QkNewRecommandActivity.this.popupDialog.dismiss();
                        }
                    });
                }

                // The dialog is shown only while SystemInfo reports the activity alive. Otherwise
                // pendingFinish stays set and the next onStart tries again.
                if(SystemInfo.isAlive(this)) {
                    this.popupDialog.show();
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Requests the permission first, then opens GuideActivity 300 ms later through the application
     * context. It depends on handler, which initialize creates.
     */
    public final void startGuideDelayed() {
        PermissionStateHelper.INSTANCE.requestPermission(this);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Analytics.appContext.startActivity(GuideActivity.Companion.createIntent(QkNewRecommandActivity.this, 2114584623));
            }
        }, 300);
    }

    /**
     * requestCode is the ordinal of the clicked type. It reaches requestStoragePermission
     * unchanged, so onRequestPermissionsResult can replay the same click. Whether storage
     * permission was already denied is read when the dialog is built and decides between opening
     * settings and requesting.
     */
    public final void showPermissionDialog(int requestCode, String featureName) {
        ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(this);
        dialog.setContent(2, featureName);
        boolean denied = PermissionManager.INSTANCE.isStoragePermissionDenied(this);
        dialog.setTipVisible(denied);
        dialog.setCancelListener((view) -> this.dismissDialog(dialog, view));
        dialog.setConfirmListener((view) -> this.onPermissionConfirm(denied, requestCode, dialog, view));
        dialog.show();
    }

    /**
     * The deep-clean time is saved before the next page opens, so that page's bindDeepCleanBanner
     * finds deep clean not due and shows the recommendation grid. The new page gets deepCleanText
     * as its highlighted text, and this page then finishes.
     */
    public final void openDeepCleanFinish() {
        this.saveDeepCleanTime();
        startWithoutSplash(this, this.getString(2114846766), this.getString(2114846765), this.deepCleanText, CompleteOutRecommendType.DEEP_CLEAN, "event_deep_clean_finish_page_show", "feature", "event_deep_clean_finish_page_close");
        this.finish();
    }

    /**
     * setCompoundDrawablesRelative draws a drawable at its existing bounds, so the bounds are set
     * to a square of the dimension's size first. Without this, the icon would have empty bounds.
     */
    public final void applyTitleIcon() {
        int size = (int)this.getResources().getDimension(2114387985);
        Drawable drawable = AppCompatResources.getDrawable(this, 2114715675);
        drawable.setBounds(0, 0, size, size);
        ((TextView)this.findViewById(2114519418)).setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /**
     * Converts using the context's display metrics. For example, 12 dp at density 2.0 is 24 px,
     * and the int cast in callers truncates any fraction.
     */
    public final float dpToPx(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Shows either the deep-clean banner with its animation, or the recommendation list, never
     * both. It then places the ad container below whichever one is visible. The layout params
     * match the parent width, wrap the content height and are constrained to the parent's start
     * and end.
     */
    public final void bindDeepCleanBanner() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
        params.startToStart = 0;
        params.endToEnd = 0;
        params.topMargin = ((int)this.dpToPx(this, 12));
        // Deep clean is offered only when more than 180 minutes have passed since the saved time
        // and isVerified is false. With no saved time the stored value is 0, so a first visit is
        // always due.
        if(this.isDeepCleanDue() && !this.isVerified()) {
            this.findViewById(2114519351).setVisibility(0);
            this.findViewById(2114519245).setVisibility(0);
            this.findViewById(2114519348).setVisibility(8);
            // A fresh random figure is drawn each time the banner binds. The same string is later
            // forwarded by openDeepCleanFinish.
            this.deepCleanText = this.randomDeepCleanText();
            ((TextView)this.findViewById(2114519457)).setText(this.deepCleanText);
            LottieAnimationView lottieView = (LottieAnimationView)this.findViewById(2114519245);
            lottieView.playAnimation();
            // The ad container is placed below the banner, so the banner ad sits under it.
            params.topToBottom = this.findViewById(2114519351).getId();
            if(!this.isVerified()) {
                int size = (int)this.getResources().getDimension(2114387995);
                Drawable drawable = AppCompatResources.getDrawable(this, 2114453775);
                drawable.setBounds(0, 0, size, size);
                ((TextView)this.findViewById(2114519456)).setGravity(17);
                ((TextView)this.findViewById(2114519456)).setCompoundDrawablesRelative(drawable, null, null, null);
            }
            else {
                ((TextView)this.findViewById(2114519456)).setCompoundDrawablesRelative(null, null, null, null);
            }

            // A click logs the event and starts the reward video through rewardLauncher. The
            // finish page opens only from that launcher's callback, after a successful result.
            this.findViewById(2114519351).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker
                            .get(AppApplication.appHost)
                            .logEvent("event_deep_clean_click");
                    QkNewRecommandActivity.this.rewardLauncher.launch(QkAwardVideoActivity.createIntent(QkNewRecommandActivity.this, "deep_clean_enter_reward"));
                }
            });
        }
        else {
            // When deep clean is not offered, the recommendation list is shown and the ad
            // container is placed below it.
            this.findViewById(2114519351).setVisibility(8);
            this.findViewById(2114519245).setVisibility(8);
            this.findViewById(2114519348).setVisibility(0);
            params.topToBottom = this.findViewById(2114519348).getId();
        }

        // Applied after either branch has set topToBottom. The topMargin is 12 dp converted by
        // dpToPx.
        this.findViewById(2114519058).setLayoutParams(((ViewGroup.LayoutParams)params));
    }

    /**
     * Arguments are positional. readIntent passes describe, describe_focus, describe2 and
     * describe_focus2 in that order. An empty value leaves its view's layout text untouched
     * instead of clearing it.
     */
    public final void bindTextContent(Intent intent, String title, String desc, String highlight, String suffix) {
        if(!TextUtils.isEmpty(title)) {
            ((TextView)this.findViewById(2114519445)).setText(title);
        }

        if(!TextUtils.isEmpty(desc)) {
            ((TextView)this.findViewById(2114519449)).setText(desc);
        }

        if(!TextUtils.isEmpty(highlight)) {
            if(!TextUtils.isEmpty(suffix)) {
                // Highlight and suffix are joined by one space, and only the suffix gets the
                // colour and size spans. For example, "12" and "MB" make "12 MB" of length 5, and
                // the spans cover indices 3 to 5, which is "MB".
                SpannableString spannable = new SpannableString(highlight + " " + suffix);
                spannable.setSpan(new ForegroundColorSpan(this.getResources().getColor(2114322523)), spannable.length() - suffix.length(), spannable.length(), 18);
                spannable.setSpan(new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(2114388031)), spannable.length() - suffix.length(), spannable.length(), 18);
                ((TextView)this.findViewById(2114519446)).setText(spannable);
            }
            else {
                ((TextView)this.findViewById(2114519446)).setText(highlight);
            }
        }

        // content_desc is read directly from the intent and shown only when non-empty,
        // independently of the other texts.
        String contentDesc = intent.getStringExtra("content_desc");
        if(!TextUtils.isEmpty(contentDesc)) {
            ((TextView)this.findViewById(2114519447)).setText(contentDesc);
        }
    }

    public final void readIntent() {
        Intent intent = this.getIntent();
        String title = intent.getStringExtra("title");
        String primaryDesc = intent.getStringExtra("describe");
        String focusDesc = intent.getStringExtra("describe_focus");
        // None of the start helpers here set describe2 or describe_focus2. Through them these are
        // null, so bindTextContent leaves the highlight view unchanged.
        String secondaryDesc = intent.getStringExtra("describe2");
        String secondaryFocusDesc = intent.getStringExtra("describe_focus2");
        // A missing extra falls back to NONE. An ordinal outside the enum's range makes
        // values()[typeOrdinal] below throw ArrayIndexOutOfBoundsException.
        int typeOrdinal = intent.getIntExtra("recommend_type", CompleteOutRecommendType.NONE.ordinal());
        ((TextView)this.findViewById(2114519418)).setText(title);
        this.recommendType = CompleteOutRecommendType.values()[typeOrdinal];
        // The decoded type is recorded in CompleteRecordManager before any resolve method runs.
        CompleteRecordManager.Companion.getInstance().setCompleteType(this.recommendType);
        if(this.recommendType == CompleteOutRecommendType.ONE_KEY_BOOST) {
            ReportKeyEventUtils.report(String.valueOf(5), this);
        }

        // These must run before initialize starts the ad loads, because the banner, popup and feed
        // loads read the names set here.
        this.resolveAdPlacement();
        this.resolveFinishEvent();
        this.resolveReturnEvent();
        this.initNewsPlacement();
        // support_fragment picks which container is visible. The fragment path and the text path
        // take the same four strings.
        if(intent.getBooleanExtra("support_fragment", false)) {
            this.findViewById(2114519141).setVisibility(0);
            this.findViewById(2114519279).setVisibility(8);
            this.bindFragment(intent, primaryDesc, focusDesc, secondaryDesc, secondaryFocusDesc);
        }
        else {
            this.findViewById(2114519141).setVisibility(8);
            this.findViewById(2114519279).setVisibility(0);
            this.bindTextContent(intent, primaryDesc, focusDesc, secondaryDesc, secondaryFocusDesc);
        }

        this.logEvent = intent.getStringExtra("log_event");
        // The show event is logged only when log_event is present. Its source parameter is put
        // even when the source extra is missing, and is then null.
        if(!TextUtils.isEmpty(this.logEvent)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("source", intent.getStringExtra("source"));
            EventTracker
                    .get(Analytics.appContext)
                    .logEventWithParams(this.logEvent, ((Map)hashMap));
        }

        // Stored for onDestroy. Reading it last means an exception above would leave it null.
        this.closeLogEvent = intent.getStringExtra("close_log_event");
    }

    /**
     * The full-screen return ad wins whenever its placement is enabled, and it receives the splash
     * flag itself. Without that ad, the main screen is reopened only when extra_launch_splash is
     * true and the activity is still alive.
     */
    public void handleBackAd() {
        boolean extraLaunchSplash = this.getIntent().getBooleanExtra("extra_launch_splash", false);
        if(!TextUtils.isEmpty(this.returnEventName) && AdConfig.isEnabled(this.returnEventName)) {
            QkFullScreenAdActivity.Companion.start(((Activity) this), this.returnEventName, extraLaunchSplash);
        }
        else if(extraLaunchSplash && SystemInfo.isAlive(this)) {
            QkMainActivity.start(this);
        }
    }

    /**
     * Order matters here. readIntent sets the type and placement names that the grid and ad loads
     * use, the adapter must exist before loadRecommendList, and handler must exist before any
     * prompt can post to it.
     */
    public void initialize() {
        this.getLocalClassName();
        SystemInfo.setStatusBarTransparent(this, false);
        this.applyTitleIcon();
        this.readIntent();
        this.handler = new Handler(Looper.getMainLooper());
        // Clicking the title behaves like back, so it also runs handleBackAd.
        this.findViewById(2114519418).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QkNewRecommandActivity.this.onBackPressed();
            }
        });
        this.adapter = new RecommendAdapter(((Context)this));
        RecyclerView recyclerView = (RecyclerView) this.findViewById(2114519348);
        recyclerView.setAdapter(this.adapter);
        // Three columns match the cap of three items that loadRecommendList applies.
        recyclerView.setLayoutManager(new GridLayoutManager(((Context)this), 3));
        FixBugScrollableLayout scrollableLayout = (FixBugScrollableLayout)this.findViewById(2114519365);
        scrollableLayout.setCanScrollVerticallyDelegate(this.scrollDelegate);
        this.adapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CompleteOutRecommendType type) {
                QkNewRecommandActivity.this.handleRecommendClick(QkNewRecommandActivity.this, type);
            }
        });
        // The list is filled after the adapter and its click listener are in place. The three ad
        // loads then read the names that readIntent resolved.
        this.loadRecommendList();
        this.showAdPopup(this.finishEventName);
        this.loadBannerAd();
        this.loadFeedAd(this.newsPlacementId);
        String logEvent = this.logEvent;
        // Each boost finish page adds one to module_clean_up_count. For example, a stored 1
        // becomes 2. This runs in onCreate, before onStart calls showPopupIfNeeded, which reads
        // the incremented value.
        if (logEvent != null && "event_accelerae_finish_page_show".equals(logEvent)) {
            int totalCount = AppMPSPUtils.Companion.getInstance().getPreferences().getInt("module_clean_up_count", 0);
            Logger.info(this.logEvent + " " + totalCount, new Object[0]);
            AppMPSPUtils.Companion.getInstance().getPreferences().edit().putInt("module_clean_up_count", (totalCount + 1)).apply();
        }
        this.logFinishPageShow();
        // Runs last, because it sets the layout params of the banner ad container and chooses
        // between the banner and the recommendation list.
        this.bindDeepCleanBanner();
    }

    /**
     * Builds one candidate per feature, keeps those not equal to the current type whose data or
     * state checks pass, then shuffles them and keeps at most three. Some candidates reuse another
     * feature's description strings, such as des1 and des2.
     */
    public final void loadRecommendList() {
        Resources resources = this.getResources();
        String garbage_name = resources.getString(2114846817);
        String des1 = resources.getString(2114846773);
        String des2 = resources.getString(2114846759);
        RecommendItem clean1 = new RecommendItem(2114715670, garbage_name, des1, des2, CompleteOutRecommendType.GARBAGE_CLEAN);


        String wx_name = resources.getString(2114846959);
        RecommendItem wx = new RecommendItem(2114715674, wx_name, des1, des2, CompleteOutRecommendType.WX_CLEAN);

        String dy_name = resources.getString(2114846787);
        String dy_des1 = resources.getString(2114846772);

        RecommendItem dy = new RecommendItem(2114715659, dy_name, dy_des1, des2, CompleteOutRecommendType.DOU_YIN);


        String ks_name = resources.getString(2114846831);
        String ks_des1 = resources.getString(2114846772);

        RecommendItem ks = new RecommendItem(2114715662, ks_name, ks_des1, des2, CompleteOutRecommendType.KUAI_SHOU);

        String wifi_op_name = resources.getString(2114846967);
        String wifi_op_des1 = resources.getString(2114846771);
        String wifi_op_des2 = resources.getString(2114846920);
        RecommendItem wifiOp = new RecommendItem(2114715676, wifi_op_name, wifi_op_des1, wifi_op_des2, CompleteOutRecommendType.NETWORK_OPTIMIZE);

        String detect_name = resources.getString(2114846876);
        String detect_des1 = resources.getString(2114846771);
        String detect_des2 = resources.getString(2114846920);

        RecommendItem detect = new RecommendItem(2114715661, detect_name, detect_des1, detect_des2, CompleteOutRecommendType.PHONE_DETECT);

        String ash_name = resources.getString(2114846874);
        String ash_des1 = resources.getString(2114846771);
        String ash_des2 = resources.getString(2114846920);

        RecommendItem ash = new RecommendItem(2114715673, ash_name, ash_des1, ash_des2, CompleteOutRecommendType.ASH_REMOVE);

        String boost_name = resources.getString(2114846923);
        String boost_des1 = resources.getString(2114846770);
        String boost_des2 = resources.getString(2114846759);

        RecommendItem boost = new RecommendItem(2114715671, boost_name, boost_des1, boost_des2, CompleteOutRecommendType.ONE_KEY_BOOST);

        String virus_name = resources.getString(2114846735);
        RecommendItem virus = new RecommendItem(2114715672, virus_name, boost_des1, boost_des2, CompleteOutRecommendType.ANTIVIRUS);

        List<RecommendItem> recommendList = new ArrayList<>();
        if(this.isTypeEnabled(CompleteOutRecommendType.ONE_KEY_BOOST)
        && (this.recommendType != CompleteOutRecommendType.ONE_KEY_BOOST && QkAccelerateActivity.isAccelerateNeeded())) {
            recommendList.add(boost);
        }

        // WeChat cleaning is offered only when that package is installed and WxCleanManager
        // reports cleanable data.
        if(this.isTypeEnabled(CompleteOutRecommendType.WX_CLEAN) && (this.recommendType != CompleteOutRecommendType.WX_CLEAN && FileSizeFormatter.INSTANCE.isAppInstalled(this, "com.tencent.mm")) && WxCleanManager.Companion.getInstance().hasCleanableData()) {
            recommendList.add(wx);
        }

        // The Douyin and Kuaishou entries are queried with codes 17 and 18. handleRecommendClick
        // passes the same codes to QkVideoCleanActivity, so the two places must change together.
        if(this.isTypeEnabled(CompleteOutRecommendType.VIDEO_CLEAN) && (this.recommendType != CompleteOutRecommendType.DOU_YIN && VideoCleanManager.Companion.getInstance().hasCleanableData(17))) {
            recommendList.add(dy);
        }

        if(this.isTypeEnabled(CompleteOutRecommendType.VIDEO_CLEAN) && (this.recommendType != CompleteOutRecommendType.KUAI_SHOU) && VideoCleanManager.Companion.getInstance().hasCleanableData(18)) {
            recommendList.add(ks);
        }

        if(this.isTypeEnabled(CompleteOutRecommendType.ASH_REMOVE) && (this.recommendType != CompleteOutRecommendType.ASH_REMOVE)) {
            recommendList.add(ash);
        }

        if(this.isTypeEnabled(CompleteOutRecommendType.PHONE_DETECT) && (this.recommendType != CompleteOutRecommendType.PHONE_DETECT)) {
            recommendList.add(detect);
        }

        if(this.isTypeEnabled(CompleteOutRecommendType.NETWORK_OPTIMIZE) && (this.recommendType != CompleteOutRecommendType.NETWORK_OPTIMIZE)) {
            recommendList.add(wifiOp);
        }

        if(this.isTypeEnabled(CompleteOutRecommendType.GARBAGE_CLEAN) && (this.recommendType != CompleteOutRecommendType.GARBAGE_CLEAN && QkGarbageCleanActivity.canClean())) {
            recommendList.add(clean1);
        }

        if(this.isTypeEnabled(CompleteOutRecommendType.ANTIVIRUS) && (this.recommendType != CompleteOutRecommendType.ANTIVIRUS && QkAntiVirusActivity.canScan())) {
            recommendList.add(virus);
        }

        // The stored recommend type is reset to NONE each time the list is built.
        CompleteRecordManager.Companion.getInstance().setRecommendType(CompleteOutRecommendType.NONE);
        // The shuffle makes the selection random. For example, five eligible items give three
        // random ones, and two eligible items both show. subList returns a view backed by
        // recommendList, not a copy.
        Collections.shuffle(recommendList);
        List<RecommendItem> truncated;
        if(recommendList.size() > 2) {
            truncated = recommendList.subList(0, 3);
        }
        else {
            truncated = recommendList;
        }

        this.adapter.setItems(truncated);
    }

    /**
     * A type that needs storage permission shows the permission dialog when it is missing.
     * Otherwise it launches its feature page and finishes the context when that context is an
     * Activity. NONE and any unlisted type do nothing.
     */
    public final void handleRecommendClick(Context context, CompleteOutRecommendType recommendType) {
        Map<String, Object> map = new HashMap<>();
        map.put("source", "finish_page");
        switch (recommendType) {
            case WX_CLEAN: {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("source", "finish_page");
                EventTracker.get(Analytics.appContext).logEventWithParams("event_wechat_clean_click", ((Map)hashMap));
                if(!PermissionManager.hasStoragePermission()) {
                    // The ordinal becomes the request code, so onRequestPermissionsResult can
                    // rerun this branch after the system dialog.
                    this.showPermissionDialog(CompleteOutRecommendType.WX_CLEAN.ordinal(), "清理微信垃圾");
                }
                else {
                    EventTracker.get(Analytics.appContext).logEventWithParams("event_wechat_clean_click", ((Map)hashMap));
                    if(FileSizeFormatter.INSTANCE.isAppInstalled(context, "com.tencent.mm")) {
                        QkWxCleanActivity.start(context, "finish_page");
                        if (context instanceof Activity) {
                            ((Activity)context).finish();
                        }
                    }
                    else if(context != null) {
                        Toaster.INSTANCE.show(context, "尚未安装微信");
                    }
                }

                break;
            }
            case DOU_YIN: {
                // The Douyin and Kuaishou branches check that the app is installed before checking
                // permission. If it is missing they show a toast and return without logging.
                if(FileSizeFormatter.isDouyinInstalled()) {
                    if(!PermissionManager.hasStoragePermission()) {
                        this.showPermissionDialog(CompleteOutRecommendType.DOU_YIN.ordinal(), "清理抖音垃圾");
                    }
                    else {
                        EventTracker
                                .get(Analytics.appContext)
                                .logEventWithParams("event_douyin_clean_click", map);
                        QkVideoCleanActivity.start(context, 17, "finish_page");
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                    break;
                }

                Toaster.showMessage("未安装抖音");
                return;
            }
            case VIDEO_CLEAN: {
                if(!PermissionManager.hasStoragePermission()) {
                    this.showPermissionDialog(CompleteOutRecommendType.VIDEO_CLEAN.ordinal(), "清理短视频垃圾");
                }
                else {
                    EventTracker
                            .get(Analytics.appContext)
                            .logEventWithParams("event_video_clean_click", map);
                    QkVideoCleanActivity.start(context, 16, "finish_page");
                    if (context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                }

                break;
            }
            case KUAI_SHOU: {
                if(FileSizeFormatter.isKuaishouInstalled()) {
                    if(!PermissionManager.hasStoragePermission()) {
                        this.showPermissionDialog(CompleteOutRecommendType.KUAI_SHOU.ordinal(), "清理快手垃圾");
                    }
                    else {
                        EventTracker
                                .get(Analytics.appContext)
                                .logEventWithParams("event_kuaishou_clean_click", map);
                        QkVideoCleanActivity.start(context, 18, "finish_page");
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                    break;
                }

                Toaster.showMessage("未安装快手");
                return;
            }
            case WIFI_ACCELERATE: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_network_acceleration_click", map);
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }
            case NETWORK_OPTIMIZE: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_channel_optimization_click", map);
                // Channel optimisation needs an active Wi-Fi connection. Without one, a toast from
                // a string resource is shown and nothing launches.
                if(DeviceInfo.isWifiConnected(context)) {
                    if(PermissionManager.hasWifiPermission()) {
                        EventTracker
                                .get(Analytics.appContext)
                                .logEventWithParams("event_channel_optimization_click", map);
                        QkWifiOptimizeActivity.start(context, "finish_page");
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                    else {
                        this.showWifiPermissionDialog();
                    }

                    break;
                }

                Toaster.INSTANCE.show(context, this.getString(2114846966));
                return;
            }
            case BATTERY_OPTIMIZING: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_battery_optimization_click", map);
                QkDianLiangYouHuaActivity.openPage(context, "finish_page");
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }
            case MEMORY_ACCELERATE: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_powerful_acceleration_click", map);
                QkMemoryAccelerateActivity.Companion.start(context, "finish_page");
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }
            case GARBAGE_CLEAN: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_trash_clean_click", map);

                if(!PermissionManager.hasStoragePermission()) {
                    this.showPermissionDialog(CompleteOutRecommendType.GARBAGE_CLEAN.ordinal(), "清理垃圾");
                }
                else {
                    EventTracker
                            .get(Analytics.appContext)
                            .logEventWithParams("event_trash_clean_click", map);
                    QkGarbageCleanActivity.start(context, "finish_page", false);
                    if (context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                }

                break;
            }
            case ASH_REMOVE: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_clear_dust_click", map);
                // ASH_REMOVE and WATER_REMOVE open the same QkAshCleanActivity and differ only in
                // the third argument, 0 versus 1.
                QkAshCleanActivity.start(context, "finish_page", 0);
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }
            case WATER_REMOVE:{
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_clear_water_click", map);
                QkAshCleanActivity.start(context, "finish_page", 1);
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }
            case ANTIVIRUS: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_antivirus_click", map);
                QkAntiVirusActivity.start(context, "finish_page", false);
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }
            case PHONE_MANAGER: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_phone_butler_click", map);

                if(!PermissionManager.hasStoragePermission()) {
                    this.showPermissionDialog(CompleteOutRecommendType.PHONE_MANAGER.ordinal(), "优化手机");
                }
                else {
                    EventTracker
                            .get(Analytics.appContext)
                            .logEventWithParams("event_phone_butler_click", map);
                    if (context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                }

                break;
            }
            case FLOW_MONITOR: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_network_monitor_click", map);
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }
            case PHONE_DETECT: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_phone_detection_click", map);
                QkPhoneDetectActivity.start(context, "finish_page");
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }
            case ONE_KEY_BOOST: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_accelerae_click", map);
                QkAccelerateActivity.start(context, "finish_page", false);
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }

            case NOTIFICATION_CLEAN: {
                EventTracker
                        .get(Analytics.appContext)
                        .logEventWithParams("event_clean_notification_click", map);
                QkNotificationCleanActivity.start(context);
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }

                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * Static bridge so the anonymous ad callbacks in loadBannerAd can call releaseAds on this
     * activity.
     */
    public static void releaseAdsOf(QkNewRecommandActivity activity) {
        activity.releaseAds();
    }

    public static void handleRecommendClickOf(QkNewRecommandActivity activity, Context context, CompleteOutRecommendType type) {
        activity.handleRecommendClick(context, type);
    }

    /**
     * Loads the banner only for a non-empty placement that AdConfig enables, sized to the screen
     * width minus 32 dp.
     */
    public final void loadBannerAd() {
        if(!TextUtils.isEmpty(this.adPlacementId)) {
            if(AdConfig.isEnabled(this.adPlacementId)) {
                AdLoader loader = com.zenralix.uniads.UniAdsSdk.getInstance().getExpressLoader(this.adPlacementId);
                if(loader != null) {
                    loader.setAdSize(ScreenUtils.getScreenWidth(this) - SystemInfo.dp2px(Analytics.appContext.getApplicationContext(), 32), -1);
                    // The SDK's dislike dialog is hosted by this activity. Its setPageName
                    // callback removes and recycles the banner.
                    loader.setExtension(UniAdsExtensions.DISLIKE_DIALOG, new UniAdsExtensions.ActivityHost() {
                        @Override
                        public Activity getActivity() {
                            return QkNewRecommandActivity.this;
                        }

                        @Override
                        public void setPageName(String reason) {
                            QkNewRecommandActivity.releaseAdsOf(QkNewRecommandActivity.this);
                        }
                    });

                    loader.setListener(new AdLoadCallback<NativeAd>() {
                        @Override
                        public void onAdFailed() {

                        }

                        @Override
                        public void onAdLoaded(com.zenralix.uniads.AdHolder<NativeAd> result) {
                            // The previous banner is released before the new one is stored, so
                            // only one banner exists at a time.
                            QkNewRecommandActivity.releaseAdsOf(QkNewRecommandActivity.this);
                            NativeAd nativeAd = result.get();
                            QkNewRecommandActivity.this.nativeAd = nativeAd;
                            if(QkNewRecommandActivity.this.nativeAd != null) {
                                nativeAd.setAdEventListener(new AdEventListener() {

                                    @Override
                                    public void onAdClicked(UniAds ads) {

                                    }

                                    @Override
                                    public void onAdClosed(UniAds ads) {
                                        ads.recycle();
                                        QkNewRecommandActivity.releaseAdsOf(QkNewRecommandActivity.this);
                                    }

                                    @Override
                                    public void onAdShown(UniAds ads) {

                                    }
                                });

                                ((ViewGroup)QkNewRecommandActivity.this.findViewById(2114519058)).removeAllViews();
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                params.gravity = 17;
                                ((ViewGroup)QkNewRecommandActivity.this.findViewById(2114519058)).addView(QkNewRecommandActivity.this.nativeAd.getAdView(), ((ViewGroup.LayoutParams)params));
                            }
                        }
                    });
                    loader.load();
                }
            }
        }
    }


    /**
     * For example, a time saved one hour ago gives 3,600,000 ms, which is not above 10,800,000, so
     * deep clean is not due. A missing key reads as 0 and is always due.
     */
    public boolean isDeepCleanDue() {
        long lastDeepCleanTime = CommonPrefs.Companion.getLong("key_deep_clean_time", 0L);
        return System.currentTimeMillis() - lastDeepCleanTime > deepCleanIntervalMs;
    }

    /**
     * Stores the current wall-clock time, which restarts the 180-minute wait checked by
     * isDeepCleanDue.
     */
    public void saveDeepCleanTime() {
        CommonPrefs.Companion.putLong("key_deep_clean_time", System.currentTimeMillis());
    }


    // Offers the guide on the 3rd to 5th visit after a boost, while its permission is not granted.
    public final void showPopupIfNeeded() {
        String logEvent = this.logEvent;
        if (logEvent != null && "event_accelerae_finish_page_show".equals(logEvent) && !PermissionStateHelper.INSTANCE.isPermissionGranted(this)) {
            // The value already includes this visit's increment from initialize. The dialog is
            // offered only when the count is 2, 3 or 4.
            int totalCount = AppMPSPUtils.Companion.getInstance().getPreferences().getInt("module_clean_up_count", 0);
            if (totalCount == 2 || (totalCount == 3) || (totalCount == 4)) {
                QkNewRecommandActivity activity = this;
                GuidePromptDialog dialog = new GuidePromptDialog(activity);
                // Confirming sets pendingFinish, so the next onStart goes to tryShowPopup. It then
                // requests the permission and opens GuideActivity after 500 ms through the
                // handler.
                dialog.setOnConfirmListener((view) -> {
                    QkNewRecommandActivity.setPendingFinish(activity, true);
                    PermissionStateHelper.INSTANCE.requestPermission(activity);
                    QkNewRecommandActivity.getHandler(activity).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Analytics.appContext.startActivity(GuideActivity.Companion.createIntent(activity, 2114584623));
                        }
                    }, 500L);
                    dialog.dismiss();
                });
                // Cancelling clears both flags, so no further prompt appears on this activity
                // instance.
                dialog.setOnCancelListener((view) -> {
                    QkNewRecommandActivity.setPendingFinish(activity, false);
                    QkNewRecommandActivity.setShowSplash(activity, false);
                    dialog.dismiss();
                });
                if(SystemInfo.isAlive(this)){
                    dialog.show();
                }
            }
        }
    }

    /**
     * Static accessors that let lambdas and anonymous classes read and write the activity's fields
     * through an explicit instance.
     */
    public static void setPendingFinish(QkNewRecommandActivity activity, boolean pendingFinish) {
        activity.pendingFinish = pendingFinish;
    }

    public static View getAdContainerView(QkNewRecommandActivity activity) {
        return activity.adContainerView;
    }

    public static void setShowSplash(QkNewRecommandActivity activity, boolean showSplash) {
        activity.showSplash = showSplash;
    }

    public static void setNativeAd(QkNewRecommandActivity activity, NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
    }

    /**
     * Used as the cancel action in showPermissionDialog. It only closes the dialog, so the click
     * is not replayed.
     */
    public static void dismissDialog(ConfirmDialogBuilder dialog, View view) {
        dialog.dismiss();
    }

    public static void setAdContainerView(QkNewRecommandActivity activity, View view) {
        activity.adContainerView = view;
    }

    public static NativeAd getNativeAd(QkNewRecommandActivity activity) {
        return activity.nativeAd;
    }

    public static ContentDialog getPopupDialog(QkNewRecommandActivity activity) {
        return activity.popupDialog;
    }

    public static void startGuideFrom(QkNewRecommandActivity activity){
        activity.startGuideDelayed();
    }

    public static Handler getHandler(QkNewRecommandActivity activity){
        return activity.handler;
    }

    public static ActivityResultLauncher getRewardLauncher(QkNewRecommandActivity activity){
        return activity.rewardLauncher;
    }

    /**
     * When Wi-Fi permission was already denied, this sends the user to the permission settings.
     * Otherwise it requests the permission and records that a request was made. The dialog closes
     * in both cases.
     */
    private void onAuthorityConfirm(boolean denied, ConfirmDialogBuilder dialogBuilder, View view) {
        EventTracker
                .get(Analytics.appContext)
                .logEvent("authority_dialog_confirm");
        if(denied) {
            PermissionManager.openPermissionSettings(this);
        }
        else {
            PermissionManager.requestWifiPermission(this);
            PermissionManager.onWifiPermissionRequested();
        }

        dialogBuilder.dismiss();
    }

    /**
     * Same as onAuthorityConfirm but for storage permission. requestCode, the clicked type's
     * ordinal, is passed on so onRequestPermissionsResult can replay the click.
     */
    private void onPermissionConfirm(boolean denied, int requestCode, ConfirmDialogBuilder dialogBuilder, View view) {
        EventTracker
                .get(Analytics.appContext)
                .logEvent("authority_dialog_confirm");
        if(denied) {
            PermissionManager.openPermissionSettings(this);
        }
        else {
            PermissionManager.INSTANCE.requestStoragePermission(this, requestCode);
            PermissionManager.INSTANCE.onStoragePermissionRequested();
        }

        dialogBuilder.dismiss();
    }

    /**
     * Static route to openDeepCleanFinish, the same step the rewardLauncher callback takes after a
     * successful reward result.
     */
    public static void onRewardGranted(QkNewRecommandActivity activity) {
        activity.openDeepCleanFinish();
    }
}
