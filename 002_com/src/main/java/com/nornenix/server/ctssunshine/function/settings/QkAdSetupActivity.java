/*
 * Binds the switch of a one-item settings page to the KEY_PERSONALIZED_ADS preference, reading it
 * on create and writing it on every toggle.
 */
package com.nornenix.server.ctssunshine.function.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;

import app.base.BaseActivity;
import app.databinding.ListItemContentBinding;
import prefs.PreferenceStore;

/**
 * Ad settings: the personalised-ads switch, kept in the preference store, which the ads layer
 * reads (AdHost.isPersonalized).
 */
public class QkAdSetupActivity extends BaseActivity {
    public static final String KEY_PERSONALIZED_ADS = "key_personalized_ads";

    public static void start(Context context) {
        Intent intent = new Intent(context, QkAdSetupActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListItemContentBinding binding = ListItemContentBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.tv_title)).setText("广告设置");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        PreferenceStore.Section prefs = PreferenceStore.getInstance(this).getPreferences();
        // With no stored value the switch starts on, so personalised ads stay enabled until turned
        // off.
        binding.switchItem.setChecked(prefs.getBoolean(KEY_PERSONALIZED_ADS, true));
        // The listener is set after setChecked, so the initial state is not written back; apply
        // stores each change without blocking the click.
        binding.switchItem.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(KEY_PERSONALIZED_ADS, checked).apply());
    }
}
