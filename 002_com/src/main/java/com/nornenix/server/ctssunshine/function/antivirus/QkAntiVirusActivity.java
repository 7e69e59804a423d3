/*
 * Hosts the antivirus pages in one container: onCreate resets the shared AntiVirusHolder and shows
 * the scan fragment, and showAd swaps in the next page. The static checks read the "antivirus"
 * preference section, where the scan stores its high-risk count, and canScan hands ToolRecords
 * that section with the "last_run_time" key.
 */
package com.nornenix.server.ctssunshine.function.antivirus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nornenix.server.ctssunshine.R;

import app.antivirus.ui.AntiVirusHolder;
import app.antivirus.ui.AntiVirusScanFragment;
import app.base.BaseActivity;

/**
 * Antivirus scan: the scan page, then its result.
 */
public class QkAntiVirusActivity extends BaseActivity {
    public static void start(Context context, String source, boolean fromFinishPage) {
        Intent intent = new Intent(context, QkAntiVirusActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("from_finish_page", fromFinishPage);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether the last scan left high-risk items. */
    public static boolean hasHighRiskItems() {
        android.content.SharedPreferences store = prefs.PreferenceStore.getInstance(com.nornenix.server.ctssunshine.util.Analytics.appContext).getSection("antivirus");
        // The count is written by AntiVirusViewModel when a scan ends, so before any scan this
        // returns false.
        return store.getInt("high_risk_count", 0) > 0;
    }


    /** Whether the phone has not been scanned in the last five minutes. */
    public static boolean canScan() {
        return com.nornenix.server.ctssunshine.util.ToolRecords.isDue("antivirus","last_run_time");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qk_activity_anti_virus);
        ((TextView) findViewById(R.id.tv_title)).setText("病毒查杀");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        AntiVirusHolder.getInstance().reset();
        // Only on a fresh start: after recreation the fragment manager restores the current page
        // itself, and adding the scan page again would replace a restored result page.
        if (savedInstanceState == null) showAd(AntiVirusScanFragment.newInstance());
    }

    /** Shows the page in place of the current one. */
    public void showAd(Fragment fragment) {
        // commitAllowingStateLoss lets a swap run after state is saved without throwing, but such
        // a swap may be lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }
}
