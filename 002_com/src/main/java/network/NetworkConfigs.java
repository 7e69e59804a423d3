/*
 * Builds a new NetworkConfig from the same two fixed values on every call.
 */
package network;

import config.NetworkConfig;

public final class NetworkConfigs {
    public static NetworkConfig create() {
        return new NetworkConfig(15000, 20000);
    }
}
