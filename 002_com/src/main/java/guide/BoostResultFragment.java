/*
 * Shows the one-key boost result as a fragment. The three texts given to the constructor are kept
 * in fields and put into the layout's title, description and content views each time onCreateView
 * builds the view.
 */
package guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornenix.server.ctssunshine.R;

/**
 * The one-key boost result on the finish page: what was freed, and a line about it.
 */
public class BoostResultFragment extends Fragment {
    public final String title;
    public final String desc;
    public final String contentDesc;

    public BoostResultFragment(String title, String desc, String contentDesc) {
        this.title = title;
        this.desc = desc;
        this.contentDesc = contentDesc;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.qk_fragment_one_key_boost_complete, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_desc)).setText(desc);
        ((TextView) view.findViewById(R.id.tv_content)).setText(contentDesc);
        return view;
    }
}
