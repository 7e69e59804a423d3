/*
 * Builds a dimmed confirmation dialog from the permission layout with the tip hidden. Cancel only
 * closes it. Confirm first withdraws the privacy agreement through PrivacyPolicyManager, then
 * closes the dialog, then finishes every activity below and including this one in its task
 * affinity.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;

/**
 * Withdraws the user's consent: confirming clears the agreement and closes the app, so the
 * privacy statement is asked again on the next start.
 */
public class LogoutDialog {
    public final Dialog dialog;

    public LogoutDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.appDialogDim);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_permission, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("注销账号");
        ((TextView) view.findViewById(R.id.tv_notice)).setText("注销后将撤回您对隐私政策的同意并退出应用，确定注销吗？");
        view.findViewById(R.id.tv_tip).setVisibility(View.GONE);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The withdrawal runs before anything closes, so consent is already cleared when the
            // activities finish right after.
            PrivacyPolicyManager.INSTANCE.withdraw(activity);
            dialog.dismiss();
            activity.finishAffinity();
        });
        dialog.setContentView(view);
    }

    public void show() {
        dialog.show();
    }
}
