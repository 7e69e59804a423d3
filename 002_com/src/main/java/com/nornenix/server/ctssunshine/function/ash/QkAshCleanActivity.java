/*
 * Plays a tone through the speaker while a progress bar fills over ten seconds, then opens the
 * finish page. The start button triggers both: play() streams the tone from a background thread
 * that keeps writing while track still points to its AudioTrack, and tick() advances progress
 * every TICK_MS on the main handler. stopTone() clears track to end that loop and releases the
 * track. onDestroy does the same and drops pending ticks, so leaving early opens no finish page.
 */
package com.nornenix.server.ctssunshine.function.ash;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;

import app.base.BaseActivity;

/**
 * Dust (0) and water (1) removal: the speaker plays a tone for a fixed time, a high one that shakes
 * dust out of the grille or a low one that pushes water out, with its progress; then the finish
 * page.
 */
public class QkAshCleanActivity extends BaseActivity {
    public static final int SAMPLE_RATE = 44100;
    public static final long DURATION_MS = 10_000;
    /**
     * 10 000 / 100 = 100 ms, so 100 ticks reach 100% after exactly the full duration.
     */
    public static final long TICK_MS = DURATION_MS / 100;

    public static void start(Context context, String source, int type) {
        Intent intent = new Intent(context, QkAshCleanActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("type", type);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public AudioTrack track;
    public int progress;
    public boolean water;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qk_activity_ash_clean);
        // Only 1 means water; a missing extra defaults to 0, which means dust.
        water = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.tv_title)).setText(water ? "排水" : "清灰");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((ImageView) findViewById(R.id.iv_ash_icon)).setImageResource(water ? R.drawable.qk_ic_water : R.drawable.qk_ic_deashing);
        ((TextView) findViewById(R.id.tv_ash_tip)).setText(water ? "请将扬声器朝下，调高音量，声波会把水推出" : "请调高音量，声波会震出听筒里的灰尘");
        TextView button = findViewById(R.id.btn_ash_start);
        button.setText(water ? "开始排水" : "开始清灰");
        button.setOnClickListener(v -> {
            // Disabled so a second tap cannot start a second tone and a second tick chain.
            v.setEnabled(false);
            // Water gets 165 Hz, dust 4000 Hz.
            play(water ? 165 : 4000);
            handler.postDelayed(this::tick, TICK_MS);
        });
    }

    /** Plays a sine tone of the frequency, one second after another, until stopped. */
    public final void play(int frequency) {
        // One second of samples; a whole-number frequency fills it with whole cycles, for example
        // 4000 at 4000 Hz, so repeating the buffer joins without a jump.
        short[] samples = new short[SAMPLE_RATE];
        for (int i = 0; i < samples.length; i++) {
            // 2 * Math.PI makes the product a double, so frequency * i cannot overflow an int; the
            // peak is 80% of full scale, about 26 213.
            samples[i] = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * Short.MAX_VALUE * 0.8);
        }
        // Two bytes per 16-bit mono sample: 88 200 bytes, one second of sound.
        AudioTrack tone = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(samples.length * 2)
                .build();
        track = tone;
        tone.play();
        // The loop ends only once stopTone has set track to something else; a write already
        // blocking finishes first.
        new Thread(() -> {
            while (track == tone) tone.write(samples, 0, samples.length, AudioTrack.WRITE_BLOCKING);
        }).start();
    }

    /**
     * Each call adds 1% and posts the next one until 100, then stops the tone before starting the
     * finish page.
     */
    final void tick() {
        progress++;
        ((ProgressBar) findViewById(R.id.pb_ash)).setProgress(progress);
        ((TextView) findViewById(R.id.tv_ash_progress)).setText(progress + "%");
        if (progress < 100) {
            handler.postDelayed(this::tick, TICK_MS);
            return;
        }
        stopTone();
        QkNewRecommandActivity.startWithoutSplash(this, water ? "排水" : "清灰", water ? "排水已完成" : "清灰已完成", "",
                water ? CompleteOutRecommendType.WATER_REMOVE : CompleteOutRecommendType.ASH_REMOVE, null,
                getIntent().getStringExtra("source"), null);
        finish();
    }

    final void stopTone() {
        AudioTrack tone = track;
        // Cleared before stopping so the writer thread's loop condition fails and it leaves the
        // loop.
        track = null;
        if (tone != null) {
            tone.stop();
            tone.release();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        stopTone();
        super.onDestroy();
    }
}
