/*
 * Keeps one shared main-looper Handler and one shared IO pool in volatile static fields. Each is
 * built on first use under double-checked locking on the class lock, so concurrent first calls
 * create a single instance. runOnMainThread posts to the handler and runOnIoThread hands work to
 * the pool.
 */
package com.nornenix.server.ctssunshine.function.weather.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily created main-thread handler and shared IO thread pool.
 */
public class ThreadUtils {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For 8 processors this is max(2, min(7, 4)) = 4; for 2 processors min(1, 4) = 1 is raised to
     * 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * For 8 processors this is 17.
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public static volatile Handler mainHandler = null;
    public static volatile ExecutorService ioExecutor = null;

    public ThreadUtils() {
        // Any attempt to create an instance throws, so the class is used only through its static
        // members.
        throw new UnsupportedOperationException();
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (ThreadUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static ExecutorService getIoExecutor() {
        if (ioExecutor == null) {
            synchronized (ThreadUtils.class) {
                if (ioExecutor == null) {
                    // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor adds threads past
                    // the core size only when the queue is full. This pool therefore runs tasks
                    // one at a time on a single thread, in submission order.
                    ioExecutor = new ThreadPoolExecutor(
                            1,
                            15,
                            0L,
                            TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<>(),
                            new ThreadNameFactory("io-pool"));
                }
            }
        }
        return ioExecutor;
    }

    public static void runOnMainThread(Runnable runnable) {
        // post always queues the runnable to run later on the main thread, even when the caller is
        // already on it.
        getMainHandler().post(runnable);
    }

    public static void runOnIoThread(Runnable runnable) {
        getIoExecutor().execute(runnable);
    }


    public static class ThreadNameFactory implements ThreadFactory {

        public final String prefix;
        public final AtomicInteger threadNumber;

        public ThreadNameFactory(String prefix) {
            this.prefix = prefix;
            threadNumber = new AtomicInteger(1);
        }

        @Override
        public Thread newThread(Runnable r) {
            // Threads are named "io-pool#1", "io-pool#2" and so on; getAndIncrement gives
            // concurrent calls distinct numbers.
            return new Thread(r, prefix + "#" + threadNumber.getAndIncrement());
        }
    }

}
