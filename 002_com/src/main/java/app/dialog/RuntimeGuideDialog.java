/*
 * A TextDialog with a fixed title and a text about autostart, background running and battery
 * optimization.
 */
package app.dialog;

import android.app.Activity;

/**
 * Explains how to keep the app running in the background.
 */
public class RuntimeGuideDialog extends TextDialog {
    public RuntimeGuideDialog(Activity activity) {
        super(activity, "运行设置", "请在系统设置中允许本应用自启动和后台运行，并将其加入电池优化白名单，以便及时提醒清理。");
    }
}
