/*
 * Builds the scan result screen from the risks in the shared antivirus view model: a summary title
 * with the count and one text row per risk, with high risks marked. Whether any high risk exists
 * decides if task 502 is scheduled or cancelled. Done records the run time, opens the recommend
 * page with the summary and the activity's source extra, then finishes the activity.
 */
package app.antivirus.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.antivirus.model.AntiVirusManager;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;

import java.util.List;

import prefs.PreferenceStore;
import task.CleanTaskManager;

/**
 * The scan's result: the risks found, or that there are none; done opens the finish page. High
 * risks left are offered again on the home screen's back press.
 */
public class AntiVirusResultFragment extends Fragment {
    public static AntiVirusResultFragment newInstance() {
        return new AntiVirusResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_antivirus_result_layout, container, false);
        List<AntiVirusManager.Risk> risks = AntiVirusHolder.getInstance().getAntiVirusViewModel().getRisks().getValue();
        // No value yet counts as no risks, which gives the safe summary and an empty list.
        int count = risks == null ? 0 : risks.size();
        String summary = count == 0 ? "未发现风险，手机很安全" : "发现" + count + "项风险";
        ((TextView) root.findViewById(R.id.tv_result_title)).setText(summary);
        LinearLayout list = root.findViewById(R.id.risk_container);
        boolean high = false;
        if (risks != null) {
            for (AntiVirusManager.Risk risk : risks) {
                TextView line = new TextView(inflater.getContext());
                line.setText(risk.getHigh() ? risk.getText() + "（高危）" : risk.getText());
                // Padding is in raw pixels, not dp.
                line.setPadding(0, 16, 0, 16);
                list.addView(line);
                high |= risk.getHigh();
            }
        }
        // Re-evaluated each time the view is built, so a later result without high risks cancels
        // the task.
        if (high) CleanTaskManager.INSTANCE.getScheduler().schedule(502);
        else CleanTaskManager.INSTANCE.getScheduler().cancel(502);
        root.findViewById(R.id.btn_done).setOnClickListener(v -> {
            // The run time is saved under last_run_time in the antivirus section before the screen
            // is left.
            PreferenceStore.getInstance(v.getContext()).getSection("antivirus").edit().putLong("last_run_time", System.currentTimeMillis()).apply();
            QkNewRecommandActivity.startWithoutSplash(requireActivity(), "病毒查杀", summary, "", CompleteOutRecommendType.ANTIVIRUS, null,
                    requireActivity().getIntent().getStringExtra("source"), null);
            requireActivity().finish();
        });
        return root;
    }
}
