/*
 * Collects the settings of one policy request through a fluent builder. Each setter writes
 * straight into a single PolicyConfig instance and returns the builder, and build hands back that
 * same instance. Parameters keep the order they were added because they sit in a LinkedHashMap.
 */
package com.zenralix.policy;

import java.util.LinkedHashMap;
import java.util.Map;

import policy.PolicyCallback;

/**
 * One policy request: where it goes, its parameters, and who hears the result.
 */
public final class PolicyConfig {
    public String url;
    public boolean testMode;
    public long cacheTimeMs;
    public long timeoutMs;
    public PolicyCallback callback;
    /**
     * A repeated key in addParam replaces the earlier value but keeps its first position in the
     * order.
     */
    public final Map<String, Object> params = new LinkedHashMap<>();

    public static final class PolicyRequestBuilder {
        /**
         * build returns this object itself, not a copy. Setters called after build still change
         * the config already returned, and calling build twice yields the same instance.
         */
        private final PolicyConfig config = new PolicyConfig();

        public PolicyRequestBuilder setUrl(String url) {
            config.url = url;
            return this;
        }

        public PolicyRequestBuilder setTestMode(boolean testMode) {
            config.testMode = testMode;
            return this;
        }

        public PolicyRequestBuilder setCacheTime(long cacheTimeMs) {
            config.cacheTimeMs = cacheTimeMs;
            return this;
        }

        public PolicyRequestBuilder setTimeout(long timeoutMs) {
            config.timeoutMs = timeoutMs;
            return this;
        }

        public PolicyRequestBuilder setCallback(PolicyCallback callback) {
            config.callback = callback;
            return this;
        }

        public PolicyRequestBuilder addParam(String key, Object value) {
            config.params.put(key, value);
            return this;
        }

        public PolicyConfig build() {
            return config;
        }
    }
}
