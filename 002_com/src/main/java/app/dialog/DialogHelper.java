/*
 * Builds a dimmed dialog from the permission confirmation layout with the charge protection texts.
 * Cancel dismisses it, and the caller supplies the confirm action through setPositiveListener
 * before calling show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

/**
 * Asks the user to confirm turning charge protection off.
 */
public class DialogHelper {
    public final Dialog dialog;
    public final View view;

    public DialogHelper(Context context) {
        dialog = new Dialog(context, R.style.appDialogDim);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_permission, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.charge_protect);
        ((TextView) view.findViewById(R.id.tv_notice)).setText(R.string.charge_protect_off_notice);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        dialog.setContentView(view);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        // The constructor binds only the cancel button, so this is the only place the confirm
        // action comes from.
        view.findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Dismisses only while showing, so repeated calls do nothing.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
