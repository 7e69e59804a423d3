/*
 * One static map shared across the process; it starts empty and holds whatever settings callers
 * put in.
 */
package appconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the ad report: "key_channel" "A0" sends reports to the test server.
 */
public final class ReportConfig {
    public static final Map<String, Object> values = new HashMap<>();
}
