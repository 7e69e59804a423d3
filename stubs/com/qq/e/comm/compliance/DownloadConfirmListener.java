// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
