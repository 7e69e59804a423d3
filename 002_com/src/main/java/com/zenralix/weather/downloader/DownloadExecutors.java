package com.zenralix.weather.downloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DownloadExecutors {
    /**
     * PriorityBlockingQueue orders tasks by comparison, so tasks must be Comparable and passed to
     * execute(). Up to 20 run at once, as the queue never fills; idle threads end after 60 seconds.
     */
    public final ExecutorService executor = new ThreadPoolExecutor(
            20,
            20,
            60L,
            TimeUnit.SECONDS,
            new PriorityBlockingQueue<>(),
            (runnable) -> new Thread(runnable, "download-task-thread")
    );

    {
        ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
    }
}
