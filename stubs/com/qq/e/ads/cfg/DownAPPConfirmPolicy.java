// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
