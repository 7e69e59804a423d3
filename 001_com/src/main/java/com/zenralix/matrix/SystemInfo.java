/*
 * getDeviceId chooses between the Android id and the install id of MatrixPreferences. It follows
 * the device-id field of MatrixSdk's configuration and the disable flag read by ComplianceChecker.
 * The other methods are stateless screen and window helpers that read resources or display
 * metrics.
 */
package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

/**
 * Device facts under the compliance configuration, and screen helpers.
 */
public final class SystemInfo {
    /** The Android id, or the install id where device ids are blocked. */
    public static String getDeviceId(Context context) {
        if (ComplianceConfiguration.blocks(MatrixSdk.configuration.deviceIdAction)) {
            // A blocked device id never reads the Android id.
            return MatrixPreferences.getUniqueId(context);
        }
        String androidId = getAndroidId(context);
        // An empty Android id, whether disabled in settings or unavailable, also falls back to the
        // install id.
        return androidId.isEmpty() ? MatrixPreferences.getUniqueId(context) : androidId;
    }

    /** No OAID provider is bound on this device. */
    public static String getOaid(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        // Checked before the system is queried, so a disabled Android id is never read.
        if (ComplianceChecker.isAndroidIdDisabled(context)) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Whether the activity can still show something. */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Status bar height in pixels. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the platform dimension was not found, and 24dp converted to
        // pixels is used instead.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : dp2px(context, 24);
    }

    public static int dp2px(Context context, int dp) {
        return scrollable.support.DensityUtils.dp2px(context, dp);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return screen.ScreenUtils.getScreenWidth(context);
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Draws the activity under a transparent status bar, with dark icons when lightBar. */
    public static void setStatusBarTransparent(Activity activity, boolean lightBar) {
        // Below Android 6 nothing changes, as the light status bar flag needs that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        // The translucent flag must be cleared, or the transparent colour set next does not show.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        // Lays content out under the bar and keeps the layout stable when the system bars change.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (lightBar) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /** Pads the view's top by the status bar's height, so its content starts below the bar. */
    public static void setStatusBarPadding(View view, boolean padTop) {
        if (padTop) {
            // Adds to the existing top padding, so calling this twice pads twice.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()), view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
