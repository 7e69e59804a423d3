/*
 * Holds process-wide cache limits in mutable static fields, which the instance getters return.
 * Entries expire after 30 minutes (1,800,000 ms), and the size cap is 10 MiB (10,485,760 bytes).
 */
package com.zenralix.weather.data;

import android.annotation.SuppressLint;

@SuppressLint("StaticFieldLeak")
public final class CacheConfig {
    public static final CacheConfig INSTANCE = new CacheConfig();
    public static long expireMillis = 30 * 60 * 1000L;
    public static long maxSizeBytes = 10 * 1024 * 1024L;

    /**
     * A timestamp in the future gives a negative age and also counts as expired.
     */
    public final boolean isExpired(long timestamp) {
        long now = System.currentTimeMillis();
        long delta = now - timestamp;
        return delta > expireMillis || delta < 0;
    }

    public final long getExpireMillis() {
        return expireMillis;
    }

    public final long getMaxSizeBytes() {
        return maxSizeBytes;
    }
}
