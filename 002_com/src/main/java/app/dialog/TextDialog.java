/*
 * Inflates the text dialog layout into a dimmed Dialog, sets the title and body from the
 * constructor arguments and makes the confirm button close it. Subclasses fix the strings, so
 * callers only call show.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

/**
 * A titled text with one button that closes it: the guides of the settings entries.
 */
public class TextDialog {
    public final Dialog dialog;

    public TextDialog(Activity activity, String title, String text) {
        dialog = new Dialog(activity, R.style.appDialogDim);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_text, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_notice)).setText(text);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
    }

    public void show() {
        dialog.show();
    }
}
