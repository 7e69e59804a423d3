/*
 * Shows the same dialog as GuideDialog but swaps the notice for the reminder text, leaving the
 * title and buttons as GuideDialog set them.
 */
package dialogs;

import android.app.Activity;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

/**
 * The reminder shown after a few boosts without usage access.
 */
public class GuidePromptDialog extends GuideDialog {
    public GuidePromptDialog(Activity activity) {
        super(activity);
        ((TextView) view.findViewById(R.id.tv_notice)).setText(R.string.usage_access_prompt);
    }
}
