/*
 * Builds the usage-access confirmation dialog. createView inflates the shared permission-confirm
 * layout, fills in its title and notice, and keeps the inflated view so the two listener setters
 * can reach the confirm and cancel buttons. Both setters must run after createView, because view
 * is set only there and stays null until then.
 */
package dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

import app.dialog.ContentDialog;

/**
 * Offers to turn on usage access so that later boosts can see what runs in the background.
 */
public class GuideDialog extends ContentDialog {
    public View view;

    public GuideDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createView(ViewGroup group) {
        // attachToRoot is false, so the view is returned to the caller rather than added to group
        // here.
        view = LayoutInflater.from(group.getContext()).inflate(R.layout.dialog_confirm_permission, group, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.usage_access_title);
        ((TextView) view.findViewById(R.id.tv_notice)).setText(R.string.usage_access_notice);
        return view;
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        view.findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }
}
