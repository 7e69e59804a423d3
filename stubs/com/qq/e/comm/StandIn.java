// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.comm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/**
 * What every ad of the stand-in shares: the check of a request, answers on the main thread, and
 * the placeholder creative: a labelled solid box, or a plain page with a close button.
 */
public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The error a request gets: the SDK not started, or no unit id; null when it can be served. */
    public static AdError check(String posId) {
        if (GDTAdSdk.getAppId() == null) return new AdError(2003, "SDK not initialized");
        if (TextUtils.isEmpty(posId)) return new AdError(4001, "invalid placement id");
        return null;
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static TextView box(Context context, String label) {
        TextView box = new TextView(context);
        box.setText(label);
        box.setTextColor(Color.WHITE);
        box.setTextSize(18);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xFF3F6FB5);
        box.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        return box;
    }

    /** A full-screen page showing the label; its close button dismisses it and runs onClose. */
    public static Dialog page(Activity activity, String label, final Runnable onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(box(activity, label), new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.WHITE);
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
