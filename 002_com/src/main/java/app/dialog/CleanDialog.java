/*
 * Builds a stop confirmation on ContentDialog by reusing the permission confirmation layout with
 * the stop texts. showing records whether it was opened through showDialog. It is set true after
 * show and false after dismiss, so it can be read to avoid opening it twice. The listener setters
 * need view, which createView has already set during construction.
 */
package app.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

/**
 * Asks whether to stop a running clean or scan: confirm stops, cancel goes on.
 */
public class CleanDialog extends ContentDialog {
    public View view;
    public boolean showing;

    public CleanDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createView(ViewGroup group) {
        // Runs inside ContentDialog's constructor, before this class's field initializers; view
        // and showing have none, so the value assigned here survives.
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_permission, group, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.stop_title);
        ((TextView) view.findViewById(R.id.tv_notice)).setText(R.string.stop_notice);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(R.string.stop_confirm);
        ((TextView) view.findViewById(R.id.tv_cancel)).setText(R.string.stop_cancel);
        return view;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        view.findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    public void showDialog() {
        show();
        showing = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        showing = false;
    }
}
