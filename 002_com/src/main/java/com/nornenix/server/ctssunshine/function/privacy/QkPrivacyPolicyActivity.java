/*
 * Lays out the privacy statement with two links, which open the policy and the service agreement
 * in QkNewsWebActivity, plus agree and disagree buttons.
 */
package com.nornenix.server.ctssunshine.function.privacy;

import android.os.Bundle;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.function.outside.QkNewsWebActivity;

import app.base.BaseActivity;

/**
 * The privacy statement shown before first use: links to the policy pages, agree or disagree.
 * Agreeing is remembered and goes on to the splash; disagreeing leaves the app.
 */
public class QkPrivacyPolicyActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qk_activity_privacy_policy);
        findViewById(R.id.tv_privacy_link).setOnClickListener(v ->
                QkNewsWebActivity.start(this, "隐私政策", getString(R.string.privacy_web_url)));
        findViewById(R.id.tv_service_link).setOnClickListener(v ->
                QkNewsWebActivity.start(this, "服务协议", getString(R.string.service_web_url)));
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // The agreement is stored before the splash starts, and finish removes this page so
            // that back does not return to it.
            PrivacyPolicyManager.INSTANCE.agree(this);
            QkMainActivity.startSplashActivity(this);
            finish();
        });
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        findViewById(R.id.btn_disagree).setOnClickListener(v -> finishAffinity());
    }
}
