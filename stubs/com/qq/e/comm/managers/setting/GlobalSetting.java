// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    /** 0 personalized ads, 1 not. */
    public static int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
