/*
 * Wraps a dimmed Dialog around the permission confirmation layout. Each setter returns this, so a
 * caller can chain setContent, the visibility, cancelable and listener setters, and then show.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

/**
 * Asks for a permission a feature needs: type 1 the overlay permission (Wi-Fi tools), type 2
 * storage. The tip tells the user to grant it in the system settings.
 */
public class ConfirmDialogBuilder {
    public final Dialog dialog;
    public final View view;

    public ConfirmDialogBuilder(Activity activity) {
        dialog = new Dialog(activity, R.style.appDialogDim);
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_permission, null, false);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public ConfirmDialogBuilder setContent(int type, String featureName) {
        // Any type other than 1 gets the storage wording. For example, type 2 with feature name X
        // gives the title 需要存储权限 and the notice 使用X需要开启存储权限.
        String permission = type == 1 ? "悬浮窗" : "存储";
        ((TextView) view.findViewById(R.id.tv_title)).setText("需要" + permission + "权限");
        ((TextView) view.findViewById(R.id.tv_notice)).setText("使用" + featureName + "需要开启" + permission + "权限");
        return this;
    }

    public ConfirmDialogBuilder setTipVisible(boolean visible) {
        view.findViewById(R.id.tv_tip).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ConfirmDialogBuilder setConfirmListener(View.OnClickListener listener) {
        view.findViewById(R.id.tv_confirm).setOnClickListener(listener);
        return this;
    }

    public ConfirmDialogBuilder setCancelListener(View.OnClickListener listener) {
        // Replaces the cancel listener set in the constructor, so a caller's listener must dismiss
        // the dialog itself if it should close.
        view.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Dismisses only when showing, so calling it again or before show does nothing.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
