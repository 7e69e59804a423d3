/*
 * Reads the current Wi-Fi connection and the latest scan results, and maps each heard access
 * point's frequency to a channel through WiFiChannelScanner. It then rates the channels allowed
 * for the device's country by how many of those points sit on or near them. The screen shows the
 * network name, the current channel, the best-rated channel and one row per rated channel. The
 * optimise button passes the best channel to the recommendation screen and closes this one. If the
 * phone is not connected to a network in the scanner's band, a toast is shown and the screen
 * finishes before any of this.
 */
package com.nornenix.server.ctssunshine.function.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.function.wifi.channel.ChannelApCount;
import com.nornenix.server.ctssunshine.function.wifi.channel.WiFiChannel;
import com.nornenix.server.ctssunshine.function.wifi.channel.WiFiChannelScanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.base.BaseActivity;

/**
 * Wi-Fi channel optimisation: the access points the phone hears, counted per 2.4 GHz channel,
 * the channel the phone is on and the least crowded one.
 */
public class QkWifiOptimizeActivity extends BaseActivity {
    /**
     * Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
     * is added only then; source travels as an extra for the result screen.
     */
    public static void start(Context context, String source) {
        Intent intent = new Intent(context, QkWifiOptimizeActivity.class);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Filled in onCreate before the click listener is set, and read by that listener when the
     * button is pressed.
     */
    public ChannelApCount best;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qk_activity_wifi_optimize);
        ((TextView) findViewById(R.id.tv_title)).setText("WiFi信道优化");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A network id of -1 means no configured network is connected, which the check below
        // treats like no connection.
        WifiInfo connection = wifi.getConnectionInfo();
        WiFiChannelScanner scanner = new WiFiChannelScanner();
        // Leaves before any view is filled, so the code below can rely on a connected network
        // whose frequency the scanner accepts; the return stops onCreate after finish.
        if (connection == null || connection.getNetworkId() == -1 || !scanner.inRange(connection.getFrequency())) {
            Toast.makeText(this, "请先连接2.4G WiFi", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        List<WiFiChannel> heard = new ArrayList<>();
        // Uses whatever the last system scan found; frequencies that channelOf cannot place give
        // null and are left out of the count.
        for (ScanResult result : wifi.getScanResults()) {
            WiFiChannel channel = scanner.channelOf(result.frequency);
            if (channel != null) heard.add(channel);
        }
        // The country comes from the device locale, not from the network, and decides which
        // channels are rated; index 0 of the sorted result is taken as the best.
        List<ChannelApCount> rating = scanner.rate(Locale.getDefault().getCountry(), heard);
        best = rating.get(0);
        // Derived from the connection frequency again, normalised to a channel center by
        // channelOf.
        WiFiChannel current = scanner.channelOf(connection.getFrequency());
        ((TextView) findViewById(R.id.tv_wifi_name)).setText(connection.getSSID().replace("\"", ""));
        ((TextView) findViewById(R.id.tv_current_channel)).setText("当前信道 " + current.getChannel());
        ((TextView) findViewById(R.id.tv_best_channel)).setText("推荐信道 " + best.getWiFiChannel().getChannel());
        // One row is added per rated channel, in the same order as the rating.
        LinearLayout list = findViewById(R.id.channel_list);
        for (ChannelApCount count : rating) {
            TextView row = new TextView(this);
            // Locale.CHINA keeps the number formatting independent of the device locale.
            row.setText(String.format(Locale.CHINA, "信道 %d：%d 个热点", count.getWiFiChannel().getChannel(), count.getCount()));
            // Padding is in raw pixels, so the gap looks smaller on denser screens.
            row.setPadding(0, 8, 0, 8);
            list.addView(row);
        }
        findViewById(R.id.btn_optimize).setOnClickListener(v -> {
            // Hands the best channel number over as the displayed value, together with the source
            // this screen was started with; finishing afterwards removes this screen from the back
            // stack.
            QkNewRecommandActivity.startWithoutSplash(this, "WiFi信道优化", "推荐切换至信道", String.valueOf(best.getWiFiChannel().getChannel()),
                    CompleteOutRecommendType.NETWORK_OPTIMIZE, null, getIntent().getStringExtra("source"), null);
            finish();
        });
    }
}
