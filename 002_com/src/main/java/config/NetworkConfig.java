/*
 * Two timeouts set once in the constructor and never changed.
 */
package config;

/**
 * Network settings of the base: connect and read timeouts in milliseconds.
 */
public final class NetworkConfig {
    public final long connectTimeoutMs;
    public final long readTimeoutMs;

    /**
     * No check is made, so zero or negative values are kept as given.
     */
    public NetworkConfig(long connectTimeoutMs, long readTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }
}
