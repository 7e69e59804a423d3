// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

/** The SDK's landing-page activity settings. */
public class AppActivity {
    public static boolean lpShowWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        lpShowWhenLocked = show;
    }
}
