/*
 * Shows a title and description handed in through newInstance, and opens QkDetectResultActivity
 * when the detail view is tapped. newInstance stores both strings in the fragment's arguments and
 * onCreateView reads them back, so they survive the system recreating the fragment.
 */
package recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.detect.QkDetectResultActivity;

/**
 * The phone-detect result on the finish page; "查看详情" opens the detailed readings.
 */
public class PhoneDetectResultFragment extends Fragment {
    /**
     * Build the fragment only through this method: onCreateView calls requireArguments, which
     * throws on a fragment created without arguments.
     */
    public static PhoneDetectResultFragment newInstance(String title, String desc) {
        PhoneDetectResultFragment fragment = new PhoneDetectResultFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("desc", desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qk_fragment_phone_detect_result, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.tv_desc)).setText(args.getString("desc"));
        // The detail screen is started with no extras, so it receives neither this fragment's
        // title nor its description.
        view.findViewById(R.id.tv_detail).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), QkDetectResultActivity.class)));
        return view;
    }
}
