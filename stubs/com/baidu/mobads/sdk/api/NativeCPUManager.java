// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.comm.StandIn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Loads pages of the content feed of a channel: five news items a page, titled with their number
 * ("百度内容 1"…), each seven minutes older than the one before; without an app sid the load fails.
 */
public class NativeCPUManager {
    public static final int PAGE_SIZE = 5;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String message, int code);
    }

    private final String appSid;
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.appSid = appSid;
        this.listener = listener;
    }

    public void loadAd(int page, int channelId, boolean refresh) {
        StandIn.post(() -> {
            if (TextUtils.isEmpty(appSid)) {
                listener.onAdError("invalid app sid", 1040001);
                return;
            }
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 1; i <= PAGE_SIZE; i++) {
                final String title = "百度内容 " + ((page - 1) * PAGE_SIZE + i);
                final int minutesAgo = i * 7;
                items.add(new IBasicCPUData() {
                    public String getType() {
                        return "news";
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getBrandName() {
                        return "";
                    }

                    public String getAuthor() {
                        return "百度资讯";
                    }

                    public String getUpdateTime() {
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(System.currentTimeMillis() - minutesAgo * 60_000L));
                    }

                    public int getPlayCounts() {
                        return 0;
                    }

                    public List<String> getImageUrls() {
                        return Collections.emptyList();
                    }

                    public List<String> getSmallImageUrls() {
                        return Collections.emptyList();
                    }

                    public String getThumbUrl() {
                        return "";
                    }

                    // Does nothing in this stub; in Baidu's SDK, a click on a content item opens
                    // its page.
                    public void handleClick(View view) {
                    }
                });
            }
            listener.onAdLoaded(items);
        });
    }
}
