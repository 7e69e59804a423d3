/*
 * Shows a full-screen overlay dialog that closes on any tap, whether on the root layout or on the
 * dismiss text. Every dismissal path, including prepareDismiss, goes through dismissWithCallback.
 * That method calls the base dismiss first and then runs the optional dismissCallback so the owner
 * can react.
 */
package app.antivirus.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornenix.server.ctssunshine.R;

import dialog.BaseDialog;

public class AntiVirusScanDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Optional hook run after each dismissal through dismissWithCallback; when it is null,
     * dismissal does nothing extra.
     */
    public Runnable dismissCallback = null;

    public AntiVirusScanDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Runs the callback only after the base dismiss has returned, so the owner reacts after the
     * dialog has been told to close.
     */
    public final void dismissWithCallback() {
        super.dismiss();
        if (this.dismissCallback != null) {
            this.dismissCallback.run();
        }
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(R.layout.dialog_antivirus_scan_layout, null);

        View dismissButton = rootView.findViewById(R.id.tv_dismiss);
        dismissButton.setOnClickListener(this);

        // A tap anywhere on the root layout closes the dialog, not only a tap on the dismiss text.
        rootView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public synchronized void hideSelf() {
        super.hideSelf();
        // Resets the showing flag after the base hide.
        setShowing(false);
    }

    @Override
    public void prepareDismiss() {
        // Dismisses and runs the callback before the base preparation step runs.
        dismissWithCallback();
        super.prepareDismiss();
    }

    @Nullable
    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        // Full width and height with a transparent pixel format, so only the inflated layout draws
        // anything visible.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSPARENT;

        return params;
    }

    @Override
    public void onClick(View view) {
        dismissWithCallback();
    }
}
