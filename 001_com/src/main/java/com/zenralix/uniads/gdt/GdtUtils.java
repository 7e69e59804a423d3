/*
 * Static helpers translate between GDT SDK types and this library's types. They turn configuration
 * values into an SDK download policy and video options, and native ad state into a button label.
 * They also turn SDK errors into library error codes and a code and message map, and compute an
 * expiry deadline. None of them keeps state, so loaders may call them in any order.
 */
package com.zenralix.uniads.gdt;

import android.os.SystemClock;
import android.text.TextUtils;

import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class GdtUtils {


    /**
     * True only for non-app ads with non-empty CTA text; app ads never count.
     */
    public static boolean isCtaAd(NativeUnifiedADData data) {
        return !data.isAppAd() && !TextUtils.isEmpty(data.getCTAText());
    }

    public static DownAPPConfirmPolicy toDownloadPolicy(int policy) {
        // Only 0 maps to Default; 2 and every other value, including 1, fall to NOConfirm.
        switch (policy) {
            case 0:
                return DownAPPConfirmPolicy.Default;
            case 2:
                return DownAPPConfirmPolicy.NOConfirm;
            default:
                new StringBuilder().append("Unknown download policy: ").append(policy);
                return DownAPPConfirmPolicy.NOConfirm;
        }
    }

    public static VideoOption toVideoOption(UniAdsProto.GDTVideoOption videoOption) {
        // Copies seven fields one-to-one into the SDK builder; videoOption must be non-null.
        VideoOption.Builder setting = new VideoOption.Builder();
        setting.setAutoPlayMuted(videoOption.autoPlayMuted);
        setting.setAutoPlayPolicy(videoOption.autoPlayPolicy);
        setting.setNeedProgressBar(videoOption.needProgressBar);
        setting.setNeedCoverImage(videoOption.needCoverImage);
        setting.setEnableDetailPage(videoOption.enableDetailPage);
        setting.setEnableUserControl(videoOption.enableUserControl);
        setting.setDetailPageMuted(videoOption.detailPageMuted);
        return setting.build();
    }

    public static String getButtonText(NativeUnifiedADData data) {
        // App ads turn their status into a fixed label. Status 4 shows progress instead, so a
        // progress of 37 gives "37%". An unlisted status breaks out to the CTA path below.
        if (data.isAppAd()) {
            switch (data.getAppStatus()) {
                case 4:
                    return data.getProgress() + "%";
                case 1:
                    return "启动";
                case 8:
                    return "安装";
                case 16:
                    return "下载失败，重新下载";
                case 2:
                    return "更新";
                case 32:
                    return "继续下载";
                case 64:
                    return "下载";
                case 0:
                    return "下载";
                default:
                    break;
            }
        }
        // Non-app ads, and app ads with an unlisted status, use the CTA text, falling back to a
        // fixed label when it is empty.
        String buttonText = data.getCTAText();
        return TextUtils.isEmpty(buttonText) ? "浏览" : buttonText;
    }

    public static UniAdsErrorCode toErrorCode(AdError error) {
        // Groups SDK error codes into library categories; for example, 5004 gives NOFILL and 4011
        // gives TIMEOUT. The codes 2002 and 5043 to 5045, and any unlisted code, all end as
        // INTERNAL_ERROR.
        switch (error.getErrorCode()) {
            case 2001:
            case 2003:
                return UniAdsErrorCode.INITIALIZATION_FAILED;
            case 2002:
                return UniAdsErrorCode.INTERNAL_ERROR;
            case 3001:
            case 3002:
            case 3003:
                return UniAdsErrorCode.NETWORK_ERROR;
            case 4001:
            case 4004:
            case 4006:
            case 4008:
            case 4012:
            case 4014:
            case 4015:
            case 4016:
            case 5021:
                return UniAdsErrorCode.INVALID_ARGUMENTS;
            case 4002:
            case 5006:
            case 5019:
                return UniAdsErrorCode.INVALID_APPLICATION;
            case 4003:
            case 5010:
            case 5018:
                return UniAdsErrorCode.INVALID_PLACEMENT;
            case 4005:
            case 4009:
                return UniAdsErrorCode.INVALID_SIZE;
            case 4007:
            case 4013:
                return UniAdsErrorCode.INVALID_SDK_VERSION;
            case 4011:
                return UniAdsErrorCode.TIMEOUT;
            case 5001:
            case 5002:
            case 5003:
            case 5007:
            case 5008:
            case 5011:
            case 5022:
                return UniAdsErrorCode.SERVER_ERROR;
            case 5004:
                return UniAdsErrorCode.NOFILL;
            case 5005:
            case 5009:
            case 5013:
            case 5041:
                return UniAdsErrorCode.QUOTA_EXCEED;
            case 5012:
            case 5042:
                return UniAdsErrorCode.EXPIRED;
            case 5043:
            case 5044:
            case 5045:
                return UniAdsErrorCode.INTERNAL_ERROR;
            default:
                return UniAdsErrorCode.INTERNAL_ERROR;
        }
    }

    public static Map<String, Object> toErrorMap(AdError error) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", error.getErrorCode());
        String errorMsg = error.getErrorMsg();
        // "code" is always present, but "message" appears only when the SDK text is non-empty, so
        // readers must allow for its absence.
        if (!TextUtils.isEmpty(errorMsg)) {
            map.put("message", errorMsg);
        }
        return map;
    }

    /**
     * The deadline is based on elapsedRealtime, so wall-clock changes do not move it, and it must
     * be compared against that same clock; the offset is 2,700,000 ms.
     */
    public static long getExpireTime() {
        // 45 Minutes.
        return SystemClock.elapsedRealtime() + 45 * 60 * 1000L;
    }
}
