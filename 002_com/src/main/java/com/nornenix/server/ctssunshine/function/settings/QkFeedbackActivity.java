/*
 * Collects a message and a contact from a form and checks that the message is not blank. It then
 * hands both to EventTracker and closes with a thank-you toast.
 */
package com.nornenix.server.ctssunshine.function.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.nornenix.server.ctssunshine.R;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseActivity;
import app.databinding.EditFormContentBinding;
import tracker.EventTracker;

/**
 * Feedback: the message (required) and a contact go to the server as the "event_feedback" event.
 */
public class QkFeedbackActivity extends BaseActivity {
    public EditFormContentBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, QkFeedbackActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditFormContentBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    public final void submit() {
        // The message is trimmed first, so a message of only spaces counts as empty and the page
        // stays open with a hint.
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The contact is optional and is sent as an empty string when left blank.
        params.put("contact", binding.etContact.getText().toString().trim());
        // The content and contact keys go with the event, and the page closes right after the call
        // returns.
        EventTracker.getInstance(this).track("event_feedback", params);
        Toast.makeText(this, R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
        finish();
    }
}
