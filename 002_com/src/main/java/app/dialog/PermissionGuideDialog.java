/*
 * A TextDialog titled 权限说明 that lists each requested permission and its use on its own line.
 */
package app.dialog;

import android.app.Activity;

/**
 * Explains the permissions the app asks for and why.
 */
public class PermissionGuideDialog extends TextDialog {
    public PermissionGuideDialog(Activity activity) {
        super(activity, "权限说明", "存储权限：用于扫描和清理垃圾文件、查杀病毒、管理文件。\n位置权限：用于获取所在城市的天气。\n电话权限：用于识别设备，保障账号安全。\n悬浮窗权限：用于WiFi信道优化。");
    }
}
