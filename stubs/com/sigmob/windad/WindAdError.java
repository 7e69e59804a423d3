// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad;

/** Why a load or show failed. */
public class WindAdError {
    public static final int ERROR_AD_RENDER_ERROR = 600100;
    public static final int ERROR_NOT_INIT = 600901;
    public static final int ERROR_INVALID_PLACEMENT = 600902;

    private final int code;
    private final String desc;

    public WindAdError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getErrorCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
