/*
 * Runs the phone-check scanning screen. A Lottie animation plays; when it ends,
 * finishWithRecommend closes any open cancel dialog, opens the recommendation screen and finishes.
 * Back presses never leave directly but show a CleanDialog: confirm stops the animation and exits
 * through an ad, and cancel just closes the dialog. The launch source arrives as an intent extra,
 * defaults to "home", and is logged with the page-show event, and the ad shown on exit is
 * preloaded during setup.
 */
package com.nornenix.server.ctssunshine.function.detect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.bootstrap.AppApplication;
import app.dialog.CleanDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.ads.AdConfig;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.zenralix.matrix.SystemInfo;
import tracker.EventTracker;

import java.util.HashMap;

public class QkPhoneDetectActivity extends AppCompatActivity {

    /**
     * Where the screen was launched from, sent with the page-show analytics event.
     */
    public String source = "";

    public TextView backText;
    public TextView titleText;
    public ImageView backImage;

    public LottieAnimationView scanAnimation;

    /**
     * Holds the latest cancel dialog: null until the first back press, then replaced by a new
     * dialog on each press.
     */
    public CleanDialog cancelDialog = null;

    /**
     * Launches this screen with the caller's source tag as the "source" extra.
     */
    public static void start(Context context, String source) {
        Intent intent = new Intent(context, QkPhoneDetectActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_detect_activity);
        setTransparentStatusBar(this);
        initViews();

    }

    public void initViews(){
        if(getIntent().getStringExtra("source") != null){
            source = getIntent().getStringExtra("source");
        }else {
            source = "home";
        }
        backImage = findViewById(R.id.iv_header_back);
        backText = findViewById(R.id.tv_header_back);

        scanAnimation = findViewById(R.id.lav_scan);
        titleText = findViewById(R.id.tv_title);

        backImage.setOnClickListener(this::onBackClick);
        backText.setOnClickListener(this::onBackButtonClick);
        scanAnimation.playAnimation();
        // The end callback is the only path from a finished scan to the recommendation screen.
        scanAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                QkPhoneDetectActivity.onAnimationFinished(QkPhoneDetectActivity.this);
            }
        });

        EventTracker.getInstance(AppApplication.appHost).onEventWithParam("event_phone_detection_page_show",  "source", source);
        // Preloads the same placement key that exitWithAd later shows.
        AdConfig.preloadAd(QkPhoneDetectActivity.this, "phone_detection_finish_standalone");
    }

    public final void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }

        if (activity.getWindow() == null) {
            return;
        }

        View decorView = activity.getWindow().getDecorView();
        // Lets content draw under the status bar, then makes the bar transparent; a null activity
        // or window makes the method a no-op.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }


    private void onBackClick(View view){
        onBackPressed();
    }

    private void onBackButtonClick(View view){
        onBackPressed();
    }

    public static void onAnimationFinished(QkPhoneDetectActivity act) {
        act.finishWithRecommend();
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    public void showCancelDialog() {
        cancelDialog = new CleanDialog(QkPhoneDetectActivity.this);
        cancelDialog.setConfirmListener(view -> onCancelDialogConfirm(view));
        cancelDialog.setCancelListener(view -> onCancelDialogCancel(view));
        // The dialog is shown and its show event logged only when SystemInfo.isAlive returns true
        // for this activity.
        if (SystemInfo.isAlive(QkPhoneDetectActivity.this)) {
            cancelDialog.showDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "phone_detection");
            EventTracker.getInstance(AppApplication.appHost).onEventWithParams("event_clean_cancel_dialog_show", params);
        }

    }

    private void onCancelDialogConfirm(View v) {
        EventTracker.getInstance(AppApplication.appHost).onEvent("event_clean_cancel_dialog_confirm_click");
        cancelDialog.dismissDialog();
        // The scan stops before the ad exit; the activity then finishes only through the ad
        // callback.
        scanAnimation.cancelAnimation();
        if (SystemInfo.isAlive(QkPhoneDetectActivity.this)) {
            exitWithAd();
        }

    }

    private void onCancelDialogCancel(View v) {
        EventTracker.getInstance(AppApplication.appHost).onEvent("event_clean_cancel_dialog_cancel_click");
        cancelDialog.dismissDialog();
    }

    public final void finishWithRecommend() {
        // A cancel dialog still showing when the scan ends is dismissed before the screen hands
        // off.
        if (cancelDialog != null && cancelDialog.showing) {
            cancelDialog.dismissDialog();
        }
        // Skips the hand-off if the activity is already finishing or destroyed, for example after
        // the ad exit closed it.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        String title = getResources().getString(R.string.phone_detect_title);
        // Opens the recommendation screen with fixed texts, type and analytics event names. This
        // screen then finishes, so Back does not return to the scan.
        QkNewRecommandActivity.startWithFragment(this, title, "您的手机检测已完成", "",
                "查看详情", CompleteOutRecommendType.PHONE_DETECT,
                "event_phone_detection_finish_page_show", "phone_detecion",
                "event_phone_detection_finish_page_close", true);
        finish();
    }

    public final void exitWithAd() {
        // finishActivity is passed as the callback, so this screen closes only when AdConfig
        // invokes it.
        AdConfig.INSTANCE.showAd(QkPhoneDetectActivity.this, "phone_detection_finish_standalone", () -> finishActivity());
    }

    private void finishActivity() {
        finish();
    }
}
