/*
 * Drives the scan screen from a view model. After inflating the layout, it subscribes to the
 * progress, scan-item and virus-count LiveData, then starts the scan and logs a page-show event.
 * The observers update a round progress bar, a percentage label, the current item name and a count
 * label. When progress reaches 100, a delayed task asks the hosting activity to show an ad that
 * leads to the result fragment. observeViewModel must run after rootView is set, because every
 * observer reads its views through it.
 */
package app.antivirus.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.antivirus.QkAntiVirusActivity;
import com.nornenix.server.ctssunshine.function.antivirus.model.AntiVirusManager;
import com.nornenix.server.ctssunshine.function.antivirus.model.AntiVirusViewModel;
import com.nornenix.server.ctssunshine.function.antivirus.model.ScanItem;
import com.nornenix.server.ctssunshine.ui.widget.RoundProgressBar;
import com.zenralix.matrix.SystemInfo;

import app.bootstrap.AppApplication;
import tracker.EventTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AntiVirusScanFragment extends Fragment {
    /**
     * Taken from the holder's instance when the fragment object is constructed, not in
     * onCreateView.
     */
    public final AntiVirusViewModel viewModel = AntiVirusHolder.getInstance().getAntiVirusViewModel();

    /**
     * Set in onCreateView and read by every observer through getRootView.
     */
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_antivirus_scan_layout, viewGroup, false);
        initViews();
        return rootView;
    }

    public void initViews() {
        if (getContext() != null) {
            // Converting 2 dp to pixels needs a context, so the padding is skipped when the
            // fragment has none; the observers are attached either way.
            RoundProgressBar progressBar = rootView.findViewById(R.id.pb_antivirus);
            progressBar.setProgressPadding(SystemInfo.dp2px(getContext(), 2));
        }
        observeViewModel();
    }

    public final void trackPageShow() {
        // The event is logged only when arguments exist, and "source" is copied only if present,
        // so the event may carry an empty map.
        if (getArguments() != null) {
            HashMap<String, String> params = new HashMap<>();
            Bundle arguments = getArguments();
            if (arguments.getString("source") != null) {
                params.put("source", arguments.getString("source"));
            }
            EventTracker.getInstance(AppApplication.appHost).trackEvent("event_antivirus_scan_page_show", params);
        }
    }

    /**
     * The fragment itself, not its view, is the lifecycle owner here, hence the lint suppression;
     * the observers stay registered until the fragment is destroyed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    public final void observeViewModel() {
        viewModel.getProgress().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Null progress is ignored; otherwise a value such as 42 sets the bar and the
                // label text "42%".
                if (integer == null) {
                    return;
                }
                RoundProgressBar progressBar = getRootView(AntiVirusScanFragment.this).findViewById(R.id.pb_antivirus);
                progressBar.setProgress(integer);
                TextView tvScanProgress = getRootView(AntiVirusScanFragment.this).findViewById(R.id.tv_progress);
                tvScanProgress.setText(String.format(Locale.CHINA, "%d%%", integer));
                // At 100 the result step is posted with a 200 ms delay when the manager reports
                // that scanning has stopped, or with 0 ms if it still reports scanning.
                if (integer == 100) {
                    getRootView(AntiVirusScanFragment.this).<RoundProgressBar>findViewById(R.id.pb_antivirus).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may be gone by the time the posted task runs, so it is
                            // checked first; the cast then expects a QkAntiVirusActivity host.
                            if (SystemInfo.isAlive(getActivity())) {
                                ((QkAntiVirusActivity) getActivity()).showAd(AntiVirusResultFragment.newInstance());
                            }
                        }
                    }, !AntiVirusManager.INSTANCE.getInstance().isScanning() ? 200 : 0);
                }
            }
        });
        viewModel.getScanItems().observe(this, new Observer<List<ScanItem>>() {
            @Override
            public void onChanged(List<ScanItem> scanItems) {
                // Keeps the last selected item in list order, so if several are selected the later
                // one wins; if none is selected the label is left unchanged.
                ScanItem selectedItems = null;
                for (ScanItem scanItem : scanItems) {
                    if (scanItem.isSelected()) {
                        selectedItems = scanItem;
                    }
                }
                if (selectedItems != null) {
                    TextView tvScanItemName = getRootView(AntiVirusScanFragment.this).findViewById(R.id.tv_scan_item);
                    tvScanItemName.setText(selectedItems.getName());
                }
            }
        });
        viewModel.getVirusCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Writes the count as a plain integer; null values are skipped.
                if (integer != null) {
                    TextView tvFeatureCount = getRootView(AntiVirusScanFragment.this).findViewById(R.id.tv_feature_count);
                    tvFeatureCount.setText(String.format(Locale.CHINA, "%d", integer));
                }
            }
        });
        // The scan starts only after all three observers are attached; the constant argument is
        // passed on as is.
        viewModel.startScan(2114125824);
        trackPageShow();
    }

    public static AntiVirusScanFragment newInstance() {
        return new AntiVirusScanFragment();
    }

    /**
     * Static accessor the anonymous observers use to reach rootView.
     */
    public static View getRootView(AntiVirusScanFragment fragment) {
        return fragment.rootView;
    }
}
