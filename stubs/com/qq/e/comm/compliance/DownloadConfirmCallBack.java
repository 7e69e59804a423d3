// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();
}
