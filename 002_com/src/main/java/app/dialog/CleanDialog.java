package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

/**
 * Asks whether to stop a running clean or scan: confirm stops, cancel goes on.
 */
public class CleanDialog {
    public final Dialog dialog;
    public final View view;
    public boolean showing;

    public CleanDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.appDialogDim);
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_permission, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.stop_title);
        ((TextView) view.findViewById(R.id.tv_notice)).setText(R.string.stop_notice);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(R.string.stop_confirm);
        ((TextView) view.findViewById(R.id.tv_cancel)).setText(R.string.stop_cancel);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> showing = false);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        view.findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    public void showDialog() {
        dialog.show();
        showing = true;
    }

    public void dismissDialog() {
        if (dialog.isShowing()) dialog.dismiss();
        showing = false;
    }
}
