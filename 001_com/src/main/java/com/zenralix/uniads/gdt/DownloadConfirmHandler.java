package com.zenralix.uniads.gdt;

import android.app.Activity;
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
                if (downloadConfirmCallBack != null)
                    downloadConfirmCallBack.onConfirm();
            }
        }, 200);
    }

}
