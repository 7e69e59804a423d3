/*
 * Shares one download executor and one map from task keys to Boolean states across the process.
 * getTaskStates returns that same map, not a copy.
 */
package com.zenralix.weather.downloader;

import java.util.HashMap;

public final class DownloadTasks {
    public static final DownloadTasks INSTANCE = new DownloadTasks();
    public static final DownloadExecutors downloadExecutor = new DownloadExecutors();
    public static final HashMap<String, Boolean> taskStates = new HashMap<>();

    public static final HashMap getTaskStates() {
        return taskStates;
    }
}
