/*
 * Shows a confirmation dialog before the ad SDK goes ahead with an app download. The ad classes
 * share one instance and register it as the download-confirm listener once bidding is enabled.
 * Each request is posted to the main looper with a 200 ms delay, so the dialog is always built on
 * the UI thread.
 */
package com.zenralix.uniads.gdt;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public class DownloadConfirmHandler implements DownloadConfirmListener {

    public static DownloadConfirmHandler instance = new DownloadConfirmHandler();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The download starts only when the user agrees to it.
                new AlertDialog.Builder(activity)
                        .setMessage("是否下载该应用？")
                        .setPositiveButton("下载", (dialog, which) -> {
                            // Only the positive button reaches onConfirm. The negative button has
                            // a null listener, so it just closes the dialog. A null callback is
                            // skipped, so it is never called.
                            if (downloadConfirmCallBack != null)
                                downloadConfirmCallBack.onConfirm();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        }, 200);
    }

}
