/*
 * Keeps one view model in a static singleton. The first get creates it, and reset drops it so the
 * next get creates a fresh one.
 */
package app.antivirus.ui;

import com.nornenix.server.ctssunshine.function.antivirus.model.AntiVirusViewModel;

/**
 * The scan the antivirus pages share; each new scan page starts a new one.
 */
public final class AntiVirusHolder {
    private static final AntiVirusHolder INSTANCE = new AntiVirusHolder();
    private AntiVirusViewModel viewModel;

    public static AntiVirusHolder getInstance() {
        return INSTANCE;
    }

    public AntiVirusViewModel getAntiVirusViewModel() {
        if (viewModel == null) viewModel = new AntiVirusViewModel();
        return viewModel;
    }

    public void reset() {
        viewModel = null;
    }
}
